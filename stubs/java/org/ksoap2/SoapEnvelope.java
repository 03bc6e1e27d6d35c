/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (ksoap2 is served by no registry here):
 * a SOAP 1.1 envelope with the members the app uses (VER11, bodyOut); write and parse are
 * what HttpTransportSE calls to put the request on the wire and read the answer.
 */
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {

	public static final int VER11 = 110;

	/** 请求体: the SoapObject naming the method and its properties */
	public Object bodyOut;

	/** the request as a SOAP 1.1 envelope */
	public abstract String write();

	/** reads the answer's envelope; a SOAP Fault is thrown */
	public abstract void parse(InputStream in) throws IOException;
}
