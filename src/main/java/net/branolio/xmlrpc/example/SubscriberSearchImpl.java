package net.branolio.xmlrpc.example;

/**
 * Basic implementation, nothing much different than your typical POJO.
 */
public class SubscriberSearchImpl implements SubscriberSearch {
	
	/**
	 * Stored as given; null is kept and returned unchanged.
	 */
	String matchName;
	
	public SubscriberSearchImpl(String matchName) {
		this.matchName = matchName;
	}

	public String getMatchName() {
		return matchName;
	}

}
