package net.branolio.xmlrpc;

/**
 * The values of an XML-RPC array (type 1 or 2) or struct (type 3).
 */
public interface ParamIterator {

	public boolean hasNext();

	public Object next();

	public int getIteratorType();
}
