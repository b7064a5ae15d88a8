/*
 * Logs each exception code that the audio/video solution reports, under the chat activity's log
 * tag.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.avsolution.common.IAVSolution;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class IMAVSolutionCallback implements IAVSolution {
    final IMChatActivity activity;

    IMAVSolutionCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reportException(int exception) {
        LogUtils.e(IMChatActivity.TAG, "error ： " + exception);
    }
}
