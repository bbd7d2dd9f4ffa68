package com.eldano.jhaven.method;

public class ValidationUtils {

	/**
	 * True for a date of nines such as 99/99/9999: every character but a separator is 9.
	 */
	public static boolean isNines(String value) {
		return value.replaceAll("\\W", "").matches("9+");
	}
}
