package cn.v6.sixrooms.db.IM;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.v6.sixrooms.bean.im.ChatTaskBean;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私聊功能的数据操作处理类
 *
 */
public class IMChatModel {

    private Context context = null;
    private static final String TAG = IMChatModel.class.getSimpleName();

    public IMChatModel(Context context) {
        this.context = context;
        dbHelper = IMDBHelper.getInstance(context);
    }

    /**
     * 聊天关系数据库操作类
     */
    private IMDBHelper dbHelper = null;

    /**
     * 更新记录中最后一条数据的时间
     *
     * @param toUid      对方uid
     * @param from_alias 发消息的用户id
     * @param chatBeans  所有的聊天信息
     * @param taskBean   含最后一条聊天信息时间
     */
    public void addChatFriends(String from_alias, String toUid, List<ImMessageChatBean> chatBeans, ChatTaskBean taskBean) {
        LogUtils.d(TAG, "addChatFriends---chatBeans---" + chatBeans.toString());
        long tm = taskBean.getTm();
        List<ImMessageChatBean> recentChatBeans = new ArrayList<>();
        //重新挑选20条离线数据
        recentChatBeans.addAll(sortChatBeans(chatBeans));
        if (recentChatBeans.size() == 0) {
            return;
        }
        String toJson = JsonParseUtils.obj2Json(recentChatBeans);

        String friend_id = from_alias + toUid;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from " + IMDBHelper.TABLE_CHAT_FRIENDS + " where " + IMDBHelper.COLUMN_FRIEND_ID + " = ?";
        System.out.print("queryChatFriends----sql----" + sql);
        Cursor cursor = db.rawQuery(sql, new String[]{friend_id});

        ContentValues cvs = new ContentValues();
        cvs.put(IMDBHelper.COLUMN_FRIEND_LAST_TM, tm);
        cvs.put(IMDBHelper.COLUMN_FRIEND_VALUE, toJson);

        //如果查询到的结果集有数据 更新数据
        if (cursor.getCount() != 0) {
            db.update(IMDBHelper.TABLE_CHAT_FRIENDS, cvs, IMDBHelper.COLUMN_FRIEND_ID + " = ?", new String[]{friend_id});
        }//如果没有查询到结果集 插入数据
        else {
            cvs.put(IMDBHelper.COLUMN_FRIEND_ID, friend_id);
            db.insert(IMDBHelper.TABLE_CHAT_FRIENDS, null, cvs);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 更新记录中最后一条数据的时间
     *
     * @param toUid      对方uid
     * @param from_alias 发消息的用户id
     * @param chatBeans  所有的聊天信息
     * @param taskBean   含最后一条聊天信息时间及mid
     */
    public void addChatGroup(String from_alias, String toUid, List<ImMessageChatBean> chatBeans, ChatTaskBean taskBean) {
        List<ImMessageChatBean> reChatBeans = new ArrayList<>();
        //重新挑选20条离线数据
        reChatBeans.addAll(sortChatBeans(chatBeans));
        if (reChatBeans.size() == 0) {
            return;
        }
        String toJson = JsonParseUtils.obj2Json(reChatBeans);
        String group_id = from_alias + toUid;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from " + IMDBHelper.TABLE_CHAT_GROUP + " where " + IMDBHelper.COLUMN_GROUP_ID + " = ?";
        System.out.print("queryChatFriends----sql----" + sql);
        Cursor cursor = db.rawQuery(sql, new String[]{group_id});

        ContentValues cvs = new ContentValues();
        cvs.put(IMDBHelper.COLUMN_GROUP_LAST_TM, taskBean.getTm());
        cvs.put(IMDBHelper.COLUMN_GROUP_MID, taskBean.getMid());
        cvs.put(IMDBHelper.COLUMN_GROUP_VALUE, toJson);

        //如果查询到的结果集有数据 更新数据
        if (cursor.getCount() != 0) {
            db.update(IMDBHelper.TABLE_CHAT_GROUP, cvs, IMDBHelper.COLUMN_GROUP_ID + "=?", new String[]{group_id});
        }//如果没有查询到结果集 插入数据
        else {
            cvs.put(IMDBHelper.COLUMN_GROUP_ID, group_id);
            db.insert(IMDBHelper.TABLE_CHAT_GROUP, null, cvs);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 对ChatBean进行排序并取出最新的20条数据 再转换存进数据库
     *
     * @param chatBeans 所有的聊天信息
     * @return 排序后的最新聊天信息
     */
    public List<ImMessageChatBean> sortChatBeans(List<ImMessageChatBean> chatBeans) {
        List<ImMessageChatBean> recentChatBeans = new ArrayList<ImMessageChatBean>(20);
        for (int i = chatBeans.size() - 1; i >= 0; i--) {
            ImMessageChatBean bean = chatBeans.get(i);
            int isSending = bean.getSendStatus();
            // 跳过状态为2和-1的消息
            if (isSending != 2 && isSending != -1) {
                if (!recentChatBeans.contains(bean)) {
                    recentChatBeans.add(bean);
                }
                if (recentChatBeans.size() == 20) {
                    break;
                }
            }
        }
        Collections.sort(recentChatBeans);
        return recentChatBeans;
    }

    /**
     * 查询聊天关系列表
     *
     * @param chatBeans 用于接收查询到的聊天信息
     * @return 含最后时间的任务对象，查询出错时为null
     */
    public ChatTaskBean queryChatFriends(String from_uid, String to_uid, List<ImMessageChatBean> chatBeans) {
        ChatTaskBean taskBean = null;
        String friend_id = from_uid + to_uid;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String sql = "select * from " + IMDBHelper.TABLE_CHAT_FRIENDS + " where " + IMDBHelper.COLUMN_FRIEND_ID + " = ?";
            System.out.print("queryChatFriends----sql----" + sql);
            cursor = db.rawQuery(sql, new String[]{friend_id});
            taskBean = readChatTask(0, cursor, chatBeans);
        } catch (SQLException e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return taskBean;
    }

    /**
     * 查询私信列表
     *
     * @param chatBeans 用于接收查询到的聊天信息
     * @return 含最后时间及mid的任务对象，查询出错时为null
     */
    public ChatTaskBean queryChatGroup(String from_gid, String to_uid, List<ImMessageChatBean> chatBeans) {
        ChatTaskBean taskBean = null;
        String group_id = from_gid + to_uid;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + IMDBHelper.TABLE_CHAT_GROUP + " where " + IMDBHelper.COLUMN_GROUP_ID + " = ?", new String[]{group_id});
            taskBean = readChatTask(1, cursor, chatBeans);
        } catch (SQLException e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return taskBean;
    }

    /**
     * 获取若干条聊天信息作为一个对象
     *
     * @param type         0 好友聊天，其他 群聊
     * @param cursor       查询结果
     * @param messageBeans 用于接收解析出的聊天信息
     * @return 含最后时间及mid的任务对象
     */
    private ChatTaskBean readChatTask(int type, Cursor cursor, List<ImMessageChatBean> messageBeans) {
        ChatTaskBean taskBean = new ChatTaskBean();
        long tm = 0;
        long mid = 0;
        while (cursor.moveToNext()) {
            String from_json = null;
            if (type == 0) {
                from_json = cursor.getString(cursor.getColumnIndex(IMDBHelper.COLUMN_FRIEND_VALUE));
                tm = cursor.getLong(cursor.getColumnIndex(IMDBHelper.COLUMN_FRIEND_LAST_TM));
            } else {
                from_json = cursor.getString(cursor.getColumnIndex(IMDBHelper.COLUMN_GROUP_VALUE));
                tm = cursor.getLong(cursor.getColumnIndex(IMDBHelper.COLUMN_GROUP_LAST_TM));
                mid = cursor.getLong(cursor.getColumnIndex(IMDBHelper.COLUMN_GROUP_MID));
            }
            Type type1 = new ChatBeanListType(this).getType();
            List<ImMessageChatBean> temp = JsonParseUtils.getGson().fromJson(from_json, type1);
            messageBeans.addAll(temp);
        }
        taskBean.setMid(mid);
        taskBean.setTm(tm);
        return taskBean;
    }

}
