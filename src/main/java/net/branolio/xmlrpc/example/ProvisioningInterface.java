package net.branolio.xmlrpc.example;

/**
 * This interface specifies the (rough) calls that must be defined for
 * any provisioning system.
 * 
 * You may want to create another interface which is the raw or low-level
 * interface like this, and a higher level interface which uses it.
 */
public interface ProvisioningInterface {
	/**
	 * This is a fixed string equal to the simple interface name. It does not follow a rename, so
	 * change both together if the interface is renamed.
	 */
	public static final String INTERFACE_NAME = "ProvisioningInterface";

	/**
	 * Pass along an iterator of things to add.
	 *  
	 * @param addList an iterator containing the subscribers to add.
	 * 
	 * @return an iterator containing the same passed-in subscribers,
	 * along with a return message.
	 */
	public ProvIterator addSubscribers(ProvIterator addList) 
	throws ProvException;
	
	/**
	 * Delete subscribers.
	 */
	public ProvIterator deleteSubscribers(ProvIterator deleteList)
	throws ProvException;
	
	/**
	 * Typically a search operation.  
	 */
	public ProvIterator findSubscribers(SubscriberSearch search)
	throws ProvException;
}
