/*
 * Answers whether a name is in one static SocketFilterList, built once when the class loads.
 */
package cn.v6.sixrooms.utils;

import java.util.List;

/**
  * 过滤类
  */
public class SuperGirlSocketFilter {
	
	private static List<String> filteredNames;
	
	static {
		filteredNames = new SocketFilterList();
	}

	public static boolean isFiltered(String name) {
		return filteredNames.contains(name);
	}
	
	
}
