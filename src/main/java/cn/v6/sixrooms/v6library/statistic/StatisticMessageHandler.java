/*
 * Handler that runs its message handling on the supplied Looper's thread and carries a fixed
 * StatisticManager reference.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticMessageHandler extends Handler {
	
	
	/*===============================Constructor=============================*/
	
	StatisticMessageHandler(StatisticManager manager, Looper looper) { 
		// Binding to this looper decides which thread processes every message sent to this
		// handler.
		super(looper);
		this.manager = manager;
	}
	
	
	/*===============================Handle methods=============================*/
	
	@Override
	public final void handleMessage(Message msg) {
		// Messages are handed to Handler's base implementation only.
		super.handleMessage(msg);
	
	}
	
	/*==================================================================*/
	
	
	/*===============================Member variables=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/
}
