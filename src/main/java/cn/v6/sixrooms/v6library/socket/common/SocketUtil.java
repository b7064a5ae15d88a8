package cn.v6.sixrooms.v6library.socket.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组装与判断 socket 命令。一条命令是一个长度行（后面三行的字符数）加 command、enc、content 三行，
 * 每行以 \r\n 结尾；收发两端用同一格式。
 */
public class SocketUtil {

	public static final String CRLF = "\r\n";

	/** 组一条不压缩的命令 */
	public static String command(String command, String content) {
		String body = "command=" + command + CRLF + "enc=no" + CRLF + "content=" + content + CRLF;
		// The length counts characters, not bytes. For example, command("keep", "1") has a
		// 33-character body, giving "33\r\ncommand=keep\r\nenc=no\r\ncontent=1\r\n".
		return body.length() + CRLF + body;
	}

	/** 登录命令，内容为 uid、encpass、roomid 的 JSON */
	public static String loginCommand(String uid, String encpass, String roomId) {
		JSONObject json = new JSONObject();
		try {
			json.put("uid", uid);
			json.put("encpass", encpass);
			json.put("roomid", roomId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return command("login", json.toString());
	}

	/** 登录成功后发送的验证命令 */
	public static String authKeyCommand(String encpass) {
		return command("authkey", encpass);
	}

	/** 心跳命令，服务器以 send.success 应答 */
	public static String keepCommand() {
		return command("keep", String.valueOf(System.currentTimeMillis()));
	}

	/** 是否为非空的纯数字行（长度行） */
	public static boolean isDigit(String s) {
		// Null or empty is not treated as a length line.
		if (s == null || s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			// Character.isDigit also accepts non-ASCII digits, such as full-width ones.
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/** 登录应答是否为成功：command=login 且 content=success */
	public static boolean isLoginSuccess(String reply) {
		TcpCommand cmd = new TcpCommand(reply);
		return "login".equals(cmd.getCommandValue()) && "success".equals(cmd.getContentValue());
	}
}
