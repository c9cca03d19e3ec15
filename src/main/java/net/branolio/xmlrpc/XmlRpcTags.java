/*
 * Gathers the XML-RPC element names as constants, which a type implementing this interface can use
 * without qualifying them.
 */
package net.branolio.xmlrpc;

/**
 * The element names of XML-RPC.
 */
public interface XmlRpcTags {
	/**
	 * Root of a request; a response uses methodResponse instead, holding either params or fault.
	 */
	public static final String ELEM_METHOD_CALL = "methodCall";
	public static final String ELEM_METHOD_NAME = "methodName";
	public static final String ELEM_PARAMS = "params";
	public static final String ELEM_PARAM = "param";
	public static final String ELEM_METHOD_RESPONSE = "methodResponse";
	public static final String ELEM_FAULT = "fault";
	public static final String ELEM_VALUE = "value";
	public static final String ELEM_STRUCT = "struct";
	public static final String ELEM_MEMBER = "member";
	public static final String ELEM_NAME = "name";
	public static final String ELEM_ARRAY = "array";
	public static final String ELEM_DATA = "data";
	/**
	 * Written as an empty element when a value is null.
	 */
	public static final String ELEM_NIL = "nil";
	public static final String ELEM_STRING = "string";
	public static final String ELEM_INT = "int";
	public static final String ELEM_BOOLEAN = "boolean";
	public static final String ELEM_DOUBLE = "double";
	/**
	 * The dotted name must match exactly in written dates.
	 */
	public static final String ELEM_DATE = "dateTime.iso8601";
	public static final String ELEM_BASE64 = "base64";
}
