package cn.v6.sixrooms.manager.IM;

import cn.v6.sixrooms.bean.im.ImUserInfoBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友数据：在线好友、离线好友（按页加载，每页由调用方指定条数）和在线互粉，均以 uid 为键。
 * 每次修改都换成新的 map，界面拿到的 map 不会在遍历时被改动。
 */
public class IMFriendsDataManager extends IMBaseManager {

    private static volatile IMFriendsDataManager instance;

    /**
     * Each map is never changed after it is assigned. Every change builds a new map and swaps the
     * field in, so a map a caller already holds stays a stable snapshot. Insertion order is the
     * display order.
     */
    private LinkedHashMap<String, ImUserInfoBean> onlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
    private LinkedHashMap<String, ImUserInfoBean> outlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
    private LinkedHashMap<String, ImUserInfoBean> followFriends = new LinkedHashMap<String, ImUserInfoBean>();
    /** 离线好友总数 */
    private int outnum = 0;
    /** 已加载的离线好友页数 */
    private int currentOutlineFriendsPage = 0;
    /** 最近一次好友变动涉及的 uid；在第一次变动前为 "0" */
    private String lastOperateUid = "0";

    public static IMFriendsDataManager getInstance() {
        if (instance == null) {
            synchronized (IMFriendsDataManager.class) {
                if (instance == null) {
                    instance = new IMFriendsDataManager();
                }
            }
        }
        return instance;
    }

    public synchronized LinkedHashMap<String, ImUserInfoBean> getOnlineFriends() {
        return onlineFriends;
    }

    public synchronized LinkedHashMap<String, ImUserInfoBean> getOutlineFriends() {
        return outlineFriends;
    }

    public synchronized LinkedHashMap<String, ImUserInfoBean> getFollowFriends() {
        return followFriends;
    }

    public synchronized int getOnlineFriendsNum() {
        return onlineFriends.size();
    }

    public synchronized int getFollowFriendsNum() {
        return followFriends.size();
    }

    public synchronized int getOutnum() {
        return outnum;
    }

    public synchronized int getCurrentOutlineFriendsPage() {
        return currentOutlineFriendsPage;
    }

    public synchronized String getLastOperateUid() {
        return lastOperateUid;
    }

    public synchronized void setLastOperateUid(String uid) {
        lastOperateUid = uid;
    }

    /** 在线好友与在线互粉列表（整表替换） */
    public synchronized void setOnlineList(List<ImUserInfoBean> online, List<ImUserInfoBean> follow) {
        onlineFriends = toMap(online);
        followFriends = toMap(follow);
    }

    /** 加入一页离线好友；第 1 页替换已有的离线数据 */
    public synchronized void addOutlinePage(int page, int total, List<ImUserInfoBean> friends) {
        // Page 1 or lower starts from an empty map; later pages copy the current map and extend
        // it. An already loaded uid keeps its position and takes the new bean. total and page are
        // taken from the caller as given.
        LinkedHashMap<String, ImUserInfoBean> map = page <= 1 ? new LinkedHashMap<String, ImUserInfoBean>()
                : new LinkedHashMap<String, ImUserInfoBean>(outlineFriends);
        map.putAll(toMap(friends));
        outlineFriends = map;
        outnum = total;
        currentOutlineFriendsPage = page;
    }

    /** 新加的好友，在线时同时算作在线互粉 */
    public synchronized void addFriend(ImUserInfoBean friend, boolean online) {
        // Removing first clears the uid from every list, so a friend is never in both the online
        // and offline lists. It also takes one off outnum when the friend was offline, which the
        // else branch adds back.
        removeFriend(friend.getUid());
        if (online) {
            // An online new friend also counts as a mutual follow.
            onlineFriends = put(onlineFriends, friend);
            followFriends = put(followFriends, friend);
        } else {
            // Offline friends go to the front: the new map gets the friend first, then the
            // existing entries.
            LinkedHashMap<String, ImUserInfoBean> map = new LinkedHashMap<String, ImUserInfoBean>();
            map.put(friend.getUid(), friend);
            map.putAll(outlineFriends);
            outlineFriends = map;
            // An offline-to-offline update nets zero here, because removeFriend took one off
            // outnum when the friend was in the offline map.
            outnum++;
        }
        lastOperateUid = friend.getUid();
    }

    /** 好友上线或下线，在两个列表间移动 */
    public synchronized void setFriendOnline(ImUserInfoBean friend, boolean online) {
        // A uid that is in neither the online nor the offline list is ignored, even if it is in
        // followFriends. lastOperateUid is still updated.
        if (onlineFriends.containsKey(friend.getUid()) || outlineFriends.containsKey(friend.getUid())) {
            addFriend(friend, online);
        }
        lastOperateUid = friend.getUid();
    }

    /** 删除好友（含拉黑），从所有列表中移除 */
    public synchronized void removeFriend(String uid) {
        if (outlineFriends.containsKey(uid)) {
            outlineFriends = remove(outlineFriends, uid);
            // Only taken off when the uid is in the loaded offline map, so a friend on a page that
            // is not loaded leaves outnum unchanged. Clamped at 0.
            outnum = Math.max(0, outnum - 1);
        }
        onlineFriends = remove(onlineFriends, uid);
        followFriends = remove(followFriends, uid);
        // Set even when the uid was in no list.
        lastOperateUid = uid;
    }

    /** 从在线互粉中移除 */
    public synchronized void logoutFollowFriend(String uid) {
        // Only the mutual-follow map changes; the friend stays in onlineFriends.
        followFriends = remove(followFriends, uid);
    }

    /** 清空离线好友，下次从第 1 页加载 */
    public synchronized void resetOutlineFriendsData() {
        outlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
        // outnum is kept; only clearAll resets it.
        currentOutlineFriendsPage = 0;
    }

    /**
     * Not synchronized and holds no state. Each search reads the current map through the
     * synchronized getters.
     */
    public LocalFriendsSearchEngine getLocalFriendsSearchEngine() {
        return new LocalFriendsSearchEngine();
    }

    @Override
    public synchronized void clearAll() {
        onlineFriends = new LinkedHashMap<String, ImUserInfoBean>();
        followFriends = new LinkedHashMap<String, ImUserInfoBean>();
        // Reentrant call on the same lock.
        resetOutlineFriendsData();
        outnum = 0;
        lastOperateUid = "0";
    }

    private static LinkedHashMap<String, ImUserInfoBean> toMap(List<ImUserInfoBean> friends) {
        LinkedHashMap<String, ImUserInfoBean> map = new LinkedHashMap<String, ImUserInfoBean>();
        // A null list throws. For a duplicated uid, the entry keeps its first position and takes
        // the last bean.
        for (ImUserInfoBean friend : friends) {
            map.put(friend.getUid(), friend);
        }
        return map;
    }

    private static LinkedHashMap<String, ImUserInfoBean> put(Map<String, ImUserInfoBean> from, ImUserInfoBean friend) {
        // The source is copied first, so a map a caller may still hold is never changed.
        LinkedHashMap<String, ImUserInfoBean> map = new LinkedHashMap<String, ImUserInfoBean>(from);
        map.put(friend.getUid(), friend);
        return map;
    }

    private static LinkedHashMap<String, ImUserInfoBean> remove(Map<String, ImUserInfoBean> from, String uid) {
        LinkedHashMap<String, ImUserInfoBean> map = new LinkedHashMap<String, ImUserInfoBean>(from);
        map.remove(uid);
        return map;
    }

    /**
     * 在已加载的好友中按昵称、房间号或 uid 查找（包含即匹配，不分大小写）
     */
    public class LocalFriendsSearchEngine {

        public LinkedHashMap<String, ImUserInfoBean> searchOnlineFriends(String key) {
            // The returned map is a snapshot, so iterating it needs no lock.
            return search(getOnlineFriends(), key);
        }

        public LinkedHashMap<String, ImUserInfoBean> searchOutlineFriends(String key) {
            return search(getOutlineFriends(), key);
        }

        public LinkedHashMap<String, ImUserInfoBean> searchFollowFriends(String key) {
            return search(getFollowFriends(), key);
        }

        private LinkedHashMap<String, ImUserInfoBean> search(Map<String, ImUserInfoBean> friends, String key) {
            // key must not be null. It is lowered once with the default locale, the same way each
            // field is lowered in contains.
            String lowerKey = key.toLowerCase();
            LinkedHashMap<String, ImUserInfoBean> result = new LinkedHashMap<String, ImUserInfoBean>();
            for (Map.Entry<String, ImUserInfoBean> entry : friends.entrySet()) {
                ImUserInfoBean friend = entry.getValue();
                if (contains(friend.getAlias(), lowerKey) || contains(friend.getRid(), lowerKey)
                        || contains(friend.getUid(), lowerKey)) {
                    result.put(entry.getKey(), friend);
                }
            }
            return result;
        }

        private boolean contains(String text, String lowerKey) {
            // A null field never matches.
            return text != null && text.toLowerCase().contains(lowerKey);
        }
    }
}
