/*
 * Row holder for three cards, each with a card view, a cover image, and title, subtitle and time
 * texts.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class TripleItemHolder {
	View cardView1;
	SimpleDraweeView cover1;
	TextView title1;
	TextView subtitle1;
	TextView time1;
	View cardView2;
	SimpleDraweeView cover2;
	TextView title2;
	TextView subtitle2;
	TextView time2;
	View cardView3;
	SimpleDraweeView cover3;
	TextView title3;
	TextView subtitle3;
	TextView time3;
}
