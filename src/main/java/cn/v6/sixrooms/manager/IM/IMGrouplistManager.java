package cn.v6.sixrooms.manager.IM;

import cn.v6.sixrooms.bean.im.ImGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 群列表，以及最近一次被移除的群
 */
public class IMGrouplistManager extends IMBaseManager {

    private static volatile IMGrouplistManager instance;
    /**
     * Only touched under the lock. Callers receive copies from getGrouplist.
     */
    private final List<ImGroupBean> grouplist = new ArrayList<ImGroupBean>();
    private String currentDelGroup = "";

    public static IMGrouplistManager getInstance() {
        if (instance == null) {
            synchronized (IMGrouplistManager.class) {
                if (instance == null) {
                    instance = new IMGrouplistManager();
                }
            }
        }
        return instance;
    }

    /** 群列表的副本，调用方可随意清空、添加 */
    public synchronized List<ImGroupBean> getGrouplist() {
        return new ArrayList<ImGroupBean>(grouplist);
    }

    public synchronized void setGrouplist(List<ImGroupBean> groups) {
        grouplist.clear();
        // The elements are copied, so later changes to groups do not affect this list.
        grouplist.addAll(groups);
    }

    /** 加入一个群，已有同 gid 的群时替换它 */
    public synchronized void addGroup(ImGroupBean group) {
        // Removing every match first keeps at most one entry per gid. The new group goes to the
        // end.
        removeByGid(group.getGid());
        grouplist.add(group);
    }

    /** 移除群，并记为最近移除的群 */
    public synchronized void removeGroup(String gid) {
        removeByGid(gid);
        // Recorded even when no group had that gid.
        currentDelGroup = gid;
    }

    public synchronized boolean hasGroup(String gid) {
        for (ImGroupBean group : grouplist) {
            // gid must not be null. A group with a null gid never matches.
            if (gid.equals(group.getGid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callers already hold the lock. Every group in the list must have a non-null gid.
     */
    private void removeByGid(String gid) {
        // Walks backwards so that removing an index does not skip the element after it.
        for (int i = grouplist.size() - 1; i >= 0; i--) {
            if (grouplist.get(i).getGid().equals(gid)) {
                grouplist.remove(i);
            }
        }
    }

    /** 最近一次被移除的群的 gid，没有时为空串 */
    public synchronized String getCurrentDelGroup() {
        return currentDelGroup;
    }

    @Override
    public synchronized void clearAll() {
        grouplist.clear();
        currentDelGroup = "";
    }
}
