package com.ibm.identity.mail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The mail server of the mail tests, on 127.0.0.1: GreenMail with SMTPS on 3465 and plain SMTP, with the key that
 * stubs/appliance/setup.d/40-mail.sh makes. GreenMail has no STARTTLS, so a front port offers it, upgrades the
 * connection and then relays it to GreenMail's SMTP port.
 */
final class MailServer {

	static final String KEYSTORE = "/var/lib/appliance-standin/mail-server.p12";
	static final String USER = "admin@localhost";
	private static final char[] PWD = "changeit".toCharArray(); // GreenMail's default keystore password

	final GreenMail greenMail;
	private final List<ServerSocket> fronts = new ArrayList<>();

	MailServer() {
		// Set before GreenMail is built, so its SMTPS port serves the key from KEYSTORE.
		System.setProperty("greenmail.tls.keystore.file", KEYSTORE);
		// Plain SMTP takes any free port. Only the STARTTLS relay connects to it.
		greenMail = new GreenMail(new ServerSetup[] { new ServerSetup(3465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS),
				new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP) });
		greenMail.setUser(USER, USER, "MailAdm1n");
		greenMail.start();
	}

	/** Opens a port (0: any) that offers STARTTLS with the key in the keystore; returns the port. */
	int startTls(int port, InputStream keystore) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(keystore, PWD);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PWD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		fronts.add(front);
		new Thread(() -> {
			// accept throws once stop closes the socket, which ends this loop.
			while (!front.isClosed()) {
				try {
					Socket client = front.accept();
					// One thread per client, so a hanging session does not block new ones.
					new Thread(() -> relay(client, tls)).start();
				} catch (IOException e) {
					// closed
				}
			}
		}).start();
		return front.getLocalPort();
	}

	private void relay(Socket client, SSLContext tls) {
		// Both sockets close when relaying ends, whichever side stops first.
		try (client; Socket smtp = new Socket(InetAddress.getLoopbackAddress(), greenMail.getSmtp().getPort())) {
			// ISO-8859-1 maps each byte to one char, so SMTP lines pass through unchanged.
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
			Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.ISO_8859_1);
			out.write("220 localhost ESMTP\r\n");
			out.flush();
			String line;
			// Before STARTTLS only EHLO is answered, offering STARTTLS. Every other command gets
			// 530.
			while ((line = in.readLine()) != null && !line.equalsIgnoreCase("STARTTLS")) {
				out.write(line.toUpperCase().startsWith("EHLO") ? "250-localhost\r\n250 STARTTLS\r\n" : "530 STARTTLS first\r\n");
				out.flush();
			}
			if (line == null) {
				return;
			}
			out.write("220 Ready to start TLS\r\n");
			out.flush();
			// This overload wraps the accepted socket as the TLS server side. true closes the
			// plain socket along with it.
			SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, true);
			secure.startHandshake();
			InputStream greenMailIn = smtp.getInputStream();
			for (int c = 0; c != '\n' && c != -1; c = greenMailIn.read()) {
				// GreenMail's greeting: the client had the front's
			}
			// Client-to-GreenMail runs on its own thread and GreenMail-to-client on this one, so
			// the relay ends when GreenMail closes.
			new Thread(() -> {
				try {
					secure.getInputStream().transferTo(smtp.getOutputStream());
				} catch (IOException e) {
					// closed
				}
			}).start();
			greenMailIn.transferTo(secure.getOutputStream());
		} catch (IOException e) {
			// the client went away
		}
	}

	void stop() throws IOException {
		// Closing the fronts ends their accept loops before GreenMail stops.
		for (ServerSocket front : fronts) {
			front.close();
		}
		greenMail.stop();
	}
}
