/*
 * Shows a song-request queue in which each row has the song name, original singer, alias,
 * formatted song time and a status area. Status 0 rows show the yes_tv and no_tv views, which get
 * SongLiveUpClickListener and SongLiveDownClickListener built from this adapter and the row
 * position. Statuses 1 and 2 hide those views and show an agreed or refused label instead. A null
 * list makes the adapter report no rows.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.utils.DateUtil;

import java.util.List;

public class SongLiveQueueAdapter extends BaseAdapter {

    BaseRoomActivity activity;
    List<SubLiveListBean> subLiveList;

    public SongLiveQueueAdapter(BaseRoomActivity activity, List<SubLiveListBean> subLiveList) {
        this.activity = activity;
        this.subLiveList = subLiveList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any row in that case.
        return subLiveList == null ? 0 : subLiveList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return subLiveList == null ? null : subLiveList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return subLiveList == null ? 0 : arg0;
    }

    @Override
    public View getView(final int position, View convertView,
            ViewGroup parent) {
        // Holder fields are looked up once when the row is inflated, then restored from the view
        // tag on recycled rows.
        SongManageHolder songManageHolder = null;
        if(null==convertView){
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_songlist_song, null);
            songManageHolder = new SongManageHolder();
            songManageHolder.titleText = (TextView) convertView
                    .findViewById(R.id.first_tv);
            songManageHolder.artistText = (TextView) convertView
                    .findViewById(R.id.second_tv);
            songManageHolder.durationText = (TextView) convertView
                    .findViewById(R.id.album_tv);
            songManageHolder.indexText = (TextView) convertView
                    .findViewById(R.id.time_tv);
            songManageHolder.divider = convertView.findViewById(R.id.second_divider);
            songManageHolder.stateText = (TextView) convertView
                    .findViewById(R.id.yes_tv);
            songManageHolder.actionText = (TextView) convertView
                    .findViewById(R.id.no_tv);
            songManageHolder.extraText = (TextView) convertView
                    .findViewById(R.id.state_tv);
            convertView.setTag(songManageHolder);
        }else {
            songManageHolder = (SongManageHolder) convertView.getTag();
        }
        // The name is only set when it is non-empty; otherwise the view keeps its current text.
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscName())){
            songManageHolder.titleText.setText(subLiveList.get(position).getMscName());
        }
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscFirst())){
            songManageHolder.artistText.setText(subLiveList.get(position).getMscFirst());
        }else {
            // This fallback text is used when the original-singer field is null or empty.
            songManageHolder.artistText.setText("原唱未知");
        }
        if(!TextUtils.isEmpty(subLiveList.get(position).getSalias())){
            songManageHolder.durationText.setText(subLiveList.get(position).getSalias()+"");
        }
        // A song time of 0 is skipped; any other value is turned into display text by
        // DateUtil.getDateDetailForFigure.
        if (subLiveList.get(position).getSongTime() != 0) {
            String songTime = DateUtil.getDateDetailForFigure(subLiveList.get(position).getSongTime());
            songManageHolder.indexText.setText(songTime);
        }
        int status = subLiveList.get(position).getStatus();
        // INVISIBLE rather than GONE keeps each view's space, so the row layout does not shift
        // between states. A status outside 0 to 2 changes no visibility and keeps whatever the
        // recycled row showed before.
        if(status == 0){
            //待处理
            songManageHolder.stateText.setVisibility(View.VISIBLE);
            songManageHolder.actionText.setVisibility(View.VISIBLE);
            songManageHolder.extraText.setVisibility(View.INVISIBLE);
        }else if(status == 1){
            //已同意
            songManageHolder.extraText.setText("已同意");
            songManageHolder.stateText.setVisibility(View.INVISIBLE);
            songManageHolder.actionText.setVisibility(View.INVISIBLE);
            songManageHolder.extraText.setVisibility(View.VISIBLE);
        }else if(status == 2){
            //已拒绝
            songManageHolder.extraText.setText("已拒绝");
            songManageHolder.stateText.setVisibility(View.INVISIBLE);
            songManageHolder.actionText.setVisibility(View.INVISIBLE);
            songManageHolder.extraText.setVisibility(View.VISIBLE);
        }
        // New listeners are created on each bind with the current position, so a recycled row acts
        // on its new item. They are attached even when the views are hidden.
        songManageHolder.stateText.setOnClickListener(new SongLiveUpClickListener(this,position));
        songManageHolder.actionText.setOnClickListener(new SongLiveDownClickListener(this,position));
        return convertView;
    }

}
