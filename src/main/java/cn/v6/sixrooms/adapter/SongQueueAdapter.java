/*
 * Shows a song queue with the name, original singer, alias, formatted time and a status label.
 * Each bind caps the text widths by screen orientation and sets the bottom divider's left margin
 * and the status label's right margin from dimension resources. It then fills the texts from the
 * SubLiveListBean at that position. Statuses 0, 1 and 2 map to the queued, agreed and refused
 * labels.
 */
package cn.v6.sixrooms.adapter;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.utils.DateUtil;

import java.util.List;

public class SongQueueAdapter extends BaseAdapter {

    private BaseRoomActivity activity;
    private List<SubLiveListBean> subLiveList;

    public SongQueueAdapter(BaseRoomActivity activity, List<SubLiveListBean> subLiveList) {
        this.activity = activity;
        this.subLiveList = subLiveList;
    }

    @Override
    public int getCount() {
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
        // The holder keeps both dividers and five text views; it is created at inflation and
        // restored from the tag on recycled rows.
        SongMenuHolder songMenuHolder = null;
        if(null==convertView){
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_songlist, null);
            songMenuHolder = new SongMenuHolder();
            songMenuHolder.titleText = (TextView) convertView
                    .findViewById(R.id.first_tv);
            songMenuHolder.artistText = (TextView) convertView
                    .findViewById(R.id.second_tv);
            songMenuHolder.albumText = (TextView) convertView
                    .findViewById(R.id.album_tv);
            songMenuHolder.timeText = (TextView) convertView
                    .findViewById(R.id.time_tv);
            songMenuHolder.countText = (TextView) convertView
                    .findViewById(R.id.state_tv);
            songMenuHolder.topDivider = convertView.findViewById(R.id.second_divider);
            songMenuHolder.bottomDivider = convertView.findViewById(R.id.first_divider);
            convertView.setTag(songMenuHolder);
        }else {
            songMenuHolder = (SongMenuHolder) convertView.getTag();
        }
        
        // 长度限定
        int orientation = activity.getResources().getConfiguration().orientation;
        // Landscape caps all four text views at 5 ems. Portrait allows the title 7 ems and keeps
        // the other three at 5. Any other orientation value changes nothing, so a recycled row
        // keeps its earlier caps.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            songMenuHolder.titleText.setMaxEms(5);
            songMenuHolder.artistText.setMaxEms(5);
            songMenuHolder.albumText.setMaxEms(5);
            songMenuHolder.timeText.setMaxEms(5);

        }else if(orientation == Configuration.ORIENTATION_PORTRAIT){
            songMenuHolder.titleText.setMaxEms(7);
            songMenuHolder.artistText.setMaxEms(5);
            songMenuHolder.albumText.setMaxEms(5);
            songMenuHolder.timeText.setMaxEms(5);
        }
        ((RelativeLayout.LayoutParams)(songMenuHolder.bottomDivider.getLayoutParams())).leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.song_margin_left);
        ((RelativeLayout.LayoutParams)(songMenuHolder.countText.getLayoutParams())).rightMargin = activity.getResources().getDimensionPixelSize(R.dimen.song_margin_right);
        
        // The title is only set for a non-empty name; an empty name leaves the view's current
        // text.
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscName())){
            songMenuHolder.titleText.setText(subLiveList.get(position).getMscName());
        }
        // Falls back to the fixed unknown-singer text when the field is null or empty.
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscFirst())&&!subLiveList.get(position).getMscFirst().equals("")){
            songMenuHolder.artistText.setText(subLiveList.get(position).getMscFirst());
        }else {
            songMenuHolder.artistText.setText("原唱未知");
        }
        // The alias goes into the album_tv view, held as albumText, and only when it is non-empty.
        if(!TextUtils.isEmpty(subLiveList.get(position).getSalias())){
            songMenuHolder.albumText.setText(subLiveList.get(position).getSalias()+"");
        }
        // A time of 0 leaves the time view unchanged; other values are formatted by
        // DateUtil.getDateDetailForFigure.
        if (subLiveList.get(position).getSongTime() != 0) {
            String songTime = DateUtil.getDateDetailForFigure(subLiveList.get(position).getSongTime());
            songMenuHolder.timeText.setText(songTime);
        }
        int status = subLiveList.get(position).getStatus();
        // Any status other than 0, 1 or 2 sets no text, so the label keeps what it showed before.
        if(status == 0){
            //排队中
            songMenuHolder.countText.setText("排队中");
        }else if(status == 1){
            //已同意
            songMenuHolder.countText.setText("已同意");
        }else if(status == 2){
            //已拒绝
            songMenuHolder.countText.setText("已拒绝");
        }
        return convertView;
    }
}
