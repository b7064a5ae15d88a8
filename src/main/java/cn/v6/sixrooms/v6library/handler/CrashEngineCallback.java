/*
 * Bridges the crash engine back to CrashHandler: when the engine reports a server result, the
 * handler's cached error info is cleared, while error codes and raw JSON callbacks are ignored.
 */
package cn.v6.sixrooms.v6library.handler;

import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;

/** 实现callback接口，在发送奔溃信息给服务器时，用于清空缓存信息. */
final class CrashEngineCallback implements CrashErrorInfoEngine.CallBack {

    /** 异常处理器. */
    final CrashHandler crashHandler;

    /**
     * @param crashHandler 异常处理器
     */
    CrashEngineCallback(final CrashHandler crashHandler) {

	this.crashHandler = crashHandler;
    }

    @Override
    public final void error(final int errorType) {

    }

    @Override
    public final void handleErrorInfo(final String jsonStr, final String isCompress) {

    }

    @Override
    public final void result(final boolean isServerReceived) {
	// 服务端收集后，清空缓存数据.
	this.crashHandler.cachedErrorInfo = null;
    }

}
