/*
 * Lists found usernames two per row. Element 0 of each String array goes in the left text and
 * element 1 in the right. A tap on either text goes to a click listener that publishes the name
 * and finishes the stored activity.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.v6.sixrooms.v6library.base.BaseListAdapter;

import java.util.List;

final class FindUsernameAdapter extends BaseListAdapter<String[]> {

	Activity activity;
	
	public FindUsernameAdapter(Context context, List<String[]> list) {
		super(context, list);
		// The cast means the context passed in must be an Activity, or construction throws
		// ClassCastException.
		this.activity = ((Activity) context);
	}

	@Override
	public final View getView(final int position, View convertView,  ViewGroup parent) {
		// Each item needs at least two elements, since index 0 and index 1 are both read below.
		String[] usernames = getItem(position);
		final FindUsernameViewHolder holder;
		if (convertView == null) {
			holder = new FindUsernameViewHolder();
			convertView = getLayoutInflater().inflate(R.layout.authorization_find_username_item, parent, false);
			holder.leftTextView  = (TextView) convertView.findViewById(R.id.tv_username_left );
			holder.rightTextView = (TextView) convertView.findViewById(R.id.tv_username_right);
			holder.topLine		 = convertView.findViewById(R.id.id_line		  );
			holder.bottomLine    = convertView.findViewById(R.id.id_bottom_line);
			convertView.setTag(holder);
		} else {
			holder = (FindUsernameViewHolder) convertView.getTag();
		}

		holder.leftTextView.setText(usernames[0]);
		// Only the last row hides its bottom divider; with 3 rows, position 2 is the last.
		if (position == getCount() - 1) {
			holder.bottomLine.setVisibility(View.INVISIBLE);
		} else {
			holder.bottomLine.setVisibility(View.VISIBLE);
		}
		// The right name and top line hide only on the last row with an empty second element;
		// other rows show element 1 even if empty. Both branches set visibility because recycled
		// rows keep old state.
		if (position == getCount() - 1 && TextUtils.isEmpty(usernames[1])) {
			holder.rightTextView.setVisibility(View.INVISIBLE);
			holder.topLine		.setVisibility(View.INVISIBLE);
		} else {
			holder.topLine		.setVisibility(View.VISIBLE);
			holder.rightTextView.setVisibility(View.VISIBLE);
			holder.rightTextView.setText(usernames[1]);
		}
		// The listeners send the clicked TextView's current text, so they need no row position.
		holder.leftTextView.setOnClickListener(new FindUsernameLeftClickListener(this));
		holder.rightTextView.setOnClickListener(new FindUsernameRightClickListener(this));
		return convertView;
	}
}
