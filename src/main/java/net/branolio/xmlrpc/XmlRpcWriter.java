package net.branolio.xmlrpc;

import java.io.Writer;

/**
 * Writes XML-RPC requests, responses and faults to a Writer.
 */
public interface XmlRpcWriter {

	public void setWriter(Writer writer);

	public void writeRequest(String method, ParamIterator i)
	throws XmlRpcException;

	public void writeResponse(ParamIterator i) throws XmlRpcException;

	public void writeError(XmlRpcException xre) throws XmlRpcException;
}
