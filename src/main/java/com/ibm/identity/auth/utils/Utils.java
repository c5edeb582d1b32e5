/*
 * Static helpers that read a whole text file, parse XML policy files into element lists, and run
 * an external process under a timeout. decrypt builds a command line for an external utility and
 * reads its result from the map that runCommand fills. getSSLProtocolForLMI and loadDBPolicy both
 * go through loadPolicy, which selects elements by tag name.
 */
package com.ibm.identity.auth.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Utils {

  private static final String DB_POLICY = "/etc/policies/cml/identity/common/db/db3_0_0.xml";
  private static final String DEVICE_PARAM_POLICY = "/etc/policies/cml/mesa/device_params/device_params2_0_0.xml";
  /**
   * Size of each read of process output, and the starting capacity of the buffer that collects it.
   */
  private static final int BUFFER_SIZE = 12800;
  /**
   * 10 * 60 * 1000 = 600000 ms, so ten minutes before the calling thread is interrupted.
   */
  private static long TIMEOUT_DURATION = 10*60*1000;
  private static final String ENCR_UTILITY = "/opt/ibm/identity/bin/libs/encryption_util";
  private static final String DECR = "decrypt";

  /**
   * Keys of the map that runCommand returns.
   */
  public static final String STDOUT = "stdout";
  public static final String STDERR = "stderr";
  public static final String RETURNCODE = "returnCode";
  private static Runtime runtime = Runtime.getRuntime();

  protected static IdentityLogger _logger = IdentityLogger.getLogger(Utils.class);

  /**
   * readLine drops line terminators, so a file holding "a\nb" comes back as "ab".
   */
  public static String readFile(String fileName) throws IOException {
    StringBuilder output = new StringBuilder(1024);
    FileReader fileReader = null;
    BufferedReader reader = null;
    try {
      fileReader = new FileReader(fileName);
      reader = new BufferedReader(fileReader);
      String line;
      while((line = reader.readLine()) != null) {
        output.append(line);
      }
      
    } finally {
      try {
        if (fileReader != null) {
          fileReader.close();
        }
        if(reader != null) {
          reader.close();
        }
      } catch(IOException e) {}
    }
    return output.toString();
  }

  /**
   * Get the policy file
   * @param policyName : Name of the policy
   * @param key: Key name in the policy
   * @return : returns Nodelist of the policy
   */
  private static NodeList loadPolicy(String policyName, String key) {

    String methodName = "loadPolicy";
    _logger.entry(methodName);

    // Returned as null when the file can't be read or parsed.
    NodeList nl = null;

    File file = new File(policyName);
    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    DocumentBuilder dBuilder;
    try {
      // Do not resolve external entities or DTDs
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbFactory.setExpandEntityReferences(false);
      dBuilder = dbFactory.newDocumentBuilder();
      Document doc = dBuilder.parse(file);
      // Merges adjacent text nodes so that each element's text sits in a single node.
      doc.getDocumentElement().normalize();
      // Matches every descendant with this tag at any depth, in document order.
      nl = doc.getElementsByTagName(key);
    } catch (ParserConfigurationException | SAXException | IOException e) {
      _logger.error(methodName, "Failed to load policy " + policyName, e);
    }

    _logger.exit(methodName);
    return nl;
  }

  /**
   * Loads the Database policy
   * @return
   */
  public static Element loadDBPolicy() {
    NodeList nl = loadPolicy(DB_POLICY, "DbObject");
    // Uses only the first DbObject element; item(0) gives null when there is none.
    return (Element) nl.item(0);
  }

  /**
   * Returns "" for null or empty input and for any non-zero exit. Otherwise it returns the
   * utility's stdout exactly as read.
   */
  public static String decrypt(String cipherText) {
    String methodName = "decrypt";
    _logger.entry(methodName);
    String decText = "";
    if(cipherText != null && !cipherText.isEmpty()) {
    String cmd[] = {ENCR_UTILITY, DECR, cipherText};
    Map<String, String> hsh = runCommand(cmd);
    // returnCode is absent when runCommand caught an exception, so that case also takes the
    // failure branch.
    if("0".equals(hsh.get(RETURNCODE))) {
      decText = hsh.get(STDOUT);
    }else {
      _logger.entry(methodName, "Failed to decrypt, " + hsh.get(STDERR));
    }
    }
    _logger.exit(methodName);
    return decText;
  }

  /**
   * Run the command and collect its output and return code. The calling
   * thread is interrupted if the command takes longer than the timeout.
   */
  public static Map<String, String> runCommand(String[] cmd) {
    String methodName = "runCommand";
    _logger.entry(methodName);

    // Any key may be missing if an exception occurs before it is stored.
    Map<String, String> hsh = new HashMap<String, String>(); 
    Timer timer = new Timer();
    try {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<cmd.length; i++) {
        sb.append(cmd[i] + " ");
      }

      // After the timeout, the timer interrupts this thread; a blocked waitFor then throws
      // InterruptedException, which the catch logs, and returnCode stays unset.
      timer.schedule(new TimeoutInterrupt(Thread.currentThread()), TIMEOUT_DURATION );
      Process p = runtime.exec(cmd);
      // stdout is read to end-of-stream before stderr is read at all.
      hsh.put(STDOUT, readStreamIntoBuffer(p.getInputStream()));
      hsh.put(STDERR, readStreamIntoBuffer(p.getErrorStream()));

      p.waitFor();
      hsh.put(RETURNCODE, Integer.toString(p.exitValue()));
    } catch ( Exception e ) {
      _logger.error(methodName, "Exception occured while executing command", e);
    } finally {
      // cancel stops the timer's background thread and drops the pending interrupt, so it can't
      // fire after this method returns.
      if ( timer != null ) {
        timer.cancel();
        timer.purge();
      }
    }
    _logger.exit(methodName);
    return hsh;
  }

  /**
   * Reads in BUFFER_SIZE chunks until end-of-stream. On an IOException it returns whatever was
   * read so far.
   */
  private static String readStreamIntoBuffer( InputStream stream ) {
    String methodName = "readStreamIntoBuffer";
    _logger.entry(methodName);

    BufferedReader stdInput = new BufferedReader(new InputStreamReader(stream));
    char[] charbuff = new char[BUFFER_SIZE];
    StringBuffer sb = new StringBuffer();
    sb.ensureCapacity(BUFFER_SIZE);
    int n;
    try {
      while ( (n = stdInput.read(charbuff, 0, charbuff.length)) != -1) {
        sb.append(charbuff, 0,n);
        _logger.info(methodName, "Reading output of subprocess.");
      }
    } catch ( IOException ie ) {
      _logger.error(methodName, "Exception occured while reading input stream : " + ie);
    }

    _logger.exit(methodName);
    return sb.toString();
  }

  /**
   * Timer task that interrupts the thread it was given when it runs.
   */
  private static class TimeoutInterrupt extends TimerTask {
    private Thread thread;
    public TimeoutInterrupt( Thread thread ) {
      this.thread = thread;
    }
    public void run() {
      thread.interrupt();
    }
  }  
  /**
   * Returns the Value of the first TuningParameter whose Key is lmi.security.protocol, or "" if
   * none matches. DatabaseUtils maps "TLSv1.2", "TLSv1.1" and "TLSv1" to Oracle SSL versions and
   * ignores any other value.
   */
  public static String getSSLProtocolForLMI() {
    String sslVersion = "";

    NodeList nl = loadPolicy(DEVICE_PARAM_POLICY, "TuningParameter");
    for(int i=0; i<nl.getLength(); i++) {
      Element ele = (Element) nl.item(i);
      if("lmi.security.protocol".equals(ele.getAttribute("Key"))) {
        return ele.getAttribute("Value");
      }
    }
    return sslVersion;
  }
}
