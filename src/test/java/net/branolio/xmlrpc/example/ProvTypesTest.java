/*
 * Checks that the adapter hands back the given entities by identity, in order, and then stops, and
 * that ProvException has no cause when built from a message but keeps one passed in.
 */
package net.branolio.xmlrpc.example;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ProvTypesTest {

	@Test
	void adapterHandsOnEntitiesAndExceptionKeepsGivenCause() throws Exception {
		ProvEntity a = new SubscriberSearchImpl("a");
		ProvEntity b = new ProvResult("added", "b");
		IteratorAdapter i = new IteratorAdapter(Arrays.asList(new Object[] {a, b}).iterator());
		assertSame(a, i.next());
		assertSame(b, i.next());
		assertFalse(i.hasNext());

		assertNull(new ProvException("no cause").getCause());
		Exception cause = new Exception("cause");
		assertSame(cause, new ProvException(cause).getCause());
	}
}
