package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;

final class IMUserViewHolder {
	
	ImageView avatarImage;
	ImageView genderImage;
	TextView nameText;
	TextView signText;
	TextView timeText;
	View dividerView;
	
	/**
	 * Looks up every child view once and stores this holder as the view's tag, so a recycled row
	 * can reuse it.
	 */
	public IMUserViewHolder(View base) {
		avatarImage = (ImageView) base.findViewById(R.id.iv_icon);
		genderImage = (ImageView) base.findViewById(R.id.iv_gender);
		nameText = (TextView) base.findViewById(R.id.tv_name);
		signText = (TextView) base.findViewById(R.id.tv_content);
		timeText = (TextView) base.findViewById(R.id.tv_time);
		dividerView = base.findViewById(R.id.view_divider);
		// The tag must be set after the lookups so a reader of the tag always gets a filled
		// holder.
		base.setTag(this);
	}
}
