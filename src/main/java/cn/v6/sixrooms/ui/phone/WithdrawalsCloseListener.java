/*
 * Click listener that finishes the withdrawals activity and replaces its exit transition with the
 * finish_enter and finish_exit animations.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import android.view.View;

/**
 * Class name: 关闭监听器<br>
 * Description:WithdrawalsCloseListener
 * 
 * 
 */
final class WithdrawalsCloseListener implements View.OnClickListener {

	
	WithdrawalsCloseListener(WithdrawalsActivity withdrawalsActivity) {
		this.activity=withdrawalsActivity;
	}
	@Override
	public final void onClick(View v) {
        activity.finish();
        // overridePendingTransition is called right after finish() so these animations replace the
        // default closing one.
        activity.overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
	}

	    
   /**
    * the reference to the WithdrawalsActivity
    */
 private final WithdrawalsActivity activity;
}
