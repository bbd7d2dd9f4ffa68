/*
 * Expression-engine check on a topic, a changed date, a previous date and a format. It parses both
 * dates with the format and looks up each date's project time period for that topic. The outcome
 * depends only on whether both periods exist.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import java.util.Date;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidateScopeForCrossDischargeDate extends Method {

	/**
	 * Returns true when either date has no time period for the topic.
	 */
	@Override
	public Boolean internalExecute(Context ctx) {

		try {
			String topicName = parseSingleValueArgument(0);
			String changedDateStr = parseSingleValueArgument(1);
			String previousDateStr = parseSingleValueArgument(2);
			String format = parseSingleValueArgument(3);

			// Neither date is checked against the format before the lookup.
			Date changedDate = DateUtils.getDate(changedDateStr, format);

			Date previousDate = DateUtils.getDate(previousDateStr, format);

			TimePeriod changedDateTP = ProjectUtils
					.getTimePeriodForSelectedTopic(APPPlugin.appName(),
							topicName, changedDate);
			TimePeriod previousDateTP = ProjectUtils
					.getTimePeriodForSelectedTopic(APPPlugin.appName(),
							topicName, previousDate);

			if (changedDateTP == null || previousDateTP == null) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when both dates have a period, or after an exception has been printed; both
		// cases fail the check.
		return false;
	}

}
