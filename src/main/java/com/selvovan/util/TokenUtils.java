/*
 * Hashes a time string into a hex token through FormSubmitActivity.toHex.
 */
package com.selvovan.util;

import com.selvovan.FormSubmitActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TokenUtils {
	/**
	 * The token is the MD5 of the time string, in lowercase hex.
	 */
	public static String makeToken(String time) {
		try {
			return FormSubmitActivity.toHex(MessageDigest.getInstance("MD5").digest(time.getBytes()));
		} catch (NoSuchAlgorithmException e) {
			// Java platforms must provide MD5, so this branch is not expected to run; it becomes
			// an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
