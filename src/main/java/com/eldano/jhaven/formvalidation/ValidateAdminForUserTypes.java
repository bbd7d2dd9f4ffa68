/*
 * Expression-engine check that passes when no user id is given, when the given role list includes
 * "System Administrator", or when at least one active user holds that role. It returns false in
 * every other case, including when the user search fails.
 */
package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.dao.util.CommonManager;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.Restrictions;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.expression.engine.utils.DateUtils;
import org.ifmc.qms.hibernate.SearchException;
import org.ifmc.qms.hibernate.dao.Alias;
import org.ifmc.qms.hibernate.dao.CriteriaQuery;

public class ValidateAdminForUserTypes extends Method{

	

	@Override
	protected Boolean internalExecute(Context context)
			throws ExpressionEngineException {

		String currentUserId = parseSingleValueArgument(0);
		List currentUserRoles = parseListValueArgument(1);

		if (currentUserId == null || currentUserId.equals("")) {
			return true;
		} else {
			// A null role list counts as lacking the administrator role, so the check falls
			// through to the database count.
			if (currentUserRoles == null || !currentUserRoles.contains("System Administrator")) {
			int i;
				try {
					i = getCount(currentUserId);
					if (i > 0) {
						return true;
					}
				} catch (SearchException e) {
					e.printStackTrace();
				}
				return false;
			}else{
				return true;
			}
		}

	}
	
	/**
	 * Returns null when there are no arguments, the index is out of range, or that argument is
	 * null; otherwise it casts the argument to a list.
	 */
	public List<String> parseListValueArgument(int argIndex) {
		if (getArguments().isEmpty() || argIndex >= arguments.size()
				|| getArguments().get(argIndex) == null) {
			return null;
		} else {
			return (List) getArguments().get(argIndex);
		}
	}
	
	/**
	 * Active means the joined role's description is "System Administrator" and the termination
	 * date is either unset or later than today; the result is the number of matching users.
	 */
	public int getCount(String userId) throws SearchException {
		
		CriteriaQuery q = new CriteriaQuery();
		Date today = DateUtils.getDate(System.currentTimeMillis(), false);
		q.add(new Alias[] {new Alias("securityRole", "role")});
		q.add(new Criterion[] { Restrictions.eq("role.description",
				"System Administrator") });
		Criterion termDtNullCriteria = Restrictions.isNull("terminationDate");
		Criterion termDtAfterCriteria = Restrictions.gt("terminationDate",
				today);
		LogicalExpression orExp = Restrictions.or(termDtNullCriteria,
				termDtAfterCriteria);
		q.add(new Criterion[] { orExp });
		return CommonManager.newInstance().findUsersByQuery(q).size();
		
	}

}
