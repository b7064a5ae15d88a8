/*
 * Asks the system ActivityManager, through the context held by ContextHolder, whether a named
 * service is running and which activity or package is at the top of the most recent running task.
 */
package cn.v6.sixrooms.v6library.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;

import cn.v6.sixrooms.v6library.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagerUtils {
	
	/**
	 * Matches serviceName against each running service's full class name with exact equality, so a
	 * short or differently qualified name gives false.
	 */
	public static boolean isServiceWorked(String serviceName) {
		boolean isWork = false;
		ActivityManager myManager = (ActivityManager) ContextHolder
				.getContext().getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 30 running services are checked, so a matching service past that count is
		// reported as not running.
		List<RunningServiceInfo> runningService = myManager
				.getRunningServices(30);
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().toString()
					.equals(serviceName)) {
				isWork = true;
				break;
			}
		} 
		return isWork;
	}
	
	public static String getTopActivity(Activity activity){
		ActivityManager am = (ActivityManager)ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);  
        // Only the most recent task is requested; a null or empty list yields null instead of a
        // name.
        List<RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if(taskInfos != null && taskInfos.size()!= 0){
        	// getShortClassName drops the package prefix when the activity belongs to its own
        	// package, giving a name such as ".MainActivity".
        	return taskInfos.get(0).topActivity.getShortClassName().toString();
        }else{
        	return null;
        }  
	}
	/**
	 * Uses the same lookup as getTopActivity but returns the package that owns that top activity.
	 */
	public static String getTopPackageName(Activity activity){
		ActivityManager am = (ActivityManager)ContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);  
        List<RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if(taskInfos != null && taskInfos.size()!= 0){
        	return taskInfos.get(0).topActivity.getPackageName();
        }else{
        	return null;
        }  
	}
}
