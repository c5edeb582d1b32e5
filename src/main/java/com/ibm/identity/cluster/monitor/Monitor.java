package com.ibm.identity.cluster.monitor;

/**
 * A resource watched by the cluster health monitor.
 */
public interface Monitor {

	/**
	 * @return <code>true</code> if the monitored resource is healthy
	 * @throws Exception
	 */
	public boolean isActive() throws Exception;

}
