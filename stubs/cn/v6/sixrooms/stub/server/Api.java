/*
 * State and answers of the HTTP stand-in (see ApiServer): users, sessions, verification codes,
 * rooms and who is live, follows and fans, posts and comments, props, gifts, balances and orders,
 * all in memory. Replies follow the app's shape {"flag","content"} with flag "001" for success;
 * the passport answers encrypted text or ["error code"]. Orders are never paid.
 */
package cn.v6.sixrooms.stub.server;

import cn.v6.sixrooms.stub.server.ApiServer.Reply;
import cn.v6.sixrooms.stub.server.ApiServer.Request;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Api {

	static final class User {
		String uid, username, passwordMd5, alias, rid, picuser, mobile = "", coinV = "";
		long coin6, wealth, bean6, contribution;
		boolean anchor, hidden;
		int red = 5, stars = 3;
		final Set<String> follows = new LinkedHashSet<String>();
		final Set<String> special = new LinkedHashSet<String>();
		final Set<String> subscribed = new LinkedHashSet<String>();
		final List<Prop> props = new ArrayList<Prop>();
		final List<String> pictures = new ArrayList<String>();
		/** uid of a fan -> six-coins that fan spent on this user */
		final Map<String, Long> fans = new LinkedHashMap<String, Long>();
		// live room
		boolean live;
		// liveType: the hall tab type of the room (u0, u1 ... mlive), set when it goes live
		String flvtitle = "", uploadIp = "", liveType = "";
		long liveStart;
	}

	static final class Prop {
		String propid, type, title, guardUid = "";
		boolean on = true;
		/** seconds */
		long expires;
	}

	static final class Post {
		String id, uid, msg, pic = "", forwardOf;
		long tm;
		final List<JSONObject> comments = new ArrayList<JSONObject>();
		int forwards;
	}

	static final class Order {
		String orderid, uid, money, coin6;
		boolean paid;
	}

	/**
	 * shop goods: {propid, title, shop type, price per month, prop type (3 and 4 guard a room), section of
	 * the shop's reply}
	 */
	static final String[][] GOODS = { { "7104", "紫色VIP", "vip", "300", "1", "z" }, { "7105", "黄色VIP", "vip", "200", "1", "h" },
			{ "7003", "绿卡", "gcard", "100", "2", "g" }, { "7004", "黄卡", "ycard", "50", "2", "yellowCard" },
			{ "7552", "敞篷车", "car", "100", "5", "p" }, { "7551", "跑车", "car", "100", "5", "p" },
			{ "7200", "金守护", "guard", "1500", "3", "" }, { "7201", "银守护", "guard", "800", "4", "" } };
	/** room gifts: {id, title, price in six-coins} (the app's assets/GiftConfig.json lists the same) */
	static final String[][] GIFTS = { { "101", "玫瑰", "1" }, { "102", "棒棒糖", "10" }, { "103", "跑车", "1000" },
			{ "257", "荧光棒", "1" }, { "463", "手机星", "0" } };
	/** the site's game rooms: {game list key, uid, rid, name} (the app's settings name the same rooms) */
	static final String[][] GAMES = { { "zjd", "19784595", "32764712", "砸金蛋" }, { "kxzd", "16171783", "30552089", "开心找蛋" },
			{ "xfyly", "50873529", "202873851", "幸福游乐园" }, { "dnf", "52655182", "204347742", "带你飞" },
			{ "asqbt", "67965534", "214200170", "爱神丘比特" }, { "xydb", "65561082", "209728665", "幸运夺宝" } };
	/** the months a shop item is sold for; a tier's tid is its number of months, a car is sold by the year */
	static final int[] MONTHS = { 1, 3, 12 };

	final ApiServer server;
	ApiServer.PassportCipher cipher;
	final Map<String, User> users = new LinkedHashMap<String, User>();
	final Map<String, String> sessions = new HashMap<String, String>();
	final Map<String, String> codes = new HashMap<String, String>();
	final Map<String, String> smsOutbox = new HashMap<String, String>();
	/** feedback received: content, contact */
	final List<String[]> feedback = new ArrayList<String[]>();
	/** reports received: reporter's uid, reported uid (empty for a call to customer service), what was said */
	final List<String[]> reports = new ArrayList<String[]>();
	final Map<String, String[]> passportPending = new HashMap<String, String[]>();
	final List<Post> posts = new ArrayList<Post>();
	/** uploaded files: the path handed out -> the bytes */
	final Map<String, byte[]> files = new HashMap<String, byte[]>();
	final Map<String, Order> orders = new HashMap<String, Order>();
	/** call name -> HTTP status of the broken answer it gets next (ApiServer.breakNext) */
	final Map<String, Integer> broken = new HashMap<String, Integer>();
	final Random random = new Random();
	private long nextId = 10000001;

	Api(ApiServer server) {
		this.server = server;
	}

	// ---- helpers ----

	String nextId() {
		return String.valueOf(nextId++);
	}

	static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(ApiServer.utf8(text));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static JSONObject json(Object... kv) {
		JSONObject obj = new JSONObject();
		try {
			for (int i = 0; i < kv.length; i += 2) {
				Object v = kv[i + 1];
				obj.put((String) kv[i], v instanceof Collection ? new JSONArray((Collection<?>) v) : v);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return obj;
	}

	static Reply ok(Object content) {
		return Reply.text(json("flag", "001", "content", content).toString());
	}

	static Reply fail(String flag, String msg) {
		return Reply.text(json("flag", flag, "content", msg).toString());
	}

	User user(String uid) {
		return users.get(uid);
	}

	User byName(String username) {
		for (User u : users.values()) {
			if (u.username.equals(username)) {
				return u;
			}
		}
		return null;
	}

	User createUser(String username, String passwordMd5, String mobile) {
		User u = new User();
		u.uid = nextId();
		u.rid = String.valueOf(Long.parseLong(u.uid) + 50000000);
		u.username = username;
		u.alias = username;
		u.passwordMd5 = passwordMd5;
		u.picuser = server.getBaseUrl() + "/pic/noavatar.gif";
		if (mobile != null) {
			u.mobile = mobile;
		}
		users.put(u.uid, u);
		return u;
	}

	String newSession(String uid) {
		String key = md5(uid + random.nextLong()).substring(0, 24);
		sessions.put(key, uid);
		return key;
	}

	/** the logged-in user from encpass (or ticket/key), or null */
	User me(Request r) {
		for (String name : new String[] { "encpass", "ticket", "key" }) {
			String uid = sessions.get(r.get(name));
			if (uid != null) {
				return users.get(uid);
			}
		}
		return null;
	}

	static Reply needLogin() {
		return fail("203", "请先登录");
	}

	/** a user's profile; its "wealth" is the six-beans the app shows beside the six-coins */
	JSONObject userJson(User u, User viewer) {
		return json("id", u.uid, "uid", u.uid, "alias", u.alias, "username", u.alias, "rid", u.rid, "picuser", u.picuser,
				"coin6", String.valueOf(u.coin6), "coin6all", String.valueOf(u.coin6),
				"wealth", String.valueOf(u.bean6), "coin6rank", rank(u.contribution),
				"wealthrank", rank(u.wealth), "fansnum", String.valueOf(u.fans.size()), "follownum",
				String.valueOf(u.follows.size()), "isLive", u.live ? "1" : "0", "livetype", u.live ? "1" : "0",
				"isfollow", viewer != null && viewer.follows.contains(u.uid) ? "1" : "0", "weiboall",
				String.valueOf(countPosts(u.uid)), "isfriend", viewer != null && viewer.follows.contains(u.uid)
						&& u.follows.contains(viewer.uid) ? "1" : "0", "coinstep", "1000", "coin6late",
				String.valueOf(1000 - u.contribution % 1000), "wealthstep", "1000", "wealtlate",
				String.valueOf(1000 - u.wealth % 1000));
	}

	static String rank(long amount) {
		return String.valueOf(Math.min(30, amount / 1000));
	}

	int countPosts(String uid) {
		int n = 0;
		for (Post p : posts) {
			n += p.uid.equals(uid) ? 1 : 0;
		}
		return n;
	}

	JSONObject liveItem(User u) {
		return json("uid", u.uid, "username", u.alias, "rid", u.rid, "pic", u.picuser, "pospic", u.picuser, "count",
				String.valueOf(audience(u)), "flvtitle", u.flvtitle, "type", u.liveType, "tagname", "", "videotype", "1");
	}

	int audience(User anchor) {
		int n = 0;
		for (User u : users.values()) {
			n += u.follows.contains(anchor.uid) ? 1 : 0;
		}
		return n;
	}

	List<User> liveUsers() {
		List<User> list = new ArrayList<User>();
		for (User u : users.values()) {
			if (u.live) {
				list.add(u);
			}
		}
		return list;
	}

	/** one page (from 1) of list items */
	static <T> List<T> page(List<T> all, String p, int size) {
		int page = 1;
		try {
			page = Math.max(1, Integer.parseInt(p));
		} catch (NumberFormatException e) {
			// 无页码时为第一页
		}
		int from = Math.min(all.size(), (page - 1) * size);
		return all.subList(from, Math.min(all.size(), from + size));
	}

	static String pages(int total, int size) {
		return String.valueOf(Math.max(1, (total + size - 1) / size));
	}

	/** sends (stores) a six-digit code for act to the mobile */
	String sendCode(String act, String mobile) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(act + ":" + mobile, code);
		smsOutbox.put(mobile, code);
		return code;
	}

	/** a right code is used up; a wrong one leaves the code for another try */
	boolean checkCode(String act, String mobile, String code) {
		return !mobile.isEmpty() && code.equals(codes.get(act + ":" + mobile)) && codes.remove(act + ":" + mobile) != null;
	}

	boolean pay(User u, long coin6) {
		if (u.coin6 < coin6) {
			return false;
		}
		u.coin6 -= coin6;
		u.wealth += coin6;
		return true;
	}

	static String[] gift(String id) {
		for (String[] g : GIFTS) {
			if (g[0].equals(id)) {
				return g;
			}
		}
		return null;
	}

	static String[] goods(String propid) {
		for (String[] g : GOODS) {
			if (g[0].equals(propid)) {
				return g;
			}
		}
		return null;
	}

	static long num(String text, long fallback) {
		try {
			return Long.parseLong(text.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	// ---- dispatch ----

	Reply serve(Request r) {
		String path = r.path;
		Integer status = broken.remove(r.get("padapi").isEmpty() ? path : r.get("padapi"));
		if (status != null) {
			Reply page = Reply.text("<html><body>" + status + "</body></html>");
			page.status = status;
			return page;
		}
		if (path.startsWith("/sso/")) {
			return Passport.serve(this, r);
		}
		if (files.containsKey(path)) {
			Reply reply = new Reply();
			reply.contentType = java.util.Objects.requireNonNullElse(
					java.net.URLConnection.guessContentTypeFromName(path), "application/octet-stream");
			reply.body = files.get(path);
			return reply;
		}
		if (path.startsWith("/upload/file/")) {
			Reply missing = Reply.text("<html><body>404</body></html>");
			missing.status = 404;
			return missing;
		}
		if (path.startsWith("/pic/")) {
			Reply reply = new Reply();
			reply.contentType = "image/gif";
			// the site's own pictures (no avatar, events): 1x1 gif
			reply.body = new byte[] { 71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0, 33, -7, 4,
					1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59 };
			return reply;
		}
		if ("/coop/mobile/index.php".equals(path) || !r.get("padapi").isEmpty()) {
			return Calls.serve(this, r, r.get("padapi"));
		}
		if ("/user/modifyPwd.php".equals(path)) {
			return Passport.modifyPassword(this, r);
		}
		if ("/event/fightsing/info.php".equals(path)) {
			User anchor = byRid(r.get("rid"));
			return anchor == null ? fail("402", "房间不存在") : ok(String.valueOf(anchor.stars));
		}
		if ("/event/showsing/info.php".equals(path)) {
			User anchor = byRid(r.get("rid"));
			return anchor == null || !anchor.live ? fail("402", "没有秀歌") : ok(json("cpid", anchor.uid));
		}
		if ("/upload/voice.php".equals(path)) {
			return upload(r, "amr");
		}
		if ("/upload/pic.php".equals(path)) {
			// the general picture store: the client sends the product id (pid) and the file, no session
			byte[] file = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
			java.awt.image.BufferedImage image = null;
			try {
				image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
			} catch (java.io.IOException e) {
				// not a picture
			}
			if (image == null) {
				return fail("402", "图片格式不对");
			}
			String url = server.getBaseUrl() + store(file, "jpg");
			JSONObject pic = json("link", url, "width", String.valueOf(image.getWidth()), "height",
					String.valueOf(image.getHeight()));
			return ok(json("s", pic, "url", pic));
		}
		if ("/push/address.php".equals(path)) {
			return Reply.text(json("flag", "101", "content", json("a", sockets())).toString());
		}
		if ("/coop/coopLogin.php".equals(path)) {
			return ok(new JSONArray(java.util.Arrays.asList("qqlogin", "sinawb", "wx")));
		}
		if ("/user/bill.php".equals(path)) {
			return bill(me(r));
		}
		if ("/stat/frame.php".equals(path)) {
			return ok("ok");
		}
		Reply page = Reply.text("<html><body>" + path + "</body></html>");
		page.contentType = "text/html; charset=UTF-8";
		return page;
	}

	User byRid(String rid) {
		for (User u : users.values()) {
			if (u.rid.equals(rid) || u.uid.equals(rid)) {
				return u;
			}
		}
		return null;
	}

	List<String> sockets() {
		List<String> list = new ArrayList<String>();
		String address = System.getProperty("v6.socket");
		if (address != null && !address.isEmpty()) {
			list.add(address);
		}
		return list;
	}

	/** the bill page: the user's recharge orders and what the user bought */
	Reply bill(User me) {
		StringBuilder page = new StringBuilder("<html><body>");
		if (me == null) {
			page.append("请先登录");
		} else {
			for (Order o : orders.values()) {
				if (o.uid.equals(me.uid)) {
					page.append("<p>充值 ").append(o.orderid).append(' ').append(o.money).append("元 ")
							.append(o.paid ? "已支付" : "未支付").append("</p>");
				}
			}
			for (Prop p : me.props) {
				page.append("<p>购买 ").append(p.title).append("</p>");
			}
		}
		Reply reply = Reply.text(page.append("</body></html>").toString());
		reply.contentType = "text/html; charset=UTF-8";
		return reply;
	}

	/** keeps an uploaded file's bytes; returns the path it is served at */
	String store(byte[] file, String ext) {
		String path = "/upload/file/" + nextId() + "." + ext;
		files.put(path, file);
		return path;
	}

	/** stores an uploaded file and answers its address; a picture (jpg) also joins the user's pictures */
	Reply upload(Request r, String ext) {
		User me = me(r);
		if (me == null) {
			return needLogin();
		}
		byte[] file = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
		if (file.length == 0) {
			return fail("402", "文件为空");
		}
		String url = server.getBaseUrl() + store(file, ext);
		if ("jpg".equals(ext)) {
			me.pictures.add(url);
		}
		return ok(url);
	}
}
