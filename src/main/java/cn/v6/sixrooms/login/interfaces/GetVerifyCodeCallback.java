package cn.v6.sixrooms.login.interfaces;

import java.util.Map;

/**
 * 短信验证码请求的结果。找回密码时带回uid和msg，其他时候只有提示文字
 */
public interface GetVerifyCodeCallback extends CommonCallback {

	/**
	 * These are overloads, so a null argument needs a cast to pick one.
	 */
	void getVerifyCodeSuccess(Map<String, String> result);

	void getVerifyCodeSuccess(String msg);
}
