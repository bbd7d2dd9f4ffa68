// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.method;

import java.util.ArrayList;
import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.exception.MethodException;

/**
 * The base of the methods that the expression engine runs with a list of arguments.
 */
public abstract class Method {

	protected List arguments = new ArrayList();

	/**
	 * Runs the method on the context with the given arguments.
	 */
	public Boolean execute(Context context, List arguments) throws ExpressionEngineException {
		this.arguments = arguments;
		return internalExecute(context);
	}

	protected abstract Boolean internalExecute(Context context) throws ExpressionEngineException;

	public List getArguments() {
		return arguments;
	}

	/**
	 * Returns the argument as a String, or null when there is none.
	 */
	public String parseSingleValueArgument(int argIndex) {
		if (argIndex < arguments.size() && arguments.get(argIndex) != null) {
			return arguments.get(argIndex).toString();
		}
		return null;
	}

	public boolean isDataEntered(String value) {
		return value != null && value.trim().length() > 0;
	}

	public MethodException createMethodException(String message, ExpressionEngineException.Severity severity) {
		return new MethodException(message, severity);
	}
}
