/*
 * Lists songs with their name and original singer, plus two action views per row. The edit_tv
 * view, held as durationText, gets a SongEditClickListener; the delete_tv view, held as indexText,
 * gets a SongDeleteClickListener. Both listeners are built from this adapter and the row position.
 * A null list reports no rows.
 */
package cn.v6.sixrooms.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.widgets.phone.LiveSongManageDialog;

import java.util.List;

public class SongManageQueueAdapter extends BaseAdapter {

    BaseRoomActivity activity;
    List<SubLiveListBean> subLiveList;

    LiveSongManageDialog manageDialog;
    Dialog dialog;
    DialogUtils dialogUtils;
    private ClickListener clickListener;

    public SongManageQueueAdapter(BaseRoomActivity activity, List<SubLiveListBean> subLiveList, ClickListener clickListener) {
        this.activity = activity;
        this.subLiveList = subLiveList;
        this.clickListener = clickListener;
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
        // The holder is filled once at inflation and taken back from the view tag when a row is
        // recycled.
        SongItemHolder songHolder = null;
        if(null==convertView){
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_song_manage, null);
            songHolder = new SongItemHolder();
            songHolder.nameText = (TextView) convertView
                    .findViewById(R.id.first_tv);
            songHolder.artistText = (TextView) convertView
                    .findViewById(R.id.second_tv);
            songHolder.divider = convertView.findViewById(R.id.second_divider);
            songHolder.durationText = (TextView) convertView
                    .findViewById(R.id.edit_tv);
            songHolder.indexText = (TextView) convertView
                    .findViewById(R.id.delete_tv);
            convertView.setTag(songHolder);
        }else {
            songHolder = (SongItemHolder) convertView.getTag();
        }
        // The name is only set when it is non-empty; otherwise the view keeps its current text.
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscName())){
            songHolder.nameText.setText(subLiveList.get(position).getMscName());
        }
        if(!TextUtils.isEmpty(subLiveList.get(position).getMscFirst())){
            songHolder.artistText.setText(subLiveList.get(position).getMscFirst());
        }else {
            // This fallback text is used when the original-singer field is null or empty.
            songHolder.artistText.setText("原唱未知");
        }
        // Listeners are recreated on each bind, so a recycled row carries the position of the item
        // it now shows.
        songHolder.durationText.setOnClickListener(new SongEditClickListener(this,position));
        songHolder.indexText.setOnClickListener(new SongDeleteClickListener(this,position));
        return convertView;
    }

    /**
     * A single no-argument callback, supplied by whoever constructs the adapter.
     */
    public interface ClickListener {
        public void click();
    }

}
