/*
 * Replaces the fragment's stock list with the gift counts from an update bean and, when the gift
 * box dialog exists, calls its updateStockGift.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UpdateGiftNumBean;

final class GiftNumUpdater
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;
  final UpdateGiftNumBean giftNumBean;

  GiftNumUpdater(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment, UpdateGiftNumBean paramUpdateGiftNumBean)
  {
    this.fragment = paramLiveRoomOfCommonFragment; this.giftNumBean = paramUpdateGiftNumBean;
  }

  @Override
  public final void run()
  {
    this.fragment.repertoryList = this.giftNumBean.getGiftNumBeans();
    if (this.fragment.giftBoxDialog != null)
      this.fragment.giftBoxDialog.updateStockGift();
  }
}
