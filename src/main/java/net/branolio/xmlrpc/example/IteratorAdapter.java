/*
 * Presents a plain Iterator as a ProvIterator by delegating each call to it.
 */
package net.branolio.xmlrpc.example;

import java.util.Iterator;

public class IteratorAdapter implements ProvIterator {
	
	Iterator i;
	
	public IteratorAdapter(Iterator i) {
		this.i = i;
	}

	public ProvEntity next() {
		// Elements that are not ProvEntity fail here with ClassCastException.
		return (ProvEntity) i.next();
	}

	public boolean hasNext() {
		return i.hasNext();
	}

	public void close() {
		i = null;
	}

}
