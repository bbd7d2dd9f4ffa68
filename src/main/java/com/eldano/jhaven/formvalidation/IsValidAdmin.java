package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.dao.util.CommonManager;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.expression.engine.utils.DateUtils;
import org.ifmc.qms.hibernate.SearchException;
import org.ifmc.qms.hibernate.dao.Alias;
import org.ifmc.qms.hibernate.dao.CriteriaQuery;

public class IsValidAdmin extends Method {

	public IsValidAdmin() {
		
	}
	//userId
	//term date 
	//date format
	//role ids
	
	@Override
	protected Boolean internalExecute(Context context)
			throws ExpressionEngineException {
		
		// Takes the user id, termination date, date format and a list of role ids. The change is
		// allowed when no termination is set, when the user holds no admin role, when an admin
		// role's termination date is still after today, or when another live System Administrator
		// remains.
		List currentUserRoles = null;
		
		String currentUserId = parseSingleValueArgument(0);
		String currentTermDate = parseSingleValueArgument(1);
		String dateFormat = parseSingleValueArgument(2);
		
		currentUserRoles = parseListValueArgument(3);
	
		
		// If the user id or the termination date is empty, the check passes at once and the roles
		// are never read.
		if(StringUtils.isEmpty(currentUserId) ||
			StringUtils.isEmpty(currentTermDate) ) {
			return true;
		}
		
		Date today = DateUtils.getDate(System.currentTimeMillis(), false);
		
		// A missing role list holds no admin role.
		Iterator roleItr = (currentUserRoles == null ? Collections.EMPTY_LIST : currentUserRoles).iterator();
		boolean admin = false;
		while(roleItr.hasNext()) {
			String currentRoleId = (String)roleItr.next();
			if(currentRoleId != null) {
				// Role names are compared ignoring case. Only "System Administrator" and "Admin"
				// lead to the date checks.
				if(currentRoleId.equalsIgnoreCase("System Administrator")
				 ||currentRoleId.equalsIgnoreCase("Admin")) {
					//we only care if the term date is set for admin
					admin = true;
					
					if(!StringUtils.isEmpty(currentTermDate)) {
						// An unparsable termination date raises an INFO-level method exception
						// rather than returning false.
						if (!DateUtils.isValidDate(currentTermDate,dateFormat))
							throw createMethodException("Termination date is not valid " + currentTermDate,  
									ExpressionEngineException.Severity.INFO);
					}
					
					Date termDate = null;
					try {
						termDate = DateUtils.getDate(currentTermDate,dateFormat);
					}catch (Exception e) {
						e.printStackTrace();
					}
					// A termination date still after today leaves the admin active, so ending them
					// is allowed.
					if (termDate == null || today.before(termDate)) {
						return Boolean.TRUE;
					}
					//we need to ensure at least one enabled admin
					
				}
			}
		}
		// Ending a user who holds no admin role is allowed.
		if (!admin) return true;
		//at this point, we need to check and see if there are any enabled and live admin
		try {
			// The user is being ended, so this is allowed only if at least one other System
			// Administrator exists.
			int i = getCount(currentUserId, today);
			if (i > 0) return true;
		} catch (SearchException se) {
			// A failed count query falls through to false.
			se.printStackTrace();
		}
		return Boolean.FALSE;
	}
	
	
	public List parseListValueArgument(int argIndex){
		if(!getArguments().isEmpty() && argIndex < arguments.size()){
			if(getArguments().get(argIndex) != null)
				return (List)getArguments().get(argIndex);
		}
		return null;
	}
	
	/**
	 * Counts users other than userId whose role description is exactly "System Administrator" and
	 * whose termination date is null or after today. Users with the "Admin" role are not counted.
	 */
	public int getCount(String userId, Date today) throws SearchException {
		 CriteriaQuery q = new CriteriaQuery();
		 q.add(new Alias[] {new Alias("securityRole", "role")} );	 
		 q.add(new Criterion[] { Restrictions.eq("role.description", "System Administrator")} );		 
		 q.add(new Criterion[] { Restrictions.or(Restrictions.isNull("terminationDate"), Restrictions.gt("terminationDate", today))} );		 
		 q.add(new Criterion[] { Restrictions.ne("id", userId)} );		 
		 
		 return CommonManager.newInstance().findUsersByQuery(q).size();
		
	}
}
