package cn.v6.sixrooms.manager.IM;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 各群的成员 uid，随群列表与入群、退群消息更新
 */
public class IMGroupUserListManage extends IMBaseManager {

    private static volatile IMGroupUserListManage instance;
    /**
     * Each set keeps join order and ignores duplicate uids. A set is created on the first add for
     * its gid.
     */
    private final Map<String, Set<String>> groupUsers = new HashMap<String, Set<String>>();

    public static IMGroupUserListManage getInstance() {
        if (instance == null) {
            synchronized (IMGroupUserListManage.class) {
                if (instance == null) {
                    instance = new IMGroupUserListManage();
                }
            }
        }
        return instance;
    }

    public synchronized void addUser(String gid, String uid) {
        Set<String> users = groupUsers.get(gid);
        if (users == null) {
            users = new LinkedHashSet<String>();
            groupUsers.put(gid, users);
        }
        users.add(uid);
    }

    /** 自己退出或被移出群后丢弃该群的成员 */
    public synchronized void removeGroup(String gid) {
        // Removing an unknown gid does nothing.
        groupUsers.remove(gid);
    }

    @Override
    public synchronized void clearAll() {
        groupUsers.clear();
    }
}
