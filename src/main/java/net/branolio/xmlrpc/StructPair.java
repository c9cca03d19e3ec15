package net.branolio.xmlrpc;

/**
 * One member of an XML-RPC struct.
 */
public class StructPair {

	String name;
	Object value;

	public StructPair(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

}
