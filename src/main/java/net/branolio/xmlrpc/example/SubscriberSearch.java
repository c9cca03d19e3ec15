package net.branolio.xmlrpc.example;

/**
 * A subscriber search can have different parameters, just implement
 * this if you want it as a parameter to any of your calls.
 * 
 */
public interface SubscriberSearch extends ProvEntity {
    /**
     * This is the only search parameter defined here.
     */
    public String getMatchName();
}
