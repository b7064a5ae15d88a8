/*
 * Adapts the gift chooser to the live-room fragment and its activity: recharge, login and both
 * gift sends go to the activity, while room info, stock list and context are read from the
 * fragment's current fields. Anonymous and public sends take the same six arguments and differ
 * only in which activity method receives them.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.view.runnable.IChooseGiftsListener;

import java.util.ArrayList;

final class ChooseGiftsListener
  implements IChooseGiftsListener
{
  final LiveRoomOfCommonFragment fragment;

  ChooseGiftsListener(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment)
  {
    this.fragment = paramLiveRoomOfCommonFragment;
  }

  @Override
  public final void gotoRecharge()
  {
    this.fragment.activity.toRechargeActivity();
  }

  @Override
  public final void gotoLogin()
  {
    this.fragment.activity.showLoginDialog();
  }

  @Override
  public final void anonymousSend(String giftId, String count, String localGiftName, int countTimes, int comboId, String localRequest)
  {
    this.fragment.activity.sendAnonymGift(giftId, count, localGiftName, countTimes, comboId, localRequest);
  }

  @Override
  public final void publicSend(String giftId, String count, String localGiftName, int countTimes, int comboId, String localRequest)
  {
    this.fragment.activity.sendGift(giftId, count, localGiftName, countTimes, comboId, localRequest);
  }

  /**
   * Other handlers check roomInfo for null before use, so callers should expect null here before
   * the room info arrives.
   */
  @Override
  public final WrapRoomInfo obtainWrapRoomInfo()
  {
    return this.fragment.roomInfo;
  }

  @Override
  public final ArrayList<RepertoryBean> getStockList()
  {
    // Returns the fragment's current list reference, which GiftNumUpdater replaces whenever new
    // gift counts arrive.
    return this.fragment.repertoryList;
  }

  @Override
  public final Context getActivity()
  {
    return this.fragment.activity;
  }

  @Override
  public final void onDismiss()
  {
    this.fragment.notifyPublicChatAdapter();
    this.fragment.refreshChat();
  }
}
