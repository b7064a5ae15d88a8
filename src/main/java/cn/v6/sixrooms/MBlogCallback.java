/*
 * Handles the outcome of publishing the six-rooms post sent by UserSendMBlog. Success shows the
 * success toast, and both failure paths show the failure toast. Every outcome then calls the share
 * listener's onStartLive if one is set, so a waiting caller resumes whether or not the post went
 * through. ShareManager is reached through the parent image listener's shareManager field.
 */
package cn.v6.sixrooms;

import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.pojo.MBlogResult;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class MBlogCallback implements UserSendMBlog.CallBack {
	final SixRoomsShareImageListener parent;

	MBlogCallback(SixRoomsShareImageListener parent) {
		this.parent = parent;
	}

	@Override
	public final void handleResult(MBlogResult result) {
		ToastUtils.showToast(ShareManager.SHARE_SUSSEED);
		if (parent.shareManager.shareDynamicListener != null) {
			parent.shareManager.shareDynamicListener.onStartLive();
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
