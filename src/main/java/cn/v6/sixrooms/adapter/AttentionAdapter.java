/*
 * Binds a list of live-room entries to rows showing an avatar, a user name, a count followed by
 * "人", and an optional tag line. The list is passed in through setmLiveItemBeans and read by
 * getView, which reuses rows through AttentionViewHolder.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AttentionAdapter extends BaseAdapter {

    private Context context;

    private List<LiveItemBean> liveItemBeans;

    public AttentionAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setmLiveItemBeans(List<LiveItemBean> liveItemBeans) {
        this.liveItemBeans = liveItemBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before data is set.
        return liveItemBeans == null ? 0 : liveItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, unlike getCount, so this is only valid while the list holds
        // this position.
        return liveItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttentionViewHolder holder = null;
        if (convertView == null) {
            holder = new AttentionViewHolder();
            // Inflated with no parent, so the list view gives the row its layout params.
            convertView = View.inflate(context, R.layout.item_attention_lv, null);
            holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.iv_item_attention_avatar);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_item_attention_nick_name);
            holder.levelText = (TextView) convertView
                    .findViewById(R.id.tv_item_attention_people_num);
            holder.descText = (TextView) convertView
                    .findViewById(R.id.tv_item_attention_desc);
            convertView.setTag(holder);
        } else {
            holder = (AttentionViewHolder) convertView.getTag();
        }
        //设置数据
        LiveItemBean bean = liveItemBeans.get(position);
        //设置头像
        String pic = bean.getPospic();
        // The avatar uses pospic first and falls back to pic when pospic is null or empty.
        if (TextUtils.isEmpty(pic)) {
             pic = bean.getPic();
        }
        holder.avatar.setImageURI(Uri.parse(pic));
        holder.nameText.setText(bean.getUsername());
        holder.levelText.setText(bean.getCount() + "人");
        // Visibility is set on both branches so that a recycled row never shows the previous row's
        // tag.
        if (TextUtils.isEmpty(bean.getTagname())) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(bean.getTagname());
        }

        return convertView;
    }

    static class AttentionViewHolder {
        SimpleDraweeView avatar;
        TextView nameText;
        TextView levelText;
        TextView descText;
    }
}
