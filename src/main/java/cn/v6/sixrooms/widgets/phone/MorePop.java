/*
 * A room screen's "more" drop-down menu with suggestion, customer service, definition, sound and
 * mini-game rows; each tap goes to a MoreListener and then closes the popup. Callers pass the
 * current mute state and definition into showAsDropDown. The three-argument overload also places
 * the arrow, offsets the popup and refreshes the labels before showing. hasMiniGame is computed
 * from room info and room type, and showItem uses it to decide whether the mini-game row appears;
 * hideItem cuts the menu down to the suggestion row.
 */
package cn.v6.sixrooms.widgets.phone;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

public class MorePop extends BaseFullScreenPop implements View.OnClickListener{

	private static final String TAG = MorePop.class.getSimpleName();

	private MoreListener moreListener;

	private TextView suggestionView, callServiceView, definitionView, muteSoundView, miniGameView;

	private boolean muteSound;

	/**
	 * 1000 selects the HD label and icon; any other value selects the fluency label, and a tap
	 * toggles between 1000 and 500.
	 */
	private int definition = 1000;

	/**
	 * Built lazily on first label update: index 0 is the fluency icon, index 1 the HD icon.
	 */
	private Drawable[] definitionIcons = null;

	private View suggestionDivider, miniGameDivider;

	/**
	 *是否显示小游戏入口
	 */
	private boolean hasMiniGame;

	protected View pop_more;

	public MorePop(BaseRoomActivity baseRoomActivity, int width,
			int height, int iconPosition, float leftMargin,
			WrapRoomInfo wrapRoomInfo, PopupWindow.OnDismissListener listener,
			MoreListener moreListener, boolean focusable, int roomType) {
		super(baseRoomActivity, width, height, iconPosition, leftMargin, wrapRoomInfo,
				listener, focusable);
		this.moreListener = moreListener;
		setRoomType(roomType);
	}

	/**
	 * Runs from the constructor, so mWrapRoomInfo must already be set by the superclass; the
	 * result only reaches the views on the next showItem call.
	 */
	public void setRoomType(int roomType) {
		// 仅主播在小游戏房（类型 4）且有小游戏列表时显示入口
		hasMiniGame =  "1".equals(mWrapRoomInfo.getIsAnchor()) && 4 == roomType && mWrapRoomInfo.getMiniGameList() != null && mWrapRoomInfo.getMiniGameList().size() > 0;
	}

	@Override
	public void showAsDropDown(View anchor, int xoff) {
		super.showAsDropDown(anchor, xoff);
	}

	@Override
	final void refresh() {
		updateDefinitionLabel();
		muteSoundView.setText(muteSound ? "声音关" : "声音开");
		muteSoundView.setSelected(muteSound);
	}

	/**
	 * Stores state only; the arrow position and refresh are not handled here, unlike the
	 * three-argument overload.
	 */
	public void showAsDropDown(View anchor, int xoff, boolean muteSound, int definition) {
		this.muteSound = muteSound;
		setDefinition(definition);
		super.showAsDropDown(anchor, xoff);
	}

	/**
	 * 显示更多弹窗，并设置静音状态与清晰度
	 * 
	 * @param anchor
	 * @param muteSound 是否静音
	 * @param definition 清晰度
	 */
	public void showAsDropDown(View anchor, boolean muteSound, int definition) {
		this.muteSound = muteSound;
		setDefinition(definition);
		iv_arrow.setPadding(0, 0, anchor.getWidth() / 2 - (DensityUtil.dip2px(12) / 2), 0);

		// When iconOff is positive, the arrow's left padding grows by iconOff and the popup's x
		// offset shrinks by the same amount in pixels.
		float iconOff = (POP_WIDTH_DP + ITEM_WIDTH_DP * (-1)) / 2 - 0 + 10;
		float leftMarginPx = (POP_WIDTH_DP - 12 - 10) / 2;

		int offsetX = -DensityUtil.dip2px((POP_WIDTH_DP - 2 * ICON_PADDING_DP - 35) / 2);
		int offsetY = -DensityUtil.dip2px(6 - ICON_PADDING_DP);
		if (iconOff > 0) {
			leftMarginPx = leftMarginPx + iconOff;
			offsetX = offsetX - DensityUtil.dip2px(iconOff);
		}

		iv_arrow.setPadding(DensityUtil.dip2px(leftMarginPx), 0, 0, 0);

		// Runs before showing so the labels reflect the state passed in rather than the previous
		// one.
		refresh();
		super.showAsDropDown(anchor, offsetX, offsetY);
	}

	@Override
	final View createContentView() {
		pop_more = View.inflate(mBaseRoomActivity, R.layout.pop_more, null);
		suggestionView = (TextView) pop_more.findViewById(R.id.tv_suggestion);
		suggestionView.setOnClickListener(this);
		callServiceView = (TextView) pop_more.findViewById(R.id.tv_call_service);
		callServiceView.setOnClickListener(this);
		definitionView = (TextView) pop_more.findViewById(R.id.tv_hd);
		definitionView.setOnClickListener(this);
		muteSoundView = (TextView) pop_more.findViewById(R.id.tv_switch_sound);
		muteSoundView.setOnClickListener(this);

		miniGameView = (TextView) pop_more.findViewById(R.id.tv_call_service_game);
		miniGameView.setOnClickListener(this);

		suggestionDivider = pop_more.findViewById(R.id.v_divider_suggestion);
		miniGameDivider = pop_more.findViewById(R.id.v_divider_gamemic);

		return pop_more;
	}

	@Override
	protected void initData() {
		super.initData();
		updateDefinitionLabel();
	}

	/**
	 * Needs createContentView to have run, since the icons are loaded through definitionView's
	 * context and sized to 21 dp squares.
	 */
	private void updateDefinitionLabel() {
		if (definitionIcons == null) {
			int resIds[] = new int[] { R.drawable.ic_fluency, R.drawable.ic_hd };
			definitionIcons = new Drawable[2];
			for (int i = 0; i < 2; i++) {
				definitionIcons[i] = definitionView.getContext().getResources()
						.getDrawable(resIds[i]);
				definitionIcons[i].setBounds(0, 0,
						DensityUtil.dip2px(21),
						DensityUtil.dip2px( 21));
			}
		}
		if (definition == 1000) {
			definitionView.setText("高清");
			definitionView.setCompoundDrawables(definitionIcons[1], null, null, null);
		} else {
			definitionView.setText("流畅");
			definitionView.setCompoundDrawables(definitionIcons[0], null, null, null);
		}
	}

	public void setDefinition(int definition) {
		this.definition = definition;
	}

	public void setMuteSound(boolean muteSound) {
		this.muteSound = muteSound;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_suggestion:
			if (moreListener != null) {
				moreListener.onSuggestion();
			}
			break;
		case R.id.tv_call_service:
			if (moreListener != null) {
				moreListener.onCallService();
			}
			break;
		case R.id.tv_hd:
			// This local shadows the field, which stays unchanged; the listener gets the toggled
			// value (1000 gives 500, anything else gives 1000), and the caller must pass it back
			// on the next show.
			int definition;
			if (this.definition == 1000) {
				definition = 500;
			} else {
				definition = 1000;
			}
			if (moreListener != null) {
				moreListener.onDefinition(definition);
			}
			break;
		// The label and selected state show the inverted value at once, but the muteSound field is
		// not flipped; the next showAsDropDown argument sets it.
		case R.id.tv_switch_sound:
			if (moreListener != null) {
				moreListener.onMuteSound(!muteSound);
			}
			if (!muteSound) {
				muteSoundView.setText("声音关");
			} else {
				muteSoundView.setText("声音开");
			}
			muteSoundView.setSelected(!muteSound);
			break;
		case R.id.tv_call_service_game:
			if (moreListener != null) {
				moreListener.onMiniGameDialog();
			}
			break;

		}
		// Every click closes the popup, including an unmatched view id.
		dismiss();
	}


	/**
	 * Leaves only the suggestion row, drawn with the background for a single standalone item.
	 */
	public void hideItem() {
		suggestionDivider.setVisibility(View.GONE);
		callServiceView.setVisibility(View.GONE);
		miniGameDivider.setVisibility(View.GONE);
		miniGameView.setVisibility(View.GONE);
		suggestionView.setBackgroundResource(R.drawable.bg_more_all);
	}
	
	/**
	 * The customer-service row gets the single-item background when it is the last visible row,
	 * and the other background when the mini-game row follows it.
	 */
	public void showItem() {
		
		if (hasMiniGame) {
			miniGameView.setVisibility(View.VISIBLE);
			miniGameDivider.setVisibility(View.VISIBLE);
			callServiceView.setBackgroundResource(R.drawable.bg_more_other);
		} else {
			miniGameView.setVisibility(View.GONE);
			miniGameDivider.setVisibility(View.GONE);
			callServiceView.setBackgroundResource(R.drawable.bg_more_all);
		}

		
		suggestionDivider.setVisibility(View.VISIBLE);
		callServiceView.setVisibility(View.VISIBLE);
		suggestionView.setBackgroundResource(R.drawable.bg_more_other);
	}

	/**
	 * The host implements these callbacks to act on menu choices; the popup keeps no state beyond
	 * the sound label.
	 */
	public interface MoreListener {
		void onSuggestion();

		void onCallService();

		void onDefinition(int definition);

		void onMuteSound(boolean muteSound);

		void onMiniGameDialog();
	}

}
