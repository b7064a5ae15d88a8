package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ExpressionPagerAdapter;
import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.SmilyEncUtils;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情键盘：表情包里的表情按页排列（每页 3 行 7 列，最后一格是删除键），左右翻页，下方圆点标出页码。
 * 点表情把它交给 OnOperateListener，按住删除键连续删除；“键盘”切回软键盘，“完成”收起。
 * 类型 1、2 的特权表情需要登录和相应权限，没有时通知 OnPermissionListener。
 */
public class ExpressionKeyboard extends LinearLayout implements View.OnClickListener {
	private static final int ROWS = 3;
	private static final int COLUMNS = 7;
	/**
	 * 3 x 7 cells with one kept for the delete key gives 20 smileys per page.
	 */
	private static final int PAGE_SIZE = ROWS * COLUMNS - 1;

	final Context activity;
	/**
	 * This handler posts to the looper of the thread that builds the keyboard. deleteRunnable
	 * repeats on it while delete is held.
	 */
	final Handler handler = new Handler();
	final Runnable deleteRunnable = new DeleteRepeatRunnable(this);
	final PhoneSmileyParser currentSmiley;
	OnOperateListener smileyListener;
	OnLoginCallback loginCallback;
	OnPermissionListener permissionListener;
	int[] permissions;
	int[] extraPermissions;
	boolean interrupt;
	private final ViewPager pager;
	private final LinearLayout indicatorLayout;
	private final LinearLayout expressTabs;
	private final Button finishButton;
	private final Button keyboardButton;
	private OnFinishButtonClickListener finishListener;

	public ExpressionKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.activity = context;
		this.currentSmiley = PhoneSmileyParser.getInstance(context);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.parseColor("#F5F5F5"));
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(180)));
		indicatorLayout = new LinearLayout(context);
		indicatorLayout.setGravity(Gravity.CENTER);
		addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(12)));
		LinearLayout bottomBar = new LinearLayout(context);
		expressTabs = new LinearLayout(context);
		TextView defaultTab = new TextView(context);
		defaultTab.setText("默认");
		defaultTab.setPadding(dp(12), 0, dp(12), 0);
		expressTabs.addView(defaultTab);
		bottomBar.addView(expressTabs, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		keyboardButton = new Button(context);
		keyboardButton.setText("键盘");
		keyboardButton.setOnClickListener(this);
		bottomBar.addView(keyboardButton);
		finishButton = new Button(context);
		finishButton.setText("完成");
		finishButton.setOnClickListener(this);
		bottomBar.addView(finishButton);
		addView(bottomBar);
		initPages(context);
	}

	private int dp(float value) {
		// The result is truncated: 6 dp at density 1.5 gives 9 px, and 2.5 dp at 1.5 gives 3 px.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	private void initPages(Context context) {
		List<SmileyVo> smileys = new ArrayList<SmileyVo>();
		for (String fileName : SmilyEncUtils.getInstance().getFileNames()) {
			// The face name is "/" plus the file name without folder or extension, so
			// "a/b/smile.png" gives "/smile". With no dot, or only a leading dot, the whole base
			// name is kept.
			String base = fileName.substring(fileName.lastIndexOf('/') + 1);
			int dot = base.lastIndexOf('.');
			SmileyVo smiley = new SmileyVo();
			smiley.setFaceName("/" + (dot > 0 ? base.substring(0, dot) : base));
			smiley.setFileName(fileName);
			smileys.add(smiley);
		}
		ArrayList<PageSmily> pages = new ArrayList<PageSmily>();
		// An empty smiley list gives no pages and no dots.
		for (int start = 0; start < smileys.size(); start += PAGE_SIZE) {
			List<SmileyVo> pageSmileys = new ArrayList<SmileyVo>(
					smileys.subList(start, Math.min(start + PAGE_SIZE, smileys.size())));
			SmileyVo delete = new SmileyVo();
			delete.setResID(R.drawable.del_image_normal);
			// The delete key is always the last cell, even on a short last page.
			pageSmileys.add(delete);
			ExpressionGroup group = createGroup(context, pageSmileys.size());
			group.setOnItemClickListener(new ExpressionPermissionClickListener(this, 0, pageSmileys));
			group.setDeleteSmileyListener(new DeleteSmileyTouchListener(this));
			pages.add(new PageSmily(group, pageSmileys));
			// One dot per page, in page order, so the dot index equals the page index.
			View dot = new View(context);
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			dot.setBackgroundDrawable(shape);
			LayoutParams dotParams = new LayoutParams(dp(6), dp(6));
			dotParams.leftMargin = dp(3);
			dotParams.rightMargin = dp(3);
			indicatorLayout.addView(dot, dotParams);
		}
		pager.setAdapter(new ExpressionPagerAdapter(pages));
		pager.setOnPageChangeListener(new ExpressionPageChangeListener(this));
		// This marks the first page. With no pages, no dot is coloured.
		updateIndicator(this, 0);
	}

	/**
	 * 一页的格子：行数尽量为 3，每行格数相同（表情加删除键的总数分不匀时排成一行）
	 */
	private ExpressionGroup createGroup(Context context, int cellCount) {
		int columns = cellCount;
		// This takes the largest column count from 7 down to 2 that divides cellCount. 21 cells
		// give 7 x 3, and 8 cells give 4 x 2. A prime such as 11 finds no divisor and becomes a
		// single row of 11.
		for (int c = COLUMNS; c > 1; c--) {
			if (cellCount % c == 0) {
				columns = c;
				break;
			}
		}
		ExpressionGroup group = new ExpressionGroup(context);
		group.setOrientation(VERTICAL);
		for (int row = 0; row < cellCount / columns; row++) {
			LinearLayout rowLayout = new LinearLayout(context);
			for (int col = 0; col < columns; col++) {
				ImageView cell = new ImageView(context);
				cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				rowLayout.addView(cell, new LayoutParams(0, dp(50), 1));
			}
			group.addView(rowLayout);
		}
		return group;
	}

	// 第 position 页的圆点为深色
	static void updateIndicator(ExpressionKeyboard keyboard, int position) {
		for (int i = 0; i < keyboard.indicatorLayout.getChildCount(); i++) {
			// The cast relies on every dot's background being the GradientDrawable set in
			// initPages.
			GradientDrawable dot = (GradientDrawable) keyboard.indicatorLayout.getChildAt(i).getBackground();
			dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
		}
	}

	public void setOnOperateListener(OnOperateListener listener) {
		this.smileyListener = listener;
	}

	public void setOnFinishButtonClickLister(OnFinishButtonClickListener listener) {
		this.finishListener = listener;
	}

	public void disableFinishButton() {
		// GONE, unlike disableExpress, gives up the button's space.
		finishButton.setVisibility(GONE);
	}

	/**
	 * 只用默认表情：收起表情包切换栏
	 */
	public void disableExpress() {
		// INVISIBLE keeps the tab bar's weighted space, so the buttons stay at the right edge.
		expressTabs.setVisibility(INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v == keyboardButton) {
			if (smileyListener != null) {
				smileyListener.openKeyboard();
			}
		} else if (v == finishButton) {
			// A finish listener takes precedence. closeKeyboard is used only when none is set.
			if (finishListener != null) {
				finishListener.onFinishButtonClicked(v);
			} else if (smileyListener != null) {
				smileyListener.closeKeyboard();
			}
		}
	}

	/**
	 * 一页表情：页面控件和它的表情
	 */
	public static class PageSmily {
		private final View view;
		private final List<SmileyVo> smilys;

		PageSmily(View view, List<SmileyVo> smilys) {
			this.view = view;
			this.smilys = smilys;
		}

		public View getView() {
			return view;
		}

		public List<SmileyVo> getSmilys() {
			return smilys;
		}
	}

	public interface OnOperateListener {
		void selectedSmileyVo(SmileyVo smileyVo);

		void deleteSmileyVo(PhoneSmileyParser parser);

		void sendChatInfo();

		void openKeyboard();

		void closeKeyboard();
	}

	public interface OnFinishButtonClickListener {
		void onFinishButtonClicked(View v);
	}

	/**
	 * 未登录时用特权表情
	 */
	public interface OnLoginCallback {
		void showLoginDialog();
	}

	/**
	 * 特权表情的权限未取到，或没有该类权限
	 */
	public interface OnPermissionListener {
		void onPermissionInvalid();

		void onPermissionDeny(int type);
	}
}
