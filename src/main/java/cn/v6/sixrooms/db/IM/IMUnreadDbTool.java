package cn.v6.sixrooms.db.IM;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 消息提醒列表数据库操作类
 *
 */
public class IMUnreadDbTool {


    /**
     * 插入uid
     */
    public static void insert(Context context, String uid) {
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IMDBHelper.COLUMN_UNREAD_UID, uid);
        db.insert(IMDBHelper.TABLE_UNREAD_CHAT, IMDBHelper.COLUMN_UNREAD_MSG_NUM, values);
    }

    /**
     * 查询uid对应的消息提醒个数
     */
    public static int quaryUnreadMsgNum(Context context, String uid) {
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getReadableDatabase();
        Cursor cursor = db.query(IMDBHelper.TABLE_UNREAD_CHAT, new String[]{IMDBHelper.COLUMN_UNREAD_MSG_NUM}, IMDBHelper.COLUMN_UNREAD_UID + "=?", new String[]{uid}, null, null, null);
        int num = -1;
        if (cursor.moveToNext()) {
            num = cursor.getInt(cursor.getColumnIndex(IMDBHelper.COLUMN_UNREAD_MSG_NUM));
        }
        cursor.close();
        return num;
    }

    /**
     * 查询未读消息总数
     */
    public static int quaryUnreadMsgNum(Context context) {
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getReadableDatabase();
        Cursor cursor = db.rawQuery("select sum(" + IMDBHelper.COLUMN_UNREAD_MSG_NUM + ") from " + IMDBHelper.TABLE_UNREAD_CHAT + ";", null);
        int num = -1;
        if (cursor.moveToNext()) {
            num = cursor.getInt(0);
        }
        cursor.close();
        return num;
    }

    /**
     * 查询有未读消息的用户数
     */
    public static int quaryUnreadUserNum(Context context) {
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from " + IMDBHelper.TABLE_UNREAD_CHAT + ";", null);
        int num = -1;
        if (cursor.moveToNext()) {
            num = cursor.getInt(0);
        }
        cursor.close();
        return num;
    }
    /**
     * 更新uid对应的消息提醒的个数
     *
     * @param uid 用户uid
     */
    public static void updateMsgNum(Context context, String uid) {
        int num = quaryUnreadMsgNum(context, uid);
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IMDBHelper.COLUMN_UNREAD_MSG_NUM, ++num);
        db.update(IMDBHelper.TABLE_UNREAD_CHAT, values, IMDBHelper.COLUMN_UNREAD_UID + "=?", new String[]{uid});
    }

    /**
     * 删除所有
     */
    public static void deleteAll(Context context) {
        IMDBHelper msgDb = IMDBHelper.getInstance(context);
        SQLiteDatabase db = msgDb.getWritableDatabase();
        db.delete(IMDBHelper.TABLE_UNREAD_CHAT, null, null);
    }
}
