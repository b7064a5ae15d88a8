/*
 * Receives results from CrashErrorInfoEngine on behalf of an AlertService. The result, error-info
 * and session-error callbacks all have empty bodies, so nothing is done with them.
 */
package cn.v6.sixrooms.service;

import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;

final class CrashErrorCallback implements CrashErrorInfoEngine.CallBack {
		final AlertService alertService;

		CrashErrorCallback(AlertService alertService) {
			this.alertService = alertService;
		}

		@Override
		public final void result(boolean isOk) {
		}

		@Override
		public final void handleErrorInfo(String retry, String content) {
		}

		@Override
		public final void error(int sessionId) {
		}
	}
