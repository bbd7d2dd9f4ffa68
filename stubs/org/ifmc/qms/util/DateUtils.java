// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static boolean isValidDate(String value, String format) {
		return getDate(value, format) != null;
	}

	/**
	 * Parses the whole value strictly, or returns null.
	 */
	public static Date getDate(String value, String format) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		dateFormat.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = dateFormat.parse(value, position);
		return position.getIndex() == value.length() ? date : null;
	}

	/**
	 * Returns the whole units of the calendar field from b to a, negative when a is before b.
	 */
	public static int fieldDifference(Date a, Date b, int calendarField) {
		boolean negative = a.before(b);
		Calendar from = Calendar.getInstance();
		from.setTime(negative ? a : b);
		Date to = negative ? b : a;
		int difference = 0;
		while (true) {
			Calendar next = (Calendar) from.clone();
			next.add(calendarField, difference + 1);
			if (next.getTime().after(to)) {
				break;
			}
			difference++;
		}
		return negative ? -difference : difference;
	}
}
