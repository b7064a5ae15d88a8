/*
 * Holds global mutable static state: a shared activity list and a counter that starts at 1.
 */
package cn.v6.sixrooms.photo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
    public static List<Activity> activityList = new ArrayList<Activity>();
    public static int num = 1;
}
