package cn.v6.sixrooms.ui.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 
 * Class name: 电池广播<br>
 *
 */
final class BatteryLevelReceiver extends BroadcastReceiver {

	BatteryLevelReceiver(WeiboVideoActivity weiboVideoActivity) {
		this.activity=weiboVideoActivity;
	}

	 @Override   
      public final void onReceive(Context context, Intent intent) {   
          /* 得到系统的当前电量.  */
          int level = intent.getExtras().getInt("level");   
          
          /* 系统的总电量.  */
          int scale = intent.getExtras().getInt("scale");   
          // Integer percent; level 30 with scale 200 gives 15. A scale of 0 throws
          // ArithmeticException.
          int percent = level*100/scale;
          // Bands run from high to low; each threshold is exclusive, so exactly 75 falls into the
          // next band.
          if (percent > 75) {
        	  activity. batteryImage.setImageResource(2130839908);
          } else if (percent > 50) {
        	  activity. batteryImage.setImageResource(2130839911);
          } else if (percent > 25) {
        	  activity. batteryImage.setImageResource(2130839910);
          } else if (percent > 10) {
        	  activity. batteryImage.setImageResource(2130839909);
          } else if (percent > 1) {
        	  activity. batteryImage.setImageResource(2130839907);
          } else {
        	  activity. batteryImage.setImageResource(2130839906);
          }
      }     
 
	private final WeiboVideoActivity activity; 

}
