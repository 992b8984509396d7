package com.calrotra.mobpaylib.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

	/**
	 * @param modulusHex the public key modulus
	 * @param exponentHex the public key exponent
	 * @return the rsa public key
	 */
	public static PublicKey getPublicKey(String modulusHex, String exponentHex) throws Exception {
		// Both strings are read as base 16; an exponent of "10001" gives 65537.
		RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(
				new BigInteger(modulusHex, 16),
				new BigInteger(exponentHex, 16));

		return KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);
	}

	/**
	 * @param pubKey the key to encrypt with
	 * @param pan the pan to encrtpyt
	 * @param cvv the cvv to encrypt
	 * @param expiryDate the expiry date to encrypt
	 * @param saveCard whether to tokenize or not
	 * @param delimiter the delimiter to separate the params before encryption
	 * @return the encrypted values
	 */
	public static String getAuthDataMerchant(PublicKey pubKey, String pan,
											  String cvv, String expiryDate, int saveCard,
											  String delimiter) throws Exception {

		// Fields are joined in a fixed order with an empty fourth slot, so with delimiter "|" and
		// saveCard 1 the text is "pan|cvv|expiry||1".
		String clearData = TextUtils.join(delimiter, new String[]{pan, cvv, expiryDate, "", String.valueOf(saveCard)});

		// PKCS#1 v1.5 padding caps the plaintext at the key size in bytes minus 11, so 245 bytes
		// for a 2048-bit key; longer text makes doFinal throw IllegalBlockSizeException.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, pubKey);

		byte[] cipherData = cipher.doFinal(clearData.getBytes(StandardCharsets.UTF_8));
		// NO_WRAP keeps the result on one line with no newline characters.
		return Base64.encodeToString(cipherData, Base64.NO_WRAP);
	}

	/**
	 * Parses a base64 X.509 encoded public key; returns null on failure
	 */
	public static PublicKey getPublicKey(String publicKey) {
		// Returns null only for an unknown algorithm or an invalid key spec; a null string or
		// malformed Base64 throws instead.
		PublicKey publickey = null;
		try {
			byte[] publicKeys = Base64.decode(publicKey.getBytes(), Base64.NO_WRAP);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeys);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			publickey = keyFactory.generatePublic(keySpec);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		return publickey;
	}

	/**
	 * Parses a base64 PKCS#8 encoded private key; returns null on an invalid key
	 */
	public static PrivateKey getPrivateKey(String privateKey) {
		// Expects Base64 of a PKCS#8 key with no line breaks.
		byte[] privateKeys = Base64.decode(privateKey.getBytes(), Base64.NO_WRAP);
		KeyFactory fact = null;
		PrivateKey priKey = null;
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeys);
		try {
			fact = KeyFactory.getInstance("RSA");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		try {
			priKey = fact.generatePrivate(keySpec);
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		return priKey;
	}

	/**
	 * Encrypts the bytes with the given base64 public key
	 */
	public static byte[] encrypt(byte[] bytes, String keyString)
			throws BadPaddingException, IllegalBlockSizeException,
			InvalidKeyException, NoSuchPaddingException,
			NoSuchAlgorithmException {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// The key string uses the same Base64 X.509 format that getPublicKey(String) parses.
		cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(keyString));
		bytes = cipher.doFinal(bytes);
		return bytes;
	}
}
