/*
 * Expression method that returns true only when its first argument is a non-empty List, and false
 * when that argument is absent, null or empty.
 */
package com.eldano.jhaven.formvalidation;

import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;

public class IsPreferenceSelected extends Method 
{
	public IsPreferenceSelected()
	{
	}

	@Override
	public Boolean internalExecute(Context ctx)
	{
		Boolean retValue = true;
		List prefList = parseListValueArgument(0);
		if (prefList != null && !prefList.isEmpty())
		{
			return retValue;
		}
		return false;
		
	}

	public List parseListValueArgument(int argIndex) 
	{
		// An index past the end yields null, which the caller treats as not selected.
		if (!getArguments().isEmpty() && argIndex < arguments.size())
		{
			return (List)getArguments().get(argIndex);
		}
		return null;
	}
}
