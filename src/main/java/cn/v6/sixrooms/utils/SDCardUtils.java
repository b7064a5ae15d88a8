/*
 * Collects up to three storage volume paths by calling StorageManager's getVolumePaths through
 * reflection.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SDCardUtils {

    public static List<String> getSDCardInfo(Context context) {
        // Below API 14 the result is null instead of a list, so callers must handle both null and
        // an empty list.
        if (Build.VERSION.SDK_INT < 14) {
        	return null;
        }
        String[] paths = null;
        List<String> sdList=new ArrayList<String>();
        // If the reflection fails, paths stays null and an empty list is returned instead of an
        // exception.
        try {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            Method method = sm.getClass().getMethod("getVolumePaths");
            paths = (String[]) method.invoke(sm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first three paths are kept; for example, four volumes give a three-element
        // list.
        if (paths != null&&paths.length>0) {
        	sdList.add(paths[0]);
        	if(paths.length>=2){
        		sdList.add(paths[1]);
        	}
        	if(paths.length>=3){
        		sdList.add(paths[2]);
        	}
        }
        return sdList;
    }

}
