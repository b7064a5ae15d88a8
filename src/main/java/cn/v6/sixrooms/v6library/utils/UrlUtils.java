/*
 * Builds GET URLs by appending name=value pairs as a query string, with names and values added
 * exactly as given.
 */
package cn.v6.sixrooms.v6library.utils;

import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;

public class UrlUtils {
	/**
	 * 拼接Url地址
	 * @param url 基础Url地址
	 * @param params 参数
	 * @return 拼接好的Url
	 */
	public static String getUrl(String url,List<? extends NameValuePair> params){
		StringBuffer urlBuffer = new StringBuffer();
		urlBuffer.append(url);
		// A null or empty list returns the base url unchanged, with no ? added.
		if(null == params || params.size() == 0){
			return urlBuffer.toString();
		}
		urlBuffer.append("?");
		Iterator<? extends NameValuePair> iterator = params.iterator();
		while(iterator.hasNext()){
			NameValuePair pair = iterator.next();
			String name = pair.getName();
			String value = pair.getValue();
			urlBuffer.append(name).append("=").append(value).append("&");
		}
		// Drops the trailing &, so /a with [x=1, y=2] gives /a?x=1&y=2.
		urlBuffer.deleteCharAt(urlBuffer.length() - 1);
		return urlBuffer.toString();
	}

	public static String getPadapiUrl(String url,String key){
		StringBuffer buffer = new StringBuffer();
		// Always appends ?padapi= and the key to url as given.
		buffer.append(url).append("?padapi=").append(key);
		return buffer.toString();
	}
}
