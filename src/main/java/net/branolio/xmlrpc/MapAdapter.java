package net.branolio.xmlrpc;

import java.util.Iterator;
import java.util.Map;

/**
 * Lets a Map stand in for a ParamIterator, as a struct of StructPairs.
 */
public class MapAdapter implements ParamIterator {

	Iterator entries;

	public MapAdapter(Map m) {
		entries = m.entrySet().iterator();
	}

	public boolean hasNext() {
		return entries.hasNext();
	}

	public Object next() {
		Map.Entry e = (Map.Entry) entries.next();
		return new StructPair(String.valueOf(e.getKey()), e.getValue());
	}

	public int getIteratorType() {
		return 3;
	}

}
