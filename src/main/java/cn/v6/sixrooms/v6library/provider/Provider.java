/*
 * Exposes a few string values from the app's private "share" SharedPreferences file through
 * content URIs, so callers reach them via a ContentResolver rather than opening the preferences
 * directly. The static write helpers put a "key" and "value" pair into ContentValues and call
 * update(), which stores that pair in the file. The read helpers call query(), which maps the URI
 * to one preference key and returns a one-column MatrixCursor. An empty or missing value gives a
 * cursor with no rows, and each read helper turns that into its own default.
 */
package cn.v6.sixrooms.v6library.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.v6.sixrooms.v6library.utils.LogUtils;

public class Provider extends ContentProvider {

	/**
	 * Every content URI below and every UriMatcher entry is built from this authority, so changing
	 * it changes all of them together.
	 */
	private static final String AUTHORITY = "cn.v6.live.provider";
	private static final String TAG = Provider.class.getSimpleName();

	public static final Uri CONTENT_URL_TICKET = Uri.parse("content://" + AUTHORITY + "/ticket");

	public static final Uri CONTENT_URL_ID = Uri.parse("content://" + AUTHORITY + "/user_id");

	public static final Uri CONTENT_URL_NOTICE = Uri.parse("content://" + AUTHORITY + "/notice");

	public static final Uri CONTENT_URL_CURRENT_ROOM_ID = Uri.parse("content://" + AUTHORITY + "/room_id");

	/**
	 * Queries on this URI read whichever preference key the caller passes as the selection
	 * argument, not a fixed key.
	 */
	public static final Uri CONTENT_URL_MSG_MUTE = Uri.parse("content://" + AUTHORITY + "/msg_mute");

	private static UriMatcher URI_MATCHER;
	/**
	 * Codes returned by URI_MATCHER.match. A URI that is not registered below gets NO_MATCH, falls
	 * to the default branch, and query returns null.
	 */
	private static final int TICKET = 1;
	private static final int ID = 2;
	private static final int NOTICE = 3;
	private static final int CURRENT_ROOM_ID = 4;
	private static final int MUTE = 5;
	/**
	 * 匹配要用到的URI.
	 */
	static {
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI(AUTHORITY, "ticket", TICKET);
		URI_MATCHER.addURI(AUTHORITY, "user_id", ID);
		URI_MATCHER.addURI(AUTHORITY, "notice", NOTICE);
		URI_MATCHER.addURI(AUTHORITY, "room_id", CURRENT_ROOM_ID);
		URI_MATCHER.addURI(AUTHORITY, "msg_mute", MUTE);
	}

	@Override
	public boolean onCreate() {

		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Stays null for unmatched URIs, so callers must handle a null cursor.
		MatrixCursor cursor = null;
		final SharedPreferences sp = getPreferences("share");
		switch (URI_MATCHER.match(uri)) {
		case TICKET:
			cursor = new MatrixCursor(new String[] { "ticket" });
			// The empty-string default together with the isEmpty check means a missing or cleared
			// value produces a cursor with zero rows, not a row holding "".
			String ticket = sp.getString("ticket", "");
			if (!TextUtils.isEmpty(ticket)) {
				cursor.addRow(new String[] { ticket });
			}
			break;
		case ID:
			cursor = new MatrixCursor(new String[] { "user_id" });
			String userId = sp.getString("user_id", "");
			if (!TextUtils.isEmpty(userId)) {
				cursor.addRow(new String[] { userId });
			}
			break;
		case NOTICE:
			cursor = new MatrixCursor(new String[] { "notice" });
			String noticeId = sp.getString("notice", "");
			if (!TextUtils.isEmpty(noticeId)) {
				cursor.addRow(new String[] { noticeId });
			}
			break;
		case CURRENT_ROOM_ID:
			cursor = new MatrixCursor(new String[] { "room_id" });
			String currentRoomId = sp.getString("room_id", "");
			if (!TextUtils.isEmpty(currentRoomId)) {
				cursor.addRow(new String[] { currentRoomId });
			}
			break;
		case MUTE:
			// selection 作为存储键名
			cursor = new MatrixCursor(new String[] { "msg_mute" });
			// Defaults to "1" when the key is absent, so an unknown key still yields one row
			// containing "1".
			String muteStatus = sp.getString(selection, "1");
			if (!TextUtils.isEmpty(muteStatus)) {
				cursor.addRow(new String[] { muteStatus });
			}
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
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Ignores the URI and the selection. The preference key comes only from the "key" entry of
		// values, so every URI writes the same way.
		SharedPreferences sp = getPreferences("share");
		// commit() writes synchronously before returning. The method reports 0 rows whatever was
		// written.
		sp.edit().putString(values.getAsString("key"), values.getAsString("value")).commit();
		return 0;
	}

	private SharedPreferences getPreferences(String prefFileName) {
		// Every query and update opens the same file, "share", in private mode.
		return getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
	}

	/**
	 * 存入Ticket
	 */
	public static void writeEncpass(Context mContext, String encpass) {
		ContentValues values = new ContentValues();
		values.put("key", "ticket");
		values.put("value", encpass);
		// Goes through the resolver to this provider's update(), which stores encpass under the
		// key "ticket".
		mContext.getContentResolver().update(CONTENT_URL_TICKET, values, null, null);
	}

	/**
	 * 读取Ticket
	 */
	public static String readEncpass(Context mContext) {
		// Stays "" when the cursor is null, when it has no row because the stored value is empty
		// or missing, or when the column is absent.
		String encpass = "";
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URL_TICKET, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndex("ticket");
				if (-1 != index) {
					encpass = cursor.getString(index);
				}
			}
			cursor.close();
		}
		return encpass;
	}

	/**
	 * 存入Uid
	 */
	public static void writeId(Context mContext, String id) {
		ContentValues values = new ContentValues();
		values.put("key", "user_id");
		values.put("value", id);
		mContext.getContentResolver().update(CONTENT_URL_ID, values, null, null);
	}

	/**
	 * 读取Uid
	 */
	public static String readId(Context mContext) {
		String id = "";
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URL_ID, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndex("user_id");
				if (-1 != index) {
					id = cursor.getString(index);
				}
			}
			cursor.close();
		}
		return id;
	}

	/**
	 * 清空保存的Uid和Ticket
	 */
	public static void clearAll(Context context) {
		// Empty strings make later queries return no row, so readId and readEncpass return ""
		// after this call.
		writeId(context, "");
		writeEncpass(context, "");
	}

	/**
	 * 写入通知状态，选中时存0，否则存1
	 */
	public static void writeNotice(Context context, boolean isChecked) {
		ContentValues values = new ContentValues();
		values.put("key", "notice");
		// Stored here as an int, but update() reads it with getAsString, so the preference ends up
		// holding the string "0" or "1".
		values.put("value", isChecked ? 0 : 1);
		context.getContentResolver().update(CONTENT_URL_NOTICE, values, null, null);
	}

	/**
	 * 读取通知状态
	 */
	public static boolean readNotice(Context context) {
		// Starting at 0 means a missing value counts as checked. Before any writeNotice call,
		// query returns zero rows, i stays 0, and the method returns true.
		int i = 0;
		Cursor cursor = context.getContentResolver().query(CONTENT_URL_NOTICE, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndex("notice");
				if (-1 != index) {
					// The cursor holds the string "0" or "1", and MatrixCursor.getInt parses it
					// into the number compared below.
					i = cursor.getInt(index);
				}
			}
			cursor.close();
		}
		return i == 0;
	}

	/**
	 * 保存用户所在的房间号
	 */
	synchronized public static void writeRoomId(Context context, String roomId) {
		ContentValues values = new ContentValues();
		values.put("key", "room_id");
		values.put("value", roomId);
		context.getContentResolver().update(CONTENT_URL_CURRENT_ROOM_ID, values, null, null);
		LogUtils.e(TAG, "writeRoomId_____successful");
	}

	/**
	 * 读取用户所在的房间号
	 */
	synchronized public static String readRoomId(Context context) {
		// Returned as "" when no room id is stored or the cursor is null.
		String currentRoomId = "";
		Cursor cursor = context.getContentResolver().query(CONTENT_URL_CURRENT_ROOM_ID, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndex("room_id");
				if (-1 != index) {
					currentRoomId = cursor.getString(index);
				}
			}
			cursor.close();
		}
		return currentRoomId;
	}

}
