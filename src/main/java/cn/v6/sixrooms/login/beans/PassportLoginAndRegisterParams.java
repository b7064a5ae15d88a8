package cn.v6.sixrooms.login.beans;

import cn.v6.sixrooms.v6library.utils.MD5Utils;

/**
 * 通行证登录的参数：用户名、密码，预登录得到的 pck 和 code，以及极验的三个校验值。
 */
public class PassportLoginAndRegisterParams {

	/**
	 * Holds one login or register attempt; every field starts null until it is set.
	 */
	private String username;
	private String password;
	private String pck;
	private String code;
	private String challenge;
	private String validate;
	private String seccode;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @param encrypt true 时返回密码的 MD5，false 时返回原文
	 */
	public String getPassword(boolean encrypt) {
		// A null password stays null instead of being hashed, so callers must handle a null return
		// whichever value of encrypt they pass.
		if (encrypt && password != null) {
			return MD5Utils.getMD5Str(password);
		}
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPck() {
		return pck;
	}

	public void setPck(String pck) {
		this.pck = pck;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getChallenge() {
		return challenge;
	}

	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	public String getValidate() {
		return validate;
	}

	public void setValidate(String validate) {
		this.validate = validate;
	}

	public String getSeccode() {
		return seccode;
	}

	public void setSeccode(String seccode) {
		this.seccode = seccode;
	}
}
