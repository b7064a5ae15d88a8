/*
 * Handler tied to a caller-chosen Looper and holding a StatisticManager; messages sent to it are
 * queued and handled one by one on that looper's thread.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticQueueHandler extends Handler{
	
	/*===============================Constructor=============================*/
	
	StatisticQueueHandler(StatisticManager manager, Looper looper) {
		// Handling happens on this looper's thread, not on the sender's thread.
		super(looper);
		this.manager = manager;
	}
	
	/*==================================================================*/
	
	
	/*===============================Handle methods=============================*/
	
	@Override
	public final void handleMessage(Message msg) {
		// Each message is passed straight to Handler's base handling.
		super.handleMessage(msg);
		
	}
	
	/*==================================================================*/
	
	
	
	/*===============================Member variables=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/

}
