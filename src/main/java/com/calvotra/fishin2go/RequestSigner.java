package com.calvotra.fishin2go;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs web records requests with a hex SHA-256 digest of the text.
 */
public class RequestSigner {
	private final MessageDigest mDigest;

	public RequestSigner() {
		try {
			mDigest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// every Java platform has SHA-256
			throw new IllegalStateException(e);
		}
	}

	public String getSignature(String text) {
		StringBuilder hex = new StringBuilder();
		for (byte b : mDigest.digest(text.getBytes(StandardCharsets.UTF_8))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
