// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.exception;

public class MethodException extends ExpressionEngineException {

	private final Severity severity;

	public MethodException(String message, Severity severity) {
		super(message, null);
		this.severity = severity;
	}

	public Severity getSeverity() {
		return severity;
	}
}
