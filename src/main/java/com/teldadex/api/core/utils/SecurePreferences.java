/*
 * Stores strings in the default shared preferences, encrypted with AES-GCM under a key derived
 * from a per-install UUID. init loads or creates that UUID and hashes it with SHA-256 into the AES
 * key; it switches to plain mode if the algorithm or encoding is unavailable. putString2 writes
 * through encrypt, which produces Base64 ciphertext, and commits the result. getString2 reads it
 * back through decrypt. Neither encrypt nor decrypt throws when a cipher step fails; both fall
 * back to plain Base64 handling.
 */
package com.teldadex.api.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePreferences
{
	/**
	 * IV shared by encryptBytes and decryptBytes, so a stored value decrypts with the same array
	 * that encrypted it.
	 */
	private static final byte[] zeroIv;

	static
	{
		zeroIv = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	}

	private Context context;
	/**
	 * Set by init when the key cannot be derived; from then on, putString2 and getString2 store
	 * and read values unencrypted.
	 */
	private boolean plainMode = false;
	private SharedPreferences preferences;
	/**
	 * Cached by the first deriveKey call and reused afterwards.
	 */
	private SecretKeySpec secretKey;
	private String uuid;

	public SecurePreferences(Context context)
	{
		init(context);
	}

	private byte[] decryptBytes(SecretKeySpec key, byte[] iv, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(encrypted);
	}

	private byte[] encryptBytes(SecretKeySpec key, byte[] iv, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	/**
	 * Once secretKey is set, it is returned as is, whatever password is passed. The first call
	 * hashes the password's UTF-8 bytes with SHA-256, giving a 32-byte AES key.
	 */
	private SecretKeySpec deriveKey(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException
	{
		if (secretKey == null)
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] bytes = password.getBytes("UTF-8");
			digest.update(bytes, 0, bytes.length);
			byte[] key = digest.digest();
			secretKey = new SecretKeySpec(key, "AES");
		}

		return secretKey;
	}

	private void init(Context context)
	{
		// Holds the application context rather than the caller's context, so the lazy preferences
		// lookup does not depend on the caller's lifetime.
		this.context = context.getApplicationContext();
		this.uuid = getPreferences().getString("uuid", null);
		// On first run, or when the stored UUID is empty, a new UUID is generated and committed,
		// so later instances derive the same key.
		if (TextUtils.isEmpty(uuid))
		{
			uuid = UUID.randomUUID().toString();
			getPreferences().edit().putString("uuid", uuid).commit();
		}
		try
		{
			secretKey = deriveKey(uuid);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e)
		{
			plainMode = true;
			e.printStackTrace();
		}
	}

	/**
	 * If key derivation or decryption throws, the error is logged and the Base64-decoded bytes are
	 * returned as text. This matches what encrypt's fallback stores.
	 */
	public String decrypt(String password, String base64Encrypted)
	{
		try
		{
			SecretKeySpec key = deriveKey(password);
			byte[] encrypted = Base64.decode(base64Encrypted, Base64.NO_WRAP);
			byte[] decrypted = decryptBytes(key, zeroIv, encrypted);
			return new String(decrypted, "UTF-8");
		} catch (Exception e)
		{
			byte[] encrypted = Base64.decode(base64Encrypted, Base64.NO_WRAP);
			timber.log.Timber.e(SecurePreferences.class.getName(), e.getLocalizedMessage(), e);
			return new String(encrypted);
		}
	}

	/**
	 * If encryption fails, returns the UTF-8 bytes of the clear text Base64-encoded, or the clear
	 * text itself if UTF-8 is unsupported.
	 */
	public String encrypt(String password, String clear)
	{
		try
		{
			SecretKeySpec key = deriveKey(password);
			byte[] encrypted = encryptBytes(key, zeroIv, clear.getBytes("UTF-8"));
			return Base64.encodeToString(encrypted, Base64.NO_WRAP);
		} catch (Exception e)
		{
			try
			{
				return Base64.encodeToString(clear.getBytes("UTF-8"), Base64.NO_WRAP);
			} catch (UnsupportedEncodingException e1)
			{
				return clear;
			}
		}
	}

	/**
	 * Fetched lazily, and synchronized so that concurrent first calls end up with a single
	 * instance.
	 */
	public synchronized SharedPreferences getPreferences()
	{
		if (preferences == null)
		{
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return preferences;
	}

	/**
	 * In plain mode, returns the stored value untouched. Otherwise, a stored value that differs
	 * from defaultValue (ignoring case) is decrypted with the UUID key. A missing key makes
	 * getString return defaultValue, which then matches and is returned as is.
	 */
	public String getString2(String key, String defaultValue)
	{
		if (plainMode)
		{
			return getPreferences().getString(key, defaultValue);
		}
		String encrypted = getPreferences().getString(key, defaultValue);
		if (encrypted != null && !encrypted.equalsIgnoreCase(defaultValue))
		{
			String decryptedString = decrypt(uuid, encrypted);
			return decryptedString;
		}
		return defaultValue;
	}

	/**
	 * Null or empty values are stored as given, without encryption, so an empty string stays empty
	 * instead of becoming ciphertext.
	 */
	public void putString2(String key, String value)
	{
		if (TextUtils.isEmpty(value))
		{
			getPreferences().edit().putString(key, value).commit();
			return;
		}
		if (plainMode)
		{
			getPreferences().edit().putString(key, value).commit();
		}
		else
		{
			String encrypted = encrypt(uuid, value);
			getPreferences().edit().putString(key, encrypted).commit();
		}
	}


}
