/*
 * Shared stack of activities with the newest at the head. addActivity pushes to the front,
 * getLastActivity reads the head or returns null when empty, and exit finishes every entry and
 * then empties the list.
 */
package cn.v6.sixrooms.v6library;

import android.app.Activity;

import java.util.LinkedList;

public class RoomManage {

	private static RoomManage instance;
	private LinkedList<Activity> activities = new LinkedList<Activity>();

	private RoomManage() {

	}

	public static RoomManage getInstance() {
		if (instance == null) {
			instance = new RoomManage();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.addFirst(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

	public Activity getLastActivity() {
		if (activities.size() <= 0) {
			return null;
		}
		return activities.getFirst();
	}
}
