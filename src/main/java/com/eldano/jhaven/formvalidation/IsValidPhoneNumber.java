/*
 * Phone check built on the inherited IsValidLength: the first argument must pass the length test
 * and contain no space.
 */
package com.eldano.jhaven.formvalidation;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.deprecated.IsValidLength;

public class IsValidPhoneNumber extends IsValidLength {
	public IsValidPhoneNumber()
	{
		
	}
	
	@Override
	protected Boolean internalExecute(Context context) 
	{
		boolean ret = super.internalExecute(context);
		
		// The space test runs only after the length test has passed.
		if (ret)
		{
			// a phone number must not contain spaces
			String data = parseSingleValueArgument(0);
			return !data.contains(" ");
			
		}
		
		return ret;
	}
}
