/*
 * Provides a log method with an empty body, so calls to it do nothing, and chmod, which runs the
 * system chmod command on a path.
 */
package cn.v6.sixrooms.v6library.utils;

import java.io.IOException;

public class BaseHelper {
	
	public static void log(String tag,String msg){
	}
	
	/**
	 * 修改文件属性
	 * @param permission 文件权限
	 * @param path 文件路径
	 */
	public static void chmod(String permission, String path) {  
        try {  
        	
            String[] command = {"chmod", permission, path};  
            // The array form passes permission and path as separate arguments, so no shell quoting
            // is needed. The process is not waited on, and its result is not reported.
            Runtime.getRuntime().exec(command);  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
    }
}
