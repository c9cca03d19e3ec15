package net.branolio.xmlrpc.example;

/**
 * Simple convenience exception wrapper.
 */
public class ProvException extends Exception {
	private static final long serialVersionUID = 7811246520895540002L;
	Throwable cause;
	
	public ProvException(String message) {
		super(message);
		// A cause of this marks "no cause".
		this.cause = this;
	}
	public ProvException(Throwable cause) {
		// For example, new ProvException(e) yields the message "ProvException --  -- " + e.
		this("ProvException -- ", cause);
	}
	public ProvException(String message, Throwable cause) {
		super(message + " -- " + cause);
		this.cause = cause;
	}
	
	@Override
	public Throwable getCause() {
		// A cause of this means no cause was given
		return cause == this ? null : cause;
	}
}
