// Stand-in for the appliance platform class com.ibm.mesa.servlet.MesaServlet: gives the user name of
// the request being served on the current thread, which the platform sets when a request starts.
package com.ibm.mesa.servlet;

public class MesaServlet {

	private static final ThreadLocal<String> loggedInUsername = new ThreadLocal<String>();

	/** Called by the platform at the start of a request (with null at its end). */
	public static void setLoggedInUsername(String username) {
		if (username == null) {
			loggedInUsername.remove();
		} else {
			loggedInUsername.set(username);
		}
	}

	/** The user name of the current request, or null when the thread serves none. */
	public static String getLoggedInUsername() {
		return loggedInUsername.get();
	}
}
