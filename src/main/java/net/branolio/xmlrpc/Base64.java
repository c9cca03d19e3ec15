package net.branolio.xmlrpc;

/**
 * Standard Base64, for XML-RPC's base64 values.
 */
public class Base64 {

	static final Base64 instance = new Base64();

	public static Base64 getInstance() {
		return instance;
	}

	public String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

}
