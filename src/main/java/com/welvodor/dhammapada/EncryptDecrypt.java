/*
 * Holds two pairs of symmetric string ciphers that produce Base64 text and read it back. Encrypt
 * and Decrypt use AES in CBC mode with PKCS5 padding; the caller's key string forms the 16 key
 * bytes, the same bytes serve as the IV, and Commons Codec does the Base64. ANOencrypt and
 * ANOdecrypt use password-based DES with MD5, taking the password from a fixed char array and the
 * salt from the device's ANDROID_ID, with Android's Base64. Those two return "Fail" instead of
 * throwing.
 */
package com.welvodor.dhammapada;

import android.content.Context;
import android.provider.Settings;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class EncryptDecrypt {
	protected static final String UTF8 = "utf-8";
	private static final char[] SEKRIT = { 'P', 'L', 'A', 'C', 'E', 'H', 'O',
			'L', 'D', 'E', 'R', '_', 'S', 'E', 'C', 'R', 'E', 'T' };

	EncryptDecrypt() {
	}

	/**
	 * The key's UTF-8 bytes are truncated to 16 or zero-padded, so "abc" gives 3 bytes followed by
	 * 13 zeros. Decrypt must receive the same key string that Encrypt used.
	 */
	String Decrypt(String sSrc, String sKey) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] raw = new byte[16];
		byte[] temp = sKey.getBytes("UTF-8");
		int len = temp.length;
		len = len <= 16 ? len : 16;
		System.arraycopy(temp, 0, raw, 0, len);
		Key skeySpec = new SecretKeySpec(raw, "AES");
		IvParameterSpec iv = new IvParameterSpec(raw);
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
		byte[] encrypted1 = Base64.decodeBase64(new String(sSrc)
				.getBytes("UTF-8"));
		byte[] original = cipher.doFinal(encrypted1);
		String originalString = new String(original, "UTF-8");
		return originalString;
	}

	String Encrypt(String sSrc, String sKey) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] raw = new byte[16];
		byte[] temp = sKey.getBytes("UTF-8");
		int len = temp.length;
		len = len <= 16 ? len : 16;
		System.arraycopy(temp, 0, raw, 0, len);
		Key skeySpec = new SecretKeySpec(raw, "AES");
		IvParameterSpec iv = new IvParameterSpec(raw);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		byte[] encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));
		encrypted = Base64.encodeBase64(encrypted);
		return new String(encrypted, "UTF-8");
	}

	protected String ANOencrypt(String toEnc, Context con) {

		try {
			// A null input is encrypted as an empty byte array.
			byte[] input = (toEnc != null) ? toEnc.getBytes("utf-8")
					: new byte[0];

			PBEKeySpec keySpec = new PBEKeySpec(SEKRIT);
			SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
					.generateSecret(keySpec);

			Cipher c = Cipher.getInstance("PBEWithMD5AndDES");

			// The salt is the device's ANDROID_ID with 20 iterations, so ciphertext decrypts only
			// on a device reporting the same ID.
			PBEParameterSpec ps = new PBEParameterSpec(Settings.Secure
					.getString(con.getContentResolver(),
							Settings.Secure.ANDROID_ID).getBytes("utf-8"), 20);

			c.init(Cipher.ENCRYPT_MODE, key, ps);

			byte[] utf8result = c.doFinal(input);

			return new String(android.util.Base64.encode(utf8result,
					android.util.Base64.NO_WRAP), "utf-8");

		} catch (Exception e) {
			// Any error yields the string "Fail", which callers cannot tell apart from a real
			// result of that text.
			return "Fail";
		} 
	}

	protected String ANOdecrypt(String encrypted, Context con) {

		try {
			// DEFAULT decoding also accepts the unwrapped output that ANOencrypt produces.
			byte[] input = (encrypted != null) ? android.util.Base64.decode(
					encrypted, android.util.Base64.DEFAULT) : new byte[0];

			PBEKeySpec keySpec = new PBEKeySpec(SEKRIT);
			SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
					.generateSecret(keySpec);

			Cipher c = Cipher.getInstance("PBEWithMD5AndDES");

			PBEParameterSpec ps = new PBEParameterSpec(Settings.Secure
					.getString(con.getContentResolver(),
							Settings.Secure.ANDROID_ID).getBytes("utf-8"), 20);

			c.init(Cipher.DECRYPT_MODE, key, ps);

			byte[] utf8 = c.doFinal(input);

			return new String(utf8, "utf-8");

		} catch (Exception e) {
			return "Fail";
		} 
	}

}
