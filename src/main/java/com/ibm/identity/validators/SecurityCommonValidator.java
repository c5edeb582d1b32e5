/*
 * Input and connectivity checks that return "OK" or a message key, plus one SSL probe that returns
 * a boolean. Host and port checks resolve names through InetAddress, parse numbers as long and
 * compare them to fixed ranges, or hand host syntax to NetworkValidator. Reachability tries
 * InetAddress first and falls back to an external ping command whose output is scanned for timing
 * lines; the connection check runs an external connect tool and looks for a success line.
 * validateSSLConnection loads a keystore into a trust manager wrapped in SavingTrustManager and
 * attempts a handshake. Methods share only the logger, so each call stands alone.
 */
package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.validators.NetworkValidator;
import com.ibm.mesa.validators.ReValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SecurityCommonValidator {
  private final IdentityLogger _logger = IdentityLogger
      .getLogger(SecurityCommonValidator.class);
  String fs = java.io.File.separator;
  
  /**
   * Validate whether Host is local. If it is a loopback or wildcard address
   * return OK, otherwise (or if the host is unknown) ispim.host_not_valid
   * 
   * @param host
   * @return
   */
  public String validateHostIsLocal(String host) {
    String m = "validateHostIsLocal";
    _logger.entry(m);
    try {
      // The host is resolved twice; a loopback or wildcard address gives "OK", while a resolvable
      // non-local host falls through to the not-valid key.
      if (InetAddress.getByName(host).isLoopbackAddress()
          || InetAddress.getByName(host).isAnyLocalAddress()) {
        _logger.info("Validation", "Hostname is valid.");
        _logger.exit(m);
        return "OK";
      }
    } catch (UnknownHostException e) {
      // An unresolvable host lands here and returns the same not-valid key as a non-local one.
      _logger.exit(m);
      _logger.error("Validation", "Hostname is not valid.");
    }
    _logger.exit(m);
    return "ispim.host_not_valid";
    
  }
  
  /**
   * Validate the port to be between 1024 and 65535 (inclusive), if not in the
   * valid range return ispim.port_not_valid, if not an integer, return
   * ispim.port_contains_unsupported_char, else return OK.
   * 
   * @param port
   * @return String
   */
  public String validatePort(final String port) {
    String m = "validatePort";
    _logger.entry(m);
    try {
      // Parsing as long lets out-of-int values such as "99999999999" reach the range test; "8080"
      // passes, "80" gives port_not_valid, and "80a", null or text too long for a long gives the
      // unsupported-char key.
      long portValue = Long.parseLong(port);
      if ((portValue < 1024L) || (portValue > 65535L)) {
        _logger.error("Validation", "Port is not from valid ran.");
        _logger.exit(m);
        return "ispim.port_not_valid";
      }
    } catch (Exception e) {
      _logger.error("Validation", "Port has contains unsupported char.");
      _logger.exit(m);
      return "ispim.port_contains_unsupported_char";
    }
    _logger.exit(m);
    return "OK";
  }
  
  /**
   * Validate whether host name is reachable or not, using
   * InetAddress.getByName(host).isReachable(1000) method If not reachable,
   * attempt ping <host>
   * 
   * @param host
   * @return OK, no_self_primary, ispim.host_not_responding
   */
  public String validateHostNameisReachable(String host) {
    String m = "validateHostNameisReachable";
    _logger.entry(m);
    String returnedValue = "OK";
    
    try {
      // returnedValue is set before each step, so an exception reports the step that failed: a
      // failing self check, or the exception thrown just below, leaves no_self_primary, and a
      // failing reachability step leaves ispim.host_not_responding.
      returnedValue = "no_self_primary";
      /* The own host can't be nominated. */
      if (InetAddress.getLocalHost().getHostName().equalsIgnoreCase(host)) {
        throw new Exception("Can't nominate self as host");
      }
      
      returnedValue = "ispim.host_not_responding";
      // Waits up to 1000 ms for the host to respond before trying the fallback.
      if (InetAddress.getByName(host).isReachable(1000)) {
        _logger.info("Validation", host + " - Host is reachable.");
        returnedValue = "OK";
      } else {
        // The command is built as an argument array with the host as its own element, so the host
        // string is not split or parsed by a shell.
        String[] command = { "/usr/sbin/mesa_config", "identity.ping", host };
        Process p = Runtime.getRuntime().exec(command);
        // waitFor blocks until the command exits; its output is read only afterward and only for
        // exit code 0.
        int res = p.waitFor();
        if (res == 0) {
          BufferedReader result = new BufferedReader(new InputStreamReader(
              p.getInputStream()));
          
          String nextLine;
          while ((nextLine = result.readLine()) != null) {
            // Any output line containing "round-trip" or "rtt" sets "OK"; the loop keeps reading
            // to the end instead of stopping.
            if (nextLine.contains("round-trip") || nextLine.contains("rtt")) {
              _logger.info("Validation", "Host is reachable.");
              returnedValue = "OK";
            }
          }
          result.close();
        }
      }
      if (returnedValue != "OK") {
        _logger.error("Validation", "Host is not reachable.");
      }
    } catch (Exception e) {
      _logger.error("Validation", "Failed with exception :" + e.getMessage());
      _logger.exit(m);
    }
    return returnedValue;
  }
  
  /**
   * Validate the port is between 1(inclusive) to 65535 (inclusive) else return
   * the error message.
   * 
   * @param strAttrValue
   * @param object(null)
   * @return
   */
  public String validateDSPort(final String strAttrValue, String object) {
    String m = "validateDSPort";
    _logger.entry(m);
    try {
      long portValue = Long.parseLong(strAttrValue);
      // This range starts at 1, not 1024, so "389" is "OK" here but ispim.port_not_valid in
      // validatePort.
      if ((portValue < 1L) || (portValue > 65535L)) {
        _logger.error(m, "Port lies in invalid range. Port : " + strAttrValue);
        _logger.exit(m);
        return "ispim.port_not_valid";
      }
    } catch (Exception e) {
      _logger.error(m, "Port contains unsupported characters. Exception : "
          + e.getMessage());
      _logger.exit(m);
      return "ispim.port_contains_unsupported_char";
    }
    _logger.info(m, "Port number is valid.");
    _logger.exit(m);
    return "OK";
  }
  
  public String isValidPort(String port) {
    // The second argument is not used by validateDSPort, so null is passed.
    return validateDSPort(port, null);
  }
  
  /**
   * Validate whether the input is valid integer or not
   * 
   * @param value
   * @return OK, ispim.invalid_integer
   */
  public String isValidInteger(String value) {
    String m = "isValidInteger";
    _logger.entry(m);
    
    try {
      // Any value that fits in a long passes, including negatives such as "-5"; "1.5", " 7" and
      // null fail.
      Long.parseLong(value);
    } catch (Exception e) {
      _logger.error(m, value + "is not a valid integer. Exception : "
          + e.getMessage());
      _logger.exit(m);
      return "ispim.invalid_integer";
    }
    _logger.info(m, "Integer is valid.");
    _logger.exit(m);
    return "OK";
  }
  
  public String validateHostIsValid(String host) {
    String m = "validateHostIsValid";
    _logger.entry(m);
    
    String returnedValue = "ispim.host_not_valid";
    // Accepts a short name, a fully qualified name or an IP address; validateHostNameSyntax uses
    // the same checks without the IP option.
    if (NetworkValidator.isShortHostName(host)
        || NetworkValidator.isHostName(host)
        || NetworkValidator.isIpAddress(host)) {
      returnedValue = "OK";
    }
    _logger.exit(m);
    return returnedValue;
  }
  
  /**
   * Validate the host name with its syntax using
   * NetworkValidator.isShortHostName(host) or NetworkValidator.isHostName(host)
   * 
   * @param host
   * @return
   */
  public String validateHostNameSyntax(String host) {
    String m = "validateHostNameSyntax";
    _logger.entry(m);
    String returnedValue = "ispim.host_not_valid";
    if (NetworkValidator.isShortHostName(host)
        || NetworkValidator.isHostName(host)) {
      returnedValue = "OK";
    }
    _logger.exit(m);
    return returnedValue;
  }
  
  public String validateHostConnection(String host, String port) {
    // A timeout of 0 means no timeout argument is passed to the tool.
    return validateHostConnection(host, port, 0);
  }
  
  /**
   * Establish a connection to the host, using mesa_cli -c tools and if the
   * connection is successful, return OK, else ispim.host_not_reachable
   * 
   * @param host
   * @param port
   * @param timeOut
   * @return
   */
  public String validateHostConnection(String host, String port, int timeOut) {
    String m = "validateHostConnection";
    String returnedValue = "ispim.host_not_reachable";
    
    try {
      /* connect */
      String _timeOut = timeOut + "";
      // An empty _timeOut keeps the logged command free of a trailing number when no timeout is
      // given.
      if (timeOut == 0)
        _timeOut = "";
      // This string is only logged; the process is started from the argument array below.
      String command = "/usr/sbin/mesa_cli -c tools connect " + host + ":"
          + port + " " + _timeOut;
      _logger.debug(m, "Command to execute : " + command);
      String[] commandArgs = (timeOut == 0)
          ? new String[] { "/usr/sbin/mesa_cli", "-c", "tools", "connect",
              host + ":" + port }
          : new String[] { "/usr/sbin/mesa_cli", "-c", "tools", "connect",
              host + ":" + port, _timeOut };
      Process p = Runtime.getRuntime().exec(commandArgs);
      
      int res = p.waitFor();
      // A nonzero exit returns ispim.host_not_reachable without reading output; even with exit 0,
      // only a line containing the exact success phrase gives "OK".
      if (res == 0) {
        BufferedReader result = new BufferedReader(new InputStreamReader(
            p.getInputStream()));
        String nextLine;
        while ((nextLine = result.readLine()) != null) {
          if (nextLine.contains("Status: connection was successful")) {
            _logger.info("Validation", "Host is reachable.");
            returnedValue = "OK";
            break;
          }
        }
        result.close();
      }
    } catch (Exception e) {
      _logger.error("Validation", "Failed with exception :" + e.getMessage());
      _logger.exit(m);
    }
    return returnedValue;
  }
  
  /**
   * This method is used to validate the syntax of a package name.
   * 
   * @param text
   * @return
   */
  public boolean isValidPackageName(String text) {
    // Dot-separated identifiers whose segments cannot begin with a digit; only the last segment
    // may begin with '*', so "com.example.*" and "com.example.Foo" fit the pattern, while "com.1x"
    // and "*.example" do not.
    String pkgRegExp = "([a-zA-Z_$][a-zA-Z\\d_$]*\\.)*[a-zA-Z_$*][a-zA-Z\\d_$]*";
    boolean valid = true;
    if (!ReValidator.isValid(text, pkgRegExp)) {
      valid = false;
    }
    return valid;
    
  }
  
  /*******************************************************************************
   * This class implements {@link X509TrustManager}, keeps the server
   * certificate chain and delegates the server trust check to the wrapped
   * trust manager.
   * */
  
  private static class SavingTrustManager implements X509TrustManager {
    private final X509TrustManager tm;
    /**
     * Holds the chain from the most recent server check.
     */
    private X509Certificate[] chain;
    
    SavingTrustManager(X509TrustManager tm) {
      this.tm = tm;
    }
    
    @Override
    public X509Certificate[] getAcceptedIssuers() {
      // No issuers are advertised as accepted.
      return new X509Certificate[0];
    }
    
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      // Only server certificates are checked; client-side trust checks are refused.
      throw new UnsupportedOperationException();
    }
    
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      // The chain is stored before delegating, so it is kept even when the wrapped check throws on
      // an untrusted certificate.
      this.chain = chain;
      tm.checkServerTrusted(chain, authType);
    }
  }
  
  public boolean validateSSLConnection(String host, String port,
      String sslKeyStore, String sslKeyStorePassword) {
    // This read timeout is set only after createSocket has connected, so it limits the handshake
    // and not the connect itself.
    int timeoutMillis = 500;
    boolean sslConnect = false;
    String m = "validateSSLConnection";
    _logger.entry(m);
    try {
      File file = new File(sslKeyStore);
      // A missing or non-regular keystore path ends in the outer catch, and the method returns
      // false.
      if (!file.isFile()) {
        throw new Exception("Can't find: " + sslKeyStore);
      }
      
      _logger.debug(m, "Loading KeyStore " + file + "...");
      InputStream in = new FileInputStream(file);
      
      KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
      // A null password throws here and is caught by the outer handler, so the method returns
      // false.
      ks.load(in, sslKeyStorePassword.toCharArray());
      in.close();
      
      _logger.info(
          m,
          "SSL Context Protocol: "
              + SSLContext.getDefault().getProtocol());
      SSLContext context = SSLContext.getInstance("TLS"); // the default context's protocol is "Default", which init() refuses
      
      TrustManagerFactory tmf = TrustManagerFactory
          .getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // The trust store is the loaded keystore; the first trust manager is taken and cast to
      // X509TrustManager.
      tmf.init(ks);
      X509TrustManager defaultTrustManager = (X509TrustManager) tmf
          .getTrustManagers()[0];
      SavingTrustManager tm = new SavingTrustManager(defaultTrustManager);
      // No key managers are given, so no client certificate is presented; the null random source
      // leaves the default in place.
      context.init(null, new TrustManager[] { tm }, null);
      SSLSocketFactory factory = context.getSocketFactory();
      
      _logger.debug(m, "Opening connection to " + host + ":" + port + "...");
      SSLSocket socket = null;
      try {
        socket = (SSLSocket) factory
            .createSocket(host, Integer.parseInt(port));
        socket.setSoTimeout(timeoutMillis);
        _logger.debug(m, "Starting SSL handshake...");
        socket.startHandshake();
        // sslConnect becomes true only when the handshake finishes without error.
        socket.close();
        _logger.debug(m, "No errors, certificate is already trusted");
        sslConnect = true;
      } catch (SSLException e) {
        // Handshake failures, including a server certificate that the keystore does not trust,
        // leave the result false.
        _logger.info(m, "RootCA cert of " + host + " doesn't exist. Adding...");
      } catch (ConnectException e) {
        // A refused connection is logged here; other I/O errors, such as a read timeout or an
        // unknown host, are caught by the outer handler.
        _logger.error(m, "Can not connect to " + host + " over SSL", e);
      }
    } catch (Exception e) {
      _logger.error(m, e.getMessage(), e);
    }
    return sslConnect;
  }
}
