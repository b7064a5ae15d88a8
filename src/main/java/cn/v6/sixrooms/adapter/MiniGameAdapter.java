/*
 * Shows the available mini games, each with a rounded icon and a title. Two pieces of state
 * control the decorations: the selection index and gameId. The selected row gets the
 * mini_game_selection background and the edit icon. When gameId is non-empty, every other row
 * shows the can_play badge. The setters only store values, so the list redraws only on the next
 * getView pass.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 游戏adapter
 */
public class MiniGameAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<MiniGameBean> games;
	/**
	 * Defaults to 0, so the first game is drawn as selected until setSeclection is called.
	 */
	private int selection = 0;
	/**
	 * Starts empty. While it stays empty, no row shows the can_play badge.
	 */
	private String gameId = "";

	public MiniGameAdapter(Context context, List<MiniGameBean> games) {

		inflater = LayoutInflater.from(context);
		this.games = games;
	}

	public void setmGameid(String gameId) {
		this.gameId = gameId;
	}

	public void setSeclection(int position) {
		selection = position;
	}

	public int getSeclection() {
		return selection;
	}

	@Override
	public int getCount() {
		return games.size();
	}

	@Override
	public Object getItem(int position) {
		return games.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mini_game_item_, null);
			holder = new NoticeViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.root_mini_game);
			holder.icon3 = (ImageView) convertView.findViewById(R.id.edit);
			holder.icon1 = (ImageView) convertView.findViewById(R.id.icon);
			holder.icon2 = (ImageView) convertView.findViewById(R.id.can_play);
			holder.text = (TextView) convertView.findViewById(R.id.desc);

			convertView.setTag(holder);
		} else {
			holder = (NoticeViewHolder) convertView.getTag();
		}
		// For example, with gameId set and selection 2, rows 0, 1 and 3 show the badge and row 2
		// does not. With gameId empty, no row shows it.
		if (!"".equals(gameId) && selection != position) {

			holder.icon2.setVisibility(View.VISIBLE);
		} else {
			holder.icon2.setVisibility(View.GONE);
		}
		if (selection == position) {
			holder.container.setBackgroundResource(R.drawable.mini_game_selection);
			holder.icon3.setVisibility(View.VISIBLE);
		} else {

			// Color 0 is fully transparent. This clears a highlight left on a recycled row.
			holder.container.setBackgroundColor(0);
			holder.icon3.setVisibility(View.GONE);
		}

		// The game is looked up again by position for the icon, which has 5-pixel rounded corners,
		// and for the title.
		ImageLoaderUtil.showImgRadius(holder.icon1, games.get(position).getIcon(), 5f);
		holder.text.setText(games.get(position).getTitle());

		return convertView;
	}
}
