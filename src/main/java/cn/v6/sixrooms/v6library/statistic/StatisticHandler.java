/*
 * Handler bound to a given Looper that holds a StatisticManager, so messages posted to it from any
 * thread are handled one at a time on that looper's thread.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticHandler extends Handler {

	
	/*============================Constructor=============================*/
	
	StatisticHandler(StatisticManager manager, Looper looper) {
		// Messages are dispatched on the looper passed in, in queue order.
		super(looper);
		this.manager = manager;
	}
	
	/*==================================================================*/
	
	/*===============================Handle methods=============================*/
	
	@Override
	public final void handleMessage(Message msg) {
		// Only Handler's base handling runs for each message.
		super.handleMessage(msg);
		
	}
	
	/*==================================================================*/
	
	
	
	/*============================Member variables=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/
}
