// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.project;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * A time period of a topic, from its start to its end date.
 */
public class TimePeriod {

	private final String version;
	private final XMLCalendar startDate;
	private final XMLCalendar endDate;

	/**
	 * Takes the dates as yyyy-MM-dd.
	 */
	public TimePeriod(String version, String startDate, String endDate) {
		this.version = version;
		this.startDate = new XMLCalendar(startDate, XMLCalendar.DATE);
		this.endDate = new XMLCalendar(endDate, XMLCalendar.DATE);
	}

	public String getVersion() {
		return version;
	}

	public XMLGregorianCalendar getStartDate() {
		return startDate;
	}

	public XMLGregorianCalendar getEndDate() {
		return endDate;
	}
}
