// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.method.deprecated;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;

/**
 * True when the length of argument 0 equals the number in argument 1.
 */
public class IsValidLength extends Method {

	@Override
	protected Boolean internalExecute(Context context) {
		String value = parseSingleValueArgument(0);
		return value != null && value.length() == Integer.parseInt(parseSingleValueArgument(1).trim());
	}
}
