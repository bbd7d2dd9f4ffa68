package com.eldano.jhaven.app;

/**
 * The application that the host loads.
 */
public class APPPlugin {

	/**
	 * Returns the application's name, by which the host finds its project.
	 */
	public static String appName() {
		return "jhaven";
	}
}
