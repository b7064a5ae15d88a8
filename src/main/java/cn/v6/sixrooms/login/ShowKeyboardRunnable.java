/*
 * Forces the soft keyboard open through ForgetActivity's input method manager, using
 * toggleSoftInput with SHOW_FORCED. Being a Runnable, it can be posted to run later rather than
 * called at once.
 */
package cn.v6.sixrooms.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {

    final ForgetActivity activity;

    ShowKeyboardRunnable(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 获取焦点获取弹出键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE); // 初始化输入法管理类
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);  // 强制打开输入法键盘
    }

}
