/*
 * Takes the configuration returned by GetInfoEngine, keeps it on HallActivity as configureInfo and
 * stores four of its values through SharedPreferencesUtils: gps and livesize under gps_configer
 * and codec_configer, banzou under soundSwitch, and h5flag under h5key in the h5gift store. An
 * error writes nothing, so the values stored earlier stay in place.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.ConfigureInfoBean;
import cn.v6.sixrooms.engine.GetInfoEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

final class ConfigCallback implements CallBack {
    private final HallActivity hallActivity;

    ConfigCallback(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void result(ConfigureInfoBean configureInfo) {
        LogUtils.e("test", "ConfigureInfoBean banzou -> " + configureInfo.getBanzou());
        this.hallActivity.configureInfo = configureInfo;
        SharedPreferencesUtils.putOnDefault(PhoneApplication.mContext, 0, "gps_configer", configureInfo.getGps());
        SharedPreferencesUtils.putOnDefault(PhoneApplication.mContext, 0, "codec_configer", configureInfo.getLivesize());
        SharedPreferencesUtils.put(0, "soundSwitch", configureInfo.getBanzou());
        SharedPreferencesUtils.put("h5gift", 0, "h5key", configureInfo.getH5flag());
    }

    public void error(int flag) {
    }
}
