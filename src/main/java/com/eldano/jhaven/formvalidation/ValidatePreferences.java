/*
 * Expression-engine check that the preference for a topic's version at a given date has at least
 * one selected measure. Arguments are a list of preferences, a date string, its format and a topic
 * name. The version is looked up from the project for that topic and date.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;
import com.eldano.jhaven.dao.dt.Preference;
import com.eldano.jhaven.dao.dt.SelectedMeasure;
import com.eldano.jhaven.method.ValidationUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.util.DateUtils;
import org.ifmc.qms.util.ProjectUtils;

public class ValidatePreferences extends Method {
	
	@Override
	public Boolean internalExecute(Context ctx) {
		
		try {
			List<Preference> list = parseListValueArgument(0);
			// A missing or empty preference list fails.
			if (list == null || list.isEmpty()) return false;
		
			String dateStr = parseSingleValueArgument(1);
			// A date accepted by isDataEntered that also matches ValidationUtils.isNines skips the
			// check and passes.
			if (isDataEntered(dateStr) && ValidationUtils.isNines(dateStr)) {
				return true;
			}
			String format = parseSingleValueArgument(2);
			String topicName = parseSingleValueArgument(3);
			
			Date date = DateUtils.getDate(dateStr, format);

			String version = ProjectUtils.getVersion(APPPlugin.appName(), topicName, date);
			if (version != null) {

				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					Preference pref = (Preference) iterator.next();
					if (pref.getVersion().equals(version) && pref.getTopicName().equals(topicName)) {
						// only the first matching preference is checked
						Set<SelectedMeasure> measures = pref.getSelectedMeasures();
						if (measures != null && !measures.isEmpty()) {
							return true;
						}
						return false;
					}
				}
			} else return true; // could not get a version for the date
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when no preference matches, or after an exception has been printed; both cases
		// fail.
		return false;
	}
	
	/**
	 * A null argument passes through the cast as null, so the caller treats it like a missing one.
	 */
	public List<Preference> parseListValueArgument(int argIndex) {
		if (getArguments().isEmpty() || argIndex >= arguments.size()
				)  {
			return null;
		} else {
			return (List) getArguments().get(argIndex);
		}
	}
}
