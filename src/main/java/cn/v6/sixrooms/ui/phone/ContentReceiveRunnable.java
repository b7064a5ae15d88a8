/*
 * Hands a received "im_requestfriend" packet to the personal screen's IM result handler on the UI
 * thread.
 */
package cn.v6.sixrooms.ui.phone;

import org.json.JSONException;
import org.json.JSONObject;

final class ContentReceiveRunnable implements Runnable {
	final PersonalImListener outer;
	final int code;
	final String action;
	final JSONObject data;
	
	ContentReceiveRunnable(PersonalImListener outer, int code, String action, JSONObject data) {
		this.outer = outer;
		this.code = code;
		this.action = action;
		this.data = data;
	}
	
	@Override
	public final void run() {
		try {
			// Both keys must be present: if either is missing, getString throws, the trace is
			// printed and the handler is not called.
			outer.activity.handleIMSocketErrorResult(code, action, data.getString("typeID"), data.getString("content"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
