/*
 * Reports the running state of the application and of the identity database, and rewrites the SIB
 * schema name in a WebSphere configuration file. The database check reads the deployed policy XML,
 * takes its first database object, probes the host and port, then tests JDBC logins. For IBM_DB it
 * falls back to the comma-separated alternate servers. Pings and logins run as Callables on fixed
 * pools of 50 threads. getDbStatus throws on a failed login, so futures surface that failure as an
 * ExecutionException, which is counted as false. Application status comes from the last line of a
 * mesa_config command's output.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.db_object.DbPolicy;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.identity.obfuscater.MesaObfuscator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IgiUtils 
{
	// logger 
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IgiUtils.class); 

	// helper
	private static final IdentityHelper helper = new IdentityHelper();
	/**
	 * Read by getIdentityDbStatus; it is package-visible and not final, so other code in this
	 * package can point it at a different policy file.
	 */
	static String deployedDBPolicy = "/etc/policies/cml/identity/common/db/db3_0_0.xml";

	/**
	 * Used both for the primary host probe and for every alternate-server ping.
	 */
	private static final int PING_TIMEOUT_IN_SECONDS = 3;

	/**
	 * This method is used to update SIB schemaName in sib-engines.xml file with supplied schemaName
	 */
	public static void UpdateSIBSchemaName(String schemaName) throws Exception 
	{
		// The same path is parsed here and overwritten below, so the file is rewritten in place.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse
				("/opt/IBM/WebSphere/AppServer/profiles/igi/config/cells/igiCell/nodes/igiNode/servers/server1/sib-engines.xml");

		NodeList nl = doc.getElementsByTagName("dataStore");

		// Each dataStore element must carry a schemaName attribute. Otherwise getNamedItem returns
		// null, the update throws before the transform runs, and the file is left unchanged.
		for (int i = 0; i < nl.getLength(); i++) 
		{
			NamedNodeMap nm = nl.item(i).getAttributes();		
			updateNodeAttributes(nm, "schemaName", schemaName);	
		}
		
		// The default Transformer is an identity transform, so the whole DOM, with only the edited
		// attributes changed, is written back.
		TransformerFactory.newInstance().newTransformer().transform
			(new DOMSource(doc), new StreamResult(new File
				("/opt/IBM/WebSphere/AppServer/profiles/igi/config/cells/igiCell/nodes/igiNode/servers/server1/sib-engines.xml")));
	}
	
	private static void updateNodeAttributes(NamedNodeMap nm, String attributeName, String attributeValue) 
	{
		Node n = nm.getNamedItem(attributeName);
		n.setNodeValue(attributeValue);
		// setNamedItem replaces by name, so re-adding the same node keeps one schemaName
		// attribute.
		nm.setNamedItem(n);
	}
	
	
	/**
	 * "igi" and "all" get a live check, "broker" is reported "started" without any check, and any
	 * other name yields "server_error".
	 */
	public static String getApplicationStatus(String application) 
	{
		String operation = "getApplicationStatus";
		_logger.entry(operation);

		String status = "stopped";

		if ("igi".equals(application) || "all".equals(application)) 
		{
			status = isIGIApplicationRunning();
		} 
		else if ("broker".equals(application)) 
		{
			status = "started";
		} 
		else 
		{
			status = "server_error";
			_logger.error(operation, "Application " + application + " does not exist.");
		}

		_logger.exit(operation);
		return status;
	}
	
	/**
	 * The status command runs only when the interface value is "configured". If reading that value
	 * throws, the command still runs. When the interface is not configured, the result stays
	 * "stopped".
	 */
	public static String isIGIApplicationRunning() 
	{
		String operation = "isIGIApplicationRunning";

		String status = "stopped";

		try {
			if (helper.getConfigurationValues("identity.application.interface").equals("configured")) {
				status = runApplicationControlMesaCommand("status", "igi");
			} else {
				_logger.warning(operation, "Application interface is not configured.");
			}
		} catch (Exception e) {
			_logger.error(operation, "Failed read if application interface is configured or not.", e);
			status = runApplicationControlMesaCommand("status", "igi");
		}

		return status;
	}
	
	private static String runApplicationControlMesaCommand(String action, String application) {

		String operation = "runApplicationControlMesaCommand";
		_logger.entry(operation);

		// Stays "stopped" unless the last output line contains "started". Empty output leaves line
		// as "", giving "stopped". Any exception gives "server_error".
		String status = "stopped";
		String line = "";

		try {
			String cmd[] = new String[4];

			cmd[0] = "mesa_config";
			cmd[1] = "application_control";
			cmd[2] = action;
			cmd[3] = application;

			IdentityCommand iCmd = new IdentityCommand(cmd);
			_logger.info(operation, iCmd.getStdout());

			// the status is taken from the last line of the command output
			for (Iterator<String> it = iCmd.getStdoutArray().iterator(); it.hasNext();) {
				line = it.next();
			}

			if (line.contains("started")) {
				status = "started";
			}

		} catch (Exception e) {
			status = "server_error";
			_logger.error(operation, "Exception while fethching application Status for " + application + " : " + e.getMessage());

		}

		_logger.exit(operation);

		return status;
	}
	
	/**
	 * Only the UpdateSIBSchemaName operation, with the schema name in args[1], is handled. Errors
	 * are logged and not rethrown, so the process ends normally either way.
	 */
	public static void main(String args[]) {
		try
		{
			if (args[0].equals("UpdateSIBSchemaName")) 
			{
				UpdateSIBSchemaName(args[1]);
			} 
			else 
			{
				_logger.error("main", "Invalid operation " + args[0]);
			}
		}
		catch (Exception e) 
		{
			_logger.error("main", e.getMessage());
		}
	}
	
	/**
	 * Returns the text after "<role>_va_" in the property named by role. For role "server" and
	 * value "x_server_va_lbl", it returns "lbl". If the property lookup fails or the marker is
	 * absent (index 1 is out of bounds), the file argument is returned unchanged.
	 */
	public static String getCertificateLabel(String file, String role) {
		String operation = "getCertificateLabel";
		String value = file;
		
		try {
			value = helper.getPropertyValues("/home/www-data/ispim-configuration/personal-signer-link.data", role).split(role + "_va_")[1];
		} catch (Exception e) {
			_logger.error(operation, "Failed to retrieve the label from the configuration file, will use the default label.", e);
		}
		
		return value;
	}
	
	/**
	 * Returns "unconfigured" unless ispim.isim.db is "configured", and otherwise "started" or
	 * "stopped". It is an instance method because checkACRDbStatus creates the inner
	 * PingStatusCallable, which needs an enclosing instance.
	 */
	public String getIdentityDbStatus() {
		String operation = "getIdentityDbStatus";
		_logger.entry(operation);
		String status = "unconfigured";
		String AltServers="";
		String AltPorts="";
		String dbType="";
		String deployedDBPassword = "";
		DbPolicy dbp= new DbPolicy();
		
		Policy p = null;
		DbObject dbObj = null;
		List<String> dbUsers = null;

		try {
			if (IgiUtils.helper.getConfigurationValues("ispim.isim.db")
					.equals("configured")) {
				
				FileInputStream fis = new FileInputStream(deployedDBPolicy);;	 

				com.ibm.mesa.sp.Document doc = new com.ibm.mesa.sp.Document(DbPolicy.DOC_TYPE, fis, null, null);
			
				p =  (Policy)dbp.unmarshal(doc);
				
				// Only the first database object in the policy is checked.
				dbObj= p.getDbObjects().getDbObjects().get(0);

				
				dbUsers = new ArrayList<String>();
				
				// dbType is set here so that the catch block can still run the alternate-server
				// check if a later step throws.
				if(dbObj.getName().equals("IBM_DB") && dbObj.getAltServerNames()!=null) {
					AltServers= dbObj.getAltServerNames();
					AltPorts= dbObj.getAltPortNumbers();
					dbType = "IBM_DB";
				}
				
				String hostname =dbObj.getHostName();

				String port= dbObj.getPort()+"";
				
				//If the db is postgres,get the port from the jdbc url
				if(dbObj.getName().equals("PG_DB")) {
					
					String jdbcUrl=dbObj.getJdbcUrl();
					String[] word= jdbcUrl.split(":");
					if(word.length>0) {
					String postgressPort= word[word.length-1];
					  port=postgressPort.substring(0, postgressPort.indexOf("/"));
					}else {
						_logger.error(operation,"Error extracting port from postgres JDBC url=="+ jdbcUrl);
						 port= dbObj.getPort()+"";
					}
				}
								
				if(dbObj.getName().equals("IBM_DB")) {
					dbUsers.add("aa");
					deployedDBPassword = MesaObfuscator.deobfuscate(dbObj.getUserPwd());
				}else if(dbObj.getName().equals("PG_DB")) {
					dbUsers.add("aa");
					deployedDBPassword = MesaObfuscator.deobfuscate(dbObj.getUserPwd());
				}else {
					dbUsers.add("aa");
					deployedDBPassword = MesaObfuscator.deobfuscate(dbObj.getUserPwd());
				}

				boolean dbStatus = false;

				SecurityCommonValidator  commonvalid = new SecurityCommonValidator();
				String hostConnectionStatus="OK";
				// ORACLE_DB_CUSTOM (matched ignoring case) skips the host probe and keeps "OK".
				if(!"ORACLE_DB_CUSTOM".equalsIgnoreCase(dbObj.getName())) {
					hostConnectionStatus=commonvalid.validateHostConnection(hostname, port, PING_TIMEOUT_IN_SECONDS);
				}
				_logger.debug(operation,"Validation of host-"+hostname +"::Port -"+port+" RESULT="+hostConnectionStatus);

				// Until this point status is still "unconfigured". Only a failed probe sets it to
				// "stopped", which skips the login tests.
				if(hostConnectionStatus!="OK") {
					status = "stopped";
				}

				if (!status.equals("stopped")) {

						String jdbcUrl = dbObj.getJdbcUrl();
						Iterator<String> iterator = dbUsers.iterator();
						boolean dbStatTemp = true;
						_logger.debug(operation,"Printing dbUsers:"+dbUsers);
						if (dbObj.getName().equals("PG_DB"))
						{
							PostgresHelper pgHelper = new PostgresHelper();
							dbStatus = dbStatTemp && getDbStatus(jdbcUrl, iterator.next(),pgHelper.getDBPassword());
						}
						else
						{
							Map<String, String> hostsToTry = new HashMap<String, String>();
							// A one-entry map lets the primary host reuse the same multi-host
							// routine used for the alternate servers.
							hostsToTry.put(dbObj.getHostName(), jdbcUrl);
							dbStatus = getAsyncDBStatus(dbUsers, hostsToTry, deployedDBPassword);
							_logger.debug(operation,"getAsyncDBStatus STATUS="+dbStatus);
						}

				} else {
					dbStatus = false;
				}

				if (dbStatus) {
					status = "started";
				} else {
					status = "stopped";
					if(dbObj.getName().equals("IBM_DB") && AltServers!=null) {
						// For IBM_DB the alternate-server result replaces the "stopped" set above.
						status= checkACRDbStatus(AltServers, AltPorts, dbObj, dbUsers, deployedDBPassword);
					}
				}

			}

		} catch (Exception e) {
			// Any exception in the steps above ends in "stopped", unless IBM_DB alternates were
			// recorded, in which case the alternate check decides.
			status = "stopped";
			if("IBM_DB".equals(dbType) && AltServers!=null) {
				status= checkACRDbStatus(AltServers, AltPorts, dbObj, dbUsers, deployedDBPassword);
			}
			 _logger.error(operation, "Exception while fetching Identity DB Status : " + e.getMessage());
		}

		_logger.debug(operation,"getIdentityDbStatus returning:"+status );
		_logger.exit(operation);
		return status;
	}
	
	private String checkACRDbStatus(String AltServers, String AltPorts,DbObject dbObj, List<String> dbUsers,String deployedDBPassword) {
		String operation ="checkACRDbStatus";
		_logger.debug(operation,"ACR Test triggered ..." );
		
		// Servers and ports are paired by position: "h1,h2" with "50001,50002" gives h1:50001 and
		// h2:50002. Fewer ports than servers makes get throw a RuntimeException, and the method
		// then returns "stopped".
		List<String> altServerNames = Arrays.asList(AltServers.split(","));
		List<String> altPortNumbers = Arrays.asList(AltPorts.split(","));
		String acrDBStatus="unconfigured";
		
		Map<String, String> goodHostsMap =new HashMap<String, String>();

		boolean acrDbStatus = false;

			int counter =0;
			Map<String, Future<Boolean>> hostsToFuturesMap = new HashMap<String, Future<Boolean>>();
			_logger.debug(operation, "Alternate Servers List="+altServerNames);
			long startTimeForPingTest = System.currentTimeMillis();
			
			// A new pool is created on each call. shutdown in finally stops it from accepting new
			// tasks while letting pings already running finish.
			ExecutorService executor = Executors.newFixedThreadPool(50);
			try {
			
			//Collect futures 
			for (String hostname : altServerNames) {
				hostsToFuturesMap.put(hostname, executor.submit(new PingStatusCallable(hostname, altPortNumbers.get(counter))));
				
				_logger.debug(operation,"Futures collected == "+ hostsToFuturesMap.size());
				counter++;
			}

			int counter2=0;
			for (String hostname : altServerNames) {
				_logger.debug(operation,"Iterating for Server="+ hostname + ":" + altPortNumbers.get(counter2));
				Boolean pingStatus;
				try {
					// get blocks until that host's ping finishes. An unreachable host or a failed
					// ping is skipped. counter2 advances on every path to keep ports aligned with
					// servers.
					pingStatus = hostsToFuturesMap.get(hostname).get();
					if(!pingStatus) {
						_logger.debug(operation,"Skipping to add host to the hostMap. Host=>"+ hostname + ":" + altPortNumbers.get(counter2));
						counter2++; continue;
					}
				} catch (InterruptedException | ExecutionException e) {
					_logger.error(operation,"Exception while retrieving Ping status",e);
					counter2++; continue;
				}
			
				String newUrl = dbObj.getJdbcUrl().replace(dbObj.getHostName() + ":", hostname + ":").replace(":" + dbObj.getPort(), ":" + altPortNumbers.get(counter2));

				goodHostsMap.put(hostname,newUrl);
				counter2++;
			}
			
			} catch (RuntimeException e) {
				_logger.error(operation,"Exception while checking the alternate servers",e);
				return "stopped";
			} finally {
				executor.shutdown();
			}
			
			long endTimeForPingTest= System.currentTimeMillis();
			_logger.debug(operation, "Total time for all Pings="+ (endTimeForPingTest-startTimeForPingTest)/1000);
			
			try {

				_logger.debug(operation,"getAsyncDBStatus being called - hostMap keyset:"+ goodHostsMap.keySet() );
				// When no host answered the ping, goodHostsMap is empty, getAsyncDBStatus returns
				// false, and the result is "stopped".
				acrDbStatus=getAsyncDBStatus( dbUsers, goodHostsMap, deployedDBPassword);

				if(acrDbStatus) {
					acrDBStatus = "started";
				} else {
					acrDBStatus = "stopped";

				}

			} catch (Throwable e) {
				acrDBStatus = "stopped";
				_logger.error(operation,"Caught Throwable:"+e.getMessage(),e);
				_logger.info(operation, "Exception while fetching the DB Connection Status");

			}
		
		_logger.debug(operation,"ACR DBStatus being returned="+acrDBStatus );
		return acrDBStatus;
	}
	
	/*
	 * this method will get all the db connection status asynchronously
	 * @param nameList list of db user names
	 *  goodHosts map of db host names to their JDBC urls
	 *  deployedDBPassword the db password
	 */

	private static boolean getAsyncDBStatus(List<String> nameList,Map<String, String> goodHosts,String deployedDBPassword) {
		String operation = "getAsyncDBStatus";
		_logger.entry(operation);
		// Becomes true as soon as one host passes for every user. Hosts are visited in HashMap
		// order, so when several hosts would pass, which one is checked first is not fixed.
		Boolean result=false;
		
		Map<String, List<Future<Boolean>>> statusMap = new HashMap<String, List<Future<Boolean>>>();
		// Every login for every host is submitted before any result is read, so up to 50 logins
		// run at once.
		ExecutorService executor = Executors.newFixedThreadPool(50);
		//Collect futures 
		for (String goodDB : goodHosts.keySet()) { 
			_logger.debug(operation,"Iterating for the host:"+goodDB);
			
			_logger.debug(operation,"DBUsers:"+nameList);
			List<Future<Boolean>> futures = new ArrayList<Future<Boolean>>();
				
			for (String user : nameList) {
				futures.add(executor.submit(new DBStatusCallable(goodHosts.get(goodDB), user, deployedDBPassword)));
			}
			
			//Add all futures to the status MAP
			_logger.debug(operation,"Futures collected == "+futures.size());
			statusMap.put(goodDB,futures);
		}
		try {
			//Process the futures
			for (String goodDB : statusMap.keySet()) {
				_logger.debug(operation,"Status Map iteration for host:"+goodDB);
				//each Future for DB
				List<Future<Boolean>> futures = statusMap.get(goodDB);
				List<Boolean> tempList = new ArrayList<Boolean>();
				
				for (Future<Boolean> fut : futures) {
					try {
						// A false value or a failure for any user marks the host failed. Since
						// getDbStatus throws rather than returning false, failures normally arrive
						// as an ExecutionException, which does not break the loop, so the
						// remaining futures are still awaited.
						if (fut.get()) {
							tempList.add(true);
							_logger.debug(operation,"Added TRUE to templlist:"+tempList);
						} else {
							_logger.debug(operation,"Future False...breaking now");
							tempList.add(false);
							//Breaking out of futures iteration if future check fails
							break;
						}
					} catch (InterruptedException e) {
						tempList.add(false);
						_logger.error(operation,"Adding False to tempList ... due to thread interrupted exception", e);
					} catch (ExecutionException e) {
						tempList.add(false);
						_logger.error(operation,"Adding False to tempList ... due to thread execution exception", e);
					}
				}
				_logger.debug(operation,"Host being tried="+ goodDB + "\tTemp List==" + tempList);
				_logger.debug(operation,"Final Templist:"+tempList);
				// An empty list, meaning no users to test, counts as a failure.
				if(tempList.isEmpty() || tempList.contains(false)) {
					result = false;
				} else {
					result = true;
				}
				_logger.debug(operation,"RESULT==" + result);
				// The first passing host ends the search. Futures for other hosts are not awaited,
				// and shutdown lets them run to completion in the background.
				if(result) {
					break;
				}
			}
	
		} finally {
			executor.shutdown();
		}
		_logger.debug(operation,"getAsyncDBStatus returning result=="+ result);
		return result;


 }

	
	/**
	 * Static nested wrapper that runs getDbStatus for one URL and user on an executor thread.
	 */
	public static class DBStatusCallable implements Callable<Boolean> {
		
		private String dbUrl = null;
		private String user = null;
		private String dbPass = null;
		
		public DBStatusCallable(String dbUrl, String user, String dbPass) {
			this.dbUrl = dbUrl;
			this.user = user;
			this.dbPass = dbPass;
		}

		@Override
		public Boolean call() throws Exception {
			return getDbStatus(dbUrl, user, dbPass);
		}
		
	}
	
	/**
	 * Returns true when IsigUtils reports "started" and throws a RuntimeException otherwise, so it
	 * never returns false. Executor callers see the failure as an ExecutionException, while the
	 * direct PG_DB call propagates it to getIdentityDbStatus.
	 */
	private static boolean getDbStatus(String jdbcUrl, String user, String dbPass) throws SAXException, IOException{
		String operation="getDbStatus";
		long startTime= System.currentTimeMillis();
		if(IsigUtils.getDatabaseConnectionStatus(jdbcUrl, user, dbPass).equals("started")) {
			_logger.debug(operation,"Database connection SUCCESS for db user : "+ user+" and url:"+jdbcUrl);
			long endTime = System.currentTimeMillis();
			// Durations are whole seconds by integer division, e.g. 2500 ms logs as 2.
			_logger.debug("Thread"+Thread.currentThread().getName()+":: STARTED -- Total time taken ="+(endTime-startTime)/1000,new Object[0]);
			return true;
		} else {
			long endTime = System.currentTimeMillis();
			_logger.debug(operation,"Database connection FAILED for db user : "+ user+" and url:"+jdbcUrl);
			_logger.error("getDbStatus","Database connection failed for db user : " + user);
			_logger.debug("Thread"+Thread.currentThread().getName()+":: EXCEPTION -- Total time taken ="+(endTime-startTime)/1000,new Object[0]);
			throw new RuntimeException("Database connection failed for db user : " + user);
			
		}
	}
	
	/**
	 * Inner, non-static class, so each instance needs an IgiUtils object. call returns true only
	 * for the result "OK" and creates its own validator, so no validator is shared between pool
	 * threads.
	 */
	public class PingStatusCallable implements Callable<Boolean> {
		
		private String hostname = null;
		private String port= null;
		
		public PingStatusCallable(String hostname, String port) {
			this.hostname = hostname;
			this.port = port;
		}

		@Override
		public Boolean call() {
			String operation = "PingStatusCallable.call";
			long startTime= System.currentTimeMillis();
			SecurityCommonValidator validator= new SecurityCommonValidator();
			String result =validator.validateHostConnection(hostname,port,PING_TIMEOUT_IN_SECONDS);
			_logger.debug(operation,"Ping test for host=" + hostname+":"+port +" result="+result);

			if (result.equals("OK")) {
				long endTime= System.currentTimeMillis();
				_logger.debug(operation, "Ping call time duration(sec)="+ (endTime-startTime)/1000);

				return true;
			} else {
				long endTime= System.currentTimeMillis();
				_logger.debug(operation, "Ping call time duration(sec)="+ (endTime-startTime)/1000);
				return false;
			}
		}
	}
	
	}
