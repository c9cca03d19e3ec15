package net.branolio.exml;

import java.io.Writer;

/**
 * A Writer that discards all that is written to it.
 */
public class NullWriter extends Writer {

	static final NullWriter instance = new NullWriter();

	public static NullWriter getInstance() {
		return instance;
	}

	public void write(char[] cbuf, int off, int len) {
	}

	public void flush() {
	}

	public void close() {
	}

}
