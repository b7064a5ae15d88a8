package cn.v6.sixrooms.db.IM;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 聊天及数据化数据操作类
 * 
 *
 */
public class IMDBHelper extends SQLiteOpenHelper {
	
	/**
	 * 聊天关系数据库名_临时后缀
	 */
	public  static final String TEMP_SUFFIX="_temp_suffix";
	
	/*************************好友聊天信息数据库基本属性**********************************/
	
	
	public static final String TABLE_CHAT_FRIENDS = "Chat_friends";
	public static final String COLUMN_FRIEND_PRIMARY_KEY = "friend_primary_key";
	public static final String COLUMN_FRIEND_ID = "friend_id";
	public static final String COLUMN_FRIEND_TO_UID = "friend_to_uid";
	public static final String COLUMN_FRIEND_PIC = "friend_pic";
	public static final String COLUMN_FRIEND_FROM_UID = "friend_from_uid";
	public static final String COLUMN_FRIEND_OLD = "friend_old";
	public static final String COLUMN_FRIEND_TO_ALIAS = "friend_to_alias";
	public static final String COLUMN_FRIEND_FROM_ALIAS = "friend_from_alias";
	public static final String COLUMN_FRIEND_VOICE = "friend_voice";
	public static final String COLUMN_FRIEND_MSG = "friend_msg";
	public static final String COLUMN_FRIEND_TM = "friend_tm";
	public static final String COLUMN_FRIEND_TYPE = "friend_type";
	public static final String COLUMN_FRIEND_CONTINUOUS = "friend_continuous";
	public static final String COLUMN_FRIEND_LAST_TM = "friend_last_tm";
	public static final String COLUMN_FRIEND_VALUE = "friend_value";
	/**
	 * 最多缓存20条
	 */
	public static final int COLUMN_FRIEND_VALUE_SIZE = 20;
	
	
	public static final String TABLE_CHAT_GROUP = "Chat_group";
	public static final String COLUMN_GROUP_PRIMARY_KEY = "group_primary_key";
	public static final String COLUMN_GROUP_ID = "group_id";
	public static final String COLUMN_GROUP_GID = "group_gid";
	public static final String COLUMN_GROUP_MEMBER_UID = "group_uid";
	public static final String COLUMN_GROUP_PIC = "group_pic";
	public static final String COLUMN_GROUP_PICUSER = "group_picuser";
	public static final String COLUMN_GROUP_OLD = "group_old";
	public static final String COLUMN_GROUP_MEMBER_ALIAS = "group_alias";
	public static final String COLUMN_GROUP_VOICE = "group_voice";
	public static final String COLUMN_GROUP_MSG = "group_msg";
	public static final String COLUMN_GROUP_TM = "group_tm";
	public static final String COLUMN_GROUP_TYPE = "group_type";
	public static final String COLUMN_GROUP_CONTINUOUS = "group_continuous";
	public static final String COLUMN_GROUP_MID = "group_mid";
	public static final String COLUMN_GROUP_LAST_TM = "group_last_tm";
	public static final String COLUMN_GROUP_VALUE = "group_value";
	
	
	public static final String TABLE_UNREAD_CHAT = "Unread_alert_chat";
	public static final String COLUMN_UNREAD_ID = "unread_id";
	public static final String COLUMN_UNREAD_UID = "unread_uid";
	public static final String COLUMN_UNREAD_MSG_NUM = "unread_alert_msg_num";
	

	
	private static IMDBHelper instance;
	
	private static int version = 1;
	
	public static int getVersion() {
		return version;
	}



	public static IMDBHelper getInstance(Context ctx) {
		if (instance == null) {
			instance = new IMDBHelper(ctx.getApplicationContext());
		}
		return instance;
	}
	private IMDBHelper(Context ctx) {
		super(ctx, "Sixrooms_IM.db", null, getVersion());
	}

	
	/**
	 * 建好友聊天数据库
	 */
	public static final String CREATE_CHAT_FRIENDS = "CREATE TABLE IF NOT EXISTS "
					+ TABLE_CHAT_FRIENDS + " (" 
					+ COLUMN_FRIEND_PRIMARY_KEY + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ COLUMN_FRIEND_ID + " VARCHAR(16)" + " NOT NULL" + ", "
					+ COLUMN_FRIEND_LAST_TM + "  INT8"+" NOT NULL" + ", "
					+ COLUMN_FRIEND_VALUE + " TEXT"+");";
	
	/**
	 * 建聊天群聊数据库
	 */
	public static final String CREATE_CHAT_GROUP = "CREATE TABLE IF NOT EXISTS "
					+ TABLE_CHAT_GROUP + " (" 
					+ COLUMN_GROUP_PRIMARY_KEY + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ COLUMN_GROUP_ID + " VARCHAR(16)" + " NOT NULL" + ", "
					+ COLUMN_GROUP_LAST_TM + " INT8"+" NOT NULL" + ", "
					+ COLUMN_GROUP_MID + " INT8"+" NOT NULL" + ", "
					+ COLUMN_GROUP_VALUE + " TEXT"+");";
	
	
	/**
	 * 建私聊未查看的人及人数
	 */
	public static final String CREATE_UNREAD_ALERT_CHAT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_UNREAD_CHAT + " (" 
			+ COLUMN_UNREAD_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_UNREAD_UID + " VARCHAR(20)" + ","
			+ COLUMN_UNREAD_MSG_NUM + " INTEGER DEFAULT 1" + ");";
	
	
	public static final String SELECT_CHAT_FRIENDS = "SELECT * FROM "
			+ TABLE_CHAT_FRIENDS;

	public static final String UPDATE_CHAT_FRIENDS = "UPDATE "
			+ TABLE_CHAT_FRIENDS;
	
	public static final String UPDATE_CHAT_GROUP = "UPDATE "
			+ TABLE_CHAT_GROUP;
	
	public static final String LIMIT_CHAT_GROUP = " ORDER BY " + COLUMN_GROUP_TM +" desc limit 20";
	
	public static final String LIMIT_CHAT_FRIENDS = " ORDER BY " + COLUMN_FRIEND_TM +" desc limit 20";
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_CHAT_FRIENDS);
		db.execSQL(CREATE_CHAT_GROUP);
		db.execSQL(CREATE_UNREAD_ALERT_CHAT);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT_FRIENDS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT_GROUP);
		onCreate(db);
		
	}
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onUpgrade(db, oldVersion, newVersion);
	}
	

}
