package net.branolio.exml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Writes XML to a Writer, keeping the stack of open elements.
 */
public class XmlWriter {

	Writer out;
	ArrayList open = new ArrayList();

	public XmlWriter(Writer out) {
		this.out = out;
	}

	public void setWriter(Writer out) {
		// Only the stream changes; open elements stay open.
		this.out = out;
	}

	public void startElement(String name) throws IOException {
		out.write("<" + name + ">");
		open.add(name);
	}

	/**
	 * Closes the innermost open element.
	 */
	public void endElement() throws IOException {
		out.write("</" + open.remove(open.size() - 1) + ">");
	}

	public void emptyElement(String name) throws IOException {
		out.write("<" + name + "/>");
	}

	/**
	 * Writes text with &amp;, &lt; and &gt; escaped.
	 */
	public void write(String text) throws IOException {
		out.write(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
	}

	/**
	 * Writes text as a CDATA section; each "]]>" in it is split across two sections.
	 */
	public void writeCData(String text) throws IOException {
		out.write("<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>");
	}

	/**
	 * Closes open elements until depth of them remain.
	 */
	public void up(int depth) throws IOException {
		while (open.size() > depth)
			endElement();
	}

	public void flush() throws IOException {
		out.flush();
	}

}
