package net.branolio.xmlrpc.example;

/**
 * To actually use your own Java objects with the provisioning
 * system, you just implement the ProvEntity interface.  There
 * are no methods defined, but you may want to implement the
 * properties you want to return for convenience sake.
 */
public interface ProvEntity {
}
