// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * The engine's date helpers: those of the framework, and a day from a time.
 */
public class DateUtils extends org.ifmc.qms.util.DateUtils {

	/**
	 * Returns the date of the time, at midnight unless keepTime is set.
	 */
	public static Date getDate(long millis, boolean keepTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		if (!keepTime) {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		}
		return calendar.getTime();
	}
}
