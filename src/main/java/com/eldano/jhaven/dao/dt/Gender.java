package com.eldano.jhaven.dao.dt;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A gender code with its short description.
 */
@Entity
public class Gender {

	@Id
	private String code;

	private String shortDescription;

	public String getShortDescription() {
		return shortDescription;
	}
}
