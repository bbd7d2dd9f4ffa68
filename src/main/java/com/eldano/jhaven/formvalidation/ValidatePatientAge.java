/*
 * Expression-engine check that passes when the named topic is a core topic of the application and
 * the year gap between two dates is below a given age. Arguments are two date strings, their
 * format, the topic name and the age in years.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.math.BigDecimal;
import java.util.Calendar;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.expression.engine.utils.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidatePatientAge extends Method
{
	/**
	 * This will return true if patient age
	 * is less than the given age.
	 */
	@Override
	public Boolean internalExecute(Context ctx) throws ExpressionEngineException 
	{
		int aDateIndex = 0;
		int bDateIndex = 1;
		int formatIndex = 2;
		int topicNameIndex = 3;
		int ageIndex = 4;
		
		String aDateStr = parseSingleValueArgument(aDateIndex);
		String bDateStr = parseSingleValueArgument(bDateIndex);
		String format = parseSingleValueArgument(formatIndex);
		String topicName = parseSingleValueArgument(topicNameIndex);
		String age = parseSingleValueArgument(ageIndex);
		// The age is parsed before the try block, so a non-numeric value throws a
		// NumberFormatException out of the method.
		int ageInYears = new Integer(age);
		int diff = 0;

		// check for null and empty strings
		if (aDateStr == null || aDateStr.trim().length() == 0
				|| bDateStr == null || bDateStr.trim().length() == 0) 
		{
			// Blank or badly formatted dates raise an INFO-severity method exception instead of
			// returning false.
			throw createMethodException("One of the dates received are not valid "
							+ aDateStr + " , " + bDateStr, ExpressionEngineException.Severity.INFO);
		}
		// check for valid date formats
		else if (!DateUtils.isValidDate(aDateStr, format) || 
				 !DateUtils.isValidDate(bDateStr, format)) 
		{
			throw createMethodException("One of the dates received are not valid "
							+ aDateStr + " , " + bDateStr, ExpressionEngineException.Severity.INFO);
		}
		else
		{
			try 
			{
				String[] topicNames = ProjectUtils.getCoreTopicNames(APPPlugin.appName());
				for (int i = 0; i < topicNames.length; i++) 
				{
					// Only a topic named among the core topics is measured; for example, a gap of
					// 9 years with an age of 18 passes.
					if (topicNames[i].equals(topicName)) 
					{
						diff = handleSingleValidation(aDateStr, bDateStr,format);
						if (diff < ageInYears) 
						{
							return true;
						}
					}
				}

			} 
			catch (Exception e) 
			{
				// Failures during the topic lookup or the date difference are printed and lead to
				// false.
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Returns the absolute year difference, so the order of the two dates does not matter: -9
	 * becomes 9. Any parse or difference error is rethrown as an ExpressionEngineException naming
	 * this class.
	 */
	private Integer handleSingleValidation(String aDate, String bDate, String format) throws ExpressionEngineException
	{
		int diff = 0;
		try 
		{
			diff = DateUtils.fieldDifference(DateUtils.getDate(aDate, format),DateUtils.getDate(bDate, format), Calendar.YEAR);
		} 
		catch (Exception e) 
		{
			throw new ExpressionEngineException("Exception Occurred in method"
					+ getClass().getName(), e);
		}

		if (diff < 0) 
		{ // return the absolute value
			return new Integer(new BigDecimal(diff).abs().intValue());
		} 
		else
		{
			return new Integer(diff);
		}
	}
}
