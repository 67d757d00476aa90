/*
 * Factory methods for Swing labels and radio buttons that restyle the default look-and-feel font.
 * The private createLabel only changes the style. The public label variants build on it and then
 * add a larger size or a red foreground, and both of those are bold.
 */
package Util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class CL_AWT
{
  //======================================
  // LABELS
  //======================================
  public static JLabel createLabel (String _text)
  {
    return createLabel (_text, Font.PLAIN) ;
  }
  public static JLabel createLabelB (String _text)
  {
    return createLabel (_text, Font.BOLD) ;
  }
  public static JLabel createLabelB20 (String _text)
  {
    final JLabel lbl = createLabelB (_text) ;
    // deriveFont with a float changes only the size, so the bold style set by createLabelB is
    // kept.
    lbl.setFont (lbl.getFont ().deriveFont (20f)) ;
    return lbl ;
  }
  public static JLabel createLabelR (String _text)
  {
    final JLabel lbl = createLabelB (_text) ;
    lbl.setForeground (Color.RED) ;
    return lbl ;
  }
  private static JLabel createLabel (String _text, int _style)
  {
    final JLabel lbl = new JLabel (_text) ;
    // deriveFont with an int changes only the style, so the family and size of the default label
    // font are kept.
    lbl.setFont (lbl.getFont ().deriveFont (_style)) ;
    return lbl ;
  }
  //======================================
  // RADIO BUTTONS
  //======================================
  public static JRadioButton createRadioB (String _text, boolean _selected)
  {
    final JRadioButton rad = new JRadioButton (_text, _selected) ;
    rad.setFont (rad.getFont ().deriveFont (Font.BOLD)) ;
    return rad ;
  }
}
/* ========================================================================= */
