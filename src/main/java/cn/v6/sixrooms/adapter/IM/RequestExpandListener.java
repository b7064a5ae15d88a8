package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;

// 请求展开折叠点击事件

final class RequestExpandListener implements View.OnClickListener {

	final IMUndisposedFriendRequestAdapter adapter;
	final IMRequestExpandHolder holder;
	final RelativeLayout.LayoutParams params;

	RequestExpandListener(IMUndisposedFriendRequestAdapter adapter, IMRequestExpandHolder holder, RelativeLayout.LayoutParams params) {
		this.adapter = adapter;
		this.holder = holder;
		this.params = params;
	}

	@Override
	public final void onClick(View v) {
		// Toggles the expanded list. The icon is placed right of the time text when folded and
		// right of the add text when expanded.
		if (holder.expandLayout.isShown()) {
			holder.expandLayout.setVisibility(View.GONE);
			holder.hintText.setVisibility(View.VISIBLE);
			params.addRule(RelativeLayout.RIGHT_OF, R.id.im_id_timetext);
		} else {
			holder.expandLayout.setVisibility(View.VISIBLE);
			holder.hintText.setVisibility(View.GONE);
			params.addRule(RelativeLayout.RIGHT_OF, R.id.im_id_addtext);
		}
		// The changed params only take effect once set back on the icon.
		holder.iconImage.setLayoutParams(params);
	}

}
