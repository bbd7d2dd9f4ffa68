package com.eldano.jhaven.dao.dt;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A provider, known by its Medicare id.
 */
@Entity
public class Provider {

	@Id
	private String medicareId;

	protected Provider() {
	}

	public Provider(String medicareId) {
		this.medicareId = medicareId;
	}
}
