package cn.v6.sixrooms.utils.phone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.pojo.HistroyWatch;

/**
 * 观看历史：每个直播间一条，最近看的在前
 */
public class HistoryDbTool {
	private static final String DB_NAME = "watch_history.db";
	private static final String TABLE = "history";
	private static final String COLUMN_RID = "rid";
	private static final String COLUMN_UID = "uid";
	private static final String COLUMN_ALIAS = "alias";
	private static final String COLUMN_PIC = "pic";
	private static final String COLUMN_TIME = "time";

	private static HistoryDbHelper helper;

	private static final class HistoryDbHelper extends SQLiteOpenHelper {
		HistoryDbHelper(Context context) {
			super(context, DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// rid is the primary key, so each room has at most one row.
			db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_RID + " TEXT PRIMARY KEY, " + COLUMN_UID + " TEXT, "
					+ COLUMN_ALIAS + " TEXT, " + COLUMN_PIC + " TEXT, " + COLUMN_TIME + " INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/**
	 * synchronized, so only one helper is ever created and the database is opened through it.
	 */
	private static synchronized SQLiteDatabase db(Context context) {
		if (helper == null) {
			// The application context, so the static helper keeps no Activity alive.
			helper = new HistoryDbHelper(context.getApplicationContext());
		}
		return helper.getWritableDatabase();
	}

	/**
	 * 存入一条历史；同一直播间的旧记录被替换
	 */
	public static void insert(Context context, HistroyWatch watch) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_RID, watch.getRid());
		values.put(COLUMN_UID, watch.getUid());
		values.put(COLUMN_ALIAS, watch.getAlias());
		values.put(COLUMN_PIC, watch.getPic());
		values.put(COLUMN_TIME, watch.getTime());
		// REPLACE removes the room's old row and inserts this one. Every column comes from watch,
		// and unset values become null.
		db(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * @return 全部历史，最近的在前
	 */
	public static List<HistroyWatch> queryAll(Context context) {
		List<HistroyWatch> list = new ArrayList<HistroyWatch>();
		Cursor cursor = db(context).query(TABLE, new String[] { COLUMN_RID, COLUMN_UID, COLUMN_ALIAS, COLUMN_PIC,
				COLUMN_TIME }, null, null, null, null, COLUMN_TIME + " DESC");
		try {
			while (cursor.moveToNext()) {
				HistroyWatch watch = new HistroyWatch();
				watch.setRid(cursor.getString(0));
				watch.setUid(cursor.getString(1));
				watch.setAlias(cursor.getString(2));
				watch.setPic(cursor.getString(3));
				watch.setTime(cursor.getLong(4));
				list.add(watch);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public static void delete(Context context, String rid) {
		// An unknown rid deletes nothing.
		db(context).delete(TABLE, COLUMN_RID + " = ?", new String[] { rid });
	}

	public static void deleteAll(Context context) {
		db(context).delete(TABLE, null, null);
	}
}
