/*
 * Second stage of a six-rooms share: receives the result of uploading the picture. On success it
 * reads the hosted picture URL and publishes the post through mBlogEngine, whose outcome is then
 * handled by MBlogCallback. On every failure path it shows the failure toast and releases a
 * waiting caller through onStartLive.
 */
package cn.v6.sixrooms;

import cn.v6.sixrooms.engine.MBlogSendPicEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class MBlogPicCallback implements MBlogSendPicEngine.CallBack {
	final SixRoomsShareImageListener parent;

	MBlogPicCallback(SixRoomsShareImageListener parent) {
		this.parent = parent;
	}

	@Override
	public final void resultInfo(String arg) {
		// Expects JSON with a "url" key. Bad JSON or a missing key ends the share like an upload
		// failure: no post, a toast and onStartLive.
		try {
			JSONObject jsonObject = new JSONObject(arg);
			String picUrl = jsonObject.getString ("url");
			// Title and content are joined with no separator, e.g. "Live" + "now" gives "Livenow".
			// mBlogEngine is created in SixRoomsShareImageListener before the upload starts.
			// getUserBean relies on the login check that shareSixRooms made first.
			parent.shareManager.mBlogEngine.SendMBlog(parent.shareManager.title + parent.shareManager.content, picUrl,
					new JSONObject(), Provider.readEncpass(PhoneApplication.mContext),
					UserInfoUtils.getUserBean().getId());
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtils.showToast(ShareManager.SHARE_FAILED);
			if (parent.shareManager.shareDynamicListener != null) {
				parent.shareManager.shareDynamicListener.onStartLive();
			}
		}

	}

	@Override
	public final void error(int resultId) {
		ToastUtils.showToast(ShareManager.SHARE_FAILED);
		if (parent.shareManager.shareDynamicListener != null) {
			parent.shareManager.shareDynamicListener.onStartLive();
		}
	}

	@Override
	public final void handleErrorInfo(String result, String code) {
		ToastUtils.showToast(ShareManager.SHARE_FAILED);
		if (parent.shareManager.shareDynamicListener != null) {
			parent.shareManager.shareDynamicListener.onStartLive();
		}
	}
}
