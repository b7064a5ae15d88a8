package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.adapter.MiniGameAdapter;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.List;

/**
 * 主播选小游戏：上面是小游戏说明，下面是游戏列表，点一个即选中；正在进行的游戏带标记。
 */
public class MiniGameDialog extends BaseDialog {
	MiniGameAdapter gameAdapter;
	private TextView introView;
	private GridView gameGrid;

	public MiniGameDialog(BaseRoomActivity activity, List<MiniGameBean> games, String intro, String gameId) {
		super(activity);
		// Relies on BaseDialog's constructor having called getDialogContentView. Giving introView
		// or gameGrid a field initializer would reset them to null after super returns.
		introView.setText(intro);
		gameAdapter = new MiniGameAdapter(activity, games);
		// Marks the game currently in progress.
		gameAdapter.setmGameid(gameId);
		gameGrid.setAdapter(gameAdapter);
		// Wired here rather than in getDialogContentView, because the adapter needs the
		// constructor's arguments.
		gameGrid.setOnItemClickListener(new MiniGameDialogItemClickListener(this));
	}

	@Override
	protected View getDialogContentView() {
		LinearLayout root = new LinearLayout(mBaseRoomActivity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		introView = new TextView(mBaseRoomActivity);
		root.addView(introView);
		gameGrid = new GridView(mBaseRoomActivity);
		gameGrid.setNumColumns(4);
		root.addView(gameGrid);
		return root;
	}
}
