// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.adapter;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

public class AdapterUtil {

	/**
	 * Returns the engine's form of a value: a Date for an XMLGregorianCalendar, a BigDecimal
	 * for a Number, anything else as it is.
	 */
	public static Object convertToReqdFormat(Object value) {
		if (value instanceof XMLGregorianCalendar) {
			return ((XMLGregorianCalendar) value).toGregorianCalendar().getTime();
		} else if (value instanceof Number) {
			return new BigDecimal(value.toString());
		}
		return value;
	}
}
