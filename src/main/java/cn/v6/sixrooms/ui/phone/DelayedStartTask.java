package cn.v6.sixrooms.ui.phone;

/**
 * 进场动画之后再初始化控件和监听
 */
final class DelayedStartTask implements Runnable {
	final AccountAndSecurityActivity activity;

	DelayedStartTask(AccountAndSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The activity may have finished before this delayed task runs, and setup is skipped then.
		if (!activity.isFinishing()) {
			activity.initView();
			activity.initListener();
		}
	}
}
