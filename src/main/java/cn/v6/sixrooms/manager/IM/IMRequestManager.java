/*
 * Keeps one shared, in-memory store of incoming friend and group requests, split into two lists by
 * whether a request carries a group alias. A separate counter, requestNum, tracks the pending
 * total. The list setters and clearAll reset it, the delete methods lower it, and it can also be
 * set directly. addRequest does not change it.
 */
package cn.v6.sixrooms.manager.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.ImMessageRequestBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMRequestManager extends IMBaseManager {

    private int requestNum = 0;

    private List<ImMessageRequestBean> friendList = new CopyOnWriteArrayList<ImMessageRequestBean>();
    private List<ImMessageRequestBean> groupList = new CopyOnWriteArrayList<ImMessageRequestBean>();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile IMRequestManager instance;
    private ImMessageRequestBean lastBean;

    public static IMRequestManager getInstance() {
        if (instance == null) {
            synchronized (IMRequestManager.class) {
                if (instance == null) {
                    instance = new IMRequestManager();
                }
            }
        }
        return instance;
    }

    public int getGourpRequestNum() {
        return groupList.size();
    }

    public int getFriendRequestNum() {
        return friendList.size();
    }

    public List<ImMessageRequestBean> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<ImMessageRequestBean> friendList) {
        this.friendList.clear();
        this.friendList.addAll(friendList);
        // Both lists have the same size as their arguments here, so the counter becomes the new
        // combined total.
        this.requestNum = friendList.size() + groupList.size();
    }

    public List<ImMessageRequestBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ImMessageRequestBean> groupList) {
        this.groupList.clear();
        this.groupList.addAll(groupList);
        this.requestNum = friendList.size() + groupList.size();
    }

    public int getRequestNum() {
        return requestNum;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestNum(String requestNum) {
        // Integer.valueOf throws NumberFormatException on null or non-numeric text.
        this.requestNum = Integer.valueOf(requestNum);
    }

    public ImMessageRequestBean getLastBean() {
        return lastBean;
    }

    public void addRequest(ImMessageRequestBean bean) {
        lastBean = bean;
        // Both null and "" count as empty, so a request with either goes to friendList.
        if (TextUtils.isEmpty(bean.getGalias())) {
            friendList.add(bean);
        } else {
            groupList.add(bean);
        }
    }




    public void deleteFriendRequest(String uid) {
        // A CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop does not
        // throw. Every matching entry is removed, not just the first.
        for (ImMessageRequestBean imMessageRequestBean : friendList) {
            if (uid.equals(imMessageRequestBean.getUid())) {
                friendList.remove(imMessageRequestBean);
                // The count drops once per match and stops at zero. For example, with requestNum 1
                // and two matching entries, it ends at 0.
                if (requestNum > 0) {
                    requestNum--;
                }
            }
        }
    }

    public void deleteGroupRequest(String gid) {
        for (ImMessageRequestBean imMessageRequestBean : groupList) {
            if (gid.equals(imMessageRequestBean.getGid())) {
                groupList.remove(imMessageRequestBean);
                if (requestNum > 0) {
                    requestNum--;
                }
            }
        }
    }

    public void destroy() {
        // Only the static reference is dropped. Existing holders keep the old state, and the next
        // getInstance call builds a fresh, empty manager.
        instance = null;
    }

    @Override
    public void clearAll() {
        requestNum = 0;
        friendList.clear();
        groupList.clear();
    }
}
