package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.utils.DownLoadUtils;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 游戏中心列表，按游戏分类分组。有房间号的是房间内游戏，点击进入游戏房间；
 * 其余是独立应用：已安装的取得登录参数后打开，未安装的先下载。
 */
public class GameCenterAdapter extends BaseAdapter implements StickyListHeadersAdapter {

	BaseFragmentActivity activity;
	DownLoadUtils downLoadUtils;
	GameParamsEngine gameParamsEngine;
	private List<GameCenterBean> games;

	public GameCenterAdapter(BaseFragmentActivity activity, List<GameCenterBean> games) {
		this.activity = activity;
		this.games = games;
		// Shared download helper. Its status for each URL decides the text of the download button.
		this.downLoadUtils = DownLoadUtils.getInstance(activity);
		// The callback opens the game once login parameters arrive, so the engine exists before
		// any open click.
		this.gameParamsEngine = new GameParamsEngine(new GameCenterParamsCallback(this));
	}

	// 进入游戏房间；data 为游戏的押注配置（JSON 对象），随房间一起带过去
	static void enterGameRoom(GameCenterAdapter adapter, String rid, String ruid, String data) {
		Intent intent = new Intent(adapter.activity, GameRoomActivity.class);
		intent.putExtra("rid", rid);
		intent.putExtra("ruid", ruid);
		// Empty or null data sends no stakes extra at all.
		if (!TextUtils.isEmpty(data)) {
			HashMap<String, String> stakes = new HashMap<String, String>();
			try {
				JSONObject json = new JSONObject(data);
				Iterator<String> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					// Each value is read with getString, so every stake travels as a string keyed
					// by its JSON name.
					stakes.put(key, json.getString(key));
				}
			} catch (JSONException e) {
				// Malformed JSON still sends an empty stakes map, never a partial one.
				stakes.clear();
			}
			intent.putExtra("stakes", stakes);
		}
		adapter.activity.startActivity(intent);
	}

	private boolean isInstalled(String packageName) {
		// A missing package name counts as not installed, so the row shows the download path.
		if (TextUtils.isEmpty(packageName)) {
			return false;
		}
		try {
			// Flags 0: only existence matters here. NameNotFoundException means not installed.
			activity.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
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
		GameCenterViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.lv_sticky_game_center_item, null);
			holder = new GameCenterViewHolder();
			holder.container = convertView.findViewById(R.id.rl_lv_sticky_game_center_item);
			holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.iv_lv_sticky_game_center_item_icon);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_lv_sticky_game_center_item_arrow);
			holder.button = (TextView) convertView.findViewById(R.id.iv_lv_sticky_game_center_item_open);
			holder.title = (TextView) convertView.findViewById(R.id.tv_lv_sticky_game_center_item_name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.tv_lv_sticky_game_center_item_description);
			convertView.setTag(holder);
		} else {
			holder = (GameCenterViewHolder) convertView.getTag();
		}
		GameCenterBean bean = games.get(position);
		if (!TextUtils.isEmpty(bean.getImgUrl())) {
			holder.icon.setImageURI(Uri.parse(bean.getImgUrl()));
		}
		holder.title.setText(bean.getGameName());
		holder.subtitle.setText(bean.getGameDescription());
		// A room id marks an in-room game. The whole row opens the room, and the open/download
		// button is hidden.
		if (!TextUtils.isEmpty(bean.getRid())) {
			holder.image.setVisibility(View.VISIBLE);
			holder.button.setVisibility(View.GONE);
			holder.container.setOnClickListener(new GameCenterClickListener(this, bean));
		} else {
			holder.image.setVisibility(View.GONE);
			holder.button.setVisibility(View.VISIBLE);
			// Cleared so that a recycled row of an in-room game no longer opens that room.
			holder.container.setOnClickListener(null);
			if (isInstalled(bean.getPackageName())) {
				holder.button.setText("打开");
				holder.button.setOnClickListener(new GameCenterLoginClickListener(this, bean));
			} else {
				// 状态 1 为正在下载
				holder.button.setText(downLoadUtils.getDownloadStatus(bean.getDownLoadUrl()) == 1 ? "正在下载" : "下载");
				holder.button.setOnClickListener(new GameCenterDownloadClickListener(this, bean, holder));
			}
		}
		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.lv_sticky_game_center_header, null);
		}
		((TextView) convertView.findViewById(R.id.tv_game_center_title)).setText(games.get(position).getGameType());
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		String type = games.get(position).getGameType();
		// Rows are grouped by the hash of the game type, with a null type in group 0. Games of one
		// type must be adjacent to get one header.
		return type == null ? 0 : type.hashCode();
	}
}
