/*
 * Expression method that checks a case against its topic's time period, taking the topic,
 * discharge date, admit date and format as arguments. The discharge date is used when present, and
 * the admit date otherwise. The method returns false when no period is found for that date or when
 * the date lies outside the period's inclusive bounds. Parse or lookup failures become an INFO
 * MethodException.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.Date;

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
public class IsValidMeasureDateRange extends Method{

	public IsValidMeasureDateRange() {
	}
	
	public Boolean internalExecute(Context ctx) throws MethodException {
		Boolean retValue = true;

		String	 topicName = parseSingleValueArgument(0);
		String  dischargeDateStr = parseSingleValueArgument(1);
		String  admitDateStr = parseSingleValueArgument(2);
		String format = parseSingleValueArgument(3);
		
		Date date = null;
		Date dischargeDate = null;
		Date admitDate = null;
		Date fromDate = null;
		Date toDate = null;
		try {			
			dischargeDate = DateUtils.getDate(dischargeDateStr,format); //this is the date to be checked for validity.
			admitDate = DateUtils.getDate(admitDateStr,format); //this is the date to be checked for validity.
			
			// When a discharge date is given, the admit date plays no part; the admit date matters
			// only when the discharge date is null.
			date = getDateForTimePeriodCalculation(admitDate, dischargeDate); 
			
			TimePeriod timePeriod = ProjectUtils.getTimePeriodForSelectedTopic(APPPlugin.appName(), topicName, date);
			
			if (timePeriod != null) 
			{				
				fromDate = ((XMLCalendar) timePeriod.getStartDate()).getDate();
				toDate = ((XMLCalendar) timePeriod.getEndDate()).getDate();
			} else
			{
				retValue = false;
			}
		} 
		catch (Exception e) 
		{
			throw createMethodException
			("One of the dates or times received are not valid " + date + " , From Date= " + fromDate + " ,  To Date = " + toDate, ExpressionEngineException.Severity.INFO);
		}

		// This check is skipped when no period was found, which leaves the result false; otherwise
		// a date equal to either bound still passes.
		if (fromDate != null && toDate != null) {
			if (date.before(fromDate) || date.after(toDate))
				retValue = false;
		}
		return retValue;
	}

	public Date getDateForTimePeriodCalculation(Date admitDate, Date dischargeDate) 
	{
		Date returnDate = dischargeDate;
		if (returnDate == null)
		{
			returnDate = admitDate;
		}
		return returnDate;
	}
}
