/*
 * Sets up process-wide state when the application starts. It keeps the application context in a
 * static field and initializes the image loader and ContextHolder with it. It then initializes the
 * device fingerprint SDK with an organization option.
 */
package cn.v6.sixrooms.login;

import android.app.Application;
import android.content.Context;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import com.ishumei.dfp.SMDevice;
import com.ishumei.dfp.SMOption;

public class LoginApplication extends Application {
    private static Context context;

    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoaderUtil.initImageLoader(getApplicationContext());
        ContextHolder.initial(context);

        // 初始化设备指纹 SDK
        SMOption option = new SMOption();
        option.setOrganization("YOUR_SM_ORGANIZATION");
        SMDevice.Init(getApplicationContext(), option);
    }
}
