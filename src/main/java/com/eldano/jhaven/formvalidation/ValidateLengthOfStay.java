package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.project.Topic;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

/**
 * The length of stay method, which determines whether the length of stay for a topic
 * exceeds the given duration.
 *
 */
public class ValidateLengthOfStay extends Method 
{

	/**
	 * Arguments in order: admit date, discharge date, format, duration in days, allowable date,
	 * topic name. Returns true only when the stay exceeds the duration under the topic's time
	 * period for the discharge date.
	 */
	@Override
	public Boolean internalExecute(Context ctx) 
	{
		String admitDateStr = parseSingleValueArgument(0);
		String dischargeDateStr = parseSingleValueArgument(1);
		String format = parseSingleValueArgument(2);
		String duration = parseSingleValueArgument(3);
		String allowableDateStr = parseSingleValueArgument(4);
		String topicName = parseSingleValueArgument(5);
		
		try
		{
			int diff = 0;

			// both dates must be valid for the given format
			if (!DateUtils.isValidDate(admitDateStr, format) || 
				!DateUtils.isValidDate(dischargeDateStr, format)) 
			{
				// This checked exception is thrown inside the try, so the catch below turns it
				// into false.
				throw createMethodException("One of the dates received is not valid " +
					admitDateStr + "," + dischargeDateStr, ExpressionEngineException.Severity.INFO);
			}

			// get the date objects
			String version = null;
			Date admitDate = null;
			Date dischargeDate = null;

			admitDate = DateUtils.getDate(admitDateStr, format);
			dischargeDate = DateUtils.getDate(dischargeDateStr, format);
			Date allowableDate = DateUtils.getDate(allowableDateStr, format);
			// A non-numeric duration throws here and ends in false.
			int durationValue = new Integer(duration);

			if (topicName != null)
			{
				// retrieve time period for the selected topic
				TimePeriod timePeriod = null;
				timePeriod = ProjectUtils.getTimePeriodForSelectedTopic(
						APPPlugin.appName(), topicName, dischargeDate);

				if (timePeriod != null) 
				{
					// retrieve the version from the time period to find the topic
					version = timePeriod.getVersion().toString();
					Topic topic = ProjectUtils.findTopicInProject(topicName,
							version);

					if (topic != null) 
					{
						if (isValidTimePeriodCheck(timePeriod, allowableDate))
						{
							// this is a valid topic, ok to get the difference
							// between dischargeDate and admitDate
							// the difference should be in days
							diff = DateUtils.fieldDifference(dischargeDate,admitDate, Calendar.DAY_OF_YEAR);

							// The check is strict, so a stay exactly equal to the duration returns
							// false.
							if (diff > durationValue) 
							{
								return true;
							}
						}
					}
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Accepts a period starting on or after the allowable date. A start equal to the allowable
	 * date passes.
	 */
	private static boolean isValidTimePeriodCheck(TimePeriod timePeriod, Date allowableDate) 
	{
		Date startDate = ((XMLCalendar) timePeriod.getStartDate()).getDate();
		if (startDate.equals(allowableDate) || startDate.after(allowableDate)) {
			return true;
		}
		else return false; 
	}
}
