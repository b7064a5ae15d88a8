/*
 * Stand-in for the app's outside HTTP server: the mobile interface (UrlStrs.URL_INDEX_INFO, one
 * path whose "padapi" parameter names the call), the passport (/sso), uploads, the event, push and
 * statistics paths and the few pages the app opens. It listens on loopback, keeps users, sessions,
 * rooms and who is live, follows, fans, messages, gifts, props and balances in memory (Api), and
 * answers each call from what it is sent. A payment is never marked paid.
 *
 * Setting: the app reads its server address from the system property v6.server (UrlStrs.HOST);
 * point it at getBaseUrl() before UrlStrs is first used. The chat/IM/push socket address handed out
 * comes from the system property v6.socket ("host:port").
 */
package cn.v6.sixrooms.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ApiServer implements HttpHandler {

	/**
	 * The passport's reply encryption (the app's MyEncrypt with the device id). Without one the
	 * passport answers that it is unavailable ("-900").
	 */
	public interface PassportCipher {
		String encrypt(String text, int key);

		String decrypt(String text, int key);
	}

	private static volatile ApiServer last;
	private final HttpServer http;
	final Api api;

	private ApiServer(HttpServer http) {
		this.http = http;
		this.api = new Api(this);
	}

	/** Starts on the loopback port given (0 picks a free one). */
	public static ApiServer start(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ApiServer server = new ApiServer(http);
		http.createContext("/", server);
		http.start();
		last = server;
		return server;
	}

	/** The server started last in this process (the chat stand-in charges gifts through it), or null. */
	public static ApiServer last() {
		return last;
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("v6.server=" + server.getBaseUrl());
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String getBaseUrl() {
		return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public void setPassportCipher(PassportCipher cipher) {
		api.cipher = cipher;
	}

	/** Registers a user directly (as the site's back office would); returns the uid. */
	public String createUser(String username, String password) {
		synchronized (api) {
			return api.createUser(username, Api.md5(password), null).uid;
		}
	}

	/** Opens a session for the user; returns the login key (encpass). */
	public String openSession(String uid) {
		synchronized (api) {
			return api.newSession(uid);
		}
	}

	/** Credits six-coins to a user (back office; no payment involved). */
	public void addCoin6(String uid, long coin6) {
		synchronized (api) {
			api.user(uid).coin6 += coin6;
		}
	}

	/** Credits six-beans to a user (as an anchor earns them from gifts). */
	public void addBean6(String uid, long bean6) {
		synchronized (api) {
			api.user(uid).bean6 += bean6;
		}
	}

	/** Signs the user as an anchor, who may then go live. */
	public void makeAnchor(String uid) {
		synchronized (api) {
			api.user(uid).anchor = true;
		}
	}

	/** Opens a room that the site runs itself (a game room) under the given uid and room number. */
	public void addRoom(String uid, String rid, String alias) {
		synchronized (api) {
			Api.User room = api.createUser(alias, Api.md5(alias), null);
			api.users.remove(room.uid);
			room.uid = uid;
			room.rid = rid;
			room.anchor = true;
			api.users.put(uid, room);
		}
	}

	/** The user's six-coin balance. */
	public long coin6(String uid) {
		synchronized (api) {
			return api.user(uid).coin6;
		}
	}

	/**
	 * A gift sent in a room: the sender pays num times its price and the receiver is credited; returns the
	 * sender's balance after it, -1 when the balance is short (nothing is paid) and -2 for an unknown gift.
	 */
	public long buyGift(String uid, String toUid, String giftId, int num) {
		synchronized (api) {
			String[] gift = Api.gift(giftId);
			Api.User me = api.user(uid);
			Api.User to = api.user(toUid);
			if (gift == null || me == null || num <= 0) {
				return -2;
			}
			long spent = num * Long.parseLong(gift[2]);
			if (!api.pay(me, spent)) {
				return -1;
			}
			if (to != null) {
				Long before = to.fans.get(uid);
				to.fans.put(uid, (before == null ? 0 : before) + spent);
				to.contribution += spent;
				to.bean6 += spent;
			}
			return me.coin6;
		}
	}

	/** The user follows tuid (as done on the site). */
	public void follow(String uid, String tuid) {
		synchronized (api) {
			api.user(uid).follows.add(tuid);
			api.user(tuid).fans.putIfAbsent(uid, 0L);
		}
	}

	/** Binds a mobile number to the user (as done on the site). */
	public void bindMobile(String uid, String mobile) {
		synchronized (api) {
			api.user(uid).mobile = mobile;
		}
	}

	/** The anchor starts a live show (as from the site's own publisher), of the common type u0 (好声音). */
	public void goLive(String uid) {
		goLive(uid, "u0");
	}

	/** The anchor starts a live show of the hall type that a tab asks for (u0, u1, u2, u3, mlive ...). */
	public void goLive(String uid, String type) {
		synchronized (api) {
			Api.User anchor = api.user(uid);
			anchor.anchor = true;
			anchor.live = true;
			anchor.liveType = type;
			anchor.liveStart = System.currentTimeMillis() / 1000;
			anchor.flvtitle = "v" + anchor.rid + "-" + anchor.liveStart;
		}
	}

	/**
	 * The next call of this name (its padapi, else its path) gets a page that is not JSON, with this
	 * HTTP status: 200 gives a bad reply, 500 and up a failed request.
	 */
	public void breakNext(String call, int status) {
		synchronized (api) {
			api.broken.put(call, status);
		}
	}

	/** The last verification code "sent" by SMS to this mobile number, or null. */
	public String lastAuthCode(String mobile) {
		synchronized (api) {
			return api.smsOutbox.get(mobile);
		}
	}

	/** The last feedback received: its content and contact, or null. */
	public String[] lastFeedback() {
		synchronized (api) {
			return api.feedback.isEmpty() ? null : api.feedback.get(api.feedback.size() - 1);
		}
	}

	/** The last report received: reporter's uid, reported uid (empty for a call to service), what was said; or null. */
	public String[] lastReport() {
		synchronized (api) {
			return api.reports.isEmpty() ? null : api.reports.get(api.reports.size() - 1);
		}
	}

	/** One request: the path, and the parameters of its query string and form body. */
	static final class Request {
		String method, path;
		final Map<String, String> params = new HashMap<String, String>();
		/** uploaded file parts: name -> bytes */
		final Map<String, byte[]> files = new HashMap<String, byte[]>();
		String baseUrl;

		String get(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}
	}

	/** One reply: a status, optional Location header and the body. */
	static final class Reply {
		int status = 200;
		String location;
		String contentType = "application/json; charset=UTF-8";
		byte[] body;

		static Reply text(String text) {
			Reply reply = new Reply();
			reply.body = utf8(text);
			return reply;
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Reply reply;
		try {
			Request request = parse(exchange);
			synchronized (api) {
				reply = api.serve(request);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply = Reply.text(e.toString());
			reply.status = 500;
		}
		exchange.getResponseHeaders().set("Content-Type", reply.contentType);
		if (reply.location != null) {
			exchange.getResponseHeaders().set("Location", reply.location);
		}
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply.body);
		out.close();
	}

	private Request parse(HttpExchange exchange) throws IOException {
		Request request = new Request();
		request.method = exchange.getRequestMethod();
		request.path = exchange.getRequestURI().getPath();
		request.baseUrl = getBaseUrl();
		parseForm(exchange.getRequestURI().getRawQuery(), request.params);
		byte[] body = readAll(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			// the boundary parameter may be quoted or followed by others (; charset=...)
			String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim();
			parseMultipart(body, boundary.replace("\"", ""), request);
		} else if (body.length > 0) {
			parseForm(new String(body, "UTF-8"), request.params);
		}
		return request;
	}

	private static void parseForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			} catch (Exception e) {
				// 未编码的字符（如"|"）按原样保留
				params.put(name, value);
			}
		}
	}

	/** Text parts go to params, file parts (with a filename) to files. */
	private static void parseMultipart(byte[] body, String boundary, Request request) throws IOException {
		String text = new String(body, "ISO-8859-1");
		for (String part : text.split("--" + boundary)) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String head = part.substring(0, split);
			String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
			int nameAt = head.indexOf("name=\"");
			if (nameAt < 0) {
				continue;
			}
			String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
			if (head.contains("filename=")) {
				request.files.put(name, value.getBytes("ISO-8859-1"));
			} else {
				request.params.put(name, new String(value.getBytes("ISO-8859-1"), "UTF-8"));
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	static byte[] utf8(String text) {
		try {
			return text.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
