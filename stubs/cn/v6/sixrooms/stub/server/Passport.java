/*
 * The passport part of the HTTP stand-in (see ApiServer): pre-login/pre-register hand out pck and
 * code, login/register take the encrypted "dc" form value and answer an encrypted ticket (a login
 * key); errors are ["code"] as the app expects. The encryption is the app's, given to
 * ApiServer.setPassportCipher; without it the passport is unavailable ("-900"). It also answers the
 * password change page, whose result is the retcode in the Location header.
 */
package cn.v6.sixrooms.stub.server;

import cn.v6.sixrooms.stub.server.Api.User;
import cn.v6.sixrooms.stub.server.ApiServer.Reply;
import cn.v6.sixrooms.stub.server.ApiServer.Request;

import org.json.JSONException;
import org.json.JSONObject;

final class Passport {

	private Passport() {
	}

	static Reply error(String code) {
		return Reply.text("[\"" + code + "\"]");
	}

	static Reply serve(Api api, Request r) {
		if (api.cipher == null) {
			return error("-900");
		}
		String name = r.path.substring(r.path.lastIndexOf('/') + 1);
		try {
			if ("aPadPre.php".equals(name) || "aPadRegPre.php".equals(name)) {
				boolean register = name.startsWith("aPadReg");
				String username = r.get("username");
				User user = api.byName(username);
				if (register ? user != null : user == null) {
					return error("-208");
				}
				if (register && !username.matches("^[A-Za-z0-9_\\u4e00-\\u9fa5]+$")) {
					return error("-211");
				}
				String pck = Api.md5(username + api.random.nextLong());
				String code = String.format("%04d%04d", 1000 + api.random.nextInt(9000), api.random.nextInt(10000));
				api.passportPending.put(pck, new String[] { username, code });
				JSONObject info = Api.json("pck", pck, "code", code, "gt", Api.json("gt", "", "challenge", "").toString());
				return Reply.text(api.cipher.encrypt(info.toString(), 3));
			}
			String[] pending = api.passportPending.remove(r.get("pck"));
			if (pending == null || !Api.md5(pending[0]).equals(r.get("un"))) {
				return error("-101");
			}
			int key = Integer.parseInt(pending[1].substring(0, 4)) % 32;
			JSONObject dc = new JSONObject(api.cipher.decrypt(r.get("dc"), key));
			User user;
			if ("aPadLogin.php".equals(name)) {
				user = api.byName(pending[0]);
				if (user == null || !user.passwordMd5.equals(dc.getString("password"))) {
					return error("-203");
				}
			} else if ("aPadReg.php".equals(name)) {
				String mobile = dc.getString("mobile");
				if (api.byName(pending[0]) != null) {
					return error("-208");
				}
				if (!api.checkCode("register", mobile, dc.getString("code"))) {
					return error("-222");
				}
				user = api.createUser(pending[0], dc.getString("password"), mobile);
			} else {
				return error("-100");
			}
			return Reply.text(api.cipher.encrypt(Api.json("ticket", api.newSession(user.uid)).toString(), key));
		} catch (JSONException e) {
			return error("-102");
		} catch (RuntimeException e) {
			return error("-102");
		}
	}

	/** retcode: 0 ok, -101 not logged in, -209 length not 4..12, -210 not repeated, -213 old wrong */
	static Reply modifyPassword(Api api, Request r) {
		String uid = api.sessions.get(r.get("ticket"));
		User user = uid == null ? null : api.user(uid);
		String password = r.get("passwd");
		String retcode;
		if (user == null) {
			retcode = "-101";
		} else if (password.length() < 4 || password.length() > 12) {
			retcode = "-209";
		} else if (!password.equals(r.get("passwd2"))) {
			retcode = "-210";
		} else if (!user.passwordMd5.equals(Api.md5(r.get("oldpasswd")))) {
			retcode = "-213";
		} else {
			user.passwordMd5 = Api.md5(password);
			retcode = "0";
		}
		Reply reply = Reply.text("");
		reply.status = 302;
		reply.location = r.get("url") + "?domain=" + r.get("domain") + "&retcode=" + retcode + "&";
		return reply;
	}
}
