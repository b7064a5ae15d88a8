package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.ui.phone.PersonalActivity;

/**
 * 点击榜单中的用户，打开其个人页；列表头部返回 null，不做处理
 */
final class RankingInfoItemClickListener implements AdapterView.OnItemClickListener {
	final RankingInfoFragment fragment;

	RankingInfoItemClickListener(RankingInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// The instanceof test also rejects null, which is what header rows return.
		if (item instanceof RankingBean) {
			Intent intent = new Intent(fragment.getActivity(), PersonalActivity.class);
			// Stored as a byte extra, so it must be read back as a byte.
			intent.putExtra("tag", (byte) -1);
			intent.putExtra("uid", ((RankingBean) item).getUid());
			fragment.startActivity(intent);
		}
	}
}
