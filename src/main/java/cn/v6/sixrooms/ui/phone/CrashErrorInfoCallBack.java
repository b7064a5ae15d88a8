/*
 * Callback for a CrashErrorInfoEngine request whose three methods all have empty bodies, so
 * success, server error details and error codes from a crash report are discarded.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;

final class CrashErrorInfoCallBack implements CrashErrorInfoEngine.CallBack {
    final BaseRoomActivity activity;

    CrashErrorInfoCallBack(BaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(boolean success) {

    }

    @Override
    public final void handleErrorInfo(String code, String msg) {

    }

    @Override
    public final void error(int code) {

    }
}
