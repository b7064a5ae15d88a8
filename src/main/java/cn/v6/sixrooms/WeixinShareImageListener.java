/*
 * Builds and sends the WeChat web-page share once the share picture has loaded. The message links
 * to targetUrl and uses the loaded bitmap as its thumbnail. The scene chosen in shareWeixin
 * selects a chat or the timeline and decides which text becomes the title. The request goes out
 * through the wxApi registered in ShareManager.init, and nothing is sent if loading fails or is
 * cancelled.
 */
package cn.v6.sixrooms;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

final class WeixinShareImageListener implements ImageLoadingListener {
	final ShareManager shareManager;
	final int scene;

	WeixinShareImageListener(ShareManager shareManager, int scene) {
		this.shareManager = shareManager;
		this.scene = scene;
	}

	@Override
	public final void onLoadingStarted(String string, View view) {
	}

	@Override
	public final void onLoadingFailed(String string, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingComplete(String s, View view, Bitmap loadedImage) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareManager.targetUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.thumbData = shareManager.thumbData;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the transaction id, e.g. "1700000000000".
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;

		// A scene of 0 goes to a chat with the title and content as title and description. Any
		// other value goes to the timeline, where the content fills both the title and the
		// description.
		if (scene == 0) {
			// 分享给好友
			req.scene = SendMessageToWX.Req.WXSceneSession;
			msg.title = shareManager.title;
			msg.description = shareManager.content;
			msg.setThumbImage(loadedImage);

		} else {
			// 分享到朋友圈
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			msg.title = shareManager.content;
			msg.description = shareManager.content;
			msg.setThumbImage(loadedImage);

		}

		// Uses the WeChat API created and registered in ShareManager.init.
		shareManager.wxApi.sendReq(req);
	}

	@Override
	public final void onLoadingCancelled(String arg0, View arg1) {
	}
}
