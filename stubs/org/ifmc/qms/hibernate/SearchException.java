// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.hibernate;

public class SearchException extends Exception {

	public SearchException(Throwable cause) {
		super(cause);
	}
}
