package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.admin.util.AdminUtil;
import com.eldano.jhaven.dao.dt.Provider;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;

public class IsValidProvider extends Method{

	public IsValidProvider() {
	}
		@Override
	protected Boolean internalExecute(Context context) 
	{
		int providerCodeIndex = 0;
		String providerCodeAsStr = parseSingleValueArgument(providerCodeIndex);
		
		// True only when a provider with this Medicare id is found. Argument 0 is passed on as is,
		// without trimming.
		return isValid(providerCodeAsStr);
		
	}
		/**
	 * Checks for a provider with the given medicare id
	 * @param medicareId
	 * @return returns Boolean indicating whether such a provider exists
	 */
	public Boolean isValid(String medicareId)
	{
 		Provider p = AdminUtil.getProviderManager().retrieveCartProviderByMedicareId(medicareId);
		if (p != null)
		{
			return true;	
		}
		return false;
	}
}
