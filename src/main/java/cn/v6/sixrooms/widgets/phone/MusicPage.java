package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.List;

/**
 * 房间的点歌单页：标题、主播的歌单列表（由房间设置适配器），歌单为空时显示提示；关闭时收起页面和软键盘。
 */
public class MusicPage extends FrameLayout implements View.OnClickListener {
	public LinearLayout ll_music_page;
	public TextView titleName;
	private final ListView songMenuList;
	private final TextView emptyView;
	private final CallBack callBack;

	public MusicPage(BaseRoomActivity activity, List<SubLiveListBean> songs, CallBack callBack) {
		super(activity);
		this.callBack = callBack;
		ll_music_page = new LinearLayout(activity);
		ll_music_page.setOrientation(LinearLayout.VERTICAL);
		ll_music_page.setBackgroundColor(Color.WHITE);
		LinearLayout titleBar = new LinearLayout(activity);
		titleName = new TextView(activity);
		titleName.setTextSize(16);
		// Width 0 with weight 1 makes the title fill the row, with the close button at the end.
		titleBar.addView(titleName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button closeButton = new Button(activity);
		closeButton.setText("关闭");
		closeButton.setOnClickListener(this);
		titleBar.addView(closeButton);
		ll_music_page.addView(titleBar);
		emptyView = new TextView(activity);
		emptyView.setText("主播还没有歌单");
		ll_music_page.addView(emptyView);
		songMenuList = new ListView(activity);
		// Height 0 with weight 1 gives the list whatever height is left below the title bar and
		// the hint.
		ll_music_page.addView(songMenuList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		addView(ll_music_page);
		// Sets the hint's starting state from the songs passed in.
		updateLiveBeanData(songs);
	}

	/**
	 * The room sets the adapter on this list; this page never does.
	 */
	public ListView getLv_song_menu() {
		return songMenuList;
	}

	/**
	 * 歌单换了：为空时显示提示
	 */
	public void updateLiveBeanData(List<SubLiveListBean> songs) {
		// A null and an empty list are treated alike. Only the hint is toggled; the list's
		// contents are untouched.
		emptyView.setVisibility(songs == null || songs.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the inner page is hidden; this FrameLayout itself stays attached. To show the page
		// again, set ll_music_page visible. callBack must be non-null.
		ll_music_page.setVisibility(View.GONE);
		callBack.onMusicPageHideSoftInput();
	}

	public interface CallBack {
		void onMusicPageHideSoftInput();
	}
}
