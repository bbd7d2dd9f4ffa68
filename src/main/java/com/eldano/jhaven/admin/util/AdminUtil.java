package com.eldano.jhaven.admin.util;

import com.eldano.jhaven.dao.util.CommonManager;

public class AdminUtil {

	/**
	 * Returns the manager that looks up providers.
	 */
	public static CommonManager getProviderManager() {
		return CommonManager.newInstance();
	}
}
