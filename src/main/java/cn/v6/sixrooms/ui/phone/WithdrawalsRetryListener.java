/*
 * Click listener that rebuilds the withdrawals activity's web views by calling setWebViews on
 * every click, with no check of prior state.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

/**
 * Class name: 点击、重试监听器<br>
 * Description:WithdrawalsRetryListener
 * 
 * 
 */
final class WithdrawalsRetryListener implements View.OnClickListener {

	
	WithdrawalsRetryListener(WithdrawalsActivity withdrawalsActivity) {
		this.activity=withdrawalsActivity;
	}
    /**
     * 重新刷新view
     */
	@Override
	public final void onClick(View v) {
		
		   activity.setWebViews();
	}
    

    
   /**
    * the reference to the WithdrawalsActivity
    */
 private final WithdrawalsActivity activity;
}
