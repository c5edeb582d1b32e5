// Stand-in for the appliance platform class com.ibm.mesa.sp.Document: a policy document
// (its document type and its XML content) handed to MesaPolicy.unmarshal.
package com.ibm.mesa.sp;

import java.io.InputStream;

public class Document {

	private final String docType;
	private final InputStream content;
	// The platform's last two arguments; every caller in this project passes null for both.
	private final Object extra1;
	private final Object extra2;

	public Document(String docType, InputStream content, Object extra1, Object extra2) {
		this.docType = docType;
		this.content = content;
		this.extra1 = extra1;
		this.extra2 = extra2;
	}

	public String getDocType() {
		return docType;
	}

	public InputStream getContent() {
		return content;
	}

	public Object getExtra1() {
		return extra1;
	}

	public Object getExtra2() {
		return extra2;
	}
}
