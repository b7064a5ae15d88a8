/*
 * Background thread that turns a crash throwable into text, logs it, hands it to the handler's
 * errorInfoEngine for sending, and shows a toast. It prepares a Looper first and loops at the end
 * so the toast can be shown from this non-UI thread.
 */
package cn.v6.sixrooms.v6library.handler;

import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.v6.sixrooms.v6library.ContextHolder;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 收集异常堆栈信息并发送给服务器的线程.
 */
final class CrashReportThread extends Thread {

    /** 异常处理器. */
    final CrashHandler crashHandler;

    /** 异常. */
    final Throwable throwable;

    /**
     * @param crashHandler 异常处理器
     * @param throwable 异常
     */
    CrashReportThread(CrashHandler crashHandler, Throwable throwable) {

	super();
	this.crashHandler = crashHandler;
	this.throwable = throwable;
    }

    @Override
    public final void run() {
	// Toast.makeText needs a Looper on the calling thread, or it throws.
	Looper.prepare();
	// 捕捉异常堆栈信息

	StringBuffer sb = new StringBuffer();

	StringWriter sw = new StringWriter();
	PrintWriter pw = new PrintWriter(sw);
	throwable.printStackTrace(pw);
	Throwable cause = throwable.getCause();
	// Each cause's trace is appended in turn after the top-level trace, walking down the getCause
	// chain.
	while (cause != null) {
	    cause.printStackTrace(pw);
	    cause = cause.getCause();
	}

	pw.close();
	String result = sw.toString();
	sb.append(result);
	Log.e(CrashHandler.TAG, sb.toString());

	this.crashHandler.errorInfoEngine.sendCrashErroInfo(sb.toString());

	try {
	    Toast.makeText(ContextHolder.getContext(), "很抱歉,程序出现异常!", Toast.LENGTH_SHORT).show();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// Runs this thread's message queue so the toast can be displayed; loop does not return unless
	// the looper is quit.
	Looper.loop();
    }
}
