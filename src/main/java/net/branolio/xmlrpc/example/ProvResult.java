/*
 * Bundles a message string with any object as a ProvEntity, so it can be returned from
 * ProvIterator.next.
 */
package net.branolio.xmlrpc.example;

/**
 * A simple helper class for ProvIterator.
 */
public class ProvResult implements ProvEntity {

	Object entity;
	String message;

	public ProvResult(String message, Object entity) {
		this.message = message;
		this.entity = entity;
	}

	public Object getEntity() {
		return entity;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// Null fields print as "null".
		return "ProvResult: " + message + " -- For: " + entity;
	}

}
