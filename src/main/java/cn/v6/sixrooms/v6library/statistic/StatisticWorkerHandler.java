/*
 * Handler that processes messages on the supplied Looper's thread and keeps a StatisticManager set
 * once at construction.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticWorkerHandler extends Handler {

	
	/*===============================Constructor=============================*/
	
	StatisticWorkerHandler(StatisticManager manager, Looper looper) {
		// Messages sent from any thread are delivered on this looper, in order.
		super(looper);
		this.manager = manager;
	}
	
	/*==================================================================*/
	
	
	
	/*===============================Handle methods=============================*/
	
	@Override
	public final void handleMessage(Message msg) {
		// Each message goes to Handler's base implementation only.
		super.handleMessage(msg);
		
	}
	
	
	/*===============================Member variables=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/

}
