/*
 * Public row holder for two cards, each with avatar, title, subtitle and time views, plus a third
 * card view that has no child fields.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class PublicViewHolder {
	public View cardView1;
	public SimpleDraweeView avatar1;
	public TextView title1;
	public TextView subtitle1;
	public TextView time1;
	public View cardView2;
	public SimpleDraweeView avatar2;
	public TextView title2;
	public TextView subtitle2;
	public TextView time2;
	public View cardView3;
}
