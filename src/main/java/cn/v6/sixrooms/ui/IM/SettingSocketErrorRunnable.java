/*
 * Runnable that passes an IM socket error to the friend settings activity of its owning listener,
 * with the error code, the tag, and the typeID and content fields taken from the error JSON.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class SettingSocketErrorRunnable  implements Runnable
{
	final int errorCode;
	final SettingIMListener owner;
	final String tag;
	final JSONObject json;

	SettingSocketErrorRunnable(final SettingIMListener paramFriendSettingImListener, final int paramInt, final String paramString, final JSONObject paramJSONObject)
	{
		this.owner = paramFriendSettingImListener;
		this.errorCode = paramInt;
		this.tag = paramString;
		this.json = paramJSONObject;
	}

	public final void run()
	{
		// The JSON is read on the thread that runs this, not when the runnable is built.
		owner.activity.handleIMSocketErrorResult( this.errorCode,  this.tag, JsonParseUtils.getString(this.json, "typeID"), JsonParseUtils.getString(this.json, "content"));
	}
}
