/*
 * Hands a chat-list string to the room input dialog only while that dialog is showing, then calls
 * getDate on the spectator page; each target is skipped when it is null.
 */
package cn.v6.sixrooms.ui.fragment;

final class ChatListUpdater
  implements Runnable
{
  final LiveRoomOfCommonFragment fragment;
  final String chatData;

  ChatListUpdater(LiveRoomOfCommonFragment paramLiveRoomOfCommonFragment, String paramString)
  {
    this.fragment = paramLiveRoomOfCommonFragment; this.chatData = paramString;
  }

  @Override
  public final void run()
  {
    if ((this.fragment.roomInputDialog != null) && (this.fragment.roomInputDialog.isShowing()))
      this.fragment.roomInputDialog.receiveChatList(this.chatData);
    if (this.fragment.spectatorPage != null)
      this.fragment.spectatorPage.getDate();
  }
}
