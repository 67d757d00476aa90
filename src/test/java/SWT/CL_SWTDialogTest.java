/*
 * Tests CL_SWTDialog by searching its component tree. The dialog must show the Java version, home
 * and data model, and three tabs whose platform radio buttons share one group. It must also have a
 * single download button with an icon. Closing the window must exit with 0, and a download click
 * must set CL_Application.SWT_JAR only once a platform is selected. CL_ExitCatcher is installed
 * around each test, so System.exit calls are recorded instead of ending the JVM.
 */
package SWT;

import Application.CL_Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class CL_SWTDialogTest
{
  private CL_SWTDialog m_dialog = null ;

  @Before
  public void setUp ()
  {
    CL_ExitCatcher.install () ;
    // SWT_JAR is static, so it is reset before each dialog; otherwise a URL from an earlier test
    // could satisfy or break the assertions.
    CL_Application.SWT_JAR = null ;
    m_dialog = new CL_SWTDialog () ;
  }
  @After
  public void tearDown ()
  {
    m_dialog.dispose () ;
    CL_ExitCatcher.uninstall () ;
  }
  /**
   * Depth-first walk that collects every descendant of the given type into _found and returns that
   * same list. It recurses into every Container, matches included, because Swing components are
   * themselves Containers.
   */
  private static <T> List<T> find (Container _parent, Class<T> _type, List<T> _found)
  {
    for (Component c : _parent.getComponents ())
    {
      if ( _type.isInstance (c) )
      {
        _found.add (_type.cast (c)) ;
      }
      if ( c instanceof Container )
      {
        find ((Container) c, _type, _found) ;
      }
    }
    return _found ;
  }
  /**
   * Returns the first radio button whose text matches exactly. If none matches, an AssertionError
   * carrying the text fails the test.
   */
  private AbstractButton radio (String _text)
  {
    for (JRadioButton r : find (m_dialog.getContentPane (), JRadioButton.class, new ArrayList<JRadioButton> ()))
    {
      if ( r.getText ().equals (_text) )
      {
        return r ;
      }
    }
    throw new AssertionError (_text) ;
  }
  private JButton downloadButton ()
  {
    final List<JButton> buttons = find (m_dialog.getContentPane (), JButton.class, new ArrayList<JButton> ()) ;
    // Exactly one JButton must exist, so the download button is found without relying on its text.
    assertEquals (1, buttons.size ()) ;
    return buttons.get (0) ;
  }

  @Test
  public void dialogHoldsJavaValuesTabsPlatformsAndButton ()
  {
    final List<String> texts = new ArrayList<String> () ;
    for (JLabel l : find (m_dialog.getContentPane (), JLabel.class, new ArrayList<JLabel> ()))
    {
      texts.add (l.getText ()) ;
    }
    assertTrue (texts.contains (System.getProperty ("java.version"))) ;
    assertTrue (texts.contains (System.getProperty ("java.home"))) ;
    assertTrue (texts.contains (System.getProperty ("sun.arch.data.model"))) ;
    assertTrue (texts.contains ("NEED ADMINISTRATOR RIGHTS !")) ;
    final JTabbedPane tab = find (m_dialog.getContentPane (), JTabbedPane.class, new ArrayList<JTabbedPane> ()).get (0) ;
    assertEquals (3, tab.getTabCount ()) ;
    assertEquals ("32 BITS", tab.getTitleAt (0)) ;
    assertEquals ("64 BITS", tab.getTitleAt (1)) ;
    assertEquals ("32/64 BITS", tab.getTitleAt (2)) ;
    final List<JRadioButton> radios = find (m_dialog.getContentPane (), JRadioButton.class, new ArrayList<JRadioButton> ()) ;
    // All 13 platform radio buttons across the three tabs are counted together.
    assertEquals (13, radios.size ()) ;
    // Every radio must share the first one's ButtonGroup, so only one platform can be selected at
    // a time.
    final Object group = ((DefaultButtonModel) radios.get (0).getModel ()).getGroup () ;
    assertNotNull (group) ;
    for (JRadioButton r : radios)
    {
      assertSame (group, ((DefaultButtonModel) r.getModel ()).getGroup ()) ;
    }
    assertTrue (downloadButton ().getIcon ().getIconWidth () > 0) ;
    assertFalse (m_dialog.getIconImages ().isEmpty ()) ;
  }

  @Test
  public void closingEndsTheProgram ()
  {
    try
    {
      // The window-closing handler calls System.exit, which CL_ExitCatcher turns into a
      // SecurityException. The exception is caught here because the status has already been stored
      // before the throw.
      m_dialog.dispatchEvent (new WindowEvent (m_dialog, WindowEvent.WINDOW_CLOSING)) ;
    }
    catch (SecurityException e)
    {
    }
    assertEquals (Integer.valueOf (0), CL_ExitCatcher.m_status) ;
  }

  @Test
  public void downloadStartsOnlyWithAPlatformChosen () throws InterruptedException
  {
    // With no platform selected, the click must leave SWT_JAR null.
    downloadButton ().doClick () ;
    assertNull (CL_Application.SWT_JAR) ;
    // Because the radio is grouped, setSelected deselects any other platform before the second
    // click.
    radio ("LINUX X86-64").setSelected (true) ;
    downloadButton ().doClick () ;
    assertEquals ("https://downloads.example/Linux/linux-gtk-x86-64/swt.jar", CL_Application.SWT_JAR) ;
    // the site can't be reached here : the download fails and the program ends
    assertEquals (Integer.valueOf (0), CL_ExitCatcher.await ()) ;
  }
}
/* ========================================================================= */
