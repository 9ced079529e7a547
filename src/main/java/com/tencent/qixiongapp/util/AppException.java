/*
 * Checked exception for application errors, with or without a message.
 */
package com.tencent.qixiongapp.util;

public class AppException extends Exception {

	public AppException() {
		super();
	}

	public AppException(String string) {
		super(string);
	}

}
