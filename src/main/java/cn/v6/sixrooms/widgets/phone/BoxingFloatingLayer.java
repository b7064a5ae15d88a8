/*
 * Shows a two-boxer voting panel and keeps it in step with incoming event beans. The constructor
 * inflates the layout and passes the starting BoxingBean to initBoxing, which stores the event,
 * its boxid, state, winner and the user's vote, then redraws through refreshBoxingUi. The later
 * handlers (voteBoxing, flushBoxingVotes, setBoxingWinVictory, setBoxingClose) compare the
 * incoming boxid with the stored event's boxid. A match updates the state or counts and redraws. A
 * null bean, no stored event or a different boxid runs resetBoxing and then asks the listener to
 * flushBoxingSocket. Vote taps go back out through BoxingClickListener, gated by voteClickEnabled.
 */
package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.BoxingBean;
import cn.v6.sixrooms.bean.BoxingBoxer;
import cn.v6.sixrooms.bean.BoxingBoxerVotes;
import cn.v6.sixrooms.bean.BoxingCloseBean;
import cn.v6.sixrooms.bean.BoxingVoteBean;
import cn.v6.sixrooms.bean.BoxingWinVictoryBean;
import cn.v6.sixrooms.bean.BoxingWinningBean;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

public class BoxingFloatingLayer extends RelativeLayout implements View.OnClickListener{
	private View rootView;
	private TextView titleView; //标题
    private RelativeLayout container;
	private TextView boxer1Name, boxer2Name; //选手姓名
	private TextView boxer1Age, boxer2Age; //选手年龄
	private TextView boxer1Votes, boxer2Votes; //选手票数
	private TextView boxer1Label, boxer2Label;
	private ImageView boxer1Pic, boxer2Pic; //选手头像
 
	private ImageView voteButton1, voteButton2;
	private TextView voteText1, voteText2;

	private ImageView boxer1WinIcon, boxer2WinIcon; //胜利标
	private ImageView boxer1LoseIcon, boxer2LoseIcon; //失败小图标
	private ImageView pendingIcon, victory1Icon, victory2Icon, drawIcon;

	private BoxingClickListener clickListener;
	/**
	 * Boxid sent with each vote click; taken from the event in initBoxing, set again when voting
	 * opens, and cleared when voting closes or the event is reset.
	 */
	public String boxid = "";
	/**
	 * Current event; null means no event is loaded, and every handler treats null as a mismatch
	 * and resets.
	 */
	private BoxingBean boxingInfo;
	private int boxingState = 0; //拳击状态(0未开赛;1已锁定;2投票结算;3开始投票;4结束投票;5开奖;6关闭赛事;);
	/**
	 * Only read in state 5; initBoxing copies it from the bean only when the state is already 5,
	 * otherwise it stays 0.
	 */
	private int boxingWiner = 0; //拳击赢家(0未开奖;1选手1赢;2选手2赢;3平局)
	/**
	 * flushBoxingVoteUi marks button 1 for value 1 and button 2 for value 2, greys both for 3, and
	 * shows both open for any other value.
	 */
	private int isVote = 0; // 用户投票状态 默认没有投

	/**
	 * One-shot gate for vote taps: onClick clears it before reporting a vote, flushBoxingVoteUi
	 * clears it for isVote 1 to 3, and initBoxing, resetBoxing and hiding the buttons set it back
	 * to true.
	 */
	private boolean voteClickEnabled = true;

	Context context;

	public BoxingFloatingLayer(Context context, BoxingClickListener clickListener, BoxingBean bean,int flag) {
		super(context);
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(
				R.layout.widget_boxing_float_layer, this, true);
		container = (RelativeLayout) findViewById(R.id.boxing_container);
		titleView = (TextView) findViewById(R.id.boxing_title_text);
		boxer1Name = (TextView) findViewById(R.id.boxing_boxer1_name);
		boxer2Name = (TextView) findViewById(R.id.boxing_boxer2_name);
		boxer1Age = (TextView) findViewById(R.id.boxing_boxer1_age);
		boxer2Age = (TextView) findViewById(R.id.boxing_boxer2_age);
		boxer1Votes = (TextView) findViewById(R.id.boxing_boxer1_votes);
		boxer2Votes = (TextView) findViewById(R.id.boxing_boxer2_votes);
		boxer1Label = (TextView) findViewById(R.id.boxing_boxer1_label);
		boxer2Label = (TextView) findViewById(R.id.boxing_boxer2_label);
		boxer1Pic = (ImageView) findViewById(R.id.boxing_boxer1_pic);
		boxer2Pic = (ImageView) findViewById(R.id.boxing_boxer2_pic);
		voteButton1 = (ImageView) findViewById(R.id.boxing_vote_button01);
		voteButton2 = (ImageView) findViewById(R.id.boxing_vote_button02);
		voteText1 = (TextView) findViewById(R.id.boxing_vote_text01);
		voteText2 = (TextView) findViewById(R.id.boxing_vote_text02);
		boxer1WinIcon = (ImageView) findViewById(R.id.boxing_win_icon1);
		boxer2WinIcon = (ImageView) findViewById(R.id.boxing_win_icon2);
		boxer1LoseIcon = (ImageView) findViewById(R.id.boxing_boxer_loseIcon01);
		boxer2LoseIcon = (ImageView) findViewById(R.id.boxing_boxer_loseIcon02);
		pendingIcon = (ImageView) findViewById(R.id.boxing_pending_icon);
		victory1Icon = (ImageView) findViewById(R.id.boxing_victory_icon1);
		victory2Icon = (ImageView) findViewById(R.id.boxing_victory_icon2);
		drawIcon = (ImageView) findViewById(R.id.boxing_draw_icon);
		this.clickListener = clickListener;
		// The views and listener are set before this branch because initBoxing draws into them;
		// both paths end in initBoxing, since startBoxing only delegates to it.
		if (flag == 1) {
			initBoxing(bean);//初始化进来的
		}else {
			startBoxing(bean);
		}
	}

	/**
	 * 清除界面赛事
	 */
	public void cleanBoxing() {
		// Unlike the mismatch paths in the handlers, this reset does not call flushBoxingSocket.
		resetBoxing();
	} 

	/**
	 * @描述：初始化拳击界面
	 * @param bean
	 */
	public void initBoxing(BoxingBean bean) {
		// Winner and click gate are cleared before the bean is read, so a new event never shows
		// the previous result or a locked vote.
		boxingWiner = 0;
		setVoteClickEnabled(true);
		if (bean != null) {
			boxingInfo = bean;
			boxingState = bean.getState();
			boxid = bean.getBoxid();
			// 赛事状态是开奖状态的时候，记录开奖结果
			if (5 == boxingState) {
				boxingWiner = boxingInfo.getWin();
			}

			BoxingBoxer boxer1 = boxingInfo.getBoxer1();
			BoxingBoxer boxer2 = boxingInfo.getBoxer2();
			// Pictures load only when both boxers are present, and each only when its url is
			// non-empty.
			if (boxer1 != null && boxer2 != null) {
				String pic1 = boxer1.getPic();
				String pic2 = boxer2.getPic();
				if (!TextUtils.isEmpty(pic1) && boxer1Pic != null) {
					ImageLoaderUtil.showRoundBitmap(boxer1Pic, pic1);
				}
				if (!TextUtils.isEmpty(pic2) && boxer2Pic != null) {
					ImageLoaderUtil.showRoundBitmap(boxer2Pic, pic2);
				}

			}
			int vote = boxingInfo.getIsVote();
			// A value of -1 keeps the earlier vote; e.g. a stored 2 survives a bean carrying -1,
			// and button 2 stays marked as voted.
			if (vote != -1) {
				isVote = vote;
			}
			refreshBoxingUi();
		} else {
			// A null bean hides the container with GONE but leaves the earlier boxingInfo, state
			// and boxid in place.
			container.setVisibility(View.GONE);
		}
	}

	/**
	 * 开始拳击
	 */
	public void startBoxing(BoxingBean bean) {
		initBoxing(bean);
	}

	/**
	 * @描述：拳击赛事开启投票、关闭投票时改变赛事状态
	 * @param bean
	 */
	public void voteBoxing(BoxingVoteBean bean) {
		if (bean != null && boxingInfo != null) {
			// This local boxid shadows the field; the field is only changed explicitly in the open
			// and close branches.
			String boxid = bean.getBoxid();
			String cmd = boxingInfo.getBoxid();
			// socket boxid 与当前赛事 boxid 相同时说明是同一场赛事，可以更新赛事投票，否则清除赛事
			if (cmd.equals(boxid)) {
				String flag = bean.getFlag();
				if ("open".equals(flag)) { // 拳击赛事开启投票
					boxingState = 3; // 3表示当前拳击赛事正在投票状态
					this.boxid = boxid;
				} else if ("close".equals(flag)) { // 拳击赛事关闭投票
					boxingState = 4;
					// Voting closed, so boxid is cleared and later clicks carry no event id.
					this.boxid = ""; // 关闭投票后置空拳击赛事 boxid
				}
				// Flags other than open or close leave the state unchanged but still redraw.
				refreshBoxingUi();
			} else {
				resetBoxing();
				// The reset runs first, so the panel is already hidden and boxingInfo is null when
				// the listener is asked to refresh.
				clickListener.flushBoxingSocket();
			}
		} else {
			resetBoxing();
			clickListener.flushBoxingSocket();
		}
	}

	/**
	 * @描述：中奖通知，当前用户中奖时弹出对话框，否则提示消息
	 */
	public void winningBoxing(BoxingWinningBean bean) {
		if (bean != null && boxingInfo != null) {
			String msg = bean.getMsg();
			String userid = bean.getTuid();
			bean.getTrid();
			final String url = bean.getUrl();
			UserBean userInfo = UserInfoUtils.getUserBean();
			// A dialog appears only when the notified user id equals the logged-in user's id; with
			// no logged-in user the message is shown as a toast instead.
			if (userInfo != null && userid.equals(userInfo.getId())) {
				DialogUtils dialogUtils = new DialogUtils(context);
				// Without a url a plain message dialog is shown; with one, a confirm dialog whose
				// claim button is handled by BoxingEventListener with that url.
				if (TextUtils.isEmpty(url)) {
					Dialog dialog = dialogUtils.createDiaglog(msg);
					dialog.show();
				} else {
					Dialog dialog = dialogUtils.createConfirmDialog(
							100, "提示", msg, "返回",
							"领奖", new BoxingEventListener(BoxingFloatingLayer.this, url));
					dialog.show();
				}

			} else {
				// This notice never changes the panel's state or vote fields.
				Toast.makeText(context, msg.toString(), Toast.LENGTH_LONG)
						.show();
			}
		} else {
			resetBoxing();
			clickListener.flushBoxingSocket();
		}
	}

	/**
	 * @描述：拳击赛事投票后刷新选手票数
	 * @param bean
	 */
	public void flushBoxingVotes(BoxingBoxerVotes bean) {
		if (bean != null && boxingInfo != null) {
			String boxid = bean.getBoxid();
			if (boxingInfo.getBoxid().equals(boxid)) {
				long boxer1 = bean.getBoxer1();
				long boxer2 = bean.getBoxer2();
				// The labels are updated at once, then the stored boxers are synced, so a later
				// showBoxingInfo (for example on the switch to state 4) redraws the new counts
				// instead of the first ones.
				boxer1Votes.setText(String.valueOf(boxer1));
				boxer2Votes.setText(String.valueOf(boxer2));

				BoxingBoxer oldBoxer1 = boxingInfo.getBoxer1();
				BoxingBoxer oldBoxer2 = boxingInfo.getBoxer2();

				// Example: a stored vote of 10 and a socket count of 12 cause setVote(12); equal
				// counts leave the boxer untouched.
				if (boxer1 != oldBoxer1.getVote()) {
					oldBoxer1.setVote(boxer1);
					boxingInfo.setBoxer1(oldBoxer1);
				}

				if (boxer2 != oldBoxer2.getVote()) {
					oldBoxer2.setVote(boxer2);
					boxingInfo.setBoxer2(oldBoxer2);
				}

			} else {
				resetBoxing();
				clickListener.flushBoxingSocket();
			}
		} else {
			resetBoxing();
			clickListener.flushBoxingSocket();
		}
	}

	/**
	 * socket 中的拳击赛事状态改为开奖，并记录开奖的结果（1、2、3 分别对应 选手1 赢，选手2 赢，平局）
	 * 
	 * @param bean
	 */
	public void setBoxingWinVictory(BoxingWinVictoryBean bean) {
		if (bean != null && boxingInfo != null) {
			String boxid = bean.getBoxid();
			if (boxingInfo.getBoxid().equals(boxid)) {
				// Winner codes 1, 2 and 3 are drawn by refreshBoxingUi; any other code leaves
				// state 5 showing only the pending icon.
				boxingWiner = bean.getWin();
				boxingState = 5;
				refreshBoxingUi();
			} else {
				resetBoxing();
				clickListener.flushBoxingSocket();
			}
		} else {
			resetBoxing();
			clickListener.flushBoxingSocket();
		}
	}

	/**
	 * socket bean 通知关闭当前拳击赛事
	 * 
	 * @param bean
	 */
	public void setBoxingClose(BoxingCloseBean bean) {
		if (bean != null && boxingInfo != null) {
			String boxid = bean.getBoxid();
			if (boxingInfo.getBoxid().equals(boxid)) {
				// State 6 makes refreshBoxingUi draw once and then reset, which hides the panel
				// and drops boxingInfo.
				boxingState = 6;
				refreshBoxingUi();
			} else {
				resetBoxing();
				clickListener.flushBoxingSocket();
			}
		} else {
			resetBoxing();
			clickListener.flushBoxingSocket();
		}
	}

	/**
	 * @描述：重置当前拳击赛事
	 */
	private void resetBoxing() {
		// The fields are cleared before flushBoxingVoteUi so it sees isVote 0 and draws both
		// buttons open. INVISIBLE keeps the container's layout space, unlike GONE, and boxingInfo
		// is dropped last.
		boxingWiner = 0;
		isVote = 0;
		boxingState = 0;// 0表示没有拳击赛事
		boxid = "";
		flushBoxingVoteUi();
		setVoteClickEnabled(true);
		container.setVisibility(View.INVISIBLE);
		boxingInfo = null;
	}

	/**
	 * @描述：通过不同的状态调整界面显示，未知状态时重置赛事
	 */
	private void refreshBoxingUi() {
		// With no event or state 0 nothing is redrawn, and the panel keeps whatever it showed.
		if (boxingInfo != null && 0 != boxingState) {
			switch (boxingState) {
			// In states 1 and 2 the panel shows only the base info, because showBoxingInfo hides
			// the vote buttons and result icons.
			case 1: // 赛前投票
				showBoxingInfo();
				break;
			case 2: // 投票结算
				showBoxingInfo();
				break;
			case 3: // 开始投票
				showBoxingInfo();
				// Only state 3 shows the vote buttons and attaches their click listeners.
				setVoteButtonsVisible(true);
				break;
			case 4: // 结束投票
				showBoxingInfo();
				setVoteButtonsVisible(false);
				break;
			case 5: // 开奖
				showBoxingInfo();
				// The winner gets the win icon plus the styles showBoxingInfo gives both sides,
				// the loser gets the lose icon and the other styles, and a draw hides all four
				// icons; the pending icon is then swapped for the matching result icon.
				switch (boxingWiner) {
				case 1: // 选手1 赢
					boxer1WinIcon.setVisibility(View.VISIBLE);
					boxer2WinIcon.setVisibility(View.INVISIBLE);
					boxer1LoseIcon.setVisibility(View.INVISIBLE);
					boxer2LoseIcon.setVisibility(View.VISIBLE);
					boxer1Votes.setTextAppearance(context,
							R.style.style_bold_fee95b_text20);
					boxer1Label.setTextAppearance(context,
							R.style.style_bold_fee95b_text18);
					boxer2Votes.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer2Label.setTextAppearance(context,
							R.style.style_bold_616161_text18);
					pendingIcon.setVisibility(View.INVISIBLE);
					victory1Icon.setVisibility(View.VISIBLE);
					victory2Icon.setVisibility(View.INVISIBLE);
					drawIcon.setVisibility(View.INVISIBLE);
					break;
				case 2: // 选手2 赢
					boxer1WinIcon.setVisibility(View.INVISIBLE);
					boxer2WinIcon.setVisibility(View.VISIBLE);
					boxer1LoseIcon.setVisibility(View.VISIBLE);
					boxer2LoseIcon.setVisibility(View.INVISIBLE);
					boxer1Votes.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer1Label.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer2Votes.setTextAppearance(context,
							R.style.style_bold_fee95b_text20);
					boxer2Label.setTextAppearance(context,
							R.style.style_bold_fee95b_text20);
					pendingIcon.setVisibility(View.INVISIBLE);
					victory1Icon.setVisibility(View.INVISIBLE);
					victory2Icon.setVisibility(View.VISIBLE);
					drawIcon.setVisibility(View.INVISIBLE);
					break;
				case 3: // 平局
					boxer1WinIcon.setVisibility(View.INVISIBLE);
					boxer2WinIcon.setVisibility(View.INVISIBLE);
					boxer1LoseIcon.setVisibility(View.INVISIBLE);
					boxer2LoseIcon.setVisibility(View.INVISIBLE);
					boxer1Votes.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer1Label.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer2Votes.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					boxer2Label.setTextAppearance(context,
							R.style.style_bold_616161_text20);
					pendingIcon.setVisibility(View.INVISIBLE);
					victory1Icon.setVisibility(View.INVISIBLE);
					victory2Icon.setVisibility(View.INVISIBLE);
					drawIcon.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}
				break;
			case 6: // 关闭赛事
				showBoxingInfo();
				// The panel is drawn and then reset at once, so it ends hidden with no event.
				resetBoxing();
				break;
			default:
				// Any state outside 1 to 6, e.g. 7, drops the event.
				resetBoxing();
				break;
			}
		}
	}

	/**
	 * @描述：填充拳击界面的值
	 */
	private void showBoxingInfo() {
		if (boxingInfo != null) {
			container.setVisibility(View.VISIBLE);
			titleView.setText(boxingInfo.getTitle().trim());
			// Every redraw starts from the pending layout, and state 5 then overrides it with the
			// result.
			pendingIcon.setVisibility(View.VISIBLE);
			victory1Icon.setVisibility(View.INVISIBLE);
			victory2Icon.setVisibility(View.INVISIBLE);
			drawIcon.setVisibility(View.INVISIBLE);

			BoxingBoxer boxer1 = boxingInfo.getBoxer1();
			BoxingBoxer boxer2 = boxingInfo.getBoxer2();

			boxer1Name.setText(boxer1.getName()); // 选手姓名
			boxer2Name.setText(boxer2.getName());

			// Both ages are hidden if either is 0 or either is not an integer (Integer.valueOf
			// throws and the catch hides them). For example "25" and "0" hide both, while "25" and
			// "30" show "(25岁)" and "(30岁)".
			try {
				if (Integer.valueOf(boxer1.getAge()) == 0
						|| Integer.valueOf(boxer2.getAge()) == 0) {
					boxer1Age.setVisibility(View.GONE);
					boxer2Age.setVisibility(View.GONE);
				} else {
					boxer1Age.setVisibility(View.VISIBLE);
					boxer2Age.setVisibility(View.VISIBLE);
					boxer1Age.setText("(" + boxer1.getAge() + "岁" + ")"); // 选手年龄
					boxer2Age.setText("(" + boxer2.getAge() + "岁" + ")");
				}
			} catch (Exception e) {
				boxer1Age.setVisibility(View.GONE);
				boxer2Age.setVisibility(View.GONE);
			}
			boxer1Votes.setText(String.valueOf(boxer1.getVote()));// 最新投票数
			boxer2Votes.setText(String.valueOf(boxer2.getVote()));
			boxer1Votes.setTextAppearance(context,
					R.style.style_bold_fee95b_text20);
			boxer2Votes.setTextAppearance(context,
					R.style.style_bold_fee95b_text20);
			boxer1Label.setTextAppearance(context,
					R.style.style_bold_fee95b_text18);
			boxer2Label.setTextAppearance(context,
					R.style.style_bold_fee95b_text18);

			// Vote controls and result icons start GONE, so states 1, 2 and 4 show none and later
			// steps add back only what their state needs.
			boxer1LoseIcon.setVisibility(View.GONE);
			boxer2LoseIcon.setVisibility(View.GONE);
			voteButton1.setVisibility(View.GONE);
			voteButton2.setVisibility(View.GONE);
			voteText1.setVisibility(View.GONE);
			voteText2.setVisibility(View.GONE);
			boxer1WinIcon.setVisibility(View.GONE);
			boxer2WinIcon.setVisibility(View.GONE);

		} else {
			container.setVisibility(View.GONE);
		}
	}

	/**
	 * @描述：设置投票按钮的显示与隐藏
	 * @param isVisible
	 */
	private void setVoteButtonsVisible(boolean isVisible) {
		if (isVisible) {
			// The buttons' look is refreshed from isVote before they appear, which can also
			// disable clicks for a user who already voted.
			flushBoxingVoteUi();
			voteButton1.setVisibility(View.VISIBLE);
			voteButton2.setVisibility(View.VISIBLE);
			voteText1.setVisibility(View.VISIBLE);
			voteText2.setVisibility(View.VISIBLE);
		} else {
			// Hiding the buttons re-enables clicks, so the gate never stays closed from an earlier
			// vote.
			voteButton1.setVisibility(View.GONE);
			voteButton2.setVisibility(View.GONE);
			voteText1.setVisibility(View.GONE);
			voteText2.setVisibility(View.GONE);
			setVoteClickEnabled(true);
		}
		// Listeners are attached only while the buttons are visible, so hidden buttons never reach
		// onClick.
		setBoxingVoteListener(isVisible);

	}

	/**
	 * @描述:设置投票按钮的点击事件
	 * @param flag
	 */
	private void setBoxingVoteListener(boolean flag) {
		if (flag) {
			voteButton1.setOnClickListener(this);
			voteButton2.setOnClickListener(this);
		} else {
			voteButton1.setOnClickListener(null);
			voteButton2.setOnClickListener(null);
		}

	}

	/**
	 * @描述: 根据用户投票状态刷新拳击投票UI
	 */
	public void flushBoxingVoteUi() {
		// The default label is written first but runs only when no case matches, so 0 and unknown
		// values show both buttons open.
		switch (isVote) {

		default:
			voteButton1.setImageResource(R.drawable.boxing_vote_btn_bg);
			voteText1.setText("投票");
			voteText1.setTextColor(Color.parseColor("#3a321b"));
			voteText1.setTextAppearance(context,
					R.style.style_bold_fcb27c_text15);
			voteButton2.setImageResource(R.drawable.boxing_vote_btn_bg);
			voteText2.setText("投票");
			voteText2.setTextColor(Color.parseColor("#3a321b"));
			voteText2.setTextAppearance(context,
					R.style.style_bold_fcb27c_text15);

			break;
		// Value 1 marks button 1 as voted, greys both buttons and blocks further votes; value 2
		// mirrors this for button 2.
		case 1:
			voteButton1.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText1.setText("已投票");
			voteText1.setTextColor(Color.parseColor("#aaaaaa"));
			voteText1.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);
			voteButton2.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText2.setText("投票");
			voteText2.setTextColor(Color.parseColor("#aaaaaa"));
			voteText2.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);

			setVoteClickEnabled(false);

			break;
		case 2:
			voteButton1.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText1.setText("投票");
			voteText1.setTextColor(Color.parseColor("#aaaaaa"));
			voteText1.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);
			voteButton2.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText2.setText("已投票");
			voteText2.setTextColor(Color.parseColor("#aaaaaa"));
			voteText2.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);
			setVoteClickEnabled(false);
			break;
		// Value 3 greys both buttons and blocks voting without marking either one as voted.
		case 3:
			voteButton1.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText1.setText("投票");
			voteText1.setTextColor(Color.parseColor("#aaaaaa"));
			voteText1.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);
			voteButton2.setImageResource(R.drawable.boxing_voted_btn_bg);
			voteText2.setText("投票");
			voteText2.setTextColor(Color.parseColor("#aaaaaa"));
			voteText2.setTextAppearance(context,
					R.style.style_bold_8f8f8f_text15);
			setVoteClickEnabled(false);
			break;
		}

	}

	public int getBoxingState() {
		return boxingState;
	}

	/**
	 * These setters change fields only; nothing is redrawn until a handler next calls
	 * refreshBoxingUi.
	 */
	public void setBoxingState(int boxingState) {
		this.boxingState = boxingState;
	}

	public BoxingBean getBoxingInfo() {
		return boxingInfo;
	}

	public void setBoxingInfo(BoxingBean boxingInfo) {
		this.boxingInfo = boxingInfo;
	}

	public int getBoxingWiner() {
		return boxingWiner;
	}

	public void setBoxingWiner(int boxingWiner) {
		this.boxingWiner = boxingWiner;
	}

	public int getIsVote() {
		return isVote;
	}

	public void setIsVote(int isVote) {
		this.isVote = isVote;
	}

	@Override
	public void onClick(View v) {
		// Fast double taps are dropped silently. Otherwise the gate is closed before the callback,
		// so a second tap before any reset gets notVotePrompt; button 1 reports boxer 1 and button
		// 2 reports boxer 2, each with the current boxid.
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			if (voteClickEnabled) {
				setVoteClickEnabled(false);
				switch (v.getId()) {
				case R.id.boxing_vote_button01:
					if (clickListener != null) {
						clickListener.onBoxingVoteClick(1, boxid);
					}
					break;
				case R.id.boxing_vote_button02:
					if (clickListener != null) {
						clickListener.onBoxingVoteClick(2, boxid);
					}

					break;
				}
			} else {
				clickListener.notVotePrompt("您当前不可以再次投票!");
			}
		}
	}

	public void setVoteClickEnabled(boolean enable) {
		this.voteClickEnabled = enable;
	}

	public boolean getBoxingVisibility() {
		// rootView is what inflate returns with attachToRoot true, which is this layout itself, so
		// this reports the layer's own visibility; hiding only the inner container still counts as
		// visible.
		return (rootView.getVisibility() != INVISIBLE
				&& rootView.getVisibility() != GONE);
	}

	/**
	 * Implemented by the host: vote taps, the blocked-vote prompt and resync requests after a
	 * mismatched or missing event all go through it.
	 */
	public interface BoxingClickListener {
	    public void onBoxingVoteClick(int boxer, String boxid);// 拳击赛事投票回调
	    public void notVotePrompt(String msg); // 用户不能再次投票时的提示回调
	    public void flushBoxingSocket();// 刷新当前赛事回调
	}

}
