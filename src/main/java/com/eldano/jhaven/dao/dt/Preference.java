/*
 * Holds a topic name, a version and the selected measures in final fields set once by the
 * constructor; the set is stored as passed.
 */
package com.eldano.jhaven.dao.dt;

import java.util.Set;

/**
 * The measures selected for a topic and version.
 */
public class Preference {

	private final String version;
	private final String topicName;
	/**
	 * May be empty, meaning a version with nothing chosen.
	 */
	private final Set<SelectedMeasure> selectedMeasures;

	public Preference(String version, String topicName, Set<SelectedMeasure> selectedMeasures) {
		this.version = version;
		this.topicName = topicName;
		this.selectedMeasures = selectedMeasures;
	}

	public String getVersion() {
		return version;
	}

	public String getTopicName() {
		return topicName;
	}

	public Set<SelectedMeasure> getSelectedMeasures() {
		return selectedMeasures;
	}
}
