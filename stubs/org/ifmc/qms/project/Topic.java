// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.project;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic of the project, with its time periods.
 */
public class Topic {

	private final String name;
	private final boolean core;
	private final List<TimePeriod> timePeriods = new ArrayList<TimePeriod>();

	public Topic(String name, boolean core) {
		this.name = name;
		this.core = core;
	}

	public String getName() {
		return name;
	}

	public boolean isCore() {
		return core;
	}

	public List<TimePeriod> getTimePeriods() {
		return timePeriods;
	}
}
