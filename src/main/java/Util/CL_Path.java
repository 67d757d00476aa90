/*
 * Gives the folder the program was started from, the user.dir property, with a trailing separator
 * so file names can be appended directly.
 */
package Util;

import java.io.File;

public class CL_Path
{
  //======================================
  // PROGRAM FOLDER : WORKING FOLDER OF THE START
  //======================================
  public static String getDefault ()
  {
    return System.getProperty ("user.dir") + File.separator ;
  }
}
/* ========================================================================= */
