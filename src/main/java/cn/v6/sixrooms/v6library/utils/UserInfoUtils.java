/*
 * Works out who the current user is. The logged-in UserBean is cached in a static field after
 * FileUtil first loads it from file, and being logged in simply means that bean exists. When no
 * one is logged in, ids fall back to one read through Provider and then to a visitor id. The
 * visitor id is looked up in SharedPreferences under visitorId, then randomVisitorId, and is
 * otherwise generated once and stored. setUserBean and clearUserBean update the cache and the file
 * together.
 */
package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;

import java.util.Random;

public class UserInfoUtils {

	  /**访问者ID*/
    private static String visitorId;
	/**
	 * judge login or not
	 * @return
	 * 
	 */
	public static boolean isLogin(){
		// Each call goes through getUserBean, which may read the file while the cache is null.
		return null != getUserBean() ? true : false;
	}
	
	/**
	 * get login id ,if is not login , return the id read from Provider
	 * @return
	 */
	public static String getLoginUID(){
		String loginUid = null;
		if (isLogin()) {
			loginUid = getUserBean().getId();
		}else{
			loginUid = Provider.readId(ContextHolder.getContext());
		}
		return loginUid;
	}
	
	public static String getUidWithVisitorId(){
		
		String uid = null;
		if (isLogin()) {
			
			uid = getUserBean().getId();
		}else{
			// The Provider id is used first and the visitor id only when it is empty; getLoginUID
			// stops at the Provider id.
			uid = Provider.readId(ContextHolder.getContext());
			if(TextUtils.isEmpty(uid)){
				uid = getVisitorId();
			}
		}
		return uid;
	}
	
	public static String getLoginRid(){
		String loginRid = "";
		if (isLogin()) {
			loginRid = getUserBean().getRid();
		}
		return loginRid;
	}
	public static UserBean getLoginUserBean(){
		return isLogin()? getUserBean(): null;
	}
	
	public static Long getLoginUserCoin6(){
		UserBean userBean = getUserBean();
		// Only an all-digit coin6 string is parsed, so null, empty, signed or decimal values give
		// 0.
		if (null != userBean && userBean.getCoin6() != null && userBean.getCoin6().matches("[0-9]+")) {
			long coin6 = Long.valueOf(userBean.getCoin6());
			return coin6;
		} else {
			return Long.valueOf("0");
		}
	}
	
	private static UserBean userBean;
	
	public static UserBean getUserBean(){
		// While the cache is null, every call reads the file again until a bean is found.
		if (null != userBean) {
			return userBean;
		}
		UserBean beanFromFile = FileUtil.getBeanFromFile(UserBean.class);
		userBean = beanFromFile;
		return beanFromFile;
	}
	
	public static void setUserBean(UserBean bean){
		userBean = bean;
		// Writing the cache before the file means later reads see the new bean even if the file
		// write fails.
		FileUtil.saveBeanToFile(bean);
	}
	
	public static void clearUserBean(){
		userBean = null;
		FileUtil.cleanBeanFromFile(UserBean.class);
	}
	
	 public static void saveVisitorId(String visitorId){
	        SharedPreferencesUtils.put("visitorId",
	                Context.MODE_APPEND, "visitorId", visitorId);
	        // Blanks any generated id so that only the explicitly saved one remains.
	        SharedPreferencesUtils.put("visitorId",
	                Context.MODE_APPEND, "randomVisitorId", "");
	        UserInfoUtils.visitorId = visitorId;
	    }

	   public static String getVisitorId(){
	      //先从访客ID获取
	      if(TextUtils.isEmpty(visitorId)){
	         // Order of lookup: static cache, then the saved visitorId key, then randomVisitorId,
	         // then a newly generated id.
	         visitorId = UserInfoUtils.getVisitorIdWithSp();
	         if(TextUtils.isEmpty(visitorId)){
	            //再从其他地方获取
	            visitorId = (String) SharedPreferencesUtils.get(
	                        "visitorId", Context.MODE_APPEND,
	                        "randomVisitorId", "");
	            if(TextUtils.isEmpty(visitorId)){
	               //没有再产生一个随机数
	               Random random = new Random();
	               //最初随机数 1-999999999
	               int num = random.nextInt(999999999) + 1;
	               //前缀
	               long preNum = random.nextInt(9) + 1; //1-9
	               // preNum is 1 to 9 times 10^9 and num is 1 to 999,999,999, so the id always has
	               // ten digits. For example, preNum 3 and num 42 give 3000000042.
	               for (int i = 0; i < 9; i++) {
	                  preNum *= 10;//10的9次方
	               }
	               visitorId = Long.toString(preNum + num);
	               SharedPreferencesUtils.put("visitorId",
	                           Context.MODE_APPEND,"randomVisitorId", visitorId);
	            }
	         }
	      }
	      
	      return visitorId;
	   }
	   /**从SharedPreferences读取保存的访客ID*/
	   public static String getVisitorIdWithSp(){
	      return (String) SharedPreferencesUtils.get(
	            "visitorId", Context.MODE_APPEND,
	            "visitorId", "");
	   }

}
