/*
 * Expression-engine check that rejects a changed date that falls in the same project time period
 * as the previous date for one topic. Arguments are the topic name, the changed date, the previous
 * date and the date format; two periods match when start, end and version are all equal.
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

public class ValidateCrossDischargeDate extends Method {

	@Override
	public Boolean internalExecute(Context ctx) {

		try {
			String topicName = parseSingleValueArgument(0);
			String changedDateStr = parseSingleValueArgument(1);
			String previousDateStr = parseSingleValueArgument(2);
			String format = parseSingleValueArgument(3);

			Date changedDate = null;

			// Only the changed date is checked against the format, and an invalid one fails at
			// once.
			if (!DateUtils.isValidDate(changedDateStr, format)) {
				return false;
			}

			changedDate = DateUtils.getDate(changedDateStr, format);

			Date previousDate = DateUtils.getDate(previousDateStr, format);

			TimePeriod changedDateTP = ProjectUtils
					.getTimePeriodForSelectedTopic(APPPlugin.appName(),
							topicName, changedDate);
			TimePeriod previousDateTP = ProjectUtils
					.getTimePeriodForSelectedTopic(APPPlugin.appName(),
							topicName, previousDate);

			
			// If either date maps to no time period, the check passes because there is nothing to
			// compare.
			if (changedDateTP == null || previousDateTP == null) {
				return true;
			} else if (((XMLCalendar) changedDateTP.getStartDate()).getDate().equals(((XMLCalendar)previousDateTP.getStartDate()).getDate()) && ((XMLCalendar)changedDateTP.getEndDate()).getDate().equals(((XMLCalendar)previousDateTP.getEndDate()).getDate()) && changedDateTP.getVersion().equals(previousDateTP.getVersion())) {
				return false;
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when the periods differ, or after any exception has been printed.
		return true;
	}

}
