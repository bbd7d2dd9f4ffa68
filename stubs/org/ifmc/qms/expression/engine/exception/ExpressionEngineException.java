// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.exception;

public class ExpressionEngineException extends Exception {

	public enum Severity { INFO }

	public ExpressionEngineException(String message, Throwable cause) {
		super(message, cause);
	}
}
