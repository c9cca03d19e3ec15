package net.branolio.xmlrpc;

import java.util.Iterator;

/**
 * Lets a plain Iterator stand in for a ParamIterator, as an array.
 */
public class IteratorAdapter implements ParamIterator {

	Iterator i;

	public IteratorAdapter(Iterator i) {
		this.i = i;
	}

	public boolean hasNext() {
		return i.hasNext();
	}

	public Object next() {
		return i.next();
	}

	public int getIteratorType() {
		return 1;
	}

}
