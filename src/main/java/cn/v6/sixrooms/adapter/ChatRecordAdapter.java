/*
 * Turns a list of room chat records into list rows, binding each row through a cached
 * V6ItemHolder. getView first shows or hides the time label, then picks a rendering path. Records
 * with a fid, and default-type records whose typeID is 1502, 1305, 504 or 1521, are formatted by
 * PhoneChatStringFormet. typeID 135 builds a headline sentence with three clickable names. Other
 * records get a badge tag, a car strip taken from the badge, and colour and image spans built
 * here. Clickable spans receive this adapter as their SetClickableSpanListener, and
 * setClickableSpan passes every click to the CallBack given to the constructor.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.BadgeBean;
import cn.v6.sixrooms.bean.CarBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.SetClickableSpanListener;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.PhoneChatStringFormet;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.widgets.phone.ImageSpanCenter;
import cn.v6.sixrooms.widgets.phone.NoLineClickSpan;
import cn.v6.sixrooms.widgets.phone.V6TextView;

import java.util.List;

public class ChatRecordAdapter extends BaseAdapter implements SetClickableSpanListener {
	protected static final String TAG = ChatRecordAdapter.class
			.getSimpleName();
	/**
	 * Backing list read directly by getCount, getItem and getView. It is held by reference, so
	 * changes the caller makes show up when the list is next redrawn.
	 */
	private List<RoommsgBean> records;
	private LayoutInflater inflater;
	Context context;
	/**
	 * Holder of the row being bound. getView reassigns it on every call, so its value only means
	 * something during that call.
	 */
	private V6ItemHolder holder;
	private ChatRecordAdapter.CallBack callBack;
	/**
	 * userId and roomId are passed unchanged to PhoneChatStringFormet.TextViewShowType whenever a
	 * record is formatted there.
	 */
	private String userId;
	private String roomId;

	/**
	 * callBack must be set if any clickable span can be tapped, because setClickableSpan calls it
	 * without a null check.
	 */
	public ChatRecordAdapter(List<RoommsgBean> records, Context context,
			String userId, String roomId, ChatRecordAdapter.CallBack callBack) {
		this.records = records;
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.userId = userId;
		this.roomId = roomId;
		this.callBack = callBack;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns 0 for every row, so ids are not used to tell rows apart.
		return 0;
	}

	/**
	 * A recycled row keeps whatever the previous record set, so each branch must reset the views
	 * it uses; branches that do not show the car strip hide it.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RoommsgBean recordbean = records.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.v6_item_normal, null);
			holder = new V6ItemHolder();
			holder.nameView = (V6TextView) convertView
					.findViewById(R.id.v6_item_textview);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.rl_container);
			holder.icon1 = (ImageView) convertView.findViewById(R.id.rl_icon1);
			holder.icon2 = (ImageView) convertView.findViewById(R.id.rl_icon2);
			holder.text1 = (TextView) convertView.findViewById(R.id.rl_text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.rl_text2);
			holder.text3 = (TextView) convertView.findViewById(R.id.rl_text3);
			// These layout params are built in code once per inflated row. The car strip sits
			// below the message text and aligns to its left edge. The time label aligns to the
			// text's bottom, with record_item_time_marginLeft as its right margin.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.topMargin = context.getResources().getDimensionPixelSize(
					R.dimen.chat_room_car_content_top_margin);
			lp.addRule(RelativeLayout.BELOW, holder.nameView.getId());
			lp.addRule(RelativeLayout.ALIGN_LEFT, holder.nameView.getId());
			holder.container.setLayoutParams(lp);
			holder.container.setGravity(Gravity.CENTER_VERTICAL);
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp1.rightMargin = context.getResources().getDimensionPixelSize(
					R.dimen.record_item_time_marginLeft);
			lp1.addRule(RelativeLayout.ALIGN_BOTTOM, holder.nameView.getId());
			holder.text3.setLayoutParams(lp1);

			// The tag stores the holder so that a recycled view skips the findViewById calls.
			convertView.setTag(holder);
		} else {
			holder = (V6ItemHolder) convertView.getTag();

		}

		String timetext = recordbean.getTm();
		// A time without ':' is treated as a raw number and gets three zeros appended before
		// DateUtil.getHourTime formats it, so "1700" becomes "1700000". A time that already
		// contains ':' is shown as is, and a null time hides the label.
		if (timetext != null) {
			if (!timetext.contains(":")) {
				String timefinal = timetext + "000";
				timetext = DateUtil.getHourTime(timefinal);
			}
			holder.text3.setVisibility(View.VISIBLE);
			holder.text3.setText(timetext);
		} else {
			holder.text3.setVisibility(View.GONE);
		}

		// 处理不同的类型消息显示
		holder.nameView.setMovementMethod(LinkMovementMethod.getInstance());
		// Records with no fid go through the typeID switch. Records with a fid take the final else
		// branch.
		if (TextUtils.isEmpty(recordbean.getFid())) {
			int typeId = 0;
			String typeID = recordbean.getTypeID();
			// A typeID that is null or not an integer leaves typeId at 0, which falls through to
			// the default case.
			try {
				typeId = Integer.valueOf(typeID);
			} catch (Exception e) {
			}
			switch (typeId) {

			// Headline message, which needs at least three entries in getTop8(). The whole
			// sentence is coloured light blue. Each of the first three aliases then gets a
			// NoLineClickSpan carrying that user's uid, alias and rid.
			case 135:
				holder.container.setVisibility(View.GONE);
				OnHeadlineBeans headLineBeans = recordbean.getHeadlineBeans();
				String sucHead = "恭喜" + headLineBeans.getTop8().get(0).getAlias()
						+ "、" + headLineBeans.getTop8().get(1).getAlias() + "、"
						+ headLineBeans.getTop8().get(2).getAlias() + "上头条了！";
				SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
						sucHead);
				ssbuilder.setSpan(
						new ForegroundColorSpan(context.getResources()
								.getColor(R.color.chat_light_blue)), 0,
						ssbuilder.toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				for (int i = 0; i < 3; i++) {
					UserInfoBean userInfoBean = new UserInfoBean();
					userInfoBean
							.setUid(headLineBeans.getTop8().get(i).getUid());
					userInfoBean.setUname(headLineBeans.getTop8().get(i)
							.getAlias());
					userInfoBean
							.setUrid(headLineBeans.getTop8().get(i).getRid());
					// The span starts at the alias's first occurrence in the sentence and is
					// exactly as long as the alias.
					int start = sucHead.indexOf(headLineBeans.getTop8().get(i)
							.getAlias());
					ssbuilder.setSpan(new NoLineClickSpan(userInfoBean, this),
							start, start
									+ headLineBeans.getTop8().get(i).getAlias()
											.length(), 0);
				}
				holder.nameView.setText(ssbuilder);
				break;

			default:
				// Types 1502, 1305, 504 and 1521 skip the badge handling and are formatted by
				// PhoneChatStringFormet in the else branch further down.
				if (!"1502".equals(typeID)
						&& !"1305".equals(typeID)
						&& !"504".equals(typeID)
						&& !"1521".equals(typeID)) {
					String silverID = "";
					String goldId = "";
					BadgeBean badgeBean = recordbean.getBadgeBean();
					if (badgeBean != null) {
						String priv = badgeBean.getPriv();
						// A priv containing 7569 gives the silver tag. 7570 is checked for gold
						// only when 7569 is absent, so at most one tag is set. Each tag begins
						// with a space.
						if (priv != null) {
							if (priv.contains("7569")) {
								silverID = " #silver";
							} else if (priv.contains("7570")) {
								goldId = " #gold";
							}
						}
						String car = badgeBean.getProp();

						// These three prop values show the car strip without a logo image. Any
						// other prop falls back to pngcar, where an empty value or "0" means no
						// car and hides the strip.
						if ("7551".equals(car) || "7894".equals(car)
								|| "7904".equals(car)) {
							// A null CarBean hides the strip, so every path through the badge
							// block sets the strip's visibility.
							CarBean carBean = DrawableResourceUtils
									.getCarType(car, badgeBean.getRid());
							if (carBean != null) {
								holder.container.setVisibility(View.VISIBLE);
								holder.icon1.setBackgroundResource(carBean
										.getCar());
								holder.text1.setText(carBean.getRid());
								holder.text2.setText(carBean.getCarName());
								holder.icon2.setVisibility(View.GONE);
							} else {
								holder.container.setVisibility(View.GONE);
							}
						} else {
							String pngcar = badgeBean.getPngcar();
							if (!TextUtils.isEmpty(pngcar)
									&& !pngcar.equals("0")) {
								CarBean carBean = DrawableResourceUtils
										.getCarType(pngcar, badgeBean.getRid());
								if (carBean != null) {
									holder.container
											.setVisibility(View.VISIBLE);
									holder.icon1.setBackgroundResource(carBean
											.getCar());
									holder.text1.setText(carBean.getRid());
									holder.text2.setText(carBean.getCarName());
									holder.icon2.setVisibility(View.VISIBLE);
									holder.icon2.setBackgroundResource(carBean
											.getCarLogo());
								} else {
									holder.container.setVisibility(View.GONE);
								}
							} else {
								holder.container.setVisibility(View.GONE);
							}
						}

					} else {
						holder.container.setVisibility(View.GONE);
					}
					// The tag goes before the converted content, followed by one space, so a
					// silver badge gives " #silver " plus the text. The image spans below find the
					// tag by searching for it in this string.
					StringBuilder stringBuilder = new StringBuilder();
					if (!TextUtils.isEmpty(silverID)) {
						stringBuilder.append(silverID).append(" ");
					}
					if (!TextUtils.isEmpty(goldId)) {
						stringBuilder.append(goldId).append(" ");
					}
					String recordString = Html2Text.Html2Text(recordbean
							.getContent());
					recordString = stringBuilder.append(recordString).toString();

					// For type 901 the whole text becomes one RecordLinkSpan holding frid and the
					// custom ruid. The span is attached only when the context is a RoomActivity;
					// anywhere else the text is plain.
					if ("901".equals(recordbean.getTypeID())) {
						SpannableStringBuilder nBuilder = new SpannableStringBuilder(
								recordString);
						if (context instanceof RoomActivity) {
							String frid = recordbean.getFrid();
							String ruid = recordbean.getCustomRuid();
							nBuilder.setSpan(new RecordLinkSpan(this, frid,ruid), 0,
									nBuilder.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						holder.nameView.setText(nBuilder);
					} else {
						SpannableStringBuilder nBuilder;
						// Type -2 colours the whole text light blue and places the silver or gold
						// image over its tag. When there is no tag, it may draw the wealth-rank
						// image instead.
						if ("-2".equals(recordbean.getTypeID())) {
							if (!TextUtils.isEmpty(silverID)) {
								nBuilder = new SpannableStringBuilder(
										recordString);
								nBuilder.setSpan(
										new ForegroundColorSpan(context
												.getResources().getColor(
														R.color.chat_light_blue)),
										0,
										recordString.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ImageSpanCenter imageSpan = new ImageSpanCenter(
										context, R.drawable.silver);
								// start is one past the tag's index, which skips the tag's leading
								// space, and end is the index plus the tag's length. For a string
								// that begins " #silver ", the span runs from 1 to 8 and covers
								// "#silver".
								int start = recordString.indexOf(silverID) + 1;
								int end = recordString.indexOf(silverID);
								nBuilder.setSpan(imageSpan, start, end
										+ silverID.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							} else if (!TextUtils.isEmpty(goldId)) {
								nBuilder = new SpannableStringBuilder(
										recordString);
								nBuilder.setSpan(
										new ForegroundColorSpan(context
												.getResources().getColor(
														R.color.chat_light_blue)),
										0,
										recordString.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ImageSpanCenter imageSpan = new ImageSpanCenter(
										context, R.drawable.gold);
								int start = recordString.indexOf(goldId) + 1;
								int end = recordString.indexOf(goldId);
								nBuilder.setSpan(imageSpan, start, end
										+ goldId.length(),
										Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							} else {
								nBuilder = new SpannableStringBuilder(
										recordString);
								ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
										context.getResources().getColor(
												R.color.chat_light_blue));
								if (recordbean.isRankFlag()) {
									int id = DrawableResourceUtils
											.getLocationWealthRankImg(recordbean
													.getRank());
									ImageSpanCenter imageSpan = new ImageSpanCenter(
											context, id);
									// The rank image covers the single character right after the
									// first 距 in the text. If 距 is absent, indexOf returns -1,
									// start becomes 0, and the image covers the first character.
									int start = recordString.indexOf("距") + 1;
									nBuilder.setSpan(imageSpan, start,
											start + 1,
											Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
								}
								nBuilder.setSpan(foregroundColorSpan, 0,
										recordString.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}

						} else {
							// All remaining types get light-blue text, an optional rank image, an
							// optional car suffix and then the badge image.
							nBuilder = new SpannableStringBuilder(
									recordString);
							ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
									context.getResources().getColor(
											R.color.chat_light_blue));
							if (recordbean.isRankFlag()) {
								int id = DrawableResourceUtils
										.getLocationWealthRankImg(recordbean
												.getRank());
								ImageSpanCenter imageSpan = new ImageSpanCenter(
										context, id);
								int start = recordString.indexOf("距") + 1;
								nBuilder.setSpan(imageSpan, start, start + 1,
										Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							}
							nBuilder.setSpan(foregroundColorSpan, 0,
									recordString.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// A non-zero driver marks a car suffix. The text from the last '(' to
							// the end is recoloured with carsub_text. The last '*' is replaced by
							// a small logo: car_small_logo for 3 or 4, v6_car_small_logo for 1 or
							// 2. Any other value gets only the colour.
							if (recordbean.getDriver() != 0) {
								int start = recordString.lastIndexOf("(");
								ForegroundColorSpan foregroundLogoColorSpan = new ForegroundColorSpan(
										context.getResources().getColor(
												R.color.carsub_text));
								nBuilder.setSpan(foregroundLogoColorSpan,
										start, recordString.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ImageSpanCenter imageSpanCenter = null;
								if (recordbean.getDriver() == 3
										|| recordbean.getDriver() == 4) {
									imageSpanCenter = new ImageSpanCenter(
											context, R.drawable.car_small_logo);
								} else if (recordbean.getDriver() == 1
										|| recordbean.getDriver() == 2) {
									imageSpanCenter = new ImageSpanCenter(
											context,
											R.drawable.v6_car_small_logo);
								}
								if (imageSpanCenter != null) {
									int position1 = recordString
											.lastIndexOf("*");
									nBuilder.setSpan(imageSpanCenter,
											position1, position1 + 1,
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									// logoWith is the logo's right bound. maxWith is the screen
									// width minus two record_item_padding, the time margin and the
									// time label's width. For example, 1080 - 2*30 - 20 - 100 =
									// 900, so 860 of text plus a 50 logo reaches 900, and the '('
									// is replaced by a newline and '(' so the car part wraps.
									float logoWith = imageSpanCenter
											.getDrawable().getBounds().right;
									int maxWith = DensityUtil.getScreenWidth()
											- context
													.getResources()
													.getDimensionPixelSize(
															R.dimen.record_item_padding)
											* 2
											- context
													.getResources()
													.getDimensionPixelSize(
															R.dimen.record_item_time_marginLeft)
											- holder.text3.getWidth();
									// The width of '*' is subtracted because the logo image covers
									// that character in place of its glyph.
									float actualWith = holder.nameView
											.getPaint().measureText(
													nBuilder.toString())
											- holder.nameView.getPaint()
													.measureText("*");
									if ((actualWith + logoWith) >= maxWith) {
										nBuilder.replace(start, start + 1,
												"\n(");
									}
								}
							}

							// The badge image is placed last, using the same start and end
							// arithmetic as the -2 branch.
							if (!TextUtils.isEmpty(silverID)) {
								ImageSpanCenter imageSpan = new ImageSpanCenter(
										context, R.drawable.silver);
								int start = recordString.indexOf(silverID) + 1;
								int end = recordString.indexOf(silverID);
								nBuilder.setSpan(imageSpan, start, end
										+ silverID.length(),
										Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							} else if (!TextUtils.isEmpty(goldId)) {
								ImageSpanCenter imageSpan = new ImageSpanCenter(
										context, R.drawable.gold);
								int start = recordString.indexOf(goldId) + 1;
								int end = recordString.indexOf(goldId);
								nBuilder.setSpan(imageSpan, start, end
										+ goldId.length(),
										Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							}
						}
						holder.nameView.setText(nBuilder);
					}

				} else {
					// The excluded types hide the strip. For a gift message, the small picture URL
					// is also handed to the text view and the medium picture is loaded through
					// ImageLoaderUtil.
					holder.container.setVisibility(View.GONE);
					if (recordbean.getGiftItemBean() != null) {
						Spannable messageString = PhoneChatStringFormet
								.TextViewShowType(recordbean, context, userId,
										roomId, this);
						if (!TextUtils.isEmpty(messageString)) {
							holder.nameView.setText(messageString);
							holder.nameView.setUrl(recordbean.getGiftItemBean()
									.getSpic().getImg());
							ImageLoaderUtil.showGiftImageAware(holder.nameView
									, recordbean.getGiftItemBean().getMpic().getImg());
						}
					} else {
						Spannable content = PhoneChatStringFormet
								.TextViewShowType(recordbean, context, userId,
										roomId, this);
						if (!TextUtils.isEmpty(content)) {
							holder.nameView.setText(content);
						}
					}
				}
				break;

			}
		} else {
			// 当消息存在fid,隐藏座驾标示
			holder.container.setVisibility(View.GONE);
			if (recordbean.getGiftItemBean() != null) {
				Spannable messageString = PhoneChatStringFormet
						.TextViewShowType(recordbean, context, userId, roomId,
								this);
				if (!TextUtils.isEmpty(messageString)) {
					holder.nameView.setText(messageString);
					// Gift items 7570 and 7569 show only the formatted text. Other gifts also load
					// their pictures.
					if (recordbean.getGiftItemBean().getItem() != 7570
							&& recordbean.getGiftItemBean().getItem() != 7569) {
						holder.nameView.setUrl(recordbean.getGiftItemBean()
								.getSpic().getImg());
						ImageLoaderUtil.showGiftImageAware(holder.nameView,
								recordbean.getGiftItemBean().getMpic().getImg());
					}
				}
			} else {
				Spannable content = PhoneChatStringFormet.TextViewShowType(
						recordbean, context, userId, roomId, this);
				if (!TextUtils.isEmpty(content)) {
					holder.nameView.setText(content);
				}
			}

		}

		return convertView;
	}

	@Override
	public void setClickableSpan(UserInfoBean userInfoBean, String from) {
		// Spans built with this adapter as their listener report clicks here, and the user info
		// and source string are forwarded unchanged.
		callBack.onSetClickableSpan(userInfoBean, from);
	}

	/**
	 * Implemented by the owner of the list to react when a name in a chat row is tapped.
	 */
	public interface CallBack {
		public void onSetClickableSpan(UserInfoBean userInfoBean, String from);
	}
}
