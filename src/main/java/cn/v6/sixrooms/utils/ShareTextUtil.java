/*
 * Builds share data for a live room from a WrapRoomInfo. setShareText fills a ShareMsgBean with an
 * app name, content, picture, target page and title, and getPicUrl returns the same picture choice
 * on its own. Both methods dereference the room and live info beans without checks, and they reach
 * the user option when there is no spread picture.
 */
package cn.v6.sixrooms.utils;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.LiveinfoBean;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.bean.ShareContentsBean;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 分享工具类
 * */

public class ShareTextUtil {
	/**
	 * 获取分享文字
	 * */
	public static ShareMsgBean setShareText(WrapRoomInfo roomInfoBean, ShareContentsBean shareContentsBean){
		
		RoominfoBean roominfoBean = roomInfoBean.getRoominfoBean();
		LiveinfoBean liveinfoBean = roomInfoBean.getLiveinfoBean();
        ShareMsgBean shareMsgBean = new ShareMsgBean();
        shareMsgBean.setAppName("王者直播");
        // The alias is wrapped in Chinese quotes and the contents are appended directly; for
        // example, alias Foo and contents bar give “Foo”bar.
        shareMsgBean.setContent("“"+roominfoBean.getAlias()+"”"+shareContentsBean.getContents());

        // A non-empty spread picture wins; otherwise the picture from the room's user option is
        // used.
        if (!TextUtils.isEmpty(liveinfoBean.getSpredPic())) {
            shareMsgBean.setPicUrl(liveinfoBean.getSpredPic());//推荐大图
        } else {
            shareMsgBean.setPicUrl(roominfoBean.getUoption().getPicuser());
        }

        // The shareid parameter is the logged-in user's id, or 0 for guests.
        shareMsgBean.setTargetUrl("http://m.live-share.example/"+roominfoBean.getRid() + "?shareid=" //分享页
				+ (UserInfoUtils.isLogin()?UserInfoUtils.getLoginUID():"0"));
        shareMsgBean.setTitle(shareContentsBean.getTitle());
		return shareMsgBean;
	}
	
	/**
	 * 获取直播分享的图片url
	 */
	public static String getPicUrl(WrapRoomInfo roomInfoBean){
		
		RoominfoBean roominfoBean = roomInfoBean.getRoominfoBean();
		LiveinfoBean liveinfoBean = roomInfoBean.getLiveinfoBean();
        if (!TextUtils.isEmpty(liveinfoBean.getSpredPic())) {
           return liveinfoBean.getSpredPic();//推荐大图
        } else {
           return roominfoBean.getUoption().getPicuser();
        }
	}


}
