package com.ibm.identity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Holds one REST URL, built once in the constructor, plus credentials. Every fetch method reuses
 * that URL, and the download methods append the file id to it directly.
 */
public class ConfigurationDetails {
	final IdentityLogger _logger = IdentityLogger
			.getLogger(ConfigurationDetails.class);
	ClusterHelper cHelper = new ClusterHelper();
	IdentityHelper helper = new IdentityHelper();
	JsonParser parser = new JsonParser();
	private static final String MESA_CATALOG_ID = "GLG_events";

	protected String user;
	protected String password = "";
	/**
	 * Starts with the scheme; the first constructor and the non-localhost branch append host and
	 * path to it.
	 */
	private String url = "https://";

	/**
	 * Constructor to initialize values from the persisted primary host
	 * settings.
	 * @param path
	 *            path appended to the primary host url
	 * @throws Exception
	 */
	public ConfigurationDetails(String path) throws Exception {
		IdentityHelper helper = new IdentityHelper();
		String validHost = helper.getPersistedPrimaryHost();
		url = url + validHost + "/" + path;
		user = helper.getPersistedUser();
		password = helper.getPersistedPassword();
		_logger.debug("firstConstructor",
				"Configuration details url : " + url);
	}

	/**
	 * Constructor to initialize values for the given host and credentials.
	 * @param host
	 *            host to connect to
	 * @param user
	 *            user name
	 * @param password
	 *            password
	 * @param path
	 *            path appended to the host url
	 * @throws Exception
	 */
	public ConfigurationDetails(String host, String user, String password,
			String path) throws Exception {
		this.user = user;
		this.password = password;
		if (host.contains("localhost")) {
			url = "http://" + host + "/" + path;
		} else {
			url = url
					+ host
					+ ":"
					+ IdentityHelper
							.getIdentityProductPropertyValue("identity.va.port")
					+ "/" + path;
		}
		_logger.debug("secondConstructor",
				"Configuration details url : " + url);
	}

	/**
	 * Fetches JSONObject from the String based on url which calls restAPI
	 * 
	 * @return JsonArray an JsonArray object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public JsonArray getConfigurationDetail() throws MalformedURLException,
			Exception {
		JsonObject jsonObject = null;
		JsonArray jsonArray;

		try {
			// Tries the response as an array first. On any failure the request is sent a second
			// time and read as a single object, then wrapped in a one-element array, so an object
			// response costs two REST calls. A failure of the second call propagates.
			jsonArray = parser.parse(getConfigurationDetailAsString())
					.getAsJsonArray();
		} catch (Exception e2) {
			jsonArray = new JsonArray();
			jsonObject = parser.parse(getConfigurationDetailAsString())
					.getAsJsonObject();
			jsonArray.add(jsonObject);
		}

		return jsonArray;
	}

	/**
	 * Fetches Json data based on url which calls restAPI
	 * 
	 * @return IdentityJson an IdentityJson object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public IdentityJson getConfigurationDetailAsJson()
			throws MalformedURLException, Exception {
		return new IdentityJson(
				getConfigurationDetailAsString());
	}

	/**
	 * Fetches JSONObject from the String based on url which calls restAPI
	 * 
	 * @return JsonObject an JsonObject object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public JsonObject getConfigurationDetailAsJsonObject()
			throws MalformedURLException, Exception {
		String jsonString = getConfigurationDetailAsString();

		return parser.parse(jsonString).getAsJsonObject();
	}

	/**
	 * Fetches Json data based on url which calls restAPI
	 * 
	 * @return jsonData An jsonString object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public String getConfigurationDetailAsString() throws MalformedURLException,
			Exception {
		// readLine drops line terminators, so multi-line JSON is joined without newlines; the JSON
		// parsers accept this.
		StringBuffer results = new StringBuffer(1024);
		SecuredRestClient client = new SecuredRestClient();
		InputStream in = client.sendRequest(new URL(url), "GET", user, password,
				null);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String jsonData = null;
		while ((jsonData = reader.readLine()) != null) {
			results.append(jsonData);
		}
		return results.toString();
	}

	/**
	 * Fetches files and update those files in VA node and synchronizing files on
	 * Member nodes
	 * 
	 * @param file
	 *            file name is passed
	 * @return true if downloaded from primary vm and synchronized successfully.
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public boolean fetchFilesFromPrimary(String file)
			throws MalformedURLException, Exception {
		return fetchFilesFromPrimary(file, true);
	}

	/**
	 * Fetches files and update those files in VA node and synchronizing files on
	 * Member nodes
	 * 
	 * @param filename
	 *            file name is passed
	 * @param sync
	 *            if true the downloaded file is synchronized with the member
	 *            nodes
	 * @return true if downloaded from primary vm and synchronized successfully.
	 * @throws MalformedURLException
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	public boolean fetchFilesFromPrimary(String filename, boolean sync)
			throws MalformedURLException, FileNotFoundException, Exception {
		boolean success = false;
		String destFileName;
		// The local name is the text before the first "/", so "a/b" saves as "a". A name that
		// starts with "/" gives an empty local name.
		if (filename.contains("/")) {
			destFileName = filename.split("/")[0];
		} else {
			destFileName = filename;
		}

		// Encoding happens after the local name is taken and covers the whole id, so "a/b" is
		// requested as "a%2Fb". The url must already end with a separator, since the id is
		// appended with none.
		filename = URLEncoder.encode(filename, "UTF-8");

		String urlString = url + filename;

		SecuredDownloadClient client = new SecuredDownloadClient();
		success = client.sendRequest(new URL(urlString), user, password,
				destFileName);

		if (success) {
			// Sync runs only after a successful download, and its result replaces the download
			// result.
			if (sync) {
				success = saveFileInMemberNode(destFileName);
			}
		}
		return success;
	}

	/**
	 * Downloads snapshot from primary node
	 * @param filename Name of snapshot
	 * @param sync if  set to true synchronizes file with member
	 * @return true if file downloaded successfully else return false
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public boolean fetchSnapshotFromPrimary(String filename, boolean sync)
			throws MalformedURLException, Exception {
		boolean success = false;
		String destFileName;
		if (filename.contains("/")) {
			destFileName = filename.split("/")[0];
		} else {
			destFileName = filename;
		}

		// Unlike fetchFilesFromPrimary, the snapshot name is appended without URL encoding, so any
		// "/" stays a path separator.
		String urlString = url + filename;

		SecuredDownloadClient client = new SecuredDownloadClient();
		success = client.sendRequest(new URL(urlString), user, password,
				destFileName);
		if (success) {
			if (sync) {
				success = saveFileInMemberNode(destFileName);
			}
		}
		return success;
	}

	/**
	 * Downloads files from primary node and saves it to specified directory.
	 * @param fileId unique identifier of file. i.e. mf/<filename>
	 * @param destFileName destination path along with file name
	 * @param sync if true synchronises node with the cluster
	 * @return true if file downloaded successfully else returns false
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public boolean downloadFilesFromPrimary(String fileId,
			String destFileName, boolean sync) throws MalformedURLException,
			Exception {
		boolean success = false;
		fileId = URLEncoder.encode(fileId, "UTF-8");

		String urlString = url + fileId;

		SecuredDownloadClient client = new SecuredDownloadClient();
		success = client.sendRequest(new URL(urlString), user, password,
				destFileName);

		if (success) {
			if (sync) {
				success = saveFileInMemberNode(destFileName);
			}
			// Logged for every successful download, even when the sync that precedes it failed.
			IdentityUtils.logevent("CWSVA0052I", MESA_CATALOG_ID,
					new String[] { "customfile", destFileName });
		}
		return success;
	}

	/**
	 * synchronizing files on Member nodes
	 * 
	 * @param file
	 *            file name is passed
	 * @return true when file is synchronized successfully else false
	 * @throws Exception
	 */
	private boolean saveFileInMemberNode(String file) throws Exception {
		final String method = "saveFileInMemberNode";
		_logger.entry(method);
		boolean success = true;
		// A non-zero return code from the command counts as failure. Both log lines look the file
		// up in ClusterFileList.properties only for display.
		String[] args = { "mesa_config", "identity.cluster_file_sync", file };
		// file name is passed to identitycommand in order to synchronize file
		// with member.
		int retCode = new IdentityCommand(args).getRC();
		if (retCode != 0) {
			_logger.error(
					method,
					"File synchronization failed for file : "
							+ helper.getPropertyValues(
									"/opt/IBM/identity/cluster/ClusterFileList.properties",
									file));
			success = false;

		} else {
			_logger.info(
					method,
					"File synchronization completed successfully for file : "
							+ helper.getPropertyValues(
									"/opt/IBM/identity/cluster/ClusterFileList.properties",
									file));
		}
		return success;
	}

	/**
	 * Fetches Json data based on url which calls restAPI
	 * 
	 * @return jsonDetail an JsonArray object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public JsonArray getLocalConfigurationDetail() throws MalformedURLException,
			Exception {
		JsonObject jsonObject = null;
		JsonArray jsonArray;
		try {
			// Same array-then-object fallback as getConfigurationDetail; an object response is
			// fetched twice.
			jsonArray = parser.parse(getLocalConfigurationDetailAsString())
					.getAsJsonArray();
		} catch (Exception e) {
			jsonArray = new JsonArray();
			jsonObject = parser.parse(getLocalConfigurationDetailAsString())
					.getAsJsonObject();
			jsonArray.add(jsonObject);
		}
		return jsonArray;

	}

	/**
	 * 
	 * Converts String to IdentityJson
	 * 
	 * @return an IdentityJson object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public IdentityJson getLocalConfigurationDetailAsJson()
			throws MalformedURLException, Exception {
		return new IdentityJson(
				getLocalConfigurationDetailAsString());
	}

	/**
	 * Fetches Json data based on url which calls restAPI
	 * 
	 * @return jsonData An jsonString object will be returned
	 * @throws MalformedURLException
	 * @throws Exception
	 */
	public String getLocalConfigurationDetailAsString()
			throws MalformedURLException, Exception {
		StringBuffer results = new StringBuffer(1024);
		// Same URL and credentials as getConfigurationDetailAsString, but sent through RestClient
		// instead of SecuredRestClient.
		RestClient client = new RestClient();
		InputStream in = client.sendRequest(new URL(url), "GET", user, password,
				null);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String jsonData = null;
		while ((jsonData = reader.readLine()) != null) {
			results.append(jsonData);
		}

		return results.toString();
	}

}
