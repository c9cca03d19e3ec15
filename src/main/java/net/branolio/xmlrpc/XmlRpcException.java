/*
 * Carries an XML-RPC fault code with a message and cause; the message-only constructor uses code 0
 * and no cause.
 */
package net.branolio.xmlrpc;

/**
 * An XML-RPC failure with its fault code.
 */
public class XmlRpcException extends Exception {
	private static final long serialVersionUID = 1L;
	int code;

	public XmlRpcException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public XmlRpcException(String message) {
		this(0, message, null);
	}

	public int getCode() {
		return code;
	}
}
