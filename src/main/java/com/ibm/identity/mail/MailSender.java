/*
 * Sends HTML mail through JavaMail. The eight-argument sendMail first checks that server and
 * sender are set, then builds session properties (SSL mode, timeout, auth) on a copy of the system
 * properties. Next it makes a session, with a password authenticator only when both user and
 * password are present. It then builds a single-part multipart message that goes from and to
 * mailFrom and sends it with Transport. The result is true only when Transport.send returns
 * without an exception; messaging and encoding errors are logged and reported as false.
 */
package com.ibm.identity.mail;

import com.ibm.identity.utils.IdentityLogger;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends Email with JAVAMAIL API.
 */
public class MailSender {

    protected final IdentityLogger _logger = IdentityLogger.getLogger(MailSender.class);

    public MailSender()
    {

    }

    public boolean sendMail(String subject, String body)
    {
        final String methodName = "sendEmail";
        _logger.entry(methodName);

        boolean status = false;

        _logger.exit(methodName);
        return status;
    }

    /**
     * Sends mail to the configured sender address.
     */
    public boolean sendMail(String mailServer, int port, String mailFrom, String mailUser, String mailPwd, boolean useSSL, String subject, String body)
    {
        final String methodName = "sendEmail";
        _logger.entry(methodName);

        boolean status = false;
        Message message;
        InternetHeaders headers;

        // MailUtils is built before validation but is only used in the SSL branch.
        MailUtils mailUtils = new MailUtils(mailServer, Integer.toString(port));

        if(!validateInput(mailServer, mailFrom))
        {
            _logger.error(methodName, "Invalid values specified from mailServer and mailFrom.");
            return status;
        }

        // A clone is used so the SMTP settings below do not change the JVM-wide system properties.
        Properties props = (Properties) System.getProperties().clone();
        props.put("mail.smtp.host", mailServer);
        props.put("mail.smtp.port", port);

        if(useSSL) {
            props.put("mail.smtp.debug", "true");
            props.put("mail.transport.protocol", "smtp");

            // An empty result from validateSTARTSSLConnection selects STARTTLS on the plain port;
            // any other result selects implicit SSL.
            if (mailUtils.validateSTARTSSLConnection().equals("")) {
                //STARTTLS is applicable
                props.put("mail.smtp.ssl.enable", "false");
                props.put("mail.smtp.starttls.enable", "true");
            } else {
                //Implicit SSL
                props.put("mail.smtp.ssl.enable", "true");
                props.put("mail.smtp.starttls.enable", "false");
            }
            //This timeout value is in milli seconds
            props.put("mail.smtp.timeout","30000");
        }

        // Auth is switched on by the password alone; getSession additionally needs a user name
        // before it attaches an authenticator.
        if(mailPwd!=null && !mailPwd.isEmpty()) {
            props.put("mail.smtp.auth", true);
        }

        Session session = getSession(props, mailUser, mailPwd);

        message = new MimeMessage(session);
        headers = new InternetHeaders();
        // These headers go into the body part below, giving it an HTML UTF-8 content type.
        headers.addHeader("Content-type", "text/html; charset=UTF-8");

        try {
            message.setFrom(new InternetAddress(mailFrom));
            //The sender address is also used as the recipient.
            InternetAddress mailRecipient = new InternetAddress(mailFrom);
            message.addRecipient(Message.RecipientType.TO, mailRecipient);
            message.setSubject(subject);

            // getBytes("UTF-8") is what can raise UnsupportedEncodingException; setContent then
            // sets the body string as text/html content.
            MimeBodyPart mimeBodyPart = new MimeBodyPart(headers, body.getBytes("UTF-8"));
            mimeBodyPart.setContent(body, "text/html");

            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(mimeBodyPart);
            message.setContent(multipart);
            Transport.send(message);
            // Reached only when every step above, including the send, completed without throwing.
            status = true;

        } catch (MessagingException e) {
            _logger.error(methodName, "Failed to create or send email.", e);
        } catch (UnsupportedEncodingException e) {
            _logger.error(methodName, "Email body is not in UTF-8 format", e);
        }

        _logger.exit(methodName);
        return status;
    }

    private boolean validateInput(String mailServer, String mailFrom){

        final String methodName = "validateInput";
        _logger.entry(methodName);

        boolean status = false;

        // Both values must be non-null and non-empty; for example, server "smtp.local" with an
        // empty from fails.
        if(mailServer!=null && !mailServer.isEmpty() && mailFrom!=null && !mailFrom.isEmpty())
        {
            status = true;
        }

        _logger.exit(methodName);
        return status;
    }

    /**
     * If mail username and password are not empty, PasswordAuthenticator is associated with session object.
     *
     * @return - Mail Server session object.
     */
    private Session getSession(Properties props, String mailUser, String mailPwd){

        Session session;
        Authenticator auth = null;

        // Needs both user and password non-empty; otherwise auth stays null and the session has no
        // authenticator.
        if(mailUser!=null && !mailUser.isEmpty() && mailPwd!=null && !mailPwd.isEmpty()) {

            auth = new Authenticator() {
                protected PasswordAuthentication getPasswordAuthentication() {
                    // The user name is trimmed but the password is used as given.
                    return new PasswordAuthentication(mailUser.trim(), mailPwd);
                }
            };
        }
        // A new Session is created on each call, built from these properties and the optional
        // authenticator.
        session = Session.getInstance(props, auth);

        return session;
    }
}
