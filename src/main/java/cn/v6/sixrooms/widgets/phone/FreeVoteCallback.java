/*
 * Routes FreeVoteNumEngine results into CommonEventDialog. The vote count updates the dialog,
 * while error codes and server error info go to the dialog's presenter, which is also passed
 * itself as the handler argument.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.engine.FreeVoteNumEngine;

final class FreeVoteCallback implements FreeVoteNumEngine.CallBack {

    final CommonEventDialog dialog;

    FreeVoteCallback(CommonEventDialog commonEventDialog) {
        this.dialog = commonEventDialog;
    }

    @Override
    public final void result(String num) {
        dialog.updateFreeVoteNum(num);
    }

    @Override
    public final void error(int codeType) {
        dialog.presenter.showErrorToast(codeType);
    }

    @Override
    public final void handleErrorInfo(String error, String message) {
        dialog.presenter.handleErrorResult(error, message, dialog.presenter);
    }
}
