/*
 * Posts, comments, pictures and IM calls of the HTTP stand-in (see ApiServer), kept in Api's
 * memory: a post is text (with an optional picture) or a forward of another post.
 */
package cn.v6.sixrooms.stub.server;

import static cn.v6.sixrooms.stub.server.Api.fail;
import static cn.v6.sixrooms.stub.server.Api.json;
import static cn.v6.sixrooms.stub.server.Api.ok;

import cn.v6.sixrooms.stub.server.Api.Post;
import cn.v6.sixrooms.stub.server.Api.User;
import cn.v6.sixrooms.stub.server.ApiServer.Reply;
import cn.v6.sixrooms.stub.server.ApiServer.Request;
import cn.v6.sixrooms.stub.socket.SocketStubServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class Social {

	private Social() {
	}

	static Post post(Api api, String id) {
		for (Post p : api.posts) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		return null;
	}

	static JSONObject postJson(Api api, Post p) {
		User u = api.user(p.uid);
		JSONObject content = json("msg", p.msg, "uid", p.uid);
		if (!p.pic.isEmpty()) {
			// the picture's page names its photo (the stored file's number) and its owner
			String pid = p.pic.substring(p.pic.lastIndexOf('/') + 1).replaceFirst("\\..*", "");
			content = json("msg", p.msg, "uid", p.uid, "pic", json("url", p.pic, "pid", pid, "link",
					api.server.getBaseUrl() + "/photo.php?act=watch&pid=" + pid + "&uid=" + p.uid));
		}
		JSONObject item = json("id", p.id, "type", p.forwardOf == null ? "1" : "18", "commnum",
				String.valueOf(p.comments.size()), "forwardnum", String.valueOf(p.forwards), "tm", String.valueOf(p.tm),
				"uid", p.uid, "rid", u.rid, "alias", u.alias, "userpic", u.picuser, "content", content);
		Post origin = p.forwardOf == null ? null : post(api, p.forwardOf);
		if (origin != null) {
			try {
				item.put("forward", postJson(api, origin));
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		return item;
	}

	/** the followed posts (message_get), a user's home timeline (message_home_get) or one post */
	static Reply posts(Api api, Request r, String padapi, User me) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		String newest = "0";
		for (int i = api.posts.size() - 1; i >= 0; i--) {
			Post p = api.posts.get(i);
			boolean show;
			if (padapi.endsWith("home_get_one.php")) {
				show = p.id.equals(r.get("tid"));
			} else if (padapi.endsWith("home_get.php")) {
				// 所看用户（uid，缺省为自己）的主页：他的和他关注的人的动态
				User owner = r.get("uid").isEmpty() ? me : api.user(r.get("uid"));
				show = owner != null && (p.uid.equals(owner.uid) || owner.follows.contains(p.uid));
			} else {
				// 关注动态：自己的和所关注的人的动态，最新的在前
				show = me != null && (p.uid.equals(me.uid) || me.follows.contains(p.uid));
			}
			if (show) {
				items.add(postJson(api, p));
				newest = "0".equals(newest) ? p.id : newest;
			}
		}
		if (items.isEmpty()) {
			return ok(new JSONArray());
		}
		return ok(json("p", r.get("p"), "pageCount", Api.pages(items.size(), 20), "newid", newest, "content",
				Api.page(items, r.get("p"), 20)));
	}

	static JSONObject commentJson(Api api, User u, String msg, User to) {
		return json("uid", u.uid, "alias", u.alias, "rid", u.rid, "userpic", u.picuser, "msg", msg, "tm",
				String.valueOf(System.currentTimeMillis() / 1000), "stm", "刚刚", "sit", "0", "tuid", to == null ? "0" : to.uid,
				"talias", to == null ? "" : to.alias, "wealthrank", Api.rank(u.wealth), "coin6rank", Api.rank(u.contribution));
	}

	static Reply comments(Api api, Request r) {
		Post p = post(api, r.get("id"));
		if (p == null) {
			return fail("402", "动态不存在");
		}
		if (p.comments.isEmpty()) {
			return ok("");
		}
		return ok(json("pageCount", Api.pages(p.comments.size(), 20), "content", Api.page(p.comments, r.get("p"), 20)));
	}

	static Reply serve(Api api, Request r, String padapi, User me) {
		switch (padapi) {
		case "message-message_add.php": {
			if (r.get("msg").trim().isEmpty()) {
				return fail("402", "内容不能为空");
			}
			Post p = add(api, me, r.get("msg"), null);
			p.pic = r.get("src");
			return ok(json("id", p.id));
		}
		case "message-message_forward.php": {
			Post origin = post(api, r.get("mid"));
			if (origin == null) {
				return fail("402", "动态不存在");
			}
			origin.forwards++;
			Post p = add(api, me, r.get("msg"), origin.id);
			if ("1".equals(r.get("comment"))) {
				origin.comments.add(commentJson(api, me, r.get("msg"), api.user(origin.uid)));
			}
			JSONObject item = postJson(api, p);
			return ok(item);
		}
		case "message-message_del.php": {
			Post p = post(api, r.get("id"));
			if (p == null || !p.uid.equals(me.uid)) {
				return fail("402", "不能删除该动态");
			}
			api.posts.remove(p);
			return ok("删除成功");
		}
		case "message-comment_add.php": {
			Post p = post(api, r.get("id"));
			if (p == null) {
				return fail("402", "动态不存在");
			}
			JSONObject comment = commentJson(api, me, r.get("msg"), api.user(r.get("tuid")));
			p.comments.add(comment);
			return ok(comment);
		}
		case "message-fansq_message_uploadpic.php": {
			// the post screen reads the address of the stored picture as "url"
			Reply reply = api.upload(r, "jpg");
			return !new String(reply.body).contains("\"001\"") ? reply
					: ok(json("url", me.pictures.get(me.pictures.size() - 1)));
		}
		case "coop-mobile-photo.php": {
			User owner = api.byRid(r.get("rid").isEmpty() ? r.get("uid") : r.get("rid"));
			if (owner == null) {
				owner = me;
			}
			List<JSONObject> pics = new ArrayList<JSONObject>();
			for (String url : owner.pictures) {
				pics.add(json("url", url, "sourcepath", url));
			}
			if ("big".equals(r.get("act")) || !r.get("pid").isEmpty()) {
				String shown = pics.isEmpty() ? "" : pics.get(pics.size() - 1).optString("url");
				for (String url : owner.pictures) {
					shown = url.contains("/" + r.get("pid") + ".") ? url : shown;
				}
				return ok(json("sourcepath", shown).toString());
			}
			List<JSONObject> page = Api.page(pics, r.get("page"), (int) Api.num(r.get("max"), 20));
			return ok(json("info", page, "total", pics.size(), "totalpage", Api.pages(pics.size(), 20)));
		}
		case "coop-mobile-imSearch.php": {
			// the app reads each "list" as an object keyed by uid
			JSONObject byAlias = new JSONObject();
			JSONObject byRid = new JSONObject();
			try {
				for (User u : api.users.values()) {
					JSONObject item = json("uid", u.uid, "alias", u.alias, "rid", u.rid, "picuser", u.picuser);
					if (u.alias.contains(r.get("key"))) {
						byAlias.put(u.uid, item);
					}
					if (u.rid.equals(r.get("key"))) {
						byRid.put(u.uid, item);
					}
				}
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
			return ok(json("alias", json("list", byAlias), "rid", json("list", byRid)));
		}
		case "user-im-list.php": {
			// the IM lists live in the IM server (the socket stand-in that this one hands out)
			SocketStubServer im = SocketStubServer.at(System.getProperty("v6.socket"));
			try {
				JSONArray all = im == null ? new JSONArray() : im.imList(me.uid, r.get("act"));
				// one page of size rows, as the app asks (p from 1)
				List<Object> items = new ArrayList<Object>();
				for (int i = 0; i < all.length(); i++) {
					items.add(all.get(i));
				}
				int size = (int) Api.num(r.get("size"), 20);
				JSONArray list = new JSONArray(Api.page(items, r.get("p"), size));
				int requests = im == null ? 0 : im.imList(me.uid, "r").length() + im.imList(me.uid, "rq").length();
				return ok(json("act", r.get("act"), "roomInfoAry", list, "page", r.get("p"), "total_page_number",
						Api.pages(items.size(), size),
						"friendNum", String.valueOf(me.follows.size()), "requestNum", String.valueOf(requests), "badNum",
						String.valueOf(im == null ? 0 : im.imList(me.uid, "b").length())));
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		case "user-im-imGroupUserList.php": {
			SocketStubServer im = SocketStubServer.at(System.getProperty("v6.socket"));
			try {
				JSONObject users = im == null ? new JSONObject() : im.groupUsers(r.get("gid"));
				int num = users.length() == 0 ? 0 : users.getJSONArray("1").length() + users.getJSONArray("3").length();
				return ok(json("groupUserNum", String.valueOf(num), "groupInfo", json("gid", r.get("gid")).toString(),
						"userType", json("uid", me.uid).toString(), "roomInfoAry", users));
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		case "im-msg_pic.php":
		case "im-msg_voice.php": {
			User to = api.user(r.get("tuid"));
			if (to == null) {
				return fail("402", json("msg", "用户不存在").toString());
			}
			// the message goes on through the IM server (the socket stand-in that this one hands out)
			SocketStubServer im = SocketStubServer.at(System.getProperty("v6.socket"));
			boolean pic = padapi.contains("pic");
			JSONObject msg;
			try {
				msg = im == null ? null : im.deliverMedia(me.uid, to.uid, pic ? "pic" : "voice",
						pic ? r.get("upfile") : r.get("voiceUrl"), (int) Api.num(r.get("second"), 0));
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
			if (msg == null) {
				return fail("402", json("msg", "对方拒绝接收你的消息").toString());
			}
			String tm = msg.optString("tm");
			return pic ? ok(json("tuid", to.uid, "tm", tm, "pic", r.get("upfile"), "mid", msg.optLong("mid")))
					: ok(json("mid", msg.optLong("mid"), "tm", tm, "voiceurl", r.get("voiceUrl")));
		}
		default:
			return null;
		}
	}

	static Post add(Api api, User me, String msg, String forwardOf) {
		Post p = new Post();
		p.id = api.nextId();
		p.uid = me.uid;
		p.msg = msg;
		p.forwardOf = forwardOf;
		p.tm = System.currentTimeMillis() / 1000;
		api.posts.add(p);
		return p;
	}
}
