/*
 * Reports udidTag through a new AppUpdateEngine using the fixed argument "3", and AppCountCallback
 * receives the result.
 */
package cn.v6.sixrooms.v6library.utils;

import cn.v6.sixrooms.v6library.engine.AppUpdateEngine;

public class AppCount {

    public static void sendAppCountInfo(String udidTag) {
        AppUpdateEngine engine = new AppUpdateEngine(new AppCountCallback());
        engine.update(udidTag, "3");
    }
}
