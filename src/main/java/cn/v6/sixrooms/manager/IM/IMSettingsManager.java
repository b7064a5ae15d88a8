package cn.v6.sixrooms.manager.IM;

import org.json.JSONObject;

/**
 * IM 设置：是否接受好友申请、是否接受群邀请。服务器下发的是"拒绝"标志（"1" 为拒绝），这里存的是其反值
 */
public class IMSettingsManager extends IMBaseManager {

    /**
     * Double-checked locking: volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile IMSettingsManager instance;
    private boolean friend = true;
    private boolean group = true;

    public static IMSettingsManager getInstance() {
        if (instance == null) {
            synchronized (IMSettingsManager.class) {
                if (instance == null) {
                    instance = new IMSettingsManager();
                }
            }
        }
        return instance;
    }

    /** 是否接受好友申请 */
    public synchronized boolean getFriend() {
        return friend;
    }

    /** 是否接受群邀请 */
    public synchronized boolean getGroup() {
        return group;
    }

    /** 用服务器下发的设置更新，缺少的项不变 */
    public synchronized void update(JSONObject setting) {
        if (setting == null) {
            return;
        }
        if (setting.has("refusefriend")) {
            // optString turns a numeric 1 into "1", so it also refuses; any other value, such as
            // "0", means accept.
            friend = !"1".equals(setting.optString("refusefriend"));
        }
        if (setting.has("refusegroup")) {
            group = !"1".equals(setting.optString("refusegroup"));
        }
    }

    @Override
    public synchronized void clearAll() {
        // Back to the defaults, which accept both.
        friend = true;
        group = true;
    }
}
