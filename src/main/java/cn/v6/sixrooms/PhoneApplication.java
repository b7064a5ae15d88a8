/*
 * Sets up process-wide services when the application starts. It stores the application context,
 * initialises the context holder, the image loader, the crash handler, Fresco, the SMDevice SDK
 * and the two event receivers. When memory runs low it empties the memory caches of both image
 * libraries, plus Fresco's disk caches.
 */
package cn.v6.sixrooms;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.v6.sixrooms.eventreceiver.AlertEventReceiver;
import cn.v6.sixrooms.eventreceiver.ImSocketEventReceiver;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.handler.CrashHandler;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.ishumei.dfp.SMDevice;
import com.ishumei.dfp.SMOption;

public class PhoneApplication extends MultiDexApplication {
	public static String deviceId;
	private static final String logTag = PhoneApplication.class.getSimpleName();
	/**
	 * Assigned in onCreate and read by the share code, e.g.
	 * Provider.readEncpass(PhoneApplication.mContext), so it is null until the application has
	 * been created.
	 */
	public static Context mContext;
	public static boolean flag = false;
	public static boolean isGetOperatorFlow = true;
	private CrashHandler crashHandler;
	/**
	 * 5 << 20 = 5 × 1,048,576 = 5,242,880 bytes.
	 */
	private static int cacheSize = 5 << 20; // 5M

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = getApplicationContext();
		ContextHolder.initial(this);
		ImageLoaderUtil.initImageLoader(getApplicationContext());
		//初始化CrashHandler
		if(crashHandler == null){
			crashHandler = CrashHandler.getInstance();
			crashHandler.init();
		}
		// Fresco must be initialised before getImagePipeline is called on the next line.
		Fresco.initialize(this);
		ImagePipeline imagePipeline = Fresco.getImagePipeline();
		imagePipeline.clearMemoryCaches();
		SMOption option = new SMOption();
		// ★★★★★★这里一定要填写您的key★★★★★★★★
		option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
		// 数美指纹平台
		SMDevice.Init(getApplicationContext(), option);
		//图文直播监听消息
		ImSocketEventReceiver.getInstance().registerEvent();
		AlertEventReceiver.getInstance().registerEvent();
		isGetOperatorFlow = true;
	}

	@Override
	public void onLowMemory() {
		// 1.清理imageloader
		ImageLoaderUtil.clearMemoryCache();
		// 2.清理fresco
		ImagePipeline imagePipeline = Fresco.getImagePipeline();
		// Both image libraries are cleared because each keeps its own cache. Fresco's disk caches
		// are dropped here as well as its memory caches.
		imagePipeline.clearMemoryCaches();
		imagePipeline.clearDiskCaches();
		imagePipeline.clearCaches();
		super.onLowMemory();
	}

}
