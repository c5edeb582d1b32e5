/*
 * Command-line entry that asks IdentityHelper to create and download a snapshot and logs success
 * when the result is "OK". Any other result runs an IdentityCommand to send a failure mail and
 * logs the error text. Exceptions are only logged, so main returns normally either way.
 */
package com.ibm.identity.utils;

public class SyncPrimaryNodeSnapshots {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SyncPrimaryNodeSnapshots.class);

	public static void main(String args[]) {

		String sourceMethod = "SyncPrimaryNodeSnapshots.main";

		_logger.entry(sourceMethod);

		try {

			IdentityHelper helper = new IdentityHelper();
			String snapshotResult = helper.createAndDownloadSnapshot("Scheduled snapshot for backup node only.");

			if (snapshotResult.equals("OK"))
				_logger.info(sourceMethod, "Snapshot has been successfully downloaded to /var/support/");

			else {
				String[] snapshotArguments = {"mesa_config", "send_mail", "BackupNode_Sync_Snapshot_Failed"};
				// A return code of 0 counts as the mail having been sent; any other code is logged
				// as a failure.
				if(new IdentityCommand(snapshotArguments).getRC() == 0)
					_logger.info(sourceMethod, "Email notification sent for: " + snapshotArguments[2]);
				else
					_logger.error(sourceMethod, "Email notification send failed for: " + snapshotArguments[2]);
				_logger.error(sourceMethod, "Failed to create/download snapshot. Error: " + snapshotResult);
			}
		} catch (Exception e) {
			_logger.error(sourceMethod, "Unable to validate node status", e);
		}

		_logger.exit(sourceMethod);
	}
}
