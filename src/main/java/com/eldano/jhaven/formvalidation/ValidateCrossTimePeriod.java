/*
 * Expression-engine check that a from date and a to date for one topic fall in different project
 * time periods. Arguments are the topic name, the from date, the to date and the format. Two
 * periods count as the same when start date, end date and version all match, and that case fails.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.Date;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidateCrossTimePeriod extends Method {

	@Override
	public Boolean internalExecute(Context ctx) {

		try {
			String topicName = parseSingleValueArgument(0);
			String fromDateStr = parseSingleValueArgument(1);
			String toDateStr = parseSingleValueArgument(2);
			String format = parseSingleValueArgument(3);

			Date fromDate = DateUtils.getDate(fromDateStr, format);
			Date toDate = DateUtils.getDate(toDateStr, format);
			TimePeriod fromDateTP = null;
			TimePeriod toDateTP = null;

			// If either date fails to parse, the check fails.
			if (fromDate == null || toDate == null) {
				return false;
			}

			fromDateTP = ProjectUtils.getTimePeriodForSelectedTopic(APPPlugin
					.appName(), topicName, fromDate);
			toDateTP = ProjectUtils.getTimePeriodForSelectedTopic(APPPlugin
					.appName(), topicName, toDate);

			// Unlike the discharge-date check, a date with no time period fails here.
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
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when the periods differ, or after an exception has been printed; both cases
		// pass.
		return true;
	}

	

}
