/*
 * Builds an HTML notification mail from an event code and hands it to MailSender. Both public send
 * methods go through prepareAndSendMail, which calls getMailContent; that in turn uses
 * prepapreEmailData to choose subject, body and details from params[0]. getMailContent then adds a
 * greeting and a link to the appliance built from the local host name. A boolean flag picks the
 * two-argument MailSender.sendMail, or the eight-argument one fed by a new MailDetailsProvider.
 * Failures are logged and reported as a false result rather than thrown, and main passes the
 * command-line arguments straight through as params.
 */
package com.ibm.identity.mail;

import com.ibm.identity.utils.IdentityLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

// This class sends notification mails based on an event code
public class EMailer {

    protected final IdentityLogger _logger = IdentityLogger.getLogger(EMailer.class);

    /**
     * Fetch HostName for the appliance
     */
    private String getHostName()
    {
        // Starts empty so that a failed lookup returns "" rather than null; getApplianceURL then
        // leaves the link empty.
        String host="";

        try {
            host= InetAddress.getLocalHost().getHostName();

        } catch (UnknownHostException e) {
            _logger.error("getHostName", "Failed to fetch hostname, to add in email.", e);
        }

        return host;
    }

    private String getApplianceURL()
    {
        String host="", link="";

        host = getHostName();

        if(host!=null && !host.isEmpty()) {
            link = "https://" + host + ":9443";
        }

        return link;
    }

    /**
     * Defines subject and body of the mail, based on status code received.
     * @param params - status code and values for any dyanmic variable.
     */
    private ArrayList<String> prepapreEmailData(String params[]){

        ArrayList<String> emailData = new ArrayList<String>();

        String subject ="", body ="", details ="";

        // params must hold at least one element, and params[0] must not be null: an empty array
        // throws ArrayIndexOutOfBoundsException and a null String in a switch throws
        // NullPointerException.
        switch (params[0]) {

            case "profilesStopped":
                subject = "PIM Functionality on a node stopped!";                        
                body =  "The IBM Security Identity Manager functionality is affected because of some errors."
                       +"<BR>The access to business functionality is stopped. You can access the virual appliance console by using following link."
                       +"<BR>See the Troubleshooting Guide to resolve the errors."
                       +"<BR>The business functionality is automatically restored when all the dependencies work normally."
                       +"<BR><BR>";
                        
                break;

            case "profilesReStarted":
                subject = "PIM Functionality on a node restored";
                body =  "The IBM Security Identity Manager functionality is restored."
                       +"<BR><BR>";
                
                break;

            case "CertificateExpiry":
                subject = "Certificate expiry notification";
                // The expiry text is passed in by the caller as params[1]; without it the body
                // stays empty.
                body = params.length>=2?params[1]:"";
                break;

            case "ConfigFailed":
                subject = "Notification: Appliance Configuration Status [AUTO]";
                body = "<b>Status:</b> Appliance configuration failed. Please check logs for more details. <br> ";
                details = "<b>Suggested action:</b> To check logs, Go to: <i>Manage > Log Retrieval and Configuration </i><br>";

                break;

            // HighDiskUsage, PIMServerStatus and any unknown code leave subject, body and details
            // empty, so the mail carries only the greeting and URL footer.
            case "HighDiskUsage":
                break;

            case "ClusterConfigComplete":
                subject = "Notification: Appliance Configuration Status [AUTO]";
                body = "<b>Status:</b> Appliance configuration completed successfully. Appliance has been successfully configured as secondary/member node<br> ";
                break;

            case "AdvancedConfigComplete":
                subject = "Notification: Appliance Configuration Status [AUTO]";
                body = "<b>Status:</b> Appliance configuration completed successfully.<br> ";
                break;

            case "PIMServerStatus":
                break;

            case "BackupNode_Sync_Snapshot_Failed":
                subject = "Notification: Backup node sync failed [AUTO]";

                body = "<b>Status:</b> Unable to sync snapshot with primary node.<br>";
                details = "<b>Suggested action:</b> Check network connectivity between backup node and primary node or manually retry create snapshot on backup node.<br>";

                break;

            default:
                break;

        }

        // The order is fixed: index 0 is the subject, 1 the body and 2 the details, and
        // getMailContent reads them by these positions.
        emailData.add(subject);
        emailData.add(body);
        emailData.add(details);

        return emailData;
    }

    /**
     * Creates content (subject and body) of the mail to be delivered.
     * @param params - status code and values for any dyanmic variable.
     */
    private String[] getMailContent(String params[])
    {
        final String methodName = "getMailContent";
        _logger.entry(methodName);

        String[] details = new String[2];
        String subject="", body="";

        ArrayList<String> emailData = prepapreEmailData(params);
        
        body = "Dear Administrator, <br><br>"+ emailData.get(1);
        // Details follow the body directly; codes that set no details add an empty string here.
        if(emailData.size() > 2){
            body +=  emailData.get(2);
        }
        body +="<b>URL:</b> <a href='"+getApplianceURL()+"'>"+getHostName()+"</a><br><br>* Auto generated Email";
        subject = emailData.get(0);

        details[0] = subject;
        details[1] = body;

        _logger.exit(methodName);
        return details;
    }

    /**
     * Defines type of mailsender, based on useLiberty flag.
     * If useLiberty is true, subject and body of mail are passed to MailSender.sendMail(subject, body), else
     * MailDetailsProvider is called to fetch mail details like server, port etc.
     */
    private boolean prepareAndSendMail(String[] params, boolean useLiberty)
    {
        final String methodName = "prepareAndSendMail";
        _logger.entry(methodName);

        boolean status = false;

        String[] mailDetails = getMailContent(params);

        MailSender mailSender =  new MailSender();

        try {

            // The flag only chooses which MailSender overload is called; the subject and body are
            // the same either way.
            if(useLiberty) {
                status = mailSender.sendMail(mailDetails[0], mailDetails[1]);
            } else {
                // The constructor reads the mail policy at once and can throw, for example on a
                // bad port value; this is caught below and status stays false.
                MailDetailsProvider mailConfig = new MailDetailsProvider();
                status = mailSender.sendMail(mailConfig.getServer(), mailConfig.getPort(), mailConfig.getFrom(),
                        mailConfig.getUser(), mailConfig.getPasswd(), mailConfig.isSSL(),
                        mailDetails[0], mailDetails[1]);
            }

        } catch (Exception e) {
            // Catches any exception from building the config or sending, so callers only ever see
            // a false result.
            _logger.error(methodName, "Failed to fetch email configuration.", e);
        }

        _logger.exit(methodName);
        return status;
    }

    /**
     * @param params - status code and values for any dyanmic variable.
     */
    public boolean sendMailUsingLiberty(String params[])
    {
        return prepareAndSendMail(params, true);
    }

    /**
     * Default method to send mails
     */
    public boolean sendMail(String params[])
    {
        return prepareAndSendMail(params, false);
    }

    /**
     *
     * Main method. The first argument is the status code.
     *
     */
    public static void main (String[] args)
    {
        // Guards the params[0] read in prepapreEmailData; without an event code nothing is sent.
        if(args.length <1){
            System.out.println("Expecting the following args:");
            System.out.println("java <purpose>");
            return;
        }

        EMailer e = new EMailer();
        e.sendMail(args);
    }
}
