package net.branolio.xmlrpc.example;

/**
 * This is a set of things that are "reserved" for all Subscribers.
 * If you don't like the naming of any of these, override the 
 * XmlRpcCoder to encode/decode your Subscribers using your own 
 * property names.
 * 
 */
public interface Subscriber extends ProvEntity {
    /**
     * Every Subscriber must supply both a name and a password.
     */
    public String getName();
    public String getPassword();

}
