package net.branolio.xmlrpc.example;

/**
 * You can return an iterator from xmlrpc calls.  To actually use
 * the ProvResult, your ProvisioningInterface should implement
 * this, overriding the defined methods.
 */
public interface ProvIterator {

	/**
	 * Use this method to return the next item in the iterator.  As
	 * it's generally returning ProvResult, and you should return
	 * ProvResult for each object you successfully process or query, 
	 * it's recommended that you not throw an exception.
	 * 
	 * @return the result or thing for this invocation
	 * @throws ProvException only if you're really extremely
	 * screwed up.
	 */
	public ProvEntity next() throws ProvException;
	

	/**
	 * Does this return element have more data to return?
	 * @return true if more data remains
	 */
	public boolean hasNext() throws ProvException;

	/**
	 * This is called when all the data has successfully been sent,
	 * or something has gone wrong and the return iterator must be
	 * terminated (you screwed up, caller died or timed out,
	 * the network blew up, etc)
	 */
	public void close() throws ProvException;

}
