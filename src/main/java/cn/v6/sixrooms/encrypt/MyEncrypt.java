package cn.v6.sixrooms.encrypt;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import cn.v6.sixrooms.v6library.constants.CommonInts;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.MD5Utils;

/**
 * Encryption of the passport (login and register) messages.
 * <p>
 * A message is Base64(iv + AES/CBC/PKCS5Padding(key, iv, UTF-8 text)). The key is one of
 * {@link CommonInts#AES_KEY_NUM} keys picked by the key index: key i is the MD5 digest of
 * "passport-key-" + i. The IV of a message this device sends is the MD5 digest of the device
 * uuid; the receiver reads the IV from the message.
 */
public class MyEncrypt {
	private static final String TAG = MyEncrypt.class.getSimpleName();
	private static final int IV_LENGTH = 16;

	/**
	 * UTF-8 is always available, so the catch does not fire in practice. It wraps the exception so
	 * callers deal with one checked type.
	 */
	private static byte[] md5(String text) throws GeneralSecurityException {
		try {
			return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new GeneralSecurityException(e);
		}
	}

	private static SecretKeySpec key(int keyIndex) throws GeneralSecurityException {
		// Maps any int, negative ones too, into 0..AES_KEY_NUM-1, where a plain % would give a
		// negative index. With 5 keys, -1 becomes ((-1 % 5) + 5) % 5 = 4.
		int index = ((keyIndex % CommonInts.AES_KEY_NUM) + CommonInts.AES_KEY_NUM) % CommonInts.AES_KEY_NUM;
		// The MD5 digest is 16 bytes, so this is an AES-128 key.
		return new SecretKeySpec(md5("passport-key-" + index), "AES");
	}

	/**
	 * @return the encrypted message, or null when it cannot be made
	 */
	public String encrypt(String data, String uuid, int keyIndex) {
		try {
			// A null uuid is hashed as an empty string. The digest is always 16 bytes, which is
			// exactly IV_LENGTH, so the copy below fits.
			byte[] iv = md5(uuid == null ? "" : uuid);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key(keyIndex), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(data.getBytes("UTF-8"));
			// Layout is IV first, then ciphertext. decrypt reads the first IV_LENGTH bytes back as
			// the IV.
			byte[] message = new byte[IV_LENGTH + body.length];
			System.arraycopy(iv, 0, message, 0, IV_LENGTH);
			System.arraycopy(body, 0, message, IV_LENGTH, body.length);
			return new String(Base64.encodeBase64(message), "US-ASCII");
		} catch (Exception e) {
			LogUtils.e(TAG, "encrypt: " + e.getMessage());
			return null;
		}
	}

	/**
	 * @param uuid the device uuid (the message carries its own IV)
	 * @return the text, or null when the message is not one made with this key
	 */
	public String decrypt(String data, String uuid, int keyIndex) {
		try {
			byte[] message = Base64.decodeBase64(data.trim().getBytes("US-ASCII"));
			// A message that holds only the IV, or less, is rejected before the cipher sees it.
			if (message.length <= IV_LENGTH) {
				return null;
			}
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key(keyIndex),
					new IvParameterSpec(Arrays.copyOfRange(message, 0, IV_LENGTH)));
			// A wrong key or damaged data normally fails the padding check and throws. The catch
			// below turns that into null.
			byte[] text = cipher.doFinal(message, IV_LENGTH, message.length - IV_LENGTH);
			return new String(text, "UTF-8");
		} catch (Exception e) {
			LogUtils.e(TAG, "decrypt: " + e.getMessage());
			return null;
		}
	}

	/**
	 * 登录签名：用户名、设备 uuid、密码与预登录 code 的 MD5
	 */
	public String getSecret(String username, String uuid, String password, String code) {
		// The four parts are joined with no separator, in this order. A null part becomes the text
		// "null".
		return MD5Utils.getMD5Str(username + uuid + password + code);
	}
}
