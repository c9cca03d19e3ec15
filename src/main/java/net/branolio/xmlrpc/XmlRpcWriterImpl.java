package net.branolio.xmlrpc;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.branolio.exml.NullWriter;
import net.branolio.exml.XmlWriter;

public class XmlRpcWriterImpl implements XmlRpcWriter, XmlRpcTags {

	XmlWriter writer;
	XmlRpcDateFormat dateFormat;
	
	public XmlRpcWriterImpl() {
		// NullWriter discards all output until setWriter supplies a real stream.
		this(NullWriter.getInstance());
	}
	
	public XmlRpcWriterImpl(Writer w) {
		writer = new XmlWriter(w);
		dateFormat = new XmlRpcDateFormat();
	}

	public void setWriter(Writer writer) {
		// Only the underlying stream is swapped; the same XmlWriter and date format are kept.
		this.writer.setWriter(writer);
	}

	/* (non-Javadoc)
	 * @see XmlRpcWriter#writeRequest(java.lang.String, ParamIterator)
	 */
	public void writeRequest(String method, ParamIterator i) 
	throws XmlRpcException
	{
		try {
			writer.startElement(ELEM_METHOD_CALL);
			writer.startElement(ELEM_METHOD_NAME);
			writer.write(method);
			writer.endElement();
			writer.startElement(ELEM_PARAMS);
			while (i.hasNext()) {
				writer.startElement(ELEM_PARAM);
				writeObject(i.next());
				writer.endElement();
			}
			doneWriting();
		} catch(IOException ioe) {
			// I/O failures are reported with code 0.
			throw new XmlRpcException(0, "Could not writeRequest "+method+" "+i, ioe);
		}
	}

	/**
	 * Every writer method leaves elements open and relies on up(0) to close them all. The trailing
	 * CRLF and flush make sure the whole document reaches the stream.
	 */
	private void doneWriting() throws IOException {
		// Close all open elements
		writer.up(0);
		writer.write("\r\n");
		writer.flush();
	}

	/* (non-Javadoc)
	 * @see XmlRpcWriter#writeResponse(ParamIterator)
	 */
	public void writeResponse(ParamIterator i) throws XmlRpcException {
		try {
			writer.startElement(ELEM_METHOD_RESPONSE);
			// A null iterator yields a methodResponse with no params element.
			if (i==null) {
				// nothing
			} else {
				writer.startElement(ELEM_PARAMS);
				while (i.hasNext()) {
					writer.startElement(ELEM_PARAM);
					writeObject(i.next());
					writer.endElement();
				}
				writer.endElement();
			}
			doneWriting();
		} catch(IOException ioe) {
			throw new XmlRpcException(0, "Could not writeResponse "+i, ioe);
		}
	}

	public void writeError(XmlRpcException xre)
	throws XmlRpcException
	{
		try {
			HashMap h = new HashMap();
			// faultCode and faultString are the two struct members an XML-RPC fault carries.
			h.put("faultCode", new Integer(xre.getCode()));
			h.put("faultString", xre.getMessage());
			writer.startElement(ELEM_METHOD_RESPONSE);
			writer.startElement(ELEM_FAULT);
			writeObject(h);
			doneWriting();
		} catch(IOException ioe) {
			throw new XmlRpcException(0, "Could not writeError " + xre, ioe);
		}
	}


	/**
	 * Write any java object out to xml.  
	 * 
	 * This takes care of xml-rpc special types Date and byte[], and
	 * for iterating over collections, arrays of objects, etc.
	 * 
	 * Some classes are just plain not allowed; for those an
	 * XmlRpcException is thrown.
	 */
	void writeObject(Object what)
	throws IOException, XmlRpcException
	{
	
		// The container cases re-dispatch to writeObject and return early, so the value element
		// below is written once, not twice.
		if (what instanceof Collection) {
			Collection c = (Collection) what;
			writeObject(c.iterator());
			// Don't continue, we don't want to write the ELEM_VALUE twice.
			return;
		} else if (what instanceof Map) {
			// Try writing a map as if it was a StructIterator
			writeObject(new MapAdapter((Map)what));
			// Again, return to avoid writing ELEM_VALUE twice.
			return;
		} else if (what instanceof Iterator) {
			// Try writing any plain iterator as if it was a ParamIterator
			writeObject(new IteratorAdapter((Iterator)what));
			return;
		} else if (what instanceof StructPair) {
			// A struct member wraps its name and value directly, with no value element around it.
			writer.startElement(ELEM_MEMBER);
			writer.startElement(ELEM_NAME);
			StructPair sp = (StructPair) what;
			writer.write(sp.getName());
			writer.endElement();
			writeObject(sp.getValue());
			writer.endElement();
			return;
		}

		writer.startElement(ELEM_VALUE);
		if (what == null) {
			// Null becomes a nil element rather than an error.
			writer.emptyElement(ELEM_NIL);
		} else if (what instanceof String) {
			writer.startElement(ELEM_STRING);
			writer.writeCData(what.toString());
			writer.endElement();
		} else if (what instanceof Integer) {
			writer.startElement(ELEM_INT);
			writer.write(what.toString());
			writer.endElement();
		} else if (what instanceof Boolean) {
			writer.startElement(ELEM_BOOLEAN);
			// XML-RPC booleans are 1 or 0, not true or false.
			writer.write(((Boolean)what).booleanValue() ? "1" : "0" );
			writer.endElement();
		} else if (what instanceof Double || what instanceof Float) {
			double d = ((Number) what).doubleValue();
			// XML-RPC doubles are plain decimals: no exponent, NaN or infinity.
			if (Double.isNaN(d) || Double.isInfinite(d))
				throw new XmlRpcException("Unsupported double: " + what);
			writer.startElement(ELEM_DOUBLE);
			writer.write(new BigDecimal(what.toString()).toPlainString());
			writer.endElement();

		} else if (what instanceof Date) {
			// This returns type ELEM_DATE 
			writer.startElement(ELEM_DATE);
			Date d = (Date) what;
			writer.write(dateFormat.format(d));
			writer.endElement();

		} else if (what instanceof byte[]) {
			// This is type base64
			writer.startElement(ELEM_BASE64);
			writer.write(Base64.getInstance().encode((byte[])what));
			writer.endElement();
		} else if (what instanceof ParamIterator) {
			ParamIterator i = (ParamIterator) what;
			int type = i.getIteratorType();
			// Types 1 and 2 are written as arrays, type 3 as a struct
			if (type == 1 ||
					type == 2 ) {
				writer.startElement(ELEM_ARRAY);
				writer.startElement(ELEM_DATA);
				while (i.hasNext())
					writeObject(i.next());
				writer.endElement();
				writer.endElement();
			} else if ( type == 3 ) {
				writer.startElement(ELEM_STRUCT);
				while (i.hasNext())
					writeObject(i.next());
				writer.endElement();
			}

		} else if (what instanceof Enumeration) {
			writer.startElement(ELEM_ARRAY);
			writer.startElement(ELEM_DATA);
			Enumeration e = (Enumeration) what;
			while (e.hasMoreElements())
				writeObject(e.nextElement());
			writer.endElement();
			writer.endElement();
		} else {
			// Reached only for non-null values of unlisted classes, so getClass is safe here.
			throw new XmlRpcException("Unsupported Java type: " 
					+ what.getClass());
		}
		
		writer.endElement();
	}
}
