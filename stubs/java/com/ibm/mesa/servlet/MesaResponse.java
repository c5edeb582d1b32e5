// Stand-in for the appliance platform class com.ibm.mesa.servlet.MesaResponse: the platform's wrapper
// around the servlet response handed to this project's response helpers.
package com.ibm.mesa.servlet;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class MesaResponse extends HttpServletResponseWrapper {

	public MesaResponse(HttpServletResponse response) {
		super(response);
	}
}
