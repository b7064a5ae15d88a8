/*
 * Handles the boxing vote reply for the BoxingClickListener that owns it, updating the fragment's
 * boxingLayer and sending handler message 43 when the vote counts. Failures re-enable the vote
 * button so it can be pressed again.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.BoxingVoteEngine;

final class VoteCallback
  implements BoxingVoteEngine.BoxingVoteCallBack
{
  final BoxingClickListener holder;

  VoteCallback(BoxingClickListener boxingClickListener)
  {
    this.holder = boxingClickListener;
  }

  @Override
  public final void result(String result, int isVote)
  {
    this.holder.roomFragment.boxingLayer.setIsVote(isVote);
    this.holder.roomFragment.handler.sendEmptyMessage(43);
  }

  @Override
  public final void error(int errCode)
  {
    this.holder.roomFragment.boxingLayer.setVoteClickEnabled(true);
    this.holder.roomFragment.activity.showErrorToast(errCode);
  }

  @Override
  public final void handleErrorInfo(String errCode, String errMsg, boolean voteSucc)
  {
    // A reply with voteSucc set still counts as a vote and sets state 3; in both branches the
    // error code and message then go to handleErrorResult.
    if (voteSucc) {
      this.holder.roomFragment.boxingLayer.setIsVote(3);
      this.holder.roomFragment.handler.sendEmptyMessage(43);
    }
    else {
      this.holder.roomFragment.boxingLayer.setVoteClickEnabled(true);
    }
    this.holder.roomFragment.activity.handleErrorResult(errCode, errMsg, this.holder.roomFragment.activity);
  }
}
