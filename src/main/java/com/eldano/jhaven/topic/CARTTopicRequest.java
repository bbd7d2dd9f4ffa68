package com.eldano.jhaven.topic;

import com.eldano.jhaven.dao.dt.Patient;

/**
 * The request with which a patient's topic is opened.
 */
public class CARTTopicRequest {

	private final Patient patient;

	public CARTTopicRequest(Patient patient) {
		this.patient = patient;
	}

	public Patient getPatient() {
		return patient;
	}
}
