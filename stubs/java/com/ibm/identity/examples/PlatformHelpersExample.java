// Stand-in for the appliance platform's request handlers that call this project's helpers (see below).
package com.ibm.identity.examples;

import com.ibm.identity.isig.utils.IgiAdvancedConfigurationUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.openidauth.ProductOIDCAuthenticationHelper;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.UploadHelper;
import com.ibm.mesa.servlet.MesaRequest;
import com.ibm.mesa.servlet.MesaResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

/**
 * Stand-in for the appliance platform's request handlers that call this project's helpers: it builds the
 * MesaRequest/MesaResponse the platform hands them (over minimal servlet objects) and the FileItem of an
 * uploaded file, calls the helpers and prints each result as "name: value".
 * Arguments, one of:
 *   oidc &lt;file to export&gt;: the OpenID helpers and exportFile
 *   request &lt;Request-ID&gt; &lt;JSON body&gt; &lt;remote address&gt;: JSonUtils and ClusterHelper.isInternalClusterCall
 *   upload &lt;file type&gt; &lt;file&gt;: UploadHelper and FileServices.uploadFile
 *   unzip &lt;zip file&gt;: FileServices' temporary files, unzip and writeFileToResponse
 *   configure: IgiAdvancedConfigurationUtils (its POSTs go to this node's REST API)
 *   restart: IsigHelper.restartIgiServers
 */
public class PlatformHelpersExample {

	public static void main(String[] args) throws Exception {
		switch (args[0]) {
		case "oidc":
			ProductOIDCAuthenticationHelper oidc = new ProductOIDCAuthenticationHelper();
			print("OIDCConfigured", OpenIDAuthUtils.isOIDCConfigured());
			print("providers", String.join(",", OpenIDAuthUtils.getProviderArray()));
			print("checkSums", oidc.getCheckSumJson());
			print("externalOIDCConfigured", oidc.isExternalOIDCConfigured());
			print("lmiAuthConfigured", oidc.isLmiAuthConfigured());
			print("LTPASSOConfigured", oidc.isLTPASSOConfigured());
			Response export = new Response();
			oidc.exportFile(export.mesa, args[1]);
			print("export", export);
			break;
		case "request":
			MesaRequest request = request(args[1], args[2], args[3]);
			IdentityJson json = JSonUtils.getJsonFromRequest(request);
			print("json", json);
			print("internalClusterCall", new ClusterHelper().isInternalClusterCall(request));
			print("response", json == null ? JSonUtils.getErrorMessage(400, "invalid_json", true)
					: JSonUtils.formatResponse(json.toString(), "items"));
			break;
		case "upload":
			if (!UploadHelper.isKnownFileType(args[1])) {
				print("response", JSonUtils.getErrorMessage(400, "unknown_file_type"));
				break;
			}
			String name = UploadHelper.getFileName(args[1]);
			String path = UploadHelper.getFilePath(args[1]) + "/" + (name == null ? new File(args[2]).getName() : name);
			print("uploaded", FileServices.uploadFile(item(args[2]), path));
			print("response", JSonUtils.getSuccessMessage(200, path));
			break;
		case "unzip":
			String zip = new File(args[1]).getName();
			String target = zip.replaceAll("\\.zip$", "");
			print("uploaded", FileServices.uploadFileToTempLoc(item(args[1]), zip));
			print("unzipped", FileServices.unzipFileToTempDir(zip, target));
			FileServices.removeTempFile(zip);
			String list = target + ".lst";
			print("listCreated", FileServices.createTempFile(list));
			String[] files = new File("/userdata/tmp/" + target).list();
			if (files != null) {
				Arrays.sort(files);
				for (String file : files) {
					FileServices.writeToTempFile(list, file + "\n", true);
				}
			}
			Response content = new Response();
			FileServices.writeFileToResponse(content.mesa, "/userdata/tmp/" + list);
			print("list", content);
			FileServices.removeTempFile(list);
			break;
		case "configure":
			print("datastoreInput", new IgiAdvancedConfigurationUtils().getIsigDatastoreInput());
			print("configureIdentityDatastore", IgiAdvancedConfigurationUtils.configureIdentityDatastore());
			print("configureApplicationInterface", IgiAdvancedConfigurationUtils.configureApplicationInterface());
			break;
		case "restart":
			print("restartIgiServers", IsigHelper.restartIgiServers());
			break;
		default:
			System.out.println("unknown request " + args[0]);
		}
	}

	static void print(String name, Object value) {
		System.out.println(name + ": " + value);
	}

	/** A request from remoteAddr to this node's loopback address, with the Request-ID header and the body. */
	public static MesaRequest request(String requestId, String body, String remoteAddr) {
		return new MesaRequest((HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, a) -> {
					// Only these four calls are answered, unlike a container's request: any other
					// method throws UnsupportedOperationException, getHeader knows only
					// Request-ID, and getLocalAddr is always 127.0.0.1.
					switch (method.getName()) {
					case "getHeader":
						return "Request-ID".equalsIgnoreCase((String) a[0]) ? requestId : null;
					case "getReader":
						return new BufferedReader(new StringReader(body));
					case "getRemoteAddr":
						return remoteAddr;
					case "getLocalAddr":
						return "127.0.0.1";
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				}));
	}

	/** The uploaded file as the platform's multipart parser hands it on. */
	public static FileItem item(String path) throws Exception {
		File file = new File(path);
		FileItem item = new DiskFileItemFactory().createItem("file", "application/octet-stream", false, file.getName());
		try (OutputStream out = item.getOutputStream()) {
			Files.copy(file.toPath(), out);
		}
		return item;
	}

	/** A response that keeps its headers and body. */
	static class Response {
		final Map<String, String> headers = new TreeMap<String, String>();
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final PrintWriter writer = new PrintWriter(body);
		final MesaResponse mesa = new MesaResponse((HttpServletResponse) Proxy.newProxyInstance(
				HttpServletResponse.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class }, (proxy, method, a) -> {
					// Unlike a container's response, any other method (setStatus, addHeader)
					// throws here, and both getWriter and getOutputStream may be used, where a
					// container throws IllegalStateException on the second.
					switch (method.getName()) {
					case "setContentType":
						headers.put("Content-Type", (String) a[0]);
						return null;
					case "setHeader":
						headers.put((String) a[0], (String) a[1]);
						return null;
					case "getWriter":
						return writer;
					case "getOutputStream":
						return new ServletOutputStream() {
							public void write(int b) {
								body.write(b);
							}

							public boolean isReady() {
								return true;
							}

							public void setWriteListener(WriteListener listener) {
							}
						};
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				}));

		public String toString() {
			writer.flush();
			return headers + " " + body;
		}
	}
}
