/*
 * Handler attached to a given Looper with a final StatisticManager reference, so its messages are
 * handled sequentially on the thread that runs that looper.
 */
package cn.v6.sixrooms.v6library.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class StatisticTaskHandler extends Handler {
	
	
	/*===============================Constructor=============================*/
	
	StatisticTaskHandler(StatisticManager manager, Looper looper) {
		// The looper sets the delivery thread for all messages sent to this handler.
		super(looper);
		this.manager = manager;
	}
	
	/*==================================================================*/
	
	
	/*===============================Handle methods=============================*/

	@Override
	public final void handleMessage(Message msg) {
		// Only Handler's base handling is applied to each message.
		super.handleMessage(msg);
		
	}
	
	/*==================================================================*/
	
	
	/*===============================Member variables=============================*/
	
	final StatisticManager manager;
	
	/*==================================================================*/

}
