/*
 * Turns a battery broadcast's level and scale extras into a whole-number percentage and picks one
 * of six battery icons for the video activity's batteryImage. It keeps only the activity given at
 * construction.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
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
          // Integer division truncates: level 60 of scale 200 gives 6000/200 = 30, which passes
          // the 25 check and shows the 50 icon. A scale of 0 throws ArithmeticException.
          int percent = level*100/scale;
          if (percent > 75) {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_100);
          } else if (percent > 50) {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_75);
          } else if (percent > 25) {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_50);
          } else if (percent > 10) {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_25);
          } else if (percent > 1) {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_10);
          } else {
        	  activity. batteryImage.setImageResource(R.drawable.rs_player_battery_0);
          }
      }     
 
	private final WeiboVideoActivity activity; 

}
