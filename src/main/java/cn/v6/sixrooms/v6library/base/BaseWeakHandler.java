/*
 * Forwards each delivered message to a Callback reached only through a WeakReference, so queued
 * messages do not keep it reachable. handleMessage runs the base handling first and resolves the
 * reference anew for every message.
 */
package cn.v6.sixrooms.v6library.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有回调的Handler，回调被回收后不再分发消息
 */
public class BaseWeakHandler extends Handler {
	private Reference<Callback> callbackReference;

	public BaseWeakHandler(Callback callback) {
		callbackReference = new WeakReference<Callback>(callback);
	}

	public Callback getHandlerContainer() {
		return callbackReference.get();
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Callback callback = getHandlerContainer();
		if (callback != null)
			callback.handleMessage(msg);
	}

}
