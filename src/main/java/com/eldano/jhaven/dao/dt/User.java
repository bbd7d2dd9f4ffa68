package com.eldano.jhaven.dao.dt;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A user of the application, with its role and the date its access ends.
 */
@Entity
@Table(name = "APP_USER")
public class User {

	@Id
	private String id;

	@Temporal(TemporalType.DATE)
	private Date terminationDate;

	@ManyToOne
	private SecurityRole securityRole;

	protected User() {
	}

	public User(String id, Date terminationDate, SecurityRole securityRole) {
		this.id = id;
		this.terminationDate = terminationDate;
		this.securityRole = securityRole;
	}
}
