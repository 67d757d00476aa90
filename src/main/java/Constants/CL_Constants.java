/*
 * Shared font constant, a plain 13-point Arial, for classes that implement or reference this
 * interface.
 */
package Constants;

import java.awt.Font;

public interface CL_Constants
{
  //======================================
  // FONTS
  //======================================
  public static final Font FONT_ARIAL_PLAIN_13 = new Font ("Arial", Font.PLAIN, 13) ;
}
/* ========================================================================= */
