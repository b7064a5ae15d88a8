/*
 * Installs a process-wide uncaught-exception handler that reports crashes through
 * CrashErrorInfoEngine and then exits through Manage. init() must run to replace the thread
 * default handler, and it keeps the previous one. On a crash, handleException starts a
 * CrashReportThread that sends the trace, while the crashing thread waits two seconds and then
 * calls exit. The singleton's engine holds a CrashEngineCallback pointing back here, which clears
 * cachedErrorInfo when the server result arrives.
 */
package cn.v6.sixrooms.v6library.handler;

import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;

import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** Debug Log tag. */
    public static final String TAG = "CrashHandler";

    /** 单实例 . */
    private static CrashHandler instance = new CrashHandler();

    /** 默认的异常处理器. */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /** 错误信息 . */
    JSONObject cachedErrorInfo = null;

    /** 引擎. */
    CrashErrorInfoEngine errorInfoEngine;

    private CrashHandler() {
	// Passing this lets the callback reach cachedErrorInfo after a send.
	errorInfoEngine = new CrashErrorInfoEngine(new CrashEngineCallback(this));
    }

    /**
     * getInstance:获得唯一的CrashHandler实例.
     */
    public static CrashHandler getInstance() {
	return instance;
    }

    /**
     * init:初始化CrashHandler.
     */
    public void init() {
	// 默认的异常处理器
	defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
	// handleException always returns true, so the saved default handler is reached only when
	// throwable is null.
	boolean isHandled = !(throwable == null) && handleException(throwable);
	if (!isHandled && defaultHandler != null) {
	    defaultHandler.uncaughtException(thread, throwable);
	} else {
	    try {
		// The 2000 ms pause gives the report thread time to send the trace before exit runs.
		Thread.sleep(2000);
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	    
	    Manage.getInstance().exit();

	}

    }

    public static interface CallBack {

	void result(boolean isServerReceived);

	void handleErrorInfo(String jsonStr, String isCompress);

	void error(int errorType);

    }

    /**
     * handleException:应用自定义错误处理.
     */
    private boolean handleException(Throwable throwable) {
	new CrashReportThread(this, throwable).start();

	return true;
    }

}
