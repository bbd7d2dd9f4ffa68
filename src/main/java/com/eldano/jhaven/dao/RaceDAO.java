/*
 * Lists every Race through a Criteria on Race.class, in a session opened for this call alone.
 */
package com.eldano.jhaven.dao;

import com.eldano.jhaven.dao.dt.Race;
import com.eldano.jhaven.dao.util.HibernateUtil;

import java.util.List;

import org.hibernate.Session;
import org.ifmc.qms.hibernate.HibernateException;

public class RaceDAO {

	/**
	 * Returns all races.
	 */
	public List<Race> find() throws HibernateException {
		try (Session session = HibernateUtil.getSessionFactory().openSession()) {
			return session.createCriteria(Race.class).list();
		} catch (org.hibernate.HibernateException e) {
			// Wraps Hibernate's unchecked exception in the checked one that find declares.
			throw new HibernateException(e);
		}
	}
}
