// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.hibernate.dao;

/**
 * An alias for an association path of a query.
 */
public class Alias {

	final String path;
	final String alias;

	public Alias(String path, String alias) {
		this.path = path;
		this.alias = alias;
	}
}
