/*
 * Runs the database-backed validation methods against rows that addAdminData commits once, before
 * any test. The rows are a System Administrator role, a user live with no termination date, a user
 * ended with termination Date(0), both in that role, and provider 123456. Every expected result
 * rests on these rows being present.
 */
package com.eldano.jhaven.formvalidation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldano.jhaven.dao.dt.Provider;
import com.eldano.jhaven.dao.dt.SecurityRole;
import com.eldano.jhaven.dao.dt.User;
import com.eldano.jhaven.dao.util.HibernateUtil;

import java.util.Arrays;
import java.util.Date;

import org.hibernate.Session;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.exception.MethodException;
import org.ifmc.qms.expression.engine.method.Method;
import org.junit.BeforeClass;
import org.junit.Test;

public class DatabaseMethodsTest {

	private static final String F = "MM/dd/yyyy";

	/**
	 * A null passed as a later vararg stays a null element of the list, which the null role lists
	 * below rely on.
	 */
	private static Boolean run(Method method, Object... args) throws ExpressionEngineException {
		return method.execute(new Context(), Arrays.asList(args));
	}

	/**
	 * One live System Administrator, one ended, and a provider.
	 */
	@BeforeClass
	public static void addAdminData() {
		// The rows are committed before the session closes, so they remain for every test in the
		// class.
		try (Session session = HibernateUtil.getSessionFactory().openSession()) {
			session.beginTransaction();
			SecurityRole admin = new SecurityRole("System Administrator");
			session.save(admin);
			session.save(new User("live", null, admin));
			session.save(new User("ended", new Date(0), admin));
			session.save(new Provider("123456"));
			session.getTransaction().commit();
		}
	}

	@Test
	public void isValidAdminLetsAnAdminEndOnlyWhileAnotherLiveAdminRemains() throws Exception {
		// As the test name states, ending ended passes because live remains. Ending live on a past
		// date fails, since no other live administrator is left. A far future date, an empty date
		// or a null role list are each expected to pass.
		assertTrue(run(new IsValidAdmin(), "ended", "01/01/2020", F, Arrays.asList("System Administrator")));
		assertFalse(run(new IsValidAdmin(), "live", "01/01/2020", F, Arrays.asList("Admin")));
		assertTrue(run(new IsValidAdmin(), "live", "01/01/2999", F, Arrays.asList("Admin")));
		assertTrue(run(new IsValidAdmin(), "live", "", F, null));
		assertTrue(run(new IsValidAdmin(), "ended", "01/01/2020", F, null));
	}

	@Test(expected = MethodException.class)
	public void isValidAdminRejectsABadTerminationDate() throws Exception {
		// A yyyy-MM-dd date does not fit pattern F, and the method is expected to throw
		// MethodException rather than return false.
		run(new IsValidAdmin(), "live", "2020-01-01", F, Arrays.asList("Admin"));
	}

	@Test
	public void validateAdminForUserTypesFindsALiveAdmin() throws Exception {
		// Expected true because live, a current System Administrator, exists in the data, with or
		// without a role list.
		assertTrue(run(new ValidateAdminForUserTypes(), "clerk", Arrays.asList("Clerk")));
		assertTrue(run(new ValidateAdminForUserTypes(), "clerk", null));
	}

	@Test
	public void isValidProviderLooksUpTheMedicareId() throws Exception {
		// Only 123456 was saved, so any other id is expected to be unknown.
		assertTrue(run(new IsValidProvider(), "123456"));
		assertFalse(run(new IsValidProvider(), "654321"));
	}

	@Test
	public void isValidRaceCodeMatchesADescriptionExactly() throws Exception {
		// Expects a case-sensitive match against the stored race descriptions.
		assertTrue(run(new IsValidRaceCode(), "White"));
		assertFalse(run(new IsValidRaceCode(), "white"));
	}
}
