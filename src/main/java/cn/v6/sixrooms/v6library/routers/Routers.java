/*
 * Starts activities through implicit Intents built from an action string and an optional Bundle,
 * and creates Fragments and module objects from class names by reflection. The three route methods
 * differ only in what starts the activity (a Context, an Activity or a Fragment), and all share
 * createIntent. The Action constants supply the action strings, each built from one shared prefix.
 */
package cn.v6.sixrooms.v6library.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 路由类
 * 
 */

public class Routers {

	/**
	 * 启动跳转页
	 * 
	 * @param context
	 * @param action
	 * @param bundle
	 */

	public static void routeActivity(Context context, String action, Bundle bundle) {
		context.startActivity(createIntent(action, bundle));
	}

	/**
	 * 启动跳转页并回传结果
	 * 
	 * @param activity
	 * @param action
	 * @param requestCode
	 * @param bundle
	 */

	public static void routeActivityForResult(Activity activity, String action, int requestCode, Bundle bundle) {
		activity.startActivityForResult(createIntent(action, bundle), requestCode);
	}

	/**
	 * 启动跳转页并回传结果
	 * 
	 * @param fragment
	 * @param action
	 * @param requestCode
	 * @param bundle
	 */

	public static void routeActivityForResult(Fragment fragment, String action, int requestCode, Bundle bundle) {
		fragment.startActivityForResult(createIntent(action, bundle), requestCode);
	}

	/**
	 * The Intent names no component, so Android resolves it by matching the action string against
	 * intent filters; startActivity fails with ActivityNotFoundException if none matches.
	 */
	private static Intent createIntent(String action, Bundle bundle) {
		Intent intent = new Intent();
		intent.setAction(action);

		// A null bundle gives an Intent with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}

		return intent;
	}

	/**
	 * 获取module目标提供的Fragment
	 * 
	 * @param moduleClass
	 * @return Fragment
	 * @throws NoAnnotationException
	 *             不含有 {@link FragmentInstance} 注解
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws ClassNotFoundException
	 */

	public static Fragment getModuleFragment(String moduleClass) throws NoAnnotationException, ClassNotFoundException,
			IllegalAccessException, InvocationTargetException {
		Method[] methods = Class.forName(moduleClass).getMethods();
		Fragment fragment = null;

		// getMethods lists only public methods, inherited ones included, and each annotated one is
		// invoked; when several are annotated, the fragment from the last one iterated is kept.
		for (Method method : methods) {
			if (method.isAnnotationPresent(FragmentInstance.class)) {
				// invoke(null) passes no target object and no arguments, so the annotated method
				// has to be static and take no parameters.
				fragment = (Fragment) method.invoke(null);
			}
		}

		// This also fires when an annotated method exists but returned null.
		if (fragment == null) {
			throw new NoAnnotationException();
		}

		return fragment;
	}

	/**
	 * 初始化Module
	 * 
	 * @param moduleClass
	 */

	public static void initModule(String moduleClass) {
		try {
			// newInstance needs an accessible no-argument constructor; the created object is
			// discarded, and the three caught exceptions are only printed.
			Class.forName(moduleClass).newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 路由目标页面的Action常量
	 */
	public static class Action {
		/**
		 * For example, the login action becomes "cn.v6.live.android.intent.action.login".
		 */
		public static final String ACTION_PREFIX = "cn.v6.live.";

		public static final String ACTION_LOGIN_ACTIVITY = ACTION_PREFIX + "android.intent.action.login";

		public static final String ACTION_MSGVERIFY_ACTIVITY = ACTION_PREFIX + "android.intent.action.msgverify";
		
		public static final String ACTION_RESET_PASSWORD_ACTIVITY = ACTION_PREFIX + "android.intent.action.resetpassword";
		
		public static final String ACTION_RECHARGE_ACTIVITY = ACTION_PREFIX + "android.intent.action.recharge";
		
		public static final String ACTION_EVENT_ACTIVITY = ACTION_PREFIX + "android.intent.action.event";
	}

}
