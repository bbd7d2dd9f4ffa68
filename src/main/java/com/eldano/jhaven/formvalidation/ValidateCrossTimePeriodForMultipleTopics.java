/*
 * Applies the from/to time-period comparison to each topic in a comma-separated list and passes
 * only if every topic passes. For each topic, both dates must parse and both must map to a time
 * period. The two periods must also differ in start, end or version.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidateCrossTimePeriodForMultipleTopics extends Method {
	
	@Override
	public Boolean internalExecute(Context ctx) {
		
		try {
	String topicNames = parseSingleValueArgument(0);
	String fromDateStr = parseSingleValueArgument(1);
	String toDateStr = parseSingleValueArgument(2);
	String format = parseSingleValueArgument(3);
	ArrayList<String> topicList = new ArrayList<String>();
	// Tokens are split on commas, single quotes are replaced by spaces, and each token is then
	// trimmed; for example "'A','B'" yields "A" and "B".
	StringTokenizer st = new StringTokenizer(topicNames, ",");
	while (st.hasMoreTokens()) {
		topicList.add(st.nextToken().replace("\'", " ").trim());
	}
	

	
	Date fromDate = DateUtils.getDate(fromDateStr, format);
	Date toDate = DateUtils.getDate(toDateStr, format);
	TimePeriod fromDateTP = null;
	TimePeriod toDateTP = null;

	
	// An input with no tokens, such as an empty string, fails the check.
	if (topicList != null && !topicList.isEmpty()){
		Iterator itr = topicList.iterator();
		while (itr.hasNext()) {
		String topicName = (String) itr.next();
		
		
		if (fromDate == null || toDate == null) {
			return false;
		} 
		
		fromDateTP = ProjectUtils
				.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName,
						fromDate);
		toDateTP = ProjectUtils
				.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName,
						toDate);
		
		// The first topic with a missing or shared period stops the loop with false.
		if (fromDateTP == null || toDateTP == null) {
			return false;
		} else if (((XMLCalendar) fromDateTP.getStartDate()).getDate()
				.equals(((XMLCalendar) toDateTP.getStartDate()).getDate())
				&& ((XMLCalendar) fromDateTP.getEndDate())
						.getDate()
						.equals(
								((XMLCalendar) toDateTP.getEndDate())
										.getDate())
				&& fromDateTP.getVersion().equals(toDateTP.getVersion())) {
			return false;
		}
		}
	} else {
		return false;
	}
	} catch (Exception e) {
		e.printStackTrace();
	}
	// Reached when all topics pass, or after an exception has been printed.
	return true;
	}

	
	
}
