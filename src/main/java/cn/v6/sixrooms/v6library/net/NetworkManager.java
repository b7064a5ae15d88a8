package cn.v6.sixrooms.v6library.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.entity.mime.MultipartEntity;

/**
 * 底层http请求：返回响应流，请求失败时返回null
 */
public class NetworkManager {

	/**
	 * In milliseconds, so 15 s. It is applied separately to connect and to each read.
	 */
	private static final int TIMEOUT = 15000;

	private static final NetworkManager instance = new NetworkManager();

	private NetworkManager() {
	}

	public static NetworkManager getInstance() {
		return instance;
	}

	public InputStream sendGetRequest(String url) {
		HttpURLConnection conn = open(url, null, null, true);
		return conn == null ? null : read(conn);
	}

	public InputStream sendPostRequest(String url, List<? extends NameValuePair> params) {
		return sendPostRequest(url, formString(params));
	}

	/** params为已拼好的表单字符串 a=1&b=2 */
	public InputStream sendPostRequest(String url, String params) {
		try {
			HttpURLConnection conn = open(url, "application/x-www-form-urlencoded; charset=UTF-8", params.getBytes("UTF-8"), true);
			return conn == null ? null : read(conn);
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	public InputStream sendPostRequestUploadFile(String url, MultipartEntity entity) {
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			entity.writeTo(body);
			// The whole multipart body is buffered in memory before sending, so an upload costs
			// its full size in heap.
			HttpURLConnection conn = open(url, entity.getContentType().getValue(), body.toByteArray(), true);
			return conn == null ? null : read(conn);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @return [响应流(失败时为null), 响应头Map&lt;String, String&gt;]
	 */
	public List<Object> sendPostRequestNeedHeaders(String url, List<? extends NameValuePair> params) {
		List<Object> response = new ArrayList<Object>();
		Map<String, String> headers = new HashMap<String, String>();
		InputStream in = null;
		try {
			// 不跟随跳转，调用方要读跳转响应的头（如Location）
			HttpURLConnection conn = open(url, "application/x-www-form-urlencoded; charset=UTF-8", formString(params).getBytes("UTF-8"), false);
			if (conn != null) {
				// Only the first value of each header is kept. The status line comes with a null
				// key and is skipped.
				for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
					if (entry.getKey() != null && !entry.getValue().isEmpty()) {
						headers.put(entry.getKey(), entry.getValue().get(0));
					}
				}
				in = read(conn);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The list always has two entries. Its stream is null on any failure, and its header map
		// may be empty.
		response.add(in);
		response.add(headers);
		return response;
	}

	private static String formString(List<? extends NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		try {
			for (NameValuePair pair : params) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/** body为null时GET，否则POST */
	private static HttpURLConnection open(String url, String contentType, byte[] body, boolean followRedirects) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// With false, a 3xx reply is returned as is, and read() counts it as success.
			conn.setInstanceFollowRedirects(followRedirects);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", contentType);
				// Writing the body opens the connection. Connect errors surface here and make open
				// return null.
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			return conn;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 读出整个响应体，4xx/5xx时返回null */
	private static InputStream read(HttpURLConnection conn) {
		try {
			int code = conn.getResponseCode();
			// Only 2xx and 3xx pass. For example, a 302 that is not followed yields its body,
			// while a 404 or 500 yields null.
			if (code < 200 || code >= 400) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buffer.write(b, 0, n);
			}
			in.close();
			// The body is copied into memory first, so the returned stream stays readable after
			// disconnect in finally.
			return new ByteArrayInputStream(buffer.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			conn.disconnect();
		}
	}
}
