package com.eldano.jhaven.dao.dt;

import java.util.Date;

/**
 * A patient, with the fields that the resident adapter reads.
 */
public class Patient {

	private final Date birthDate;
	private final String genderCode;

	public Patient(Date birthDate, String genderCode) {
		this.birthDate = birthDate;
		this.genderCode = genderCode;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public String getGenderCode() {
		return genderCode;
	}
}
