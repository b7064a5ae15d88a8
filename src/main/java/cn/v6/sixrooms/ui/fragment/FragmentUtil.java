/*
 * Swaps whatever fragment sits in a given container for another one, in a single transaction.
 */
package cn.v6.sixrooms.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtil {

    /**
     * 显示指定的Fragment页面
     * @param fragmentActivity
     * @param fragment
     */
    public static void showFragment(FragmentActivity fragmentActivity, Fragment fragment, int contentViewId) {
        //开启事务
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        //替换
        transaction.replace(contentViewId, fragment);
        // Unlike commit(), this does not throw once the activity has saved its state, but the
        // change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
