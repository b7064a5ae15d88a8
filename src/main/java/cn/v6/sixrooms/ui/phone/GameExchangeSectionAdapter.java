package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;

import java.util.Map;

/**
 * 游戏弹出菜单的adapter
 */
final class GameExchangeSectionAdapter extends BaseAdapter {
    final GameExchangeActivity activity;
    
    GameExchangeSectionAdapter(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // Reads sidList on every call, so the count always follows the activity's current list.
        return activity.sidList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the raw map entry for the row, not its text.
        return activity.sidList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id because rows carry no stable key of their own.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one and inflates a new row only the first
        // time.
        if (convertView == null) {

            // Inflated without a parent, so the row root's layout params are not applied.
            convertView = View.inflate(activity, R.layout.item_game_exchange, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_gamehead);

        // Each entry is a map whose "v" value is the zone name shown to the user.
        Map map = (Map) activity.sidList.get(position);
        // A missing "v" key gives null, which TextView shows as an empty row.
        tv.setText((CharSequence) map.get("v"));

        return convertView;
    }
}
