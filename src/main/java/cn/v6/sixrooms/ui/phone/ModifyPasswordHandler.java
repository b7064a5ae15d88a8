package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

/**
 * 修改密码页：消息 0 在进场动画开始后初始化控件、数据和监听
 */
final class ModifyPasswordHandler extends Handler {
	final ModifyPasswordActivity activity;

	ModifyPasswordHandler(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other message codes are ignored. The finishing check skips setup if the page closed
		// before the message arrived.
		if (msg.what == 0 && !activity.isFinishing()) {
			activity.initView();
			activity.initData();
			activity.initListener();
		}
	}
}
