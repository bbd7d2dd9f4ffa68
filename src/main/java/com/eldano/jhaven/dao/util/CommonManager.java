package com.eldano.jhaven.dao.util;

import com.eldano.jhaven.dao.dt.Gender;
import com.eldano.jhaven.dao.dt.Provider;
import com.eldano.jhaven.dao.dt.User;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.ifmc.qms.hibernate.SearchException;
import org.ifmc.qms.hibernate.dao.CriteriaQuery;

/**
 * Looks up the application's genders, users and providers.
 */
public class CommonManager {

	public static CommonManager newInstance() {
		return new CommonManager();
	}

	/**
	 * Returns the gender with the code, or null for an unknown code.
	 */
	public Gender getGender(String code) throws SearchException {
		try (Session session = HibernateUtil.getSessionFactory().openSession()) {
			return session.get(Gender.class, code);
		} catch (HibernateException e) {
			throw new SearchException(e);
		}
	}

	/**
	 * Returns the users that match the query's aliases and criteria.
	 */
	public List<User> findUsersByQuery(CriteriaQuery query) throws SearchException {
		try (Session session = HibernateUtil.getSessionFactory().openSession()) {
			return query.apply(session.createCriteria(User.class)).list();
		} catch (HibernateException e) {
			throw new SearchException(e);
		}
	}

	/**
	 * Returns the provider with the Medicare id, else null.
	 */
	public Provider retrieveCartProviderByMedicareId(String medicareId) {
		try (Session session = HibernateUtil.getSessionFactory().openSession()) {
			return session.get(Provider.class, medicareId);
		}
	}
}
