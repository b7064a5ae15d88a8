package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Handles a pick in the zone popup and records which zone the user chose.
 */
final class GameExchangeSectionClickListener implements AdapterView.OnItemClickListener {
    final GameExchangeActivity activity;
    
    GameExchangeSectionClickListener(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Closes the popup first so the choice is reflected on screen right away.
        activity.sectionPopup.dismiss();
        // position indexes sidList directly, so the popup must list that same list in the same
        // order.
        Map map = (Map) activity.sidList.get(position);
        // Shows the zone name from "v" after the fixed label text.
        activity.sectionView.setText("选择游戏分区： " + (String) map.get("v"));
        // The "k" value is the zone id kept for later requests, separate from the display name.
        activity.selectedZoneId = (String) map.get("k");
    }
}
