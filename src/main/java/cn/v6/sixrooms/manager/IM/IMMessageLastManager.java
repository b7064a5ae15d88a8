package cn.v6.sixrooms.manager.IM;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.ChatTaskBean;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 最近联系人（会话）列表与未读数，以及 IM socket 最近一次收到的消息数据（temp*，供收到动作通知的界面读取）。
 * 被隐藏的会话不在列表中显示，隐藏表按登录用户保存在本地，有新消息时重新显示。
 */
public class IMMessageLastManager extends IMBaseManager {

    /** 会话被置顶时回调 */
    public interface OnSetTopListener {
        void onSetTop();
    }

    private static final String HIDE_PREFERENCES = "im_hide_list";
    private static volatile IMMessageLastManager instance;

    private final List<ImMessageUnreadBean> contacts = new ArrayList<ImMessageUnreadBean>();
    /**
     * Hidden uids for the user who was logged in when the list was loaded. Only meaningful once
     * hideLoaded is true.
     */
    private final Set<Long> hideSet = new HashSet<Long>();
    private boolean hideLoaded = false;
    private boolean messageDataChange = false;
    private OnSetTopListener onSetTopListener;

    private ImMessageUnreadBean tempUnreadMsg;
    private List<ImMessageChatBean> tempReadOnceList = new ArrayList<ImMessageChatBean>();
    private List<ImMessageChatBean> tempHistoryList = new ArrayList<ImMessageChatBean>();
    private ImMessageChatBean tempSentSingleMsgBean;
    private ImMessageChatBean tempSentGroupMsgBean;

    public static IMMessageLastManager getInstance() {
        if (instance == null) {
            synchronized (IMMessageLastManager.class) {
                if (instance == null) {
                    instance = new IMMessageLastManager();
                }
            }
        }
        return instance;
    }

    /** 该 id 是否为已加入的群 */
    public static boolean isGroup(long uid) {
        // Compared as a decimal string, for example 1234 becomes "1234".
        return IMGrouplistManager.getInstance().hasGroup(String.valueOf(uid));
    }

    /** 未隐藏的会话（副本） */
    public synchronized List<ImMessageUnreadBean> getMessageContactList() {
        // Loaded on first use, keyed by the uid logged in at that moment.
        loadHideList();
        List<ImMessageUnreadBean> list = new ArrayList<ImMessageUnreadBean>();
        for (ImMessageUnreadBean contact : contacts) {
            if (!hideSet.contains(contact.getUid())) {
                list.add(contact);
            }
        }
        return list;
    }

    public synchronized boolean hasContact() {
        // Reentrant call to a method synchronized on the same lock.
        return !getMessageContactList().isEmpty();
    }

    /** 未隐藏会话的未读消息总数 */
    public synchronized int getNewMsgCount() {
        int count = 0;
        for (ImMessageUnreadBean contact : getMessageContactList()) {
            count += contact.getNum();
        }
        return count;
    }

    /** 会话列表自上次询问后是否变过 */
    public synchronized boolean isMessageDataChange() {
        // Read-and-reset: only the first caller after a change sees true.
        boolean changed = messageDataChange;
        messageDataChange = false;
        return changed;
    }

    /** 隐藏会话（本地删除） */
    public synchronized void setContactHide(long uid) {
        loadHideList();
        hideSet.add(uid);
    }

    /** 把隐藏表保存到本地 */
    public synchronized void saveHideList() {
        // Skipped before a load, so an empty in-memory set cannot overwrite the stored list.
        if (!hideLoaded) {
            return;
        }
        // Stored as comma-separated uids, for example "12,34".
        StringBuilder builder = new StringBuilder();
        for (Long uid : hideSet) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(uid);
        }
        // commit writes synchronously on the calling thread.
        getHidePreferences().edit().putString(String.valueOf(UserInfoUtils.getLoginUID()), builder.toString()).commit();
    }

    /** 把会话移到最前并重新显示，然后通知置顶监听 */
    public void setTop(ImMessageUnreadBean bean) {
        // The listener is read under the lock but called after the lock is released, so onSetTop
        // does not run while the lock is held.
        OnSetTopListener listener;
        synchronized (this) {
            loadHideList();
            removeByUid(bean.getUid());
            // Removing and then inserting keeps one entry per uid, at the front.
            contacts.add(0, bean);
            // A conversation that is set to top is shown again even if it was hidden. Storage
            // changes only when saveHideList runs.
            hideSet.remove(bean.getUid());
            messageDataChange = true;
            listener = onSetTopListener;
        }
        if (listener != null) {
            listener.onSetTop();
        }
    }

    public synchronized void setOnSetTopListener(OnSetTopListener onSetTopListener) {
        this.onSetTopListener = onSetTopListener;
    }

    /** 该会话有未读消息时返回其位置（tm、mid），否则两者都为 0 */
    public synchronized ChatTaskBean hadUnreadMsg(long uid) {
        for (ImMessageUnreadBean contact : contacts) {
            if (contact.getUid() == uid && contact.getNum() > 0) {
                // The first matching contact with unread messages wins.
                return new ChatTaskBean(contact.getTmLong(), contact.getMid());
            }
        }
        return new ChatTaskBean();
    }

    /** 服务器下发的最近联系人（整表替换） */
    public synchronized void setContactList(List<ImMessageUnreadBean> list) {
        contacts.clear();
        // hideSet is left alone, so hidden uids stay hidden in the new list.
        contacts.addAll(list);
        messageDataChange = true;
    }

    /** 收到一条新消息：更新该会话并移到最前 */
    public synchronized void receiveMessage(ImMessageUnreadBean bean) {
        loadHideList();
        // Kept for screens that are notified of the new message.
        tempUnreadMsg = bean;
        removeByUid(bean.getUid());
        contacts.add(0, bean);
        // Un-hidden in memory only. The stored list still holds the uid until saveHideList runs.
        hideSet.remove(bean.getUid());
        messageDataChange = true;
    }

    /** 该会话的消息已读 */
    public synchronized void clearUnread(long uid) {
        for (ImMessageUnreadBean contact : contacts) {
            // A change is flagged only when a nonzero count is reset to 0.
            if (contact.getUid() == uid && contact.getNum() != 0) {
                contact.setNum(0);
                messageDataChange = true;
            }
        }
    }

    /** 删除好友或退群后移除该会话 */
    public synchronized void removeContact(long uid) {
        // hideSet is left alone.
        if (removeByUid(uid)) {
            messageDataChange = true;
        }
    }

    private boolean removeByUid(long uid) {
        boolean removed = false;
        for (Iterator<ImMessageUnreadBean> it = contacts.iterator(); it.hasNext();) {
            if (it.next().getUid() == uid) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private void loadHideList() {
        if (hideLoaded) {
            return;
        }
        // Set before reading, so the load runs once even if parsing below throws.
        hideLoaded = true;
        String saved = getHidePreferences().getString(String.valueOf(UserInfoUtils.getLoginUID()), "");
        if (!TextUtils.isEmpty(saved)) {
            // Every entry must parse as a long, otherwise NumberFormatException is thrown.
            for (String uid : saved.split(",")) {
                hideSet.add(Long.valueOf(uid));
            }
        }
    }

    private static SharedPreferences getHidePreferences() {
        return ContextHolder.getContext().getSharedPreferences(HIDE_PREFERENCES, Context.MODE_PRIVATE);
    }

    public synchronized ImMessageUnreadBean getTempUnreadMsg() {
        return tempUnreadMsg;
    }

    public synchronized List<ImMessageChatBean> getTempReadOnceList() {
        // Returns the stored list itself, not a copy.
        return tempReadOnceList;
    }

    public synchronized void setTempReadOnceList(List<ImMessageChatBean> list) {
        tempReadOnceList = list;
    }

    public synchronized List<ImMessageChatBean> getTempHistoryList() {
        return tempHistoryList;
    }

    public synchronized void setTempHistoryList(List<ImMessageChatBean> list) {
        tempHistoryList = list;
    }

    public synchronized ImMessageChatBean getTempSentSingleMsgBean() {
        return tempSentSingleMsgBean;
    }

    public synchronized void setTempSentSingleMsgBean(ImMessageChatBean bean) {
        tempSentSingleMsgBean = bean;
    }

    public synchronized ImMessageChatBean getTempSentGroupMsgBean() {
        return tempSentGroupMsgBean;
    }

    public synchronized void setTempSentGroupMsgBean(ImMessageChatBean bean) {
        tempSentGroupMsgBean = bean;
    }

    /** 清空内存中的数据；隐藏表在下次使用时按当时的登录用户重新读取 */
    @Override
    public synchronized void clearAll() {
        // onSetTopListener is kept.
        contacts.clear();
        hideSet.clear();
        // Reset so that the next login reads its own hidden list instead of reusing this one.
        hideLoaded = false;
        messageDataChange = false;
        tempUnreadMsg = null;
        tempReadOnceList = new ArrayList<ImMessageChatBean>();
        tempHistoryList = new ArrayList<ImMessageChatBean>();
        tempSentSingleMsgBean = null;
        tempSentGroupMsgBean = null;
    }
}
