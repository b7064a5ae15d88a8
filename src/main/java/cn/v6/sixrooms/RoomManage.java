/*
 * Lazily created singleton that keeps a list of activities, newest first. Because of addFirst,
 * getLastActivity returns the most recently added activity, or null when the list is empty. exit
 * finishes every activity and empties the list.
 */
package cn.v6.sixrooms;

import android.app.Activity;

import java.util.LinkedList;

/**
 * 六间房直播中的界面管理者
 *
 */
public class RoomManage {
	private static RoomManage instance;
	private LinkedList<Activity> activities;

	private RoomManage() {
		this.activities = new LinkedList<Activity>();
	}

	public static RoomManage getInstance() {
		if (instance == null) {
			instance = new RoomManage();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		this.activities.addFirst(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
	
	public  Activity getLastActivity(){
		if(activities.size()>0){
			return activities.getFirst();
		}else{
			return null;
		}
	}

}
