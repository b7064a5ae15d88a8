package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row view cache of the room ranking list: the category title bar and its first three names.
 */
final class ViewHolder {
	LinearLayout ranking_item_bg_of_title;
	TextView txt_category_title;
	ImageView img_category;
	ImageView img_no;
	/**
	 * The no/id pairs hold the first, second and third entries, in that order.
	 */
	TextView txt_first_no;
	TextView txt_first_id;
	TextView txt_second_no;
	TextView txt_second_id;
	TextView txt_third_no;
	TextView txt_third_id;
}
