/*
 * Expression-engine check over a list of topics that fails when any topic's rule list is present
 * but empty.
 */
package com.eldano.jhaven.formvalidation;

import java.util.Iterator;
import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.topic.Topic;

public class ValidateIndicatorsPerTopic extends Method {
	
	/**
	 * Returns false if any topic in the list has an empty rule list.
	 */
	@Override
	public Boolean internalExecute(Context ctx) {
		
		boolean indicatorsFound = true;
		try {
		
		List list = parseListValueArgument(0);
		
		
		if (list != null && !list.isEmpty()) {
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
				Topic topic = (Topic)itr.next();
				 List rulesList = topic.getRule();
				
				// A null rule list is not treated as empty, and the loop keeps scanning all topics
				// after a failure is found.
				if (rulesList != null && rulesList.isEmpty()) {
					indicatorsFound = false;
				}
			}
			
		}
		
		if (!indicatorsFound) {
			return false;
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null or empty topic list passes; after a printed exception, the flag value reached so
		// far is returned.
		return indicatorsFound;
	}
	
	public List parseListValueArgument(int argIndex) {
		if (getArguments().isEmpty() || argIndex >= arguments.size()
				|| getArguments().get(argIndex) == null) {
			return null;
		} else {
			return (List) getArguments().get(argIndex);
		}
	}
	
	
}
