/*
 * Exercises the mail connection checker, the mailer and two certificate-expiry jobs as separate
 * processes through JobRunner, against one shared MailServer. The server opens a STARTTLS listener
 * with the keystore the jobs trust, and a second one with GreenMail's bundled keystore, which the
 * jobs do not accept. Each test first empties every mailbox, so mail counts cover only that test.
 * The expiry jobs leave "<alias>-expiry" files in the configuration folder, each holding a day
 * count. The days method reads them back, and stop deletes the three aliases these tests create.
 */
package com.ibm.identity.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeout;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.identity.JobRunner;
import com.ibm.identity.isig.utils.IgiCertificateDetails;
import com.ibm.identity.utils.CertificateDetails;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

/** The mail and certificate-expiry jobs against a real SMTP server (MailServer) and the stand-in's keystores (40-mail.sh). */
class MailJobsTest {

	/**
	 * Mail policy the mailer reads; one test rewrites its port attribute and writes the old text
	 * back in a finally block.
	 */
	private static final Path POLICY = Path.of("/etc/policies/cml/identity/common/mail/mail1_0_0.xml");
	private static final Path CONF = Path.of("/home/www-data/ispim-configuration");
	private static MailServer server;
	/**
	 * Port the server picks for the untrusted listener, since startTls is given port 0.
	 */
	private static int untrusted;

	@BeforeAll
	static void start() throws Exception {
		server = new MailServer();
		server.startTls(3587, new FileInputStream(MailServer.KEYSTORE));
		untrusted = server.startTls(0, GreenMail.class.getClassLoader().getResourceAsStream("greenmail.p12"));
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		// extregcert is not listed because the certificate job is expected to delete that file
		// itself.
		for (String alias : new String[] { "default", "tdisslcert", "lmi" }) {
			Files.deleteIfExists(CONF.resolve(alias + "-expiry"));
		}
	}

	@BeforeEach
	void emptyMailbox() throws Exception {
		server.greenMail.purgeEmailFromAllMailboxes();
	}

	/**
	 * Runs one MailUtils check against localhost and returns the trimmed stdout. A successful
	 * connection gives "MailConnectionStatus:" with nothing after the colon.
	 */
	private static String status(String test, int port) throws Exception {
		return JobRunner.run(MailUtils.class, test, "localhost", Integer.toString(port)).out.trim();
	}

	/**
	 * Also serves as an assertion: mails(0) fails if any message arrived.
	 */
	private static MimeMessage[] mails(int count) throws Exception {
		MimeMessage[] mails = server.greenMail.getReceivedMessages();
		assertEquals(count, mails.length);
		return mails;
	}

	/**
	 * Only the first recipient is compared, and the whole body is printed if the text is not
	 * found.
	 */
	private static void assertMail(MimeMessage mail, String subject, String text) throws Exception {
		assertEquals(subject, mail.getSubject());
		assertEquals(MailServer.USER, mail.getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(mail).contains(text), GreenMailUtil.getBody(mail));
	}

	/**
	 * Throws if the file is missing or does not hold a whole number.
	 */
	private static long days(String alias) throws Exception {
		return Long.parseLong(Files.readString(CONF.resolve(alias + "-expiry")).trim());
	}

	@Test
	void mailUtilsTestsSslAndStartTlsConnections() throws Exception {
		assertEquals("MailConnectionStatus:", status("testMailSSLConnection", 3465));
		assertEquals("MailConnectionStatus:", status("testMailSTARTTLSConnection", 3587));
		// Asking for STARTTLS on the SSL port counts as an unreachable host, not as a certificate
		// problem.
		assertEquals("MailConnectionStatus:ispim.host_not_reachable", status("testMailSTARTTLSConnection", 3465));
		assertEquals("MailConnectionStatus:SSL_Cert_Unaccepted", status("testMailSTARTTLSConnection", untrusted));
		// GreenMail's plain SMTP port offers no STARTTLS: answered without waiting for the server to drop the connection
		assertEquals("MailConnectionStatus:ispim.host_not_reachable",
				assertTimeout(Duration.ofSeconds(10), () -> status("testMailSTARTTLSConnection", server.greenMail.getSmtp().getPort())));
		// Binding port 0 and closing the socket at once yields a loopback port that most likely
		// has nothing listening on it.
		int closed;
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = socket.getLocalPort();
		}
		assertEquals("MailConnectionStatus:ispim.host_not_reachable", status("testMailSSLConnection", closed));
	}

	@Test
	void emailerSendsOverSslAndStartTls() throws Exception {
		JobRunner.run(EMailer.class, "ConfigFailed");
		JobRunner.run(EMailer.class, "CertificateExpiry", "LMI certificate expires in 3 day(s).");
		String policy = Files.readString(POLICY);
		try {
			// Moving the policy to the STARTTLS port sends the third mail over STARTTLS, while the
			// first two go over SSL.
			Files.writeString(POLICY, policy.replace("port=\"3465\"", "port=\"3587\""));
			JobRunner.run(EMailer.class, "ClusterConfigComplete");
		} finally {
			Files.writeString(POLICY, policy);
		}
		// Messages come back in the order they were received, matching the three runs above.
		MimeMessage[] mails = mails(3);
		assertMail(mails[0], "Notification: Appliance Configuration Status [AUTO]", "Appliance configuration failed.");
		assertMail(mails[1], "Certificate expiry notification", "<br><br>LMI certificate expires in 3 day(s).<b>URL:</b>");
		assertMail(mails[2], "Notification: Appliance Configuration Status [AUTO]", "configured as secondary/member node");
	}

	@Test
	void certificateDetailsMarksNearExpiryAndMailsTheLastWeek() throws Exception {
		// A stale marker for an alias the job does not keep; the no-mail run must remove it.
		Files.writeString(CONF.resolve("extregcert-expiry"), "3\n");
		JobRunner.run(CertificateDetails.class, "no-mail");
		mails(0);
		assertFalse(Files.exists(CONF.resolve("extregcert-expiry")));
		// The tdisslcert marker falls between 8 and 29 days and the default marker within the last
		// week, so only default is mailed below.
		assertTrue(days("tdisslcert") > 7 && days("tdisslcert") < 30);
		assertTrue(days("default") <= 7);

		JobRunner.run(CertificateDetails.class);
		// The text holds two spaces before "for", followed by the day count read from the marker.
		assertMail(mails(1)[0], "Certificate expiry notification", "Application Server certificate  for "
				+ InetAddress.getLocalHost().getHostName() + " expires in " + days("default") + " day(s).");
	}

	@Test
	void igiCertificateDetailsChecksTheIgiAndLmiStores() throws Exception {
		// Removed first so that the default value read below comes from this job's run.
		Files.deleteIfExists(CONF.resolve("default-expiry"));
		// With two arguments no mail is sent; with only the password, below, exactly one mail is.
		JobRunner.run(IgiCertificateDetails.class, "x", "igipass");
		mails(0);
		assertTrue(days("lmi") > 7 && days("lmi") < 30);
		assertTrue(days("default") <= 7);

		JobRunner.run(IgiCertificateDetails.class, "igipass");
		assertMail(mails(1)[0], "Certificate expiry notification", "IGI certificate  for "
				+ InetAddress.getLocalHost().getHostName() + " expires in " + days("default") + " day(s).");
	}
}
