/*
 * Converts a feed item bean into a display-ready WeiboBean. analysis copies the header fields (id,
 * author, time, counts, type) and passes the item's detail bean, plus the nested item for a
 * forward, to buildBeanByType. That method picks a branch by the type string and fills text,
 * image, link, music or video fields; several branches return null so the caller can drop the
 * item. Forwards recurse through buildBeanByType, and text branches reduce anchor tags to their
 * titles, convert HTML, add smiley spans, and then applyLinkSpans makes the titles clickable
 * again.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.WeiBoDetailsBean;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiBoPicBean;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.bean.WeiboMusicBean;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.widgets.phone.ImageSpanCenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description:解析微博内容
 */
public class WeiboAnalysisUtils {
	/**
	 * Expects weibobean and its type to be non-null, because type.equals is called directly;
	 * returns null whenever buildBeanByType does.
	 */
	public static WeiboBean analysis(Context context, WeiBoListMsgBean weibobean) {
		String alias = weibobean.getAlias();
		String userpic = weibobean.getUserpic();
		String commnum = weibobean.getCommnum();
		String forwardnum = weibobean.getForwardnum();
		String uid = weibobean.getUid();
		String tm = weibobean.getTm();
		String type = weibobean.getType();
		
		WeiboBean weiboBean = new WeiboBean();
		
		weiboBean.setId(weibobean.getId());
		
		weiboBean.setAlias(alias);
		weiboBean.setUserpic(userpic);
		weiboBean.setTm(tm);
		weiboBean.setCommnum(commnum);
		weiboBean.setForwardnum(forwardnum);
		weiboBean.setType(type);
		weiboBean.setUid(uid);
		
		WeiBoDetailsBean msgBean = new WeiBoDetailsBean();
		WeiBoListMsgBean forWardBean = null;
		
		msgBean = weibobean.getMsgBean();
		// Only a forward, type "18", carries a nested item; every other type passes null.
		if(type.equals("18")) {
			forWardBean =  weibobean.getForWardBean();
		}
		
		return buildBeanByType(context, weiboBean, type, msgBean, forWardBean);
	}

	/**
	 * 将传过来微博实体转化为微博单实体
	 */
	private static WeiboBean buildBeanByType(Context context, WeiboBean model, String type, WeiBoDetailsBean msgBean, WeiBoListMsgBean forWardBean) {
		// Filled in step by the tag-stripping loops, so titleList.get(i) is the visible text of
		// the link whose target is hrefList.get(i).
		ArrayList<String> hrefList = new ArrayList<String>();
		ArrayList<String> titleList = new ArrayList<String>();
		// Type "1" is text with a picture; msgBean, its pic and its msg must all be non-null here.
		if (type.equals("1")) {
			WeiBoPicBean pic = msgBean.getPic();
			String url = pic.getUrl();
			String link = pic.getLink();
			String msg = msgBean.getMsg();
	        // Matches one anchor with a single-quoted href; the lazy groups keep each match to a
	        // single tag. Example: "hi <a x href='u'>go</a>" gives group 1 "u" and group 2 "go",
	        // and msg becomes "hi go".
	        Pattern p = Pattern.compile("<a\\s.*?href='(.*?)'.*?>(.*?)</a>");
	        Matcher m = p.matcher(msg);
			try {
				// The matcher keeps scanning the original string while msg is rebuilt, so every
				// tag is still found; replace removes all identical copies of a tag at once.
				while(m.find()) {
			        String hrefUrl = m.group(1);
			        String hrefTitle = m.group(2);
			        msg = msg.replace(m.group(0), hrefTitle);
			        hrefList.add(hrefUrl);
			        titleList.add(hrefTitle);
				}
			} catch(Exception e){
				
			}

			// Link targets are captured above, before Html2Text runs on the message.
			msg = Html2Text.Html2Text(msg);
			// Smiley spans use the application-wide context, while the link spans below use the
			// caller's context.
			Spannable text = PhoneSmileyParser.getInstance(PhoneApplication.mContext).addSmileySpans(msg);
			applyLinkSpans(context, titleList, hrefList, text);
			
			titleList.clear();
			hrefList.clear();
			model.setText(text);
			model.setImgUrl(url);
			model.setLink(link);
		} else if (type.equals("2")) {
			String url = msgBean.getUrl();
			String link = msgBean.getLink();
			model.setImgUrl(url);
			model.setLink(link);
		} else if (type.equals("3")) {//type 3:音频
			// Copies the audio fields into a WeiboMusicBean attached to the model; no text is set.
			WeiboMusicBean weiboMusicBean = new WeiboMusicBean();			
			String aid = msgBean.getAid();
			String audname = msgBean.getAudname();
			String link = msgBean.getLink();
			String ualias = msgBean.getUalias();
			String uid = msgBean.getUid();
			weiboMusicBean.setAid(aid);
			weiboMusicBean.setAudname(audname);
			weiboMusicBean.setLink(link);
			weiboMusicBean.setUalias(ualias);
			weiboMusicBean.setUid(uid);
			
			model.setMusicBean(weiboMusicBean);
		} else if (type.equals("4")) {//type 4:视频
			// Type "4" copies the video fields into a WeiboVideoBean the same way, again with no
			// text.
			WeiboVideoBean weiboVideoBean = new WeiboVideoBean();
			String link = msgBean.getLink();
			String ualias = msgBean.getUalias();
			String uid = msgBean.getUid();
			String url = msgBean.getUrl();
			
			weiboVideoBean.setLink(link);
			weiboVideoBean.setUalias(ualias);
			weiboVideoBean.setUid(uid);
			weiboVideoBean.setUrl(url);
			
			model.setVideoBean(weiboVideoBean);
		} else if (type.equals("5")) {
			
		} else if (type.equals("6")) {//type 6:送礼资料
			try {
				String ualias = msgBean.getUalias();
				String talias = msgBean.getTalias();
				String gift = msgBean.getGift();
				String num = msgBean.getNum();
				String giftTxt = ualias + "送给" + talias + num + "个";
				
				SpannableString ss = new SpannableString(giftTxt + "[gift]");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} else if (type.equals("7")) {//type 7:收礼资料
			String gift = msgBean.getGift();
			String num = msgBean.getNum();
			Gift giftBeanById = new ReadGiftEngine().getGiftBeanById(gift);
			// If the gift id is unknown this lookup may return null; as with type 17 the item is
			// then dropped.
			if(giftBeanById == null) {
				return null;
			}
			String title = giftBeanById.getTitle();
			// Example: num "3" and a gift titled "Rose" give "收到3个Rose[gift]".
			String giftTxt = "收到" + num + "个" + title;
			
			SpannableString ss = new SpannableString(giftTxt + "[gift]");
			
			model.setText(ss);
			
		} else if (type.equals("8")) {//type 8:删除关注的人
			
			String ualias = msgBean.getUalias();
			String falias = msgBean.getFalias();
			String deleteTxt = ualias + "删除" + falias;
			
			SpannableString ss = new SpannableString(deleteTxt);
			model.setText(ss);
			
		} else if (type.equals("9")) {//type 9:财富等级变化
			
			// parseInt throws NumberFormatException on a null or non-numeric num, and nothing here
			// catches it; a level with no image (-1) drops the item.
			int num = Integer.parseInt(msgBean.getNum());
			int wealthRankImg = DrawableResourceUtils.getLocationWealthRankImg(num);
			if (wealthRankImg == -1) {
				return null;
			}
			Drawable drawable = context.getResources().getDrawable(wealthRankImg);
			// Bounds must be set for the image span to draw the drawable at its intrinsic size.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			
			SpannableString ss = new SpannableString("财富等级升到" + "[smile]");
			// The 6-character prefix is followed by the 7 characters of "[smile]", so the span
			// covers positions 6 to 13 and the rank image replaces exactly that marker.
			ss.setSpan(new ImageSpanCenter(drawable), "财富等级升到".length(), "财富等级升到".length()+7, 33);
			
			model.setText(ss);
			
		} else if (type.equals("10")) {//type 10:明星等级变化
			
			int level = Integer.parseInt(msgBean.getNum());
			int starLevelImageResource = DrawableResourceUtils.getStarLevelImageResource(level);
			if (starLevelImageResource == -1) {
				return null;
			}
			Drawable drawable = context.getResources().getDrawable(starLevelImageResource);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			
			SpannableString ss = new SpannableString("明星等级升级到" + "[img]");
			// Here the prefix has 7 characters and "[img]" has 5, so the image covers positions 7
			// to 12.
			ss.setSpan(new ImageSpanCenter(drawable), "明星等级升级到".length(), "明星等级升级到".length()+5, 17);
			model.setText(ss);
			
		} else if (type.equals("11")) {//type 11:周星排行
			
			String num = msgBean.getNum();
			// Example: num "2" gives "获得了本周明星排行 第 2名".
			String weeklyRank = "获得了本周明星排行 " + "第 " + num + "名";
			SpannableString ss = new SpannableString(weeklyRank);
			model.setText(ss);
			
		} else if (type.equals("12")) {//type 12:月星排行
			String num = msgBean.getNum();
			// Example: num "2" gives "获得了本月明星排行  第2名".
			String weeklyRank = "获得了本月明星排行 " + " 第" + num + "名";
			SpannableString ss = new SpannableString(weeklyRank);
			model.setText(ss);
		} else if (type.equals("13")) {
			String fname = msgBean.getFname();
			SpannableString ss = new SpannableString(fname);
			model.setText(ss);
		} else if (type.equals("14")) {
			String fname = msgBean.getFname();
			SpannableString ss = new SpannableString(fname);
			model.setText(ss);
		} else if (type.equals("15")) {//type 15:关注的人
			String talias = msgBean.getTalias();
			String tuid = msgBean.getTuid();
			SpannableString ss = new SpannableString("关注了  " + talias);
			// The prefix is 5 characters (three plus two spaces), so only the name, from 5 to the
			// end, opens the profile of tuid.
			ss.setSpan(new UserProfileSpan(context, tuid), "关注了  ".length(), ss.length(), 17);
			model.setText(ss);
		} else if (type.equals("16")) {
			// Type "16" shows talias alone as the text.
			String talias = msgBean.getTalias();
			final SpannableString ss = new SpannableString(talias);
			model.setText(ss);
		} else if (type.equals("17")) {//type 17:获奖通告
			
			String game = msgBean.getGame();
			// Example: game "X", num "2" and a gift titled "Rose" give "X,赢得2个Rose[gift]".
			String count = msgBean.getNum();
			count += "个";
			String gift = msgBean.getGift();
			//调用模型方法获取title
			Gift bean = new ReadGiftEngine().getGiftBeanById(gift);
			// An unknown gift id drops the item, as in type "7".
			if(bean == null) {
				return null;
			}
			String title = bean.getTitle();
			SpannableString sp = new SpannableString(game + ",赢得" + count +title + "[gift]");
			String awardNotice = game + ",赢得" + count +title +  "[gift]";
			model.setText(new SpannableString(awardNotice));
		} else if (type.equals("18")) {//type 18:转发
			// A forward may carry no picture, so image fields are set only when pic is present.
			WeiBoPicBean weiboPicBean = msgBean.getPic();
			if(weiboPicBean != null) {
				String url = weiboPicBean.getUrl();
				String link = weiboPicBean.getLink();
				
				model.setImgUrl(url);
				model.setLink(link);
			}
			String msg = msgBean.getMsg();

	        // Same anchor handling as type "1", applied to the forwarder's own comment text.
	        Pattern p = Pattern.compile("<a\\s.*?href='(.*?)'.*?>(.*?)</a>");
	        Matcher m = p.matcher(msg);
	        try {
		        while (m.find()) {
			        String hrefUrl = m.group(1);
			        String hrefTitle = m.group(2);
			        msg = msg.replace(m.group(0), hrefTitle);
			        hrefList.add(hrefUrl);
			        titleList.add(hrefTitle);
		        }
	        }catch (Exception e) {
				
			}

			msg = Html2Text.Html2Text(msg);
			Spannable text = PhoneSmileyParser.getInstance(PhoneApplication.mContext)
					.addSmileySpans(msg);
			applyLinkSpans(context, titleList, hrefList, text);
			
			titleList.clear();
			hrefList.clear();
			model.setText(text);
			
			// The forwarded item gets its own header fields and is built by a recursive call with
			// its own type and nested item, so forwards of forwards nest; a null from any level
			// drops the whole item.
			WeiboBean forWardWeiboBeanTwo = new WeiboBean();
			if(forWardBean != null) {
				String tm = forWardBean.getTm();
				String commnum = forWardBean.getCommnum();
				String alias = forWardBean.getAlias();
				String uid = forWardBean.getUid();
				String forwardnum = forWardBean.getForwardnum();
				String id = forWardBean.getId();
				String FType = forWardBean.getType();
				forWardWeiboBeanTwo.setType(FType);
				forWardWeiboBeanTwo.setId(id);
				forWardWeiboBeanTwo.setUid(uid);
				forWardWeiboBeanTwo.setAlias(alias);
				forWardWeiboBeanTwo.setTm(tm);
				forWardWeiboBeanTwo.setCommnum(commnum);
				forWardWeiboBeanTwo.setForwardnum(forwardnum);
				
				forWardWeiboBeanTwo = buildBeanByType(context, forWardWeiboBeanTwo, FType, forWardBean.getMsgBean(), forWardBean.getForWardBean());
				
				if(forWardWeiboBeanTwo == null) {
					return null;
				}
				
			} else {
				// A missing original is kept as an empty WeiboBean marked deleted rather than
				// dropping the forward.
				forWardWeiboBeanTwo.setDeleted(true);
			}
			
			model.setForWardBean(forWardWeiboBeanTwo);
		}
		
		return model;
	}
	

	/**
	 * Marks every occurrence of each link title in text with a LinkSpan to its target. Example:
	 * title "go" in "go and go" gets spans at 0–2 and 7–9.
	 */
	private static void applyLinkSpans(Context context, ArrayList<String> titleList, ArrayList<String> hrefList,
			Spannable text) {
		try {
			// Positions are found in a plain copy of the text but applied to the Spannable, which
			// holds the same characters, so indexes line up.
			String sString = text.toString();
			if(titleList.size()>0 && hrefList.size()>0) {
				for(int i=0;i<titleList.size();i++) {
					String hrefTitle = titleList.get(i);
					String hrefUrl = hrefList.get(i);
					int startPos = 0;
					while(true) {
						int index =	sString.indexOf(hrefTitle,startPos);
						if(index == -1) {
							break;
						}
						text.setSpan(new LinkSpan(hrefUrl, context), index, index + hrefTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						// The search resumes just past each hit, so overlapping repeats of a title
						// are not marked twice.
						startPos = index+hrefTitle.length();
					}
				}
			}
		} catch (Exception e) {
			
		}

	}
}
