// Stand-in for the appliance platform class com.ibm.mesa.servlet.MesaRequest: the platform's wrapper
// around the servlet request handed to this project's request helpers.
package com.ibm.mesa.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class MesaRequest extends HttpServletRequestWrapper {

	public MesaRequest(HttpServletRequest request) {
		super(request);
	}
}
