/*
 * The mobile interface of the HTTP stand-in (see ApiServer): one answer per "padapi" name, from
 * what the call sends and the state in Api. Account, verification codes, follows, rooms and live
 * lists, posts and comments, props, shop, gifts, games and payments (orders stay unpaid).
 */
package cn.v6.sixrooms.stub.server;

import static cn.v6.sixrooms.stub.server.Api.fail;
import static cn.v6.sixrooms.stub.server.Api.json;
import static cn.v6.sixrooms.stub.server.Api.needLogin;
import static cn.v6.sixrooms.stub.server.Api.num;
import static cn.v6.sixrooms.stub.server.Api.ok;

import cn.v6.sixrooms.stub.server.Api.Order;
import cn.v6.sixrooms.stub.server.Api.Post;
import cn.v6.sixrooms.stub.server.Api.Prop;
import cn.v6.sixrooms.stub.server.Api.User;
import cn.v6.sixrooms.stub.server.ApiServer.Reply;
import cn.v6.sixrooms.stub.server.ApiServer.Request;
import cn.v6.sixrooms.stub.socket.SocketStubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import org.json.JSONArray;
import org.json.JSONObject;

final class Calls {

	private Calls() {
	}

	static Reply serve(Api api, Request r, String padapi) {
		Reply reply = open(api, r, padapi);
		if (reply != null) {
			return reply;
		}
		User me = api.me(r);
		if (me == null) {
			return needLogin();
		}
		reply = account(api, r, padapi, me);
		if (reply == null) {
			reply = social(api, r, padapi, me);
		}
		if (reply == null) {
			reply = shop(api, r, padapi, me);
		}
		if (reply == null) {
			reply = games(api, r, padapi, me);
			// 游戏下注、派奖后，聊天服务器向用户推送新的六币与财富
			if (reply != null && padapi.startsWith("flashgame-action-")) {
				SocketStubServer.updateCoinWealth(me.uid, me.coin6, me.bean6);
			}
		}
		return reply != null ? reply : fail("999", "未知接口 " + padapi);
	}

	/** calls that need no login */
	static Reply open(Api api, Request r, String padapi) {
		User me = api.me(r);
		switch (padapi) {
		case "coop-mobile-getGuestUid.php":
			return ok("-" + api.nextId());
		case "getGeeGt.php":
			// 不需要极验
			return ok(json("success", 0, "gt", "", "challenge", "").toString());
		case "coop-mobile-loginClient.php": {
			if (me == null) {
				return fail("203", "登录已失效");
			}
			return Reply.text(json("flag", "001", "content", "登录成功", "key", api.newSession(me.uid)).toString());
		}
		case "coop-mobile-cooperateLogin.php": {
			String name = r.get("coop") + "_" + (r.get("uid").isEmpty() ? r.get("code") : r.get("uid"));
			User user = api.byName(name);
			if (user == null) {
				user = api.createUser(name, Api.md5(name + api.random.nextLong()), null);
			}
			return ok(json("ticket", api.newSession(user.uid), "p", "", "ptime", "", "op", "login"));
		}
		case "auth-getAuthCode.php":
			return authCode(api, r, me);
		case "auth-findUsername.php": {
			String mobile = r.get("mobile");
			if (!api.checkCode("finduname", mobile, r.get("code"))) {
				return fail("402", "验证码错误");
			}
			StringBuilder names = new StringBuilder();
			for (User u : api.users.values()) {
				if (u.mobile.equals(mobile)) {
					names.append(names.length() > 0 ? "|" : "").append(u.username);
				}
			}
			return ok(json("username", names.toString()));
		}
		case "auth-resetPwd.php": {
			User user = api.user(r.get("uid"));
			if (user == null || !api.checkCode("rpw", user.mobile, r.get("code"))) {
				return Reply.text("([\"-1\",\"验证码错误\"])");
			}
			if (!r.get("passwd").equals(r.get("passwd2")) || r.get("passwd").length() < 4) {
				return Reply.text("([\"-2\",\"密码不合法\"])");
			}
			user.passwordMd5 = Api.md5(r.get("passwd"));
			return Reply.text("([\"1\",\"密码已重设\"])");
		}
		case "auth-remoteLogin.php": {
			if (me == null || !api.checkCode("remoteLogin", me.mobile, r.get("code"))) {
				return fail("402", "验证码错误");
			}
			return Reply.text(json("flag", "001", "content", "登录成功", "key", api.newSession(me.uid)).toString());
		}
		case "coop-mobile-getUserInfo.php": {
			// 游客也可看他人资料
			if (me == null && r.get("tuid").isEmpty()) {
				return needLogin();
			}
			User target = r.get("tuid").isEmpty() ? me : api.user(r.get("tuid"));
			return target == null ? fail("402", "用户不存在") : ok(api.userJson(target, me));
		}
		case "coop-mobile-getLiveList.php":
			return liveList(api, r, me);
		case "coop-mobile-locationLiveList.php":
			return locationList(api, r);
		case "coop-mobile-imSearch.php": // a guest searches too
			return Social.serve(api, r, padapi, me);
		case "message-newDynamic.php": // a guest asks too (no uid, no encpass): nothing is new for a guest
			return me != null ? null : ok(json("com", 0, "msg", 0, "newfans", 0, "pic", ""));
		case "coop-mobile-photo.php": // a named user's photos are public
			if (me == null && r.get("rid").isEmpty() && r.get("uid").isEmpty()) {
				return needLogin();
			}
			return Social.serve(api, r, padapi, me);
		case "coop-mobile-searchAnchor.php": {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (User u : api.users.values()) {
				if (!r.get("key").isEmpty() && (u.alias.contains(r.get("key")) || u.rid.equals(r.get("key")))) {
					found.add(json("uid", u.uid, "username", u.alias, "rid", u.rid, "picuser", u.picuser, "isLive",
							u.live ? "1" : "0", "wealthrank", Api.rank(u.wealth)));
				}
			}
			return ok(json("data", Api.page(found, r.get("p"), 20), "itemTotal", String.valueOf(found.size()), "page",
					r.get("p"), "total_page_number", Api.pages(found.size(), 20)));
		}
		case "coop-mobile-roomInfo.php":
			return roomInfo(api, r, me);
		case "coop-mobile-roomUserList.php": {
			User anchor = api.byRid(r.get("rid"));
			return anchor == null ? fail("402", "房间不存在") : ok(audience(api, anchor));
		}
		case "coop-mobile-roomFansList.php":
			return fansRank(api, r);
		case "coop-mobile-getEventList.php": {
			List<JSONObject> activity = new ArrayList<JSONObject>();
			List<JSONObject> live = new ArrayList<JSONObject>();
			for (User u : api.liveUsers()) {
				live.add(json("uid", u.uid, "title", u.alias, "image", u.picuser, "url", "", "type", "1", "count",
						String.valueOf(api.audience(u))));
			}
			activity.add(json("title", "直播排行", "image", api.server.getBaseUrl() + "/pic/event.gif", "url",
					api.server.getBaseUrl() + "/event/rank.html", "type", "2", "uid", "", "count", "0"));
			JSONObject content = json("activity", activity);
			return ok(num(r.get("av"), 0) >= 2 || r.get("av").startsWith("2") ? json("activity", activity, "live", live)
					: content);
		}
		case "coop-mobile-getGameList.php": {
			// 列出的游戏都有房间：站点的游戏房间不在时先开出来
			Map<String, Object> games = new java.util.LinkedHashMap<String, Object>();
			for (String[] g : Api.GAMES) {
				if (api.user(g[1]) == null) {
					api.server.addRoom(g[1], g[2], g[3]);
				}
				games.put(g[0], 1);
			}
			return ok(json("6room", new JSONObject(games).toString(), "yunying", "[]"));
		}
		case "coop-mobile-top.php":
			return Reply.text(ranking(api).toString());
		case "coop-mobile-shareContents.php":
			return ok(json("title", "来看直播", "contents", "一起来看直播"));
		case "coop-mobile-getConfigureInfo.php":
			return ok(json("banzou", "1", "gps", "1", "h5flag", "0", "livesize", "480*640"));
		case "coop-mobile-getConfig.php":
			return ok(new JSONArray());
		case "coop-mobile-appUpdate.php":
			return ok(json("appCode", "0", "appURL", "", "description", "已是最新版本", "isForce", "0", "title", ""));
		case "coop-mobile-getServerAddress.php": {
			List<String> sockets = api.sockets();
			return ok(json("chat", json("main", sockets, "backup", sockets), "im", json("main", sockets, "backup", sockets)));
		}
		case "coop-mobile-crashInfo.php":
		case "coop-mobile-uploadLocation.php":
		case "coop-mobile-faircount.php":
		case "coop-mobile-statistic.php":
		case "coop-mobile-giftSlow.php":
			return ok("ok");
		case "coop-mobile-feedback.php":
			if (r.get("content").trim().isEmpty()) {
				return fail("402", "内容不能为空");
			}
			api.feedback.add(new String[] { r.get("content"), r.get("contact") });
			return ok("1");
		case "message-message_get.php":
		case "message-message_home_get.php":
		case "message-message_home_get_one.php":
			return Social.posts(api, r, padapi, me);
		case "message-comment_get.php":
			return Social.comments(api, r);
		case "changzhan-getFinalUsers.php":
			return Reply.text(json("flag", "001", "content", new JSONArray()).toString());
		case "changzhan-getUserScheduleStatus.php": {
			User anchor = api.byRid(r.get("rid").isEmpty() ? r.get("id") : r.get("rid"));
			if (anchor == null) {
				return fail("402", "未参赛");
			}
			return ok(json("favrank", "1", "favscore", String.valueOf(anchor.stars), "honor", "", "msg", "", "schedule",
					"1", "schtag", "1"));
		}
		case "coop-mobile-initHeadLine.php":
			return Reply.text(json("flag", "001", "content", json("uid", "", "msg", "")).toString());
		case "coop-mobile-roomMsgSys.php":
			return ok(new JSONArray());
		case "mp3-playmp3.php":
			return ok(json("url", api.server.getBaseUrl() + "/upload/file/" + r.get("aid") + ".mp3", "toptime", "0", "msg", ""));
		case "v27Json.php":
			return ok(json("mp4", api.server.getBaseUrl() + "/upload/file/" + r.get("vid") + ".mp4"));
		default:
			return null;
		}
	}

	/** verification codes by act; the code goes to the bound or given mobile */
	static Reply authCode(Api api, Request r, User me) {
		String act = r.get("act");
		String mobile = r.get("mobile");
		switch (act) {
		case "rpw": {
			User user = api.byName(r.get("uname"));
			if (user == null || !user.mobile.equals(mobile)) {
				return fail("402", "用户名与手机号不符");
			}
			api.sendCode(act, mobile);
			return ok(json("uid", user.uid, "msg", "验证码已发送"));
		}
		case "finduname":
		case "register":
			if (!mobile.matches("1\\d{10}")) {
				return fail("402", "手机号不正确");
			}
			api.sendCode(act, mobile);
			return ok("验证码已发送");
		case "bundle":
			if (me == null) {
				return needLogin();
			}
			if (!mobile.matches("1\\d{10}")) {
				return fail("402", "手机号不正确");
			}
			api.sendCode(act, mobile);
			return ok("验证码已发送");
		case "verify":
			if (me == null) {
				return needLogin();
			}
			if (!api.checkCode("exchange", me.mobile, r.get("code"))) {
				return fail("401", "验证码错误");
			}
			me.coinV = Api.md5(me.uid + api.random.nextLong()).substring(0, 16);
			return ok(me.coinV);
		default:
			// unbundle, remoteLogin, exchange: 发到已绑定的手机
			if (me == null) {
				return needLogin();
			}
			if (me.mobile.isEmpty()) {
				return fail("406", "未绑定手机");
			}
			api.sendCode(act, me.mobile);
			return ok("验证码已发送");
		}
	}

	static Reply liveList(Api api, Request r, User me) {
		String type = r.get("type");
		List<User> users = newestLiveFirst(api);
		String key = type.isEmpty() ? "roomList" : type;
		if ("followList".equals(type)) {
			// 游客（不带 encpass）没有关注，只得到推荐；带着失效的 encpass 才要重新登录
			if (me == null && !r.get("encpass").isEmpty()) {
				return needLogin();
			}
			users = new ArrayList<User>();
			for (String uid : me == null ? new ArrayList<String>() : me.follows) {
				// 只列出正在直播的
				if (api.user(uid).live) {
					users.add(api.user(uid));
				}
			}
		} else if (!type.isEmpty()) {
			// 各分类标签只列出该类型的房间
			users.removeIf(u -> !type.equals(u.liveType));
		}
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (User u : Api.page(users, r.get("p"), (int) num(r.get("size"), 20))) {
			items.add(api.liveItem(u));
		}
		List<JSONObject> recommend = new ArrayList<JSONObject>();
		for (User u : newestLiveFirst(api)) {
			if ((me == null || !me.follows.contains(u.uid) && !u.uid.equals(me.uid)) && recommend.size() < 4) {
				recommend.add(api.liveItem(u));
			}
		}
		List<JSONObject> counts = new ArrayList<JSONObject>();
		counts.add(json("type", key, "num", String.valueOf(users.size()), "typename", "全部"));
		return ok(json(key, items, "recFollow", recommend, "liveCount", counts, "pagename", "hall", "recid",
				api.nextId()));
	}

	/** The live rooms, the one that went live last first. */
	static List<User> newestLiveFirst(Api api) {
		List<User> live = api.liveUsers();
		Collections.reverse(live);
		Collections.sort(live, new Comparator<User>() {
			@Override
			public int compare(User a, User b) {
				return Long.compare(b.liveStart, a.liveStart);
			}
		});
		return live;
	}

	static Reply locationList(Api api, Request r) {
		List<User> live = newestLiveFirst(api);
		List<JSONObject> rooms = new ArrayList<JSONObject>();
		for (User u : Api.page(live, r.get("p"), (int) num(r.get("size"), 20))) {
			rooms.add(api.liveItem(u));
		}
		// no province asked for: the whole country ("0") is chosen, and said so
		String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
		List<JSONObject> provinces = new ArrayList<JSONObject>();
		provinces.add(json("pid", pid, "title", "全国", "num", String.valueOf(live.size())));
		return ok(json("roomList", rooms, "provinceNumAry", provinces, "ptitle", "全国", "pid", pid));
	}

	static JSONObject audienceJson(Api api, User anchor) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (User u : api.users.values()) {
			if (u.follows.contains(anchor.uid)) {
				list.add(json("uid", u.uid, "uname", u.alias, "urid", u.rid));
			}
		}
		return json("num", String.valueOf(list.size()), "allList", list);
	}

	/** the audience: who is in the room on the chat server (the socket stand-in that this one hands out) */
	static JSONObject audience(Api api, User anchor) {
		SocketStubServer chat = SocketStubServer.at(System.getProperty("v6.socket"));
		try {
			return chat == null ? audienceJson(api, anchor) : chat.roomUsersJson(anchor.uid);
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	static Reply roomInfo(Api api, Request r, User me) {
		User anchor = api.byRid(r.get("ruid"));
		if (anchor == null) {
			return fail("402", "房间不存在");
		}
		boolean safe = me != null && (me.uid.equals(anchor.uid) || me.follows.contains(anchor.uid));
		if ("priv".equals(r.get("type"))) {
			return ok(json("isUserSafe", safe ? "1" : "0"));
		}
		String stream = System.getProperty("v6.stream", r.baseUrl.replace("http://", "rtmp://") + "/live");
		JSONObject audience = audience(api, anchor);
		return ok(json("roominfoBean", json("id", anchor.uid, "rid", anchor.rid, "alias", anchor.alias, "picuser",
				anchor.picuser, "wealthrank", Api.rank(anchor.wealth), "uoption", json("picuser", anchor.picuser, "spic",
				"")), "isTalent", "0", "talentFinal", "0", "liveinfoBean",
				json("starttime", String.valueOf(anchor.liveStart), "allgetnum", String.valueOf(anchor.contribution)),
				"roomParamInfoBean", json("pubchat", "1", "privnote", "0"), "wrapUserInfo", audience,
				"publicRoommsgBeans", new JSONArray(), "privateRoommsgBeans", new JSONArray(), "isUserSafe", safe ? "1" : "0",
				"isAnchor", anchor.anchor ? "1" : "0", "rtmp", anchor.live ? stream + "/" + anchor.flvtitle : ""));
	}

	static Reply fansRank(Api api, Request r) {
		User anchor = api.byRid(r.get("ruid"));
		if (anchor == null) {
			return fail("402", "房间不存在");
		}
		List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>(anchor.fans.entrySet());
		Collections.sort(entries, new Comparator<Map.Entry<String, Long>>() {
			@Override
			public int compare(Map.Entry<String, Long> a, Map.Entry<String, Long> b) {
				return b.getValue().compareTo(a.getValue());
			}
		});
		List<JSONObject> fans = new ArrayList<JSONObject>();
		List<JSONObject> guards = new ArrayList<JSONObject>();
		for (Map.Entry<String, Long> e : entries) {
			User fan = api.user(e.getKey());
			JSONObject item = json("uid", fan.uid, "uname", fan.alias, "rid", fan.rid, "picuser", fan.picuser, "money",
					String.valueOf(e.getValue()), "contribution", String.valueOf(e.getValue()), "coin6rank",
					Api.rank(fan.contribution));
			fans.add(item);
			for (Prop p : fan.props) {
				if (anchor.uid.equals(p.guardUid)) {
					guards.add(item);
					break;
				}
			}
		}
		return ok(json("fans", fans, "guard", guards));
	}

	/** The boards: stars by six-coins received, the rich by six-coins spent, popularity by fans. */
	static JSONObject ranking(Api api) {
		return json("getwealth", board(api, u -> u.contribution), "postwealth", board(api, u -> u.wealth),
				"usercount", board(api, u -> (long) api.audience(u)), "getSong", board(api, u -> u.contribution));
	}

	/** One board: the users with a score on it, highest first; the day, week, month and all-time lists are the same. */
	static JSONObject board(Api api, ToLongFunction<User> score) {
		List<User> users = new ArrayList<User>(api.users.values());
		users.removeIf(u -> score.applyAsLong(u) <= 0);
		Collections.sort(users, Comparator.comparingLong(score).reversed());
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (User u : users) {
			list.add(json("uid", u.uid, "username", u.alias, "rid", u.rid, "level", Api.rank(u.wealth), "pic", u.picuser));
		}
		return json("d", list, "w", list, "m", list, "a", list);
	}

	/** account: profile, phone binding, password, anchor state, logout */
	static Reply account(Api api, Request r, String padapi, User me) {
		switch (padapi) {
		case "coop-mobile-logout.php":
			api.sessions.remove(r.get("encpass"));
			return Reply.text(json("flag", "001", "content", "已退出", "key", "0").toString());
		case "coop-mobile-modifyAlias.php": {
			String alias = r.get("alias").trim();
			if (alias.isEmpty() || alias.length() > 12) {
				return fail("402", "昵称须为1到12个字");
			}
			me.alias = alias;
			return ok("昵称修改成功");
		}
		case "coop-mobile-uploadHeadPic.php": {
			Reply reply = api.upload(r, "jpg");
			if (reply.body.length > 0 && new String(reply.body).contains("\"001\"")) {
				me.picuser = me.pictures.get(me.pictures.size() - 1);
			}
			return reply;
		}
		case "coop-mobile-bundleInfo.php":
			return ok(json("isBundle", me.mobile.isEmpty() ? "0" : "1", "mobile", me.mobile, "needPassword", "0"));
		case "coop-mobile-bundleMobile.php":
			if (!api.checkCode("bundle", r.get("mobile"), r.get("code"))) {
				return fail("402", "验证码错误");
			}
			me.mobile = r.get("mobile");
			return ok(json("msg", "绑定成功", "mission", ""));
		case "coop-mobile-unbundleMobile.php":
			if (!api.checkCode("unbundle", me.mobile, r.get("code"))) {
				return fail("402", "验证码错误");
			}
			me.mobile = "";
			return ok("解绑成功");
		case "auth-modifyPwdSuccess.php":
			return ok("ok");
		case "coop-mobile-getUserVisible.php":
			return ok(me.hidden ? "1" : "0");
		case "coop-mobile-setUserVisible.php":
			me.hidden = "1".equals(r.get("status"));
			return ok(me.hidden ? "1" : "0");
		case "coop-mobile-getUserAnchor.php":
			if ("live".equals(r.get("act")) && !me.anchor) {
				return fail("408", "您还不是签约主播");
			}
			return ok(json("isAnchor", me.anchor ? "1" : "0", "url", r.baseUrl + "/user/withdraw.html?from=app"));
		case "coop-mobile-getAuthKey.php":
			return ok(Api.md5(me.uid + r.get("rid")).substring(0, 16));
		case "coop-mobile-mobileStarsStatus.php":
			return me.stars > 0 ? ok("可领取" + me.stars + "颗星") : fail("403", "今天已领完");
		case "coop-mobile-gainMobileStars.php":
			if (me.stars <= 0) {
				return fail("403", "今天已领完");
			}
			int stars = me.stars;
			me.stars = 0;
			return ok(json("num", String.valueOf(stars), "msg", "领取了" + stars + "颗星"));
		case "coop-mobile-operatorFlow.php":
			return ok(json("mobile", me.mobile));
		case "coop-mobile-getCaptcha.php":
			return ok(json("code", String.format("%04d", api.random.nextInt(10000))));
		case "coop-mobile-reportUser.php":
		case "user-liveRoomTrouble.php": {
			// 举报某个用户（tuid 与理由 reason），或主播向客服投诉房间问题（内容 memo）
			String said = padapi.contains("report") ? r.get("reason") : r.get("memo");
			if (padapi.contains("report") && api.user(r.get("tuid")) == null) {
				return fail("402", "用户不存在");
			}
			api.reports.add(new String[] { me.uid, r.get("tuid"), said });
			return ok("已提交，我们会尽快处理");
		}
		case "live-getUploadIp.php": {
			if (!me.anchor) {
				return fail("408", "您还不是签约主播");
			}
			// the push server (RtmpStubServer) runs on this machine: the publisher takes a bare host
			String host = java.net.URI.create(r.baseUrl).getHost();
			Reply xml = Reply.text("<?xml version=\"1.0\" encoding=\"utf-8\"?><root><uploadip>" + host
					+ "</uploadip><moreuploadip><ip>" + host + "</ip></moreuploadip></root>");
			xml.contentType = "text/xml; charset=UTF-8";
			return xml;
		}
		case "live-checkLive.php":
			return me.live ? ok(json("flvtitle", me.flvtitle)) : fail("000", "未开播");
		case "live-createLive.php":
			if (!me.anchor) {
				return fail("408", "您还不是签约主播");
			}
			me.live = true;
			me.liveType = "mlive"; // 从手机开播的是移动直播（手机红人）
			me.liveStart = System.currentTimeMillis() / 1000;
			me.flvtitle = r.get("flvtitle").isEmpty() ? "v" + me.rid + "-" + me.liveStart : r.get("flvtitle");
			me.uploadIp = r.get("uploadip");
			return ok(json("flvtitle", me.flvtitle));
		case "live-liveStart.php":
			return me.live ? ok("ok") : fail("000", "未开播");
		case "live-offLive.php":
			me.live = false;
			return ok("已结束直播");
		case "live-uploadCover.php":
			return api.upload(r, "jpg");
		default:
			return null;
		}
	}

	/** follows, fans, posts, comments, pictures, IM lists, notifications */
	static Reply social(Api api, Request r, String padapi, User me) {
		switch (padapi) {
		case "coop-mobile-addFollow.php":
		case "coop-mobile-cancelFollow.php": {
			User target = api.user(r.get("tuid"));
			if (target == null || target == me) {
				return fail("402", "不能关注该用户");
			}
			if (padapi.contains("add")) {
				me.follows.add(target.uid);
				if (!target.fans.containsKey(me.uid)) {
					target.fans.put(me.uid, 0L);
				}
			} else {
				me.follows.remove(target.uid);
				me.special.remove(target.uid);
				// 未送过礼的粉丝取消关注后不再是粉丝
				target.fans.remove(me.uid, 0L);
			}
			return ok("ok");
		}
		case "coop-mobile-isFollow.php":
			return ok(me.follows.contains(r.get("tuid")) ? "1" : "0");
		case "message-special.php":
			if ("add".equals(r.get("act"))) {
				me.special.add(r.get("tuid"));
			} else {
				me.special.remove(r.get("tuid"));
			}
			return ok("ok");
		case "user-favorite.php": {
			List<JSONObject> info = new ArrayList<JSONObject>();
			for (String uid : me.follows) {
				User u = api.user(uid);
				if ("special".equals(r.get("act")) && !me.special.contains(uid)) {
					continue;
				}
				info.add(json("uid", u.uid, "username", u.alias, "rid", u.rid, "pic", u.picuser, "isLive",
						u.live ? "1" : "0", "isSpecial", me.special.contains(uid) ? "1" : "0", "wealthrank",
						Api.rank(u.wealth)));
			}
			return ok(json("info", Api.page(info, r.get("p"), 20), "p", r.get("p"), "totalpage",
					Api.pages(info.size(), 20)));
		}
		case "user-fans.php": {
			List<JSONObject> info = new ArrayList<JSONObject>();
			for (Map.Entry<String, Long> e : me.fans.entrySet()) {
				User u = api.user(e.getKey());
				if ("angel".equals(r.get("act")) && !guards(u, me)) {
					continue;
				}
				info.add(json("uid", u.uid, "uname", u.alias, "picuser", u.picuser, "money", String.valueOf(e.getValue()),
						"coin6rank", Api.rank(u.contribution)));
			}
			return ok(json("info", Api.page(info, r.get("p"), 20), "p", r.get("p"), "totalpage",
					Api.pages(info.size(), 20)));
		}
		case "coop-mobile-subscribe.php":
			if ("1".equals(r.get("opt"))) {
				me.subscribed.add(r.get("tuid"));
			} else {
				me.subscribed.remove(r.get("tuid"));
			}
			return ok("ok");
		case "coop-mobile-subscribe_is.php":
			return ok(me.subscribed.contains(r.get("tuid")) ? "1" : "0");
		case "coop-mobile-subscribe_status.php":
			return ok("ok");
		case "coop-mobile-liveNoticeList.php": {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (String uid : me.subscribed) {
				User u = api.user(uid);
				if (u != null) {
					list.add(json("uid", u.uid, "alias", u.alias, "rid", u.rid, "pic", u.picuser, "wealthrank",
							Api.rank(u.wealth)));
				}
			}
			// 每页10个，与应用按 allcount/10 计算页数一致
			return ok(json("list", Api.page(list, r.get("p"), 10), "allcount", String.valueOf(list.size()), "p",
					r.get("p")));
		}
		case "message-newDynamic.php": {
			long last = num(r.get("lastid"), 0);
			int newPosts = 0;
			int newComments = 0;
			for (Post p : api.posts) {
				if (num(p.id, 0) > last && me.follows.contains(p.uid)) {
					newPosts++;
				}
				if (p.uid.equals(me.uid)) {
					newComments += p.comments.size();
				}
			}
			return ok(json("com", newComments, "msg", newPosts, "newfans", me.fans.size(), "pic", me.picuser));
		}
		default:
			return Social.serve(api, r, padapi, me);
		}
	}

	/** whether the fan holds a guard of the anchor */
	static boolean guards(User fan, User anchor) {
		for (Prop p : fan.props) {
			if ("guard".equals(p.type) && anchor.uid.equals(p.guardUid)) {
				return true;
			}
		}
		return false;
	}

	/** shop, props, gifts, balances, payments */
	static Reply shop(Api api, Request r, String padapi, User me) {
		switch (padapi) {
		case "coop-mobile-shopItems.php": {
			// 每类商品：道具号 prop、说明 desc 和各期限 list（tid 月数，d 天数，c 价格）；座驾分 p、s、h、z 四组
			String type = r.get("type");
			JSONObject content = new JSONObject();
			List<JSONObject> cars = new ArrayList<JSONObject>();
			for (String[] g : Api.GOODS) {
				if (!g[2].equals(type)) {
					continue;
				}
				List<JSONObject> tiers = new ArrayList<JSONObject>();
				for (int months : "car".equals(type) ? new int[] { 12 } : Api.MONTHS) {
					tiers.add(json("tid", String.valueOf(months), "d", String.valueOf(30 * months), "c",
							String.valueOf(months * num(g[3], 0))));
				}
				JSONObject item = json("prop", g[0], "desc", g[1] + "\n 每月" + g[3] + "六币", "list", tiers);
				if ("car".equals(type)) {
					cars.add(item);
				} else {
					try {
						content.put(g[5], item);
					} catch (org.json.JSONException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			if ("car".equals(type)) {
				List<JSONObject> none = new ArrayList<JSONObject>();
				content = json("p", cars, "s", none, "h", none, "z", none);
			}
			return Reply.text(json("flag", "001", "type", type, "content", content).toString());
		}
		case "coop-mobile-commodityList.php":
			return ok(json("g", json("id", "7003", "title", "绿卡", "price", "100"), "s",
					json("id", "7004", "title", "黄卡", "price", "50")));
		case "coop-mobile-shopBuy.php":
		case "coop-mobile-buyGuard.php": {
			// 商城按 propid 与期限 num（月数）购买；守护按 propid 与 month 为 rid 的主播购买
			boolean guard = padapi.contains("Guard");
			String[] g = Api.goods(r.get("propid"));
			if (g == null || guard != "guard".equals(g[2])) {
				return fail("402", "商品不存在");
			}
			long months = guard ? Math.max(1, num(r.get("month"), 1)) : num(r.get("num"), 0);
			if (months <= 0) {
				return fail("402", "没有该期限");
			}
			User anchor = guard ? api.byRid(r.get("rid")) : null;
			if (guard && anchor == null) {
				return fail("402", "房间不存在");
			}
			long spent = months * num(g[3], 0);
			if (!api.pay(me, spent)) {
				return fail("105", "六币余额不足");
			}
			Prop prop = null;
			for (Prop p : me.props) {
				if (p.propid.equals(g[0]) && p.guardUid.equals(guard ? anchor.uid : "")) {
					prop = p;
				}
			}
			if (prop == null) {
				prop = new Prop();
				prop.propid = g[0];
				prop.title = g[1];
				prop.type = g[4];
				prop.expires = System.currentTimeMillis() / 1000;
				me.props.add(prop);
			}
			prop.expires += months * 30 * 86400;
			if (guard) {
				prop.guardUid = anchor.uid;
				Long before = anchor.fans.get(me.uid);
				anchor.fans.put(me.uid, (before == null ? 0 : before) + spent);
				anchor.contribution += spent;
			}
			return guard ? Reply.text(json("flag", "001", "content", "购买成功").toString()) : ok(String.valueOf(me.coin6));
		}
		case "coop-mobile-propList.php": {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (Prop p : me.props) {
				User guarded = api.user(p.guardUid);
				list.add(json("propid", p.propid, "title", p.title, "type", p.type, "state", p.on ? "1" : "0",
						"guard_uid", p.guardUid, "guard_rid", guarded == null ? "" : guarded.rid, "pic", "", "etm",
						new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(p.expires * 1000))));
			}
			return ok(list);
		}
		case "coop-mobile-propAction.php":
			for (Prop p : me.props) {
				if (p.propid.equals(r.get("propid"))) {
					p.on = !"0".equals(r.get("act")) && !"stop".equals(r.get("act"));
					return ok("ok");
				}
			}
			return fail("402", "没有该道具");
		case "coop-mobile-getRedInfo.php":
			return ok(json("currentRed", String.valueOf(me.red)));
		case "user-reLvCard.php":
			if (!r.get("act").isEmpty()) {
				if (me.red <= 0) {
					return fail("403", "今天已领完");
				}
				int n = me.red;
				me.red = 0;
				return ok(json("num", String.valueOf(n), "msg", "领取了" + n + "次"));
			}
			// the day's repertory gifts: fluorescent sticks (257, gained here) and mobile stars (463, gainMobileStars)
			return ok(new JSONArray().put(json("giftid", "257", "num", String.valueOf(me.red), "price", "1", "state",
					me.red > 0 ? "1" : "0", "title", "荧光棒")).put(json("giftid", "463", "num", String.valueOf(me.stars),
					"price", "0", "state", me.stars > 0 ? "1" : "0", "title", "手机星")));
		case "coop-mobile-roomRepertory.php":
			return ok(new JSONArray().put(json("id", "1", "num", String.valueOf(me.red))));
		case "coop-mobile-exchangeRules.php":
			// 每档：付 w 六豆，得 c 六币
			return ok(json("desc", "1个六豆兑换1个六币", "list", java.util.Arrays.asList(json("w", "100", "c", "100"),
					json("w", "1000", "c", "1000"), json("w", "10000", "c", "10000"))));
		case "coop-mobile-exchangeBean6.php": {
			long n = num(r.get("num"), -1);
			if (me.coinV.isEmpty() || !me.coinV.equals(r.get("coinv"))) {
				return fail("503", "请先验证手机");
			}
			if (n <= 0 || n > me.bean6) {
				return fail("402", "六豆不足");
			}
			me.bean6 -= n;
			me.coin6 += n;
			return ok("兑换成功，得到" + n + "六币");
		}
		case "coop-mobile-gamePay.php": {
			long gold = num(r.get("gold"), -1);
			if (gold <= 0) {
				return fail("402", "数量不正确");
			}
			return api.pay(me, gold * 10) ? ok("兑换成功") : fail("105", "六币余额不足");
		}
		case "coop-mobile-paygame.php":
			return ok(json("name", "游戏" + r.get("gid"), "goldName", "金币", "goldNum", java.util.Arrays.asList("10", "50", "100"),
					"goldPrice", "10", "sidList", new JSONArray().put("{\"1\":\"一区\"}"), "memo", "1金币=10六币"));
		case "coop-pay-payInfo.php":
			return ok(json("wxpayapp", json("payrate", java.util.Arrays.asList(json("money", "10", "coin6", "1000",
					"content", "10元=1000六币"), json("money", "50", "coin6", "5000", "content", "50元=5000六币"))), "mobile",
					java.util.Arrays.asList(json("type", 1, "id", 1, "name", "移动充值卡50元"), json("type", 1, "id", 3, "name",
							"移动充值卡100元")), "unicom", java.util.Arrays.asList(json("type", 2, "id", 2, "name", "联通充值卡50元"),
							json("type", 2, "id", 4, "name", "联通充值卡100元")), "msg", ""));
		case "coop-pay-makeOrder.php": {
			if (num(r.get("money"), 0) <= 0) {
				return ok(json("ret", "-4", "orderid", "", "msg", "金额不正确"));
			}
			Order order = new Order();
			order.orderid = "o" + api.nextId();
			order.uid = me.uid;
			order.money = r.get("money");
			order.coin6 = r.get("coin6");
			api.orders.put(order.orderid, order);
			// 微信支付的msg为调起微信支付的参数
			String msg = !r.get("paytype").contains("wxpay") ? "下单成功" : json("appid", "wx" + api.nextId(), "partnerid",
					"1", "prepayid", "prepay" + order.orderid, "package", "Sign=WXPay", "noncestr", api.nextId(), "timestamp",
					String.valueOf(System.currentTimeMillis() / 1000), "paysign", Api.md5(order.orderid)).toString();
			return ok(json("ret", "1", "orderid", order.orderid, "msg", msg));
		}
		case "coop-pay-orderStatus.php": {
			Order order = api.orders.get(r.get("orderid"));
			// 支付无法完成，订单始终未支付
			return order == null ? fail("402", "订单不存在") : ok(json("status", order.paid ? "1" : "0"));
		}
		default:
			return null;
		}
	}

	/** room games and events: bets are paid in six-coins */
	static Reply games(Api api, Request r, String padapi, User me) {
		switch (padapi) {
		case "flashgame-action-eggPost.php": {
			if (!api.pay(me, 100)) {
				return fail("105", "六币余额不足");
			}
			int award = api.random.nextInt(3) * 100;
			me.coin6 += award;
			return ok(json("award", String.valueOf(award)));
		}
		case "flashgame-action-amusementPark.php": {
			if (!api.pay(me, 100)) {
				return fail("402", json("msg", "六币余额不足").toString());
			}
			boolean award = api.random.nextInt(3) == 0;
			if (award) {
				me.coin6 += 300;
			}
			return ok(json("isAward", award ? "1" : "0", "award", award ? "300" : "0", "awardNum", award ? "1" : "0",
					"propTitle", award ? "六币" : ""));
		}
		case "flashgame-action-whereIsEgg.php": {
			long amount = num(r.get("amount"), 0);
			if (amount <= 0 || !api.pay(me, amount)) {
				return fail("402", "六币余额不足");
			}
			return ok(json("rescode", 1, "resinfo", "下注成功"));
		}
		case "flashgame-action-planeUser.php":
		case "flashgame-action-gameXiyouUser.php":
		case "flashgame-action-luckIndianaUser.php": {
			long money = num(r.get("money").isEmpty() ? r.get(r.get("coin6").isEmpty() ? "num" : "coin6") : r.get("money"), 0);
			if (money <= 0 || !api.pay(me, money)) {
				return fail("402", "六币余额不足");
			}
			return padapi.contains("luckIndiana") ? ok(json("gid", r.get("gid"), "atnum", String.valueOf(money), "uanum",
					String.valueOf(money), "listid", new JSONArray())) : Reply.text(json("flag", "001", "content", "下注成功").toString());
		}
		case "flashgame-action-planeTime.php":
		case "flashgame-action-gameXiyouTime.php": {
			long now = System.currentTimeMillis() / 1000;
			return Reply.text(json("gid", String.valueOf(now / 60), "time", String.valueOf(60 - now % 60), "money", "0")
					.toString());
		}
		case "flashgame-action-planeRes.php":
			return ok(json("content", json("game", json("gid", r.get("gid"), "outer", String.valueOf(api.random.nextInt(6))),
					"users", new JSONObject())));
		case "flashgame-action-sapphireAward.php":
			return Reply.text(json("flag", "001", "content", "领奖成功").toString());
		case "flashgame-action-luckIndianaInit.php":
			return ok(new JSONObject());
		case "flashgame-action-luckIndianaResult.php":
			return ok(json("alias", "", "ngame", r.get("id"), "propid", "", "sendnum", "0", "title", ""));
		case "coop-mobile-getGameParams.php":
			return ok(json("uid", me.uid, "gid", r.get("gid"), "key", Api.md5(me.uid + r.get("gid"))).toString());
		case "event-boxing-matching.php":
		case "/event/shownew/vote.php":
		case "event-common-status.php": {
			User anchor = api.byRid(r.get("rid").isEmpty() ? r.get("id") : r.get("rid"));
			if (anchor == null) {
				return fail("402", "活动不存在");
			}
			if (padapi.startsWith("event-common")) {
				return ok(json("stars", String.valueOf(anchor.stars)));
			}
			anchor.stars++;
			return ok("投票成功");
		}
		case "event-fightsing-freeVoteNum.php":
			return ok(String.valueOf(me.stars));
		default:
			return null;
		}
	}
}
