/*
 * Builds a dialog that shows the running Java's version, home directory and data-model bits, and
 * lets the user pick one of thirteen platform builds spread over three tabs (32-bit, 64-bit and
 * 32/64-bit). All radio buttons share a single ButtonGroup, so at most one is selected at a time.
 * When the icon button is pressed, actionPerformed tests each button in turn; for the selected one
 * it creates a CL_HTTPSWTWithProgress that fetches the matching swt.jar into CL_Path.getDefault(),
 * then hides the dialog. The constructor leaves the dialog hidden, so the caller has to show it.
 * Closing the window ends the JVM.
 */
package SWT;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class CL_SWTDialog extends JDialog implements CL_Constants, ActionListener
{
  //======================================
  // PRIVATE SERIAL VERSION UID
  //======================================
  private static final long serialVersionUID = -7679594664347986420L;
  //======================================
  // PRIVATE SWING
  //======================================
  private JButton m_btnSave = null ;
  /**
   * There is one radio button per platform build. Each is assigned while its tab is being filled
   * and then joined to the common group, so all of them are non-null once the constructor returns.
   */
  private JRadioButton m_radAIX_GTK_PPC = null ;    
  private JRadioButton m_radAIX_GTK_PPC64 = null ; 
  private JRadioButton m_radHPUX_IA64_32 = null ;  
  private JRadioButton m_radLinux_GTK_PPC64 = null ; 
  private JRadioButton m_radLinux_GTK_X86 = null ;
  private JRadioButton m_radLinux_GTK_X86_64 = null ; 
  private JRadioButton m_radMacintosh_CARBON = null ; 
  private JRadioButton m_radMacintosh_COCOA = null ;      
  private JRadioButton m_radMacintosh_COCOA_X86_64 = null ; 
  private JRadioButton m_radSolaris_GTK_SPARC = null ; 
  private JRadioButton m_radSolaris_X86 = null ; 
  private JRadioButton m_radWindows_X86 = null ;   
  private JRadioButton m_radWindows_X86_64 = null ;
  //======================================
  // PUBLIC STATIC PROPERTIES SYSTEM 
  //======================================
  public static String HOME_JAVA = System.getProperty("java.home") ;
  public static String JAVA_VERSION = System.getProperty("java.version") ;
  /**
   * This value is displayed beside the 32/64 bits caption and compared with "32" and "64" near the
   * end of the constructor.
   */
  public static String OS_ARCH = System.getProperty( "sun.arch.data.model" );
  public static String OS_NAME = System.getProperty("os.name") ;
  //======================================
  // CONSTRUCTEUR
  //======================================
  public CL_SWTDialog ()
  {
    super () ;
    //---------------------------------------------------------------------
    // ATTRIBUTS DE STYLE
    //---------------------------------------------------------------------
    setFont (FONT_ARIAL_PLAIN_13) ;
    setTitle ( "DactyloMagicPro - SWT.JAR" ) ;
    // The window icon is loaded from an image path built on CL_Path.getDefault().
    setIconImage (Toolkit.getDefaultToolkit ().getImage ( CL_Path.getDefault () + "Images/splashimage.gif" )) ;
    //---------------------------------------------------------------------
    // AVEC WINDOWS HANDLE ON TOP
    //---------------------------------------------------------------------    
    setAlwaysOnTop (true) ;
    //---------------------------------------------------------------------
    // ACTIONS WINDOW
    //---------------------------------------------------------------------
    addWindowListener (new CL_SWTDialog.WindowHandler ()) ;
    //---------------------------------------------------------------------
    // INFORMATIONS JAVA
    //---------------------------------------------------------------------
    final JPanel pnlN = new JPanel () ;
    // The information panel has two columns: a bold caption in column 0 and its value in column 1,
    // one property per row.
    pnlN.setLayout (new GridBagLayout ()) ;
    GridBagConstraints c = new GridBagConstraints () ;
    c.fill = GridBagConstraints.NONE ;    
    c.anchor = GridBagConstraints.WEST ;
    // Internal padding adds 10 pixels to the width and height of every label in the grid, which
    // spaces the rows and columns apart.
    c.ipadx = 10 ;
    c.ipady = 10 ;
    c.gridx = 0 ;
    c.gridy = 0 ;
    pnlN.add ( CL_AWT.createLabelB("JAVA VERSION : "), c) ;
    c.gridx = 1 ;
    pnlN.add ( CL_AWT.createLabel ( CL_SWTDialog.JAVA_VERSION ), c) ;
    c.gridx = 0 ;
    c.gridy = 1 ;
    pnlN.add (  CL_AWT.createLabelB("JAVA HOME : "), c) ;
    c.gridx = 1 ;
    c.gridy = 1 ;
    pnlN.add ( CL_AWT.createLabel ( CL_SWTDialog.HOME_JAVA ), c) ;
    c.gridx = 0 ;
    c.gridy = 2 ;
    pnlN.add ( CL_AWT.createLabelB("JAVA 32 / 64 Bits : "), c) ;
    c.gridx = 1 ;
    c.gridy = 2 ;
    pnlN.add ( CL_AWT.createLabel ( CL_SWTDialog.OS_ARCH ), c) ;
    c.gridx = 0 ;
    c.gridy = 3 ;
    // The blank labels in rows 3 and 5 act as vertical spacers above and below the red warning
    // line.
    pnlN.add ( new JLabel ( " " ), c) ;
    c.gridx = 0 ;
    c.gridy = 4 ;
    // A gridwidth of 2 makes the warning span both columns. The constraints object is reused, so
    // the spacer in row 5 also keeps this width.
    c.gridwidth = 2 ;
    pnlN.add ( CL_AWT.createLabelR ( "NEED ADMINISTRATOR RIGHTS !" ), c) ;
    c.gridx = 0 ;
    c.gridy = 5 ;
    pnlN.add ( new JLabel ( " " ), c) ;
    // The information panel sits at the top, the tabs in the centre and the button at the bottom
    // of the content pane.
    getContentPane ().add (pnlN, BorderLayout.NORTH) ;
    //---------------------------------------------------------------------
    // TAB. OS ARCHITECTURE
    //---------------------------------------------------------------------
    final JTabbedPane tab = new JTabbedPane () ;        
    // JAVA 32 BITS
    final JPanel pnlC32 = new JPanel () ;
    // GridLayout(10, 2, 3, 3) is ten rows by two columns with 3-pixel gaps, filled left to right
    // and row by row. The blank labels pad each line so that every platform heading starts a new
    // row; the 20 components here fill the grid exactly.
    pnlC32.setLayout (new GridLayout(10, 2, 3, 3) ) ;
    pnlC32.add ( CL_AWT.createLabelB20("AIX") ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    pnlC32.add ( m_radAIX_GTK_PPC = CL_AWT.createRadioB("AIX GTK PPC", false) ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;    
    pnlC32.add ( CL_AWT.createLabelB20("LINUX") ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    pnlC32.add ( m_radLinux_GTK_X86 = CL_AWT.createRadioB("LINUX GTK X86", false) ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    pnlC32.add ( CL_AWT.createLabelB20("MACINTOSH") ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    // The two Mac builds share one row, so no blank label follows them.
    pnlC32.add ( m_radMacintosh_CARBON = CL_AWT.createRadioB("MACOSX CARBON", false) ) ;
    pnlC32.add ( m_radMacintosh_COCOA = CL_AWT.createRadioB("MACOSX COCOA", false) ) ;
    pnlC32.add ( CL_AWT.createLabelB20("SOLARIS") ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    pnlC32.add ( m_radSolaris_GTK_SPARC = CL_AWT.createRadioB("SOLARIS GTK SPARC", false) ) ;
    pnlC32.add ( m_radSolaris_X86 = CL_AWT.createRadioB("SOLARIS X86", false) ) ;
    pnlC32.add ( CL_AWT.createLabelB20("WINDOWS") ) ;
    pnlC32.add ( new JLabel ( " " ) ) ;
    pnlC32.add ( m_radWindows_X86 = CL_AWT.createRadioB("WINDOWS X86", false) );
    pnlC32.add ( new JLabel ( " " ) ) ;
    // JAVA 32 BITS
    tab.add ( pnlC32, "32 BITS" ) ;        
    // The 64-bit tab uses the same 10x2 grid as the 32-bit tab so that the panes lay out alike.
    final JPanel pnlC64 = new JPanel () ;
    pnlC64.setLayout (new GridLayout(10, 2, 3, 3) ) ;    
    // JAVA 64 BITS
    pnlC64.add ( CL_AWT.createLabelB20("AIX") ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( m_radAIX_GTK_PPC64 = CL_AWT.createRadioB("AIX GTK PPC64", false) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;    
    pnlC64.add ( CL_AWT.createLabelB20("LINUX") ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( m_radLinux_GTK_PPC64 = CL_AWT.createRadioB("LINUX GTK PPC64", false) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    // These trailing blank labels bring the panel up to 20 cells. Without them the two real
    // entries would be spread over a grid with fewer filled rows and would look different from the
    // other tabs.
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    pnlC64.add ( new JLabel ( " " ) ) ;
    tab.add ( pnlC64, "64 BITS" ) ;        
    // JAVA 32/64 BITS  
    final JPanel pnlC3264 = new JPanel () ;
    // The third tab holds builds that are listed for both 32-bit and 64-bit Java. It is also
    // padded to 20 cells.
    pnlC3264.setLayout (new GridLayout(10, 2, 3, 3) ) ;
    
    pnlC3264.add ( CL_AWT.createLabelB20("HPUX") ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( m_radHPUX_IA64_32 = CL_AWT.createRadioB("HPUX IA64-32", false) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;    
    pnlC3264.add ( CL_AWT.createLabelB20("LINUX") ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( m_radLinux_GTK_X86_64 = CL_AWT.createRadioB("LINUX X86-64", false) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;    
    pnlC3264.add ( CL_AWT.createLabelB20("MACINTOSH") ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( m_radMacintosh_COCOA_X86_64 = CL_AWT.createRadioB("MACOSX COCOA X86-64", false) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( CL_AWT.createLabelB20("WINDOWS") ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( m_radWindows_X86_64 = CL_AWT.createRadioB("WINDOWS X86-64", false) );
    pnlC3264.add ( new JLabel ( " " ) ) ;
    // The padding here completes the 10x2 grid after the last Windows entry.
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    pnlC3264.add ( new JLabel ( " " ) ) ;
    // JAVA 32/64 BITS 
    tab.add ( pnlC3264, "32/64 BITS") ;      
    // The JTabbedPane shows one architecture panel at a time, but the buttons on every panel
    // remain in the shared group.
    getContentPane ().add ( tab, BorderLayout.CENTER) ;    
    //---------------------------------------------------------------------
    // CASES A COCHER
    //---------------------------------------------------------------------
    final ButtonGroup bg = new ButtonGroup () ;
    // A single group spans all three tabs, so choosing a build in one tab clears a selection made
    // in another. Every button starts unselected, so nothing is chosen until the user clicks one.
    bg.add(m_radAIX_GTK_PPC) ;
    bg.add(m_radAIX_GTK_PPC64) ;
    bg.add(m_radHPUX_IA64_32) ;
    bg.add(m_radLinux_GTK_PPC64) ;
    bg.add(m_radLinux_GTK_X86) ;
    bg.add(m_radLinux_GTK_X86_64) ;
    bg.add(m_radMacintosh_CARBON) ;
    bg.add(m_radMacintosh_COCOA) ;
    bg.add(m_radMacintosh_COCOA_X86_64) ;
    bg.add(m_radSolaris_GTK_SPARC) ;
    bg.add(m_radSolaris_X86) ;
    bg.add(m_radWindows_X86) ;
    bg.add(m_radWindows_X86_64) ;
    
    //---------------------------------------------------------------------
    // BUTTONS
    //---------------------------------------------------------------------
    final JPanel pnlButtons = new JPanel () ;
    // The button has empty text and shows only an icon. The dialog is its own listener, which
    // routes clicks to actionPerformed.
    pnlButtons.add ( m_btnSave = new JButton ("") ) ;
    m_btnSave.setIcon (new ImageIcon ( CL_Path.getDefault () + "images/download_swt.png" )) ;
    m_btnSave.setPreferredSize (new Dimension (150, 60)) ;
    m_btnSave.addActionListener (this) ;
    getContentPane ().add (pnlButtons, BorderLayout.SOUTH) ;
    //---------------------------------------------------------------------
    // END
    //---------------------------------------------------------------------
    if ( "32".equals ( OS_ARCH ) )
    {
    }
    else if ( "64".equals ( OS_ARCH ) )
    {
    }
    // pack sizes the dialog to its preferred layout before it is locked against resizing and
    // centred on screen. It stays hidden until a caller shows it.
    pack () ;
    setResizable (false) ;
    setLocationRelativeTo (null) ;
    setVisible (false) ;
  }
  //======================================
  // CLASS WINDOWS EVENT HANDLER
  //======================================
  class WindowHandler extends WindowAdapter
  {
   /**
    * Closing the window ends the whole JVM rather than just disposing of the dialog.
    */
   public void windowClosing (WindowEvent e)
   {
     System.exit (0) ;
   }
 }
 //======================================
 // ACTION EVENT HANDLER
 //======================================
 public void actionPerformed (ActionEvent e)
 {
   // The save button is the only source registered with this listener; the check keeps other
   // sources from starting a download.
   if ( e.getSource () == m_btnSave )
   {
     // The tests are separate ifs, not else-if, but the ButtonGroup allows only one selection, so
     // at most one download starts per click. If nothing is selected, no branch runs and the
     // dialog stays open.
     if ( m_radAIX_GTK_PPC.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Aix/aix-gtk-ppc/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       // The dialog is hidden right after the download thread starts. The progress dialog takes
       // over and the download thread ends the JVM when it finishes.
       setVisible (false) ;
     }
     if ( m_radAIX_GTK_PPC64.isSelected () )
     {
       // Every branch follows the same pattern and differs only in the remote path; the local
       // target is always swt.jar under CL_Path.getDefault().
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Aix/aix-gtk-ppc64/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radHPUX_IA64_32.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Hpux/hpux-ia64-32/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radLinux_GTK_PPC64.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Linux/linux-gtk-ppc64/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radLinux_GTK_X86.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Linux/linux-gtk-x86/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radLinux_GTK_X86_64.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Linux/linux-gtk-x86-64/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radMacintosh_CARBON.isSelected () )
     {
       // Each of the two 32-bit Mac entries maps to its own remote folder.
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Macintosh/macosx-carbon/swt.jar", CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radMacintosh_COCOA.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Macintosh/macosx-cocoa/swt.jar", CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radMacintosh_COCOA_X86_64.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Macintosh/macosx-cocoa-x86-64/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radSolaris_GTK_SPARC.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Solaris/solaris-gtk-sparc/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
      }
     if ( m_radSolaris_X86.isSelected () )
     {
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Solaris/solaris-x86/swt.jar" , CL_Path.getDefault () + "swt.jar") ;
       setVisible (false) ;
     }
     if ( m_radWindows_X86.isSelected () )
     {
       // The 32-bit Windows entry downloads into the same local swt.jar path, so whichever build
       // is chosen replaces the earlier file.
       new CL_HTTPSWTWithProgress (  "https://downloads.example/Windows/windows-x86/swt.jar", CL_Path.getDefault () + "swt.jar" ) ;
       setVisible (false) ;
     }
     if ( m_radWindows_X86_64.isSelected () )
     {
       // This is the last entry checked. If it is the selected one, every earlier test has failed
       // and this call starts the download.
       new CL_HTTPSWTWithProgress ( "https://downloads.example/Windows/windows-x86-64/swt.jar" , CL_Path.getDefault () + "swt.jar" ) ;
       setVisible (false) ;
     }
   }
 }
}
/* ========================================================================= */
