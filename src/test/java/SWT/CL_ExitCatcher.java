/*
 * Tests install this before running code that calls System.exit. The exit becomes a
 * SecurityException, and its status is stored in a static field. await polls that field for up to
 * about 60 seconds (600 sleeps of 100 ms).
 */
package SWT;

import java.security.Permission;

//======================================
// TEST HELPER : CATCHES System.exit AND KEEPS ITS STATUS
//======================================
public class CL_ExitCatcher extends SecurityManager
{
  public static volatile Integer m_status = null ;

  public static void install ()
  {
    // Cleared so that a status left by an earlier test isn't read as this one's.
    m_status = null ;
    System.setSecurityManager (new CL_ExitCatcher ()) ;
  }
  public static void uninstall ()
  {
    System.setSecurityManager (null) ;
  }
  public static Integer await () throws InterruptedException
  {
    for (int i = 0 ; m_status == null && i < 600 ; i++)
    {
      Thread.sleep (100) ;
    }
    return m_status ;
  }
  /**
   * Empty, so every other permission check passes and only exit is intercepted.
   */
  public void checkPermission (Permission _perm)
  {
  }
  public void checkExit (int _status)
  {
    m_status = _status ;
    throw new SecurityException ("exit " + _status) ;
  }
}
/* ========================================================================= */
