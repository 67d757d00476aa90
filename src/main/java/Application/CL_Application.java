/*
 * Starts the program by showing a new CL_SWTDialog, and holds static state shared with it:
 * SWT_JAR, the chosen download URL, which stays null until a platform is picked, and the default
 * locale's language, read once at class load.
 */
package Application;

import SWT.CL_SWTDialog;

import java.util.Locale;

public class CL_Application
{
  //======================================
  // PUBLIC STATIC
  //======================================
  public static String SWT_JAR = null ;
  public static String m_sLang = Locale.getDefault ().getLanguage () ;
  //======================================
  // MAIN
  //======================================
  public static void main (String[] args)
  {
    new CL_SWTDialog ().setVisible (true) ;
  }
}
/* ========================================================================= */
