// Stand-in for the IBM DB2 JDBC driver class com.ibm.db2.jcc.am.DisconnectNonTransientConnectionException
// (the driver is not part of this build): the exception type this project catches.
package com.ibm.db2.jcc.am;

import java.sql.SQLNonTransientConnectionException;

public class DisconnectNonTransientConnectionException extends SQLNonTransientConnectionException {

	private static final long serialVersionUID = 1L;

	public DisconnectNonTransientConnectionException(String reason) {
		super(reason);
	}
}
