/*
 * Forwards XiYou engine errors. Business error codes after a bet go to the page's handleErrorCode,
 * and network errors show a toast through the activity for the given resource id.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.engine.XiyouGameEngine.ErrorCallBack;

final class GameErrorCallback implements ErrorCallBack {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	GameErrorCallback(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	/**
	 * 投注后的业务错误码
	 */
	@Override
	public void handleErrorInfo(String code, String message) {		
		page.handleErrorCode(code, message);
	}

	/**
	 * 网络错误
	 */
	@Override
	public void error(int errorResId) {
		page.activity.showErrorToast(errorResId);
	}
}
