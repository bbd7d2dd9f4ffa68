package com.eldano.jhaven.formvalidation;

import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;

/**
 * 
 * This method checks the list of topics selected by a user.
 *
 */
public class ValidateAtleastOneTopicSelected extends Method {

	
	/**
	 * Returns true when the list is missing or empty.
	 */
	@Override
	public Boolean internalExecute(Context ctx) {
		
		// A missing list, or an exception while reading it, leaves this true.
		boolean bValid = true;

		try {
			
			List validList = parseListValueArgument(0);
			if (validList != null) {
				// result reflects whether the list is empty
				bValid = validList.isEmpty();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return bValid;
	}

	/**
	 * Returns null when the index is past the last argument or the argument is null. Otherwise
	 * returns the argument cast to List.
	 */
	public List parseListValueArgument(int argIndex) {
		if (getArguments().isEmpty() || argIndex >= arguments.size()
				|| getArguments().get(argIndex) == null) {
			return null;
		} else {
			return (List) getArguments().get(argIndex);
		}
	}

}
