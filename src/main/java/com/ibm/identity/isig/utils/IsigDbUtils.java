package com.ibm.identity.isig.utils;

/**
 * Holds the schema user names and their error message keys for one database type, fixed at
 * construction. The setters allow individual values to be overridden afterwards.
 */
public class IsigDbUtils {
	
	private String aaUser;
	private String ideasUser;
	private String connUser;
	private String reportUser;
	private String quartzUser;
	private String itimUser;
	private String igacore;
	private String igaadm;
	private String aaUserMsg;
	private String ideasUserMsg;
	private String connUserMsg;
	private String reportUserMsg;
	private String quartzUserMsg;
	private String itimUserMsg;
	private String igacoreMsg;
	private String igaadmnMsg;
	/**
	 * The constructor leaves this null. setConnectionError must run before any message getter that
	 * compares against it.
	 */
	private String connectionError;

	/**
	 * dbType must not be null, because equals is called on it and a null value throws
	 * NullPointerException.
	 */
	public IsigDbUtils(String dbType){
		// The comparison is exact and case-sensitive, so "ibm_db" or "IBM_DB " falls through to
		// the Oracle branch.
		if (dbType.equals("IBM_DB")) {
			setAaUser(IsigConstants.IDEAS_DB2_USER_AA);
			setIdeasUser(IsigConstants.IDEAS_DB2_USER_IDEAS);
			setConnUser(IsigConstants.IDEAS_DB2_USER_CONN);
			setReportUser(IsigConstants.IDEAS_DB2_USER_REP);
			setQuartzUser(IsigConstants.IDEAS_DB2_USER_QRZ);
			setItimUser(IsigConstants.IDEAS_DB2_USER_ITIMUSER);
			setIgacore(IsigConstants.IDEAS_DB2_USER_IGACORE);
			setIgaadm(IsigConstants.IDEAS_DB2_USER_IGAADMIN);
			setAaUserMsg(IsigConstants.IDEAS_DB2_USER_AA_MSG);
			setIdeasUserMsg(IsigConstants.IDEAS_DB2_USER_IDEAS_MSG);
			setConnUserMsg(IsigConstants.IDEAS_DB2_USER_CONN_MSG);
			setReportUserMsg(IsigConstants.IDEAS_DB2_USER_REP_MSG);
			setQuartzUserMsg(IsigConstants.IDEAS_DB2_USER_QRZ_MSG);
			setItimUserMsg(IsigConstants.IDEAS_DB2_USER_ITIMUSER_MSG);
			setIgacoreMsg(IsigConstants.IDEAS_DB2_USER_IGACORE_MSG);
			setIgaadmnMsg(IsigConstants.IDEAS_DB2_USER_IGAADMIN_MSG);
		}else{
			setAaUser(IsigConstants.IDEAS_ORA_USER_AA);
			setIdeasUser(IsigConstants.IDEAS_ORA_USER_IDEAS);
			setConnUser(IsigConstants.IDEAS_ORA_USER_CONN);
			setReportUser(IsigConstants.IDEAS_ORA_USER_REP);
			setQuartzUser(IsigConstants.IDEAS_ORA_USER_QRZ);
			setItimUser(IsigConstants.IDEAS_ORA_USER_ITIMUSER);
			setIgacore(IsigConstants.IDEAS_ORA_USER_IGACORE);
			setIgaadm(IsigConstants.IDEAS_ORA_USER_IGAADMIN);
			setAaUserMsg(IsigConstants.IDEAS_ORA_USER_AA_MSG);
			setIdeasUserMsg(IsigConstants.IDEAS_ORA_USER_IDEAS_MSG);
			setConnUserMsg(IsigConstants.IDEAS_ORA_USER_CONN_MSG);
			setReportUserMsg(IsigConstants.IDEAS_ORA_USER_REP_MSG);
			setQuartzUserMsg(IsigConstants.IDEAS_ORA_USER_QRZ_MSG);
			setItimUserMsg(IsigConstants.IDEAS_ORA_USER_ITIMUSER_MSG);
			setIgacoreMsg(IsigConstants.IDEAS_ORA_USER_IGACORE_MSG);
			setIgaadmnMsg(IsigConstants.IDEAS_ORA_USER_IGAADMIN_MSG);
		}
	}
	
	/**
	 * @return the aaUser
	 */
	public String getAaUser() {
		return aaUser;
	}
	
	/**
	 * @param aaUser the aaUser to set
	 */
	public void setAaUser(String aaUser) {
		this.aaUser = aaUser;
	}
	
	/**
	 * @return the ideasUser
	 */
	public String getIdeasUser() {
		return ideasUser;
	}
	
	/**
	 * @param ideasUser the ideasUser to set
	 */
	public void setIdeasUser(String ideasUser) {
		this.ideasUser = ideasUser;
	}
	
	/**
	 * @return the connUser
	 */
	public String getConnUser() {
		return connUser;
	}
	
	/**
	 * @param connUser the connUser to set
	 */
	public void setConnUser(String connUser) {
		this.connUser = connUser;
	}
	
	/**
	 * @return the reportUser
	 */
	public String getReportUser() {
		return reportUser;
	}
	
	/**
	 * @param reportUser the reportUser to set
	 */
	public void setReportUser(String reportUser) {
		this.reportUser = reportUser;
	}
	
	/**
	 * @return the quartzUser
	 */
	public String getQuartzUser() {
		return quartzUser;
	}
	
	/**
	 * @param quartzUser the quartzUser to set
	 */
	public void setQuartzUser(String quartzUser) {
		this.quartzUser = quartzUser;
	}

	/**
	 * @return the aaUserMsg
	 */
	public String getAaUserMsg() {
		// Only an admin-credentials failure is reported per user. For any other error, the general
		// error key is returned instead, so every user shows the same message. The other user
		// message getters follow this rule too, except getIgaadmnMsg.
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return aaUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param aaUserMsg the aaUserMsg to set
	 */
	public void setAaUserMsg(String aaUserMsg) {
		this.aaUserMsg = aaUserMsg;
	}

	/**
	 * @return the ideasUserMsg
	 */
	public String getIdeasUserMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return ideasUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param ideasUserMsg the ideasUserMsg to set
	 */
	public void setIdeasUserMsg(String ideasUserMsg) {
		this.ideasUserMsg = ideasUserMsg;
	}

	/**
	 * @return the connUserMsg
	 */
	public String getConnUserMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return connUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param connUserMsg the connUserMsg to set
	 */
	public void setConnUserMsg(String connUserMsg) {
		this.connUserMsg = connUserMsg;
	}

	/**
	 * @return the reportUserMsg
	 */
	public String getReportUserMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return reportUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param reportUserMsg the reportUserMsg to set
	 */
	public void setReportUserMsg(String reportUserMsg) {
		this.reportUserMsg = reportUserMsg;
	}

	/**
	 * @return the quartzUserMsg
	 */
	public String getQuartzUserMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return quartzUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param quartzUserMsg the quartzUserMsg to set
	 */
	public void setQuartzUserMsg(String quartzUserMsg) {
		this.quartzUserMsg = quartzUserMsg;
	}
	
	/**
	 * @return connectionError
	 */
	public String getConnectionError(){
		return connectionError;
	}
	
	/**
	 * @param connectionError the connectionError to set
	 */
	public void setConnectionError(String connectionError){
		// Decides whether the message getters return their per-user key or this value. A null
		// value makes those getters throw NullPointerException.
		this.connectionError = connectionError;
	}

	/**
	 * @return the itimUser
	 */
	public String getItimUser() {
		return itimUser;
	}

	/**
	 * @param itimUser the itimUser to set
	 */
	public void setItimUser(String itimUser) {
		this.itimUser = itimUser;
	}
	
	/**
	 * @return the igacore
	 */
	public String getIgacore() {
		return igacore;
	}

	/**
	 * @param igacore the igacore to set
	 */
	public void setIgacore(String igacore) {
		this.igacore = igacore;
	}

	/**
	 * @return the itimUserMsg
	 */
	public String getItimUserMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return itimUserMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param itimUserMsg the itimUserMsg to set
	 */
	public void setItimUserMsg(String itimUserMsg) {
		this.itimUserMsg = itimUserMsg;
	}

	/**
	 * @return the igacoreMsg
	 */
	public String getIgacoreMsg() {
		if(connectionError.equals("db_object.incorrect_admin_creds")){
			return igacoreMsg;
		}else{
			return connectionError;
		}
	}

	/**
	 * @param igacoreMsg the igacoreMsg to set
	 */
	public void setIgacoreMsg(String igacoreMsg) {
		this.igacoreMsg = igacoreMsg;
	}

	/**
	 * @return the igaadm
	 */
	public String getIgaadm() {
		return igaadm;
	}

	/**
	 * @param igaadm the igaadm to set
	 */
	public void setIgaadm(String igaadm) {
		this.igaadm = igaadm;
	}

	/**
	 * @return the igaadmnMsg
	 */
	public String getIgaadmnMsg() {
		// Unlike the other message getters, this returns the stored key whatever connectionError
		// holds. It does not throw while connectionError is null.
		return igaadmnMsg;
	}

	/**
	 * @param igaadmnMsg the igaadmnMsg to set
	 */
	public void setIgaadmnMsg(String igaadmnMsg) {
		this.igaadmnMsg = igaadmnMsg;
	}

}
