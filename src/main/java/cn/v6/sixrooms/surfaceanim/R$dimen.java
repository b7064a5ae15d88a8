/*
 * Holds dimension resource IDs as static final int constants with literal values. Java inlines
 * each value into any class that reads it, so a changed value reaches a caller only once that
 * caller is recompiled. Values rise in the ASCII order of the names.
 */
package cn.v6.sixrooms.surfaceanim;

public final class R$dimen {

	/**
	 * The seven anim_upgrade_ constants fill 0x7f070139 to 0x7f07013f with no gap, so
	 * anim_upgrade_margin_top_l and anim_upgrade_margin_top_p are one apart.
	 */
	public static final int anim_upgrade_margin_top_l = 0x7f070139;
	public static final int anim_upgrade_margin_top_p = 0x7f07013a;
	public static final int anim_upgrade_msg_margin_left = 0x7f07013b;
	public static final int anim_upgrade_msg_margin_top = 0x7f07013c;
	public static final int anim_upgrade_msg_width = 0x7f07013d;
	public static final int anim_upgrade_text_line_spacing = 0x7f07013e;
	public static final int anim_upgrade_text_size = 0x7f07013f;

	public static final int fly_frame_point_margin_bottom_l = 0x7f07016d;
	public static final int fly_frame_point_margin_bottom_p = 0x7f07016e;
	public static final int fly_msg_size = 0x7f070171;
	public static final int fly_msg_speed = 0x7f070172;
	public static final int fly_msg_stroke_size = 0x7f070173;
	
	public static final int gift_base_on_chat_margin_land = 0x7f07017f;
	public static final int gift_base_on_chat_margin_portrait = 0x7f070180;
	public static final int gift_bg_margin_left = 0x7f070181;
	public static final int gift_bg_margin_top = 0x7f070182;
	/**
	 * gift_frame_point_y1 is 0x7f07019c and gift_frame_point_y2_margin is 0x7f07019f, three apart,
	 * so related names here are not always one step from each other.
	 */
	public static final int gift_frame_point_y1 = 0x7f07019c;
	public static final int gift_frame_point_y2_margin = 0x7f07019f;
	public static final int gift_hit_margin_left = 0x7f0701a0;
	public static final int gift_icon_height = 0x7f0701a1;
	public static final int gift_icon_margin_left = 0x7f0701a2;
	public static final int gift_icon_width = 0x7f0701a3;
	public static final int gift_num_margin_left = 0x7f0701a7;
	public static final int gift_run_margin_left = 0x7f0701ac;
	public static final int gift_text_line_spacing = 0x7f0701b1;
	public static final int gift_text_margin_left = 0x7f0701b2;
	public static final int gift_text_margin_top = 0x7f0701b3;
	public static final int gift_text_size = 0x7f0701b4;
	
	public static final int notification_height = 0x7f0701fd;
	public static final int notification_text_size = 0x7f070201;
	
	
	public static final int pose_icon_height = 0x7f070337;

	
	
	public static final int pose_icon_width = 0x7f070338;
	
	/**
	 * The eleven small_fly_ constants fill 0x7f070361 to 0x7f07036b with no gap;
	 * small_fly_name_size, 0x7f07036a, sits one below small_fly_text_size.
	 */
	public static final int small_fly_bg_height = 0x7f070361;

	public static final int small_fly_icon_margin_left = 0x7f070362;
	public static final int small_fly_icon_margin_top = 0x7f070363;
	public static final int small_fly_icon_size = 0x7f070364;
	
	public static final int small_fly_margin_bottom_p = 0x7f070365;
	
	public static final int small_fly_msg_margin_top = 0x7f070366;
	public static final int small_fly_msg_speed = 0x7f070367;
	public static final int small_fly_name_margin_left = 0x7f070368;
	public static final int small_fly_name_margin_top = 0x7f070369;
	public static final int small_fly_name_size = 0x7f07036a;
	public static final int small_fly_text_size = 0x7f07036b;
	

	/**
	 * The six special_enter_ constants fill 0x7f070376 to 0x7f07037b, and the _l and _p forms of
	 * base_on_gift_margin take the first two values.
	 */
	public static final int special_enter_base_on_gift_margin_l = 0x7f070376;
	
	public static final int special_enter_base_on_gift_margin_p = 0x7f070377;
	public static final int special_enter_bg_margin_left = 0x7f070378;
	public static final int special_enter_margin_top = 0x7f070379;
	public static final int special_enter_star_margin_left = 0x7f07037a;
	public static final int special_enter_text_size = 0x7f07037b;
	
}
