/*
 * Drives XmlRpcWriterImpl into a StringWriter and compares the exact text produced, with each
 * message ending in CRLF; JUnit makes a new instance per test, so out starts empty each time.
 */
package net.branolio.xmlrpc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

class XmlRpcWriterImplTest {

	StringWriter out = new StringWriter();
	XmlRpcWriterImpl writer = new XmlRpcWriterImpl(out);

	static String param(String value) {
		return "<param><value>" + value + "</value></param>";
	}

	@Test
	void writesRequestWithEachKindOfValue() throws Exception {
		// Date formatting uses the default zone, so it is forced to UTC for the epoch date to read
		// 19700101T00:00:00.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// Built again after the switch, since SimpleDateFormat takes the default zone when it
			// is constructed.
			writer = new XmlRpcWriterImpl(out);
			writer.writeRequest("a&b", new IteratorAdapter(Arrays.asList(new Object[] {
				"s", new Integer(7), Boolean.TRUE, new Double(1.5), new Date(0L), "hi".getBytes(), null,
				Arrays.asList(new Object[] {Boolean.FALSE}), Collections.singletonMap("k", "v"),
				new Vector(Collections.singletonList(new Integer(2))).elements()}).iterator()));
		} finally {
			// Restored in finally so later tests see the original zone even if writing fails.
			TimeZone.setDefault(zone);
		}
		// The method name is escaped, strings go in CDATA, booleans become 1 or 0, bytes become
		// Base64 and null becomes nil; the List and the Enumeration both become arrays and the Map
		// a struct.
		assertEquals("<methodCall><methodName>a&amp;b</methodName><params>"
			+ param("<string><![CDATA[s]]></string>") + param("<int>7</int>") + param("<boolean>1</boolean>")
			+ param("<double>1.5</double>") + param("<dateTime.iso8601>19700101T00:00:00</dateTime.iso8601>")
			+ param("<base64>aGk=</base64>") + param("<nil/>")
			+ param("<array><data><value><boolean>0</boolean></value></data></array>")
			+ param("<struct><member><name>k</name><value><string><![CDATA[v]]></string></value></member></struct>")
			+ param("<array><data><value><int>2</int></value></data></array>")
			+ "</params></methodCall>\r\n", out.toString());
	}

	@Test
	void writesResponseWithParamsOrNone() throws Exception {
		writer.writeResponse(new IteratorAdapter(Collections.singletonList(new Integer(1)).iterator()));
		// A null iterator yields a methodResponse with no params element.
		writer.writeResponse(null);
		assertEquals("<methodResponse><params>" + param("<int>1</int>") + "</params></methodResponse>\r\n"
			+ "<methodResponse></methodResponse>\r\n", out.toString());
	}

	@Test
	void writesFault() throws Exception {
		// The code and message become the faultCode and faultString members of a struct inside
		// fault.
		writer.writeError(new XmlRpcException(4, "Too many parameters", null));
		assertEquals("<methodResponse><fault><value><struct>"
			+ "<member><name>faultCode</name><value><int>4</int></value></member>"
			+ "<member><name>faultString</name><value><string><![CDATA[Too many parameters]]></string></value></member>"
			+ "</struct></value></fault></methodResponse>\r\n", out.toString());
	}

	@Test
	void writesNowhereUntilSetWriter() throws Exception {
		XmlRpcWriterImpl w = new XmlRpcWriterImpl();
		// Output from this first call never reaches out; only the request after setWriter is
		// recorded.
		w.writeRequest("lost", new IteratorAdapter(Collections.EMPTY_LIST.iterator()));
		w.setWriter(out);
		w.writeRequest("kept", new IteratorAdapter(Collections.EMPTY_LIST.iterator()));
		assertEquals("<methodCall><methodName>kept</methodName><params></params></methodCall>\r\n", out.toString());
	}

	@Test
	void rejectsUnsupportedTypeAndReportsFailingWriter() throws Exception {
		try {
			// Long has no XML-RPC mapping here, so the writer rejects it and names the class.
			writer.writeRequest("m", new IteratorAdapter(Collections.singletonList(new Long(1)).iterator()));
			fail();
		} catch (XmlRpcException e) {
			assertEquals("Unsupported Java type: class java.lang.Long", e.getMessage());
		}
		final IOException broken = new IOException("broken");
		// Every write throws the same IOException, which should come back wrapped with code 0.
		writer.setWriter(new Writer() {
			public void write(char[] cbuf, int off, int len) throws IOException {
				throw broken;
			}
			public void flush() {
			}
			public void close() {
			}
		});
		try {
			writer.writeResponse(null);
			fail();
		} catch (XmlRpcException e) {
			assertEquals(0, e.getCode());
			assertSame(broken, e.getCause());
		}
	}

	@Test
	void keepsCDataEndInStringWellFormed() throws Exception {
		// A literal ]]> would end a CDATA section early; parsing the output and reading the joined
		// text checks that it comes back whole.
		writer.writeResponse(new IteratorAdapter(Collections.singletonList("a]]>b").iterator()));
		String text = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(out.toString().getBytes("UTF-8"))).getDocumentElement().getTextContent();
		assertEquals("a]]>b", text);
	}
}
