/*
 * Keeps one shared list of live activities in the order they were added. Callers can look an
 * activity up counting from the newest, finish activities by exact class or by supertype, or shut
 * the whole app down.
 */
package cn.v6.sixrooms.v6library;

import android.app.Activity;

import cn.v6.sixrooms.v6library.utils.AppCount;
import cn.v6.sixrooms.v6library.utils.GlobleValue;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * Activity管理类，用于Activity的添加和删除等操作 <br />
 *
 */
public class Manage {
	private List<Activity> activities = new LinkedList<Activity>();

	private static Manage instance;

	private Manage() {
	}

	public static Manage getInstance() {
		if (instance == null) {
			instance = new Manage();
		}
		return instance;
	}

	/**
	 * 添加Activity到队尾<br/>
	 */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 从栈底获取Activity<br/>
	 */
	public Activity getActivityFromBottom(int position) {
		if (activities.size() > position) {
			// Position counts back from the newest entry: with three activities, position 0 gives
			// index 2 and position 2 gives index 0, while position 3 fails the size check and
			// returns null.
			return activities.get(activities.size() - position - 1);
		}

		return null;
	}


	/**
	 * 移除Activity
	 */
	public boolean removeActivity(Activity activity) {
		return activities.remove(activity);
	}

	/**
	 * 退出应用程序<br/>
	 */
	public void exit() {

		// Reports the close and clears the foreground flag before finishing activities, then
		// destroys the image loader and kills this process.
		AppCount.sendAppCountInfo("close");
		GlobleValue.status = false;
		for (Activity activity : activities) {
			activity.finish();
		}
		ImageLoader.getInstance().destroy();
		android.os.Process.killProcess(android.os.Process.myPid());
	}


	/**
	 * 结束指定的一个或多个Activity<br/>
	 */
	public void finishActivities(Class<?>... cls) {
		List<Class<?>> list = Arrays.asList(cls);

		for (Activity activity : activities) {
			if (list.contains(activity.getClass())) {
				activity.finish();
			}
		}
	}

	/**
	 * 结束cls类和其子类的Activity
	 */
	public void finishSubActivitys(Class<?> cls) {

		for (Activity activity : activities) {
			// Unlike finishActivities, this also matches subclasses of cls.
			if (cls.isAssignableFrom(activity.getClass())) {
				activity.finish();
			}
		}
	}

}
