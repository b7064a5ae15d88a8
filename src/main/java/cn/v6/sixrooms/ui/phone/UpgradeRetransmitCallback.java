package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.engine.RetransmitEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 升级消息转发的结果，用提示告诉用户
 */
final class UpgradeRetransmitCallback implements CallBack {
	final UpgradeWindow window;

	UpgradeRetransmitCallback(UpgradeWindow window) {
		this.window = window;
	}

	@Override
	public void result(WeiBoListMsgBean bean) {
		ToastUtils.showToast("转发成功");
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		ToastUtils.showToast(content);
	}

	@Override
	public void error(int errorCode) {
		ToastUtils.showToast(HandleErrorUtils.getErrorMsg(errorCode));
	}
}
