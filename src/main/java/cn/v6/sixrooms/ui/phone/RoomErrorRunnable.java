/*
 * Runnable that, when run, hands the ErrorBean given at construction to processErrorInfo on the
 * holder's activity, with no handling of its own.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.ErrorBean;

/**
 * Class name: 处理错误信息返回的runnable<br>
 */
final class RoomErrorRunnable implements Runnable {

	RoomErrorRunnable(RoomActivityHolder roomActivityHolder, ErrorBean errorBean) {
		this.holder=roomActivityHolder;
		this.errorBean=errorBean;
	}

	@Override
	public final void run() {
		holder.activity.processErrorInfo(errorBean);
	}

	private final ErrorBean errorBean;
	private final RoomActivityHolder holder; 
}
