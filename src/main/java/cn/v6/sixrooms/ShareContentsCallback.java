/*
 * Passes the share text fetched by ShareContentsEngine to setShareUserBean, together with the room
 * info stored in init. Errors are ignored here, so shareMsg stays null and each share method
 * requests the contents again.
 */
package cn.v6.sixrooms;

import cn.v6.sixrooms.bean.ShareContentsBean;
import cn.v6.sixrooms.engine.ShareContentsEngine;

final class ShareContentsCallback implements ShareContentsEngine.CallBack {
	final ShareManager shareManager;

	ShareContentsCallback(ShareManager shareManager) {
		this.shareManager = shareManager;
	}

	@Override
	public final void result(ShareContentsBean shareUserBean) {
		shareManager.setShareUserBean(shareManager.roomInfo, shareUserBean);
	}

	@Override
	public final void error(int errorId) {
	}

	@Override
	public final void handleErrorInfo(String result, String code) {
	}
}
