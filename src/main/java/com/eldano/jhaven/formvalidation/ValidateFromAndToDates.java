/*
 * Expression-engine check that passes only when a date has no project time period for the given
 * topic. Arguments are the topic name, the date string and the date format.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidateFromAndToDates extends Method {
	
	@Override
	public Boolean internalExecute(Context ctx) {
		try {
	String topicName = parseSingleValueArgument(0);
	
	String dateStr = parseSingleValueArgument(1);
	
	String format = parseSingleValueArgument(2);
	
	
	Date date = DateUtils.getDate(dateStr, format);
	TimePeriod dateTP = null;

	
	// An empty topic or an unparsed date fails before any lookup is made.
	if (StringUtils.isEmpty(topicName)) {
		return false;
	} else if (date == null && StringUtils.isNotEmpty(topicName) ){
		return false;
	}
	
	
	dateTP = ProjectUtils
			.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName,
					date);
	
	
	
	
	if (dateTP == null) {
		return true;
	}
	} catch (Exception e) {
		e.printStackTrace();
	}
	// Reached when a period was found, or after an exception has been printed.
	return false;
	}

	
	
}
