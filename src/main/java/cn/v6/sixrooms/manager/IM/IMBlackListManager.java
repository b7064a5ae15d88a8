package cn.v6.sixrooms.manager.IM;

/**
 * 黑名单人数
 */
public class IMBlackListManager extends IMBaseManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile IMBlackListManager instance;
    private int blackListNum = 0;

    public static IMBlackListManager getInstance() {
        if (instance == null) {
            synchronized (IMBlackListManager.class) {
                if (instance == null) {
                    instance = new IMBlackListManager();
                }
            }
        }
        return instance;
    }

    public synchronized int getBlackListNum() {
        return blackListNum;
    }

    public synchronized void setBlackListNum(int blackListNum) {
        this.blackListNum = blackListNum;
    }

    /** 拉黑一人后加一 */
    public synchronized void plus() {
        blackListNum++;
    }

    /** 移出黑名单一人后减一，不小于0 */
    public synchronized void minus() {
        // Stays at 0 when removals outnumber adds. plus has no upper bound.
        if (blackListNum > 0) {
            blackListNum--;
        }
    }

    @Override
    public synchronized void clearAll() {
        blackListNum = 0;
    }
}
