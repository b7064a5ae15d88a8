/*
 * Ends the account and security activity as soon as its sliding menu has finished opening, so
 * opening that menu leaves the screen.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class AccountSecurityMenuOpenedListener implements OnOpenedListener {
    final AccountAndSecurityActivity activity;
    
    AccountSecurityMenuOpenedListener(AccountAndSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened() {
        activity.finish();
    }
}
