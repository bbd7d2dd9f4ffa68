/*
 * Passes when the date has no project time period for at least one topic in a comma-separated
 * list, and fails when every topic has a period. Arguments are the topic list, the date string and
 * the format.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidateFromAndToDatesForMultipleTopics extends Method {
	
	@Override
	public Boolean internalExecute(Context ctx) {
		try {
	String topicNames = parseSingleValueArgument(0);
	
	String dateStr = parseSingleValueArgument(1);
	
	String format = parseSingleValueArgument(2);
	ArrayList<String> topicList = new ArrayList<String>();
	// Each token has single quotes replaced by spaces and is then trimmed, so "'A','B'" yields A
	// and B.
	StringTokenizer st = new StringTokenizer(topicNames, ",");
	while (st.hasMoreTokens()) {
		topicList.add(st.nextToken().replace("\'", " ").trim());
	}
	
	
	Date date = DateUtils.getDate(dateStr, format);
	TimePeriod dateTP = null;

	if (topicList != null && !topicList.isEmpty()){
		Iterator itr = topicList.iterator();
		while (itr.hasNext()) {
		String topicName = (String) itr.next();
		
		if (date == null) {
			return false;
		} 
		
		dateTP = ProjectUtils
				.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName,
						date);
		
		// The first topic without a period ends the loop with true.
		if (dateTP == null) {
			return true;
		}
		}
	}
	

	} catch (Exception e) {
		e.printStackTrace();
	}
	// Reached for an empty topic list, when every topic has a period, or after an exception has
	// been printed.
	return false;
	}
	
	/**
	 * Returns null for no arguments, an out-of-range index or a null argument; otherwise it casts
	 * the argument.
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
