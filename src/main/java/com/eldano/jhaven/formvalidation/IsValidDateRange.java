/*
 * Expression method that checks a date against a topic's time period, taking the topic as argument
 * 0, the date string as 1 and its format as 2. When the topic has a period for that date, the date
 * must fall within its start and end. Otherwise the date is compared with the latest end date
 * among the project's periods. Any exception during parsing or lookup is reported as an INFO
 * MethodException.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.exception.MethodException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

/**
 * This method ensures that date provided is valid for the time period for the measure being handled.
 *
 */
public class IsValidDateRange extends Method{

	public IsValidDateRange() {
	}
	
	public Boolean internalExecute(Context ctx) throws MethodException {
		Boolean retValue = true;

		String	 topicName = parseSingleValueArgument(0);
		String  dateStr = parseSingleValueArgument(1);
		String format = parseSingleValueArgument(2);
		
		Date date = null;
		Date fromDate = null;
		Date toDate = null;
		try {			
			// An unparsable date returns true, so this check never fails on a format error.
			if (!DateUtils.isValidDate(dateStr, format)) 
			{
				return retValue;
			}
			
			date = DateUtils.getDate(dateStr,format); //this is the date to be checked for validity.
			
			TimePeriod timePeriod = ProjectUtils.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName, date);
			
			if (timePeriod != null) 
			{				
				fromDate = ((XMLCalendar) timePeriod.getStartDate()).getDate();
				toDate = ((XMLCalendar) timePeriod.getEndDate()).getDate();
			}
			else
			{
				//must make sure if only one time period is missing we don't allow for that
				List<TimePeriod> timePeriods = new ArrayList<TimePeriod>();
				timePeriods =	ProjectUtils.getTimePeriodsForCurrentProject(APPPlugin.appName());

				Date latestEndDate = null;

				for (TimePeriod tp : timePeriods)
				{
					XMLCalendar endDate = (XMLCalendar) tp.getEndDate();
					if (latestEndDate == null) 
					{
						latestEndDate = endDate.getDate();
					}
					if (endDate.getDate().after(latestEndDate))
					{
						latestEndDate = endDate.getDate();
					}
				}
				// A date equal to latestEndDate matches neither branch and falls through to the
				// final return, which yields true because fromDate and toDate stay null.
				if (date.after(latestEndDate)) 
				{
					return false;
				}
				else if (date.before(latestEndDate))
				{
					return true;
				}
			}
		} 
		catch (Exception e) 
		{
			throw createMethodException
			("One of the dates or times received are not valid " + dateStr + " , From Date= " + fromDate + " ,  To Date = " + toDate, ExpressionEngineException.Severity.INFO);
		}

		if (fromDate != null && toDate != null) {
			// The bounds are inclusive because before and after are strict: with a period from day
			// 1 to day 90, day 90 passes and day 91 fails.
			if (date.before(fromDate) || date.after(toDate))
				retValue = false;
		}
		return retValue;
	}
}
