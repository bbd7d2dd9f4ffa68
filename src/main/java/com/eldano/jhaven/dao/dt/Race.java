package com.eldano.jhaven.dao.dt;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A race, known by its description.
 */
@Entity
public class Race {

	@Id
	private String description;

	public String getDescription() {
		return description;
	}
}
