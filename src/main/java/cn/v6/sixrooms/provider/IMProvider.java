/*
 * Shares the IM message-mute setting, kept in the "im_share" SharedPreferences, with other
 * processes through a ContentProvider. Writers call writeMsgMuteId, which sends a per-id key and a
 * 0/1 value through update. Readers call getMsgMuteState, which passes the same key as the query
 * selection and gets back a one-column cursor. Only the msg_mute URI is matched, and insert,
 * delete and getType do nothing.
 */
package cn.v6.sixrooms.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.v6.sixrooms.utils.IMInfoSaveHelper;

/**
 * desc:用于其他进程读取IM[msg_mute]的key对应的值
 */
public class IMProvider extends ContentProvider{
	private static final String TAG = IMProvider.class.getSimpleName();
	private static UriMatcher uriMatcher;
	private static final int IMProvider_msg_mute = 5;//读取msg_mute
	private static final String MSG_MUTE = "msg_mute";
	/**
	 * Uses the same authority and path registered in the static block, so resolver calls from the
	 * two static helpers reach query and update here.
	 */
	public static final Uri CONTENT_URL_MSG_MUTE = Uri.parse("content://"
			+ "cn.v6.live.improvider" + "/" + MSG_MUTE);
	static {
		//	匹配不成功返回NO_MATCH
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("cn.v6.live.improvider", MSG_MUTE, IMProvider_msg_mute);

	}
	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		SharedPreferences providerPref = getPreferences("im_share");
		MatrixCursor matrixCursor;
		// Any URI other than msg_mute falls to default and leaves the cursor null.
		switch (uriMatcher.match(uri)) {
		case IMProvider_msg_mute://	消息免打扰key对应的列
			matrixCursor = new MatrixCursor(new String[]{MSG_MUTE});
			// Here selection carries the preference key, not an SQL clause, so a key that was
			// never written yields "1", meaning not muted.
			String msgMuteValue = providerPref.getString(selection, "1");//默认是接收消息  1
			// An empty stored value adds no row, so moveToFirst in getMsgMuteState fails and it
			// reports not muted.
			if (!TextUtils.isEmpty(msgMuteValue)) matrixCursor.addRow(new String[]{msgMuteValue});
			cursor = matrixCursor;
			break;
		default:
			break;
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SharedPreferences providerPref = getPreferences("im_share");
		// The entry "key" names the preference and "value" holds its content, and getAsString
		// turns the Integer from writeMsgMuteId into "0" or "1".
		providerPref.edit().putString(values.getAsString("key"), values.getAsString("value")).commit();
		return 0;
	}
	//IM配置，其他进程经本 provider 读写（targetSdk 24 起 MODE_WORLD_WRITEABLE 会抛 SecurityException）
	private SharedPreferences getPreferences(String key){
		return this.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
	}

	/**
	 * When isCheck is true, meaning mute, it stores 0, which getMsgMuteState reads back as true.
	 */
	public static void writeMsgMuteId(Context context, String id,boolean isCheck) {
		String saveKey4MsgMute = IMInfoSaveHelper.getSaveKey4MsgMute(id);
        ContentValues values = new ContentValues();
        values.put("key", saveKey4MsgMute);
        values.put("value",isCheck ? 0 : 1);
        context.getContentResolver().update(IMProvider.CONTENT_URL_MSG_MUTE,values, null,null);
	}

	/**
	 * For example, after writeMsgMuteId(ctx, id, true) the row holds "0" and this returns true. An
	 * unwritten key gives "1", and a null cursor leaves the value "", so both return false.
	 */
	public static boolean getMsgMuteState(Context context, String id) {
		String saveKey4MsgMute = IMInfoSaveHelper.getSaveKey4MsgMute(id);
        Cursor cursor = context.getContentResolver().query(IMProvider.CONTENT_URL_MSG_MUTE, null, saveKey4MsgMute,null, null);
        //消息免打扰状态 缺省未开启
        String msg_mute_state = "";
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(MSG_MUTE);
                if (nameIndex != -1)
                    msg_mute_state = cursor.getString(nameIndex);
            }
            cursor.close();
        }
        if(msg_mute_state.equals("0")){//免打扰开启
        	return true;
        }else{//免打扰关闭
        	return false;
        }
	}
}
