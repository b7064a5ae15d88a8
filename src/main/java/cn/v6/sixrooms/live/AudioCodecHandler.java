/*
 * Runs audio work on the looper thread it is bound to: message 1 initializes the task's encoder
 * and then its recorder, 2 releases the task's resources, and 3 releases them and stops this
 * thread's looper.
 */
package cn.v6.sixrooms.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class AudioCodecHandler extends Handler {
    final AudioCodecTask task;

    AudioCodecHandler(AudioCodecTask task) {
        this.task = task;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch(msg.what)  {
        	case 1:
            	 AudioCodecTask.initEncoder(task);
                 AudioCodecTask.initRecord(task);
                 break;
        	case 2:
             	task.releaseResources();
             	break;
        	case 3:
            	task.releaseResources();
            	Looper.myLooper().quit();
            	break;
        	default:
        		break;
        }
    }
}
