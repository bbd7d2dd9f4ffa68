package com.eldano.jhaven.dao.dt;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A security role, such as "System Administrator".
 */
@Entity
public class SecurityRole {

	@Id
	private String description;

	protected SecurityRole() {
	}

	public SecurityRole(String description) {
		this.description = description;
	}
}
