/*
 * Android Handler that delivers messages on the thread of a caller-supplied Looper and keeps a
 * reference to a StatisticManager.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticEventHandler extends Handler {
	
	
	/*===============================Constructor=============================*/
	
	StatisticEventHandler(StatisticManager manager, Looper looper) {
		// The looper chosen here fixes the thread that handleMessage runs on, whichever thread
		// sends the message.
		super(looper);
		this.manager = manager;
	}
	
	/*==================================================================*/
	
	
	/*===============================Handle methods=============================*/
	
	@Override
	public final void handleMessage(Message msg) {
		// Each message goes to Handler's base implementation and nothing more is done with it
		// here.
		super.handleMessage(msg);
		
	}

	/*==================================================================*/
	
	
	/*===============================Member fields=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/
}
