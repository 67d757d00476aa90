//=============================================================================
// STAND-IN for the downloads site (https://downloads.example) that
// CL_SWTDialog names, which can't be reached from these machines : an HTTPS
// file server on 127.0.0.1:443 that serves the files of the folder given on
// its command line by URL path, and 404 for what the folder lacks. Its
// certificate (stubs/downloads.p12, self-signed for downloads.example) is
// trusted by the client through stubs/truststore.p12 ; stubs/hosts maps the
// host to 127.0.0.1. Run from the repository's root :
//   java stubs/CL_DownloadServer.java <folder>
//=============================================================================
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CL_DownloadServer
{
  public static void main (String[] args) throws Exception
  {
    final Path root = Path.of (args[0]) ;
    final char[] password = "changeit".toCharArray () ;
    final KeyStore ks = KeyStore.getInstance ("PKCS12") ;
    try (InputStream in = new FileInputStream ("stubs/downloads.p12"))
    {
      ks.load (in, password) ;
    }
    final KeyManagerFactory kmf = KeyManagerFactory.getInstance (KeyManagerFactory.getDefaultAlgorithm ()) ;
    kmf.init (ks, password) ;
    final SSLContext ssl = SSLContext.getInstance ("TLS") ;
    ssl.init (kmf.getKeyManagers (), null, null) ;
    final HttpsServer server = HttpsServer.create (new InetSocketAddress ("127.0.0.1", 443), 0) ;
    server.setHttpsConfigurator (new HttpsConfigurator (ssl)) ;
    server.createContext ("/", ex ->
    {
      final Path file = root.resolve (ex.getRequestURI ().getPath ().substring (1)) ;
      if ( Files.isRegularFile (file) )
      {
        ex.sendResponseHeaders (200, Files.size (file)) ;
        try (OutputStream out = ex.getResponseBody ())
        {
          Files.copy (file, out) ;
        }
      }
      else
      {
        ex.sendResponseHeaders (404, -1) ;
      }
      ex.close () ;
    }) ;
    server.start () ;
    System.out.println ("Serving " + root + " on https://downloads.example (127.0.0.1:443)") ;
  }
}
/* ========================================================================= */
