/*
 * Runnable that, when run, reports one crash through the given CrashErrorInfoEngine, sending the
 * exception's toString text together with the bean's tag and data.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.CustomExceptionBean;
import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;

final class CrashErrorInfoSender implements Runnable {
    final BaseRoomActivity activity;
    final CrashErrorInfoEngine engine;
    final CustomExceptionBean crashBean;

    CrashErrorInfoSender(BaseRoomActivity activity, CrashErrorInfoEngine engine, CustomExceptionBean crashBean) {
        this.activity = activity;
        this.engine = engine;
        this.crashBean = crashBean;
    }

    @Override
    public final void run() {
        // crashBean.getE() must be non-null here, or run throws a NullPointerException.
        engine.sendCrashErroInfo(crashBean.getE().toString(), crashBean.getTag(), crashBean.getData());
    }
}
