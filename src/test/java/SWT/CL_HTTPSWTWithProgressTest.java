/*
 * Checks that CL_HTTPSWTWithProgress, given a URL and a target path, writes the served bytes to
 * that file and then exits with status 0. A local HttpServer serves 50000 fixed pseudo-random
 * bytes at the Linux x86-64 SWT jar path on a free loopback port. CL_ExitCatcher turns the exit
 * into a recorded status.
 */
package SWT;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class CL_HTTPSWTWithProgressTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder () ;
  private HttpServer m_server = null ;
  private final byte[] m_jar = new byte[50000] ;

  @Before
  public void setUp () throws Exception
  {
    CL_ExitCatcher.install () ;
    // Seed 7 gives the same content on every run, so the file can be compared byte for byte.
    new Random (7).nextBytes (m_jar) ;
    // Port 0 lets the system pick a free port, which is read back through getAddress when the URL
    // is built.
    m_server = HttpServer.create (new InetSocketAddress ("127.0.0.1", 0), 0) ;
    m_server.createContext ("/Linux/linux-gtk-x86-64/swt.jar", ex ->
    {
      ex.sendResponseHeaders (200, m_jar.length) ;
      try (OutputStream out = ex.getResponseBody ())
      {
        out.write (m_jar) ;
      }
    }) ;
    m_server.start () ;
  }
  @After
  public void tearDown ()
  {
    m_server.stop (0) ;
    CL_ExitCatcher.uninstall () ;
  }

  @Test
  public void downloadWritesTheServedBytesThenEnds () throws Exception
  {
    final File file = new File (m_folder.getRoot (), "swt.jar") ;
    new CL_HTTPSWTWithProgress ("http://127.0.0.1:" + m_server.getAddress ().getPort () + "/Linux/linux-gtk-x86-64/swt.jar", file.getPath ()) ;
    // await returns null if no exit came within its polling time, and null fails this assertion.
    assertEquals (Integer.valueOf (0), CL_ExitCatcher.await ()) ;
    assertArrayEquals (m_jar, Files.readAllBytes (file.toPath ())) ;
  }
}
/* ========================================================================= */
