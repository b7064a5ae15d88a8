/*
 * Runnable that hands an IM socket error to the blacklist activity held by its owning listener.
 * The error code, the tag, and the typeID and content strings from the error JSON are passed
 * along.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class FriendSocketErrorRunnable implements Runnable
{
  final int errorCode;
  final IMBlackListListener owner;
  final String tag;
  final JSONObject json;

  FriendSocketErrorRunnable(final IMBlackListListener paramIMBlackListListener, final int paramInt, final String paramString, final JSONObject paramJSONObject)
  {
    this.owner = paramIMBlackListListener;
    this.errorCode = paramInt;
    this.tag = paramString;
    this.json = paramJSONObject;
  }

  public final void run()
  {
    // The JSON fields are read when run() executes, not when the runnable is built.
    owner.blackListActivity.handleIMSocketErrorResult( this.errorCode,  this.tag, JsonParseUtils.getString(this.json, "typeID"), JsonParseUtils.getString(this.json, "content"));
  }
}
