package cn.v6.live;

/**
 * Resource IDs for drawables, one public static final int per drawable name. Because the fields
 * are compile-time constants, code that reads them has the numbers copied in when it is compiled.
 * Editing a value here without rebuilding everything that uses it leaves those callers holding the
 * old ID. The class is final and has only static fields; it exists to be read, not created or
 * extended.
 */
public final class R$drawable {

	/**
	 * Android resource IDs follow the 0xPPTTEEEE layout: package byte 0x7f, type byte 0x02 for
	 * this drawable table, then an entry index. Every value in this class keeps the 0x7f02 prefix.
	 * The entries run in order from 0x0496 up by one per name, with a single exception further
	 * down.
	 */
	public static final int live_music_content_bottom_bg_gray=0x7f020496;

	public static final int live_music_content_bottom_bg_white=0x7f020497;

	public static final int live_music_play=0x7f020498;

	public static final int live_music_selected=0x7f020499;

	public static final int live_music_unselected=0x7f02049a;

	public static final int live_room_back_btn_normal=0x7f02049b;

	public static final int live_room_back_btn_pressed=0x7f02049c;

	public static final int live_room_change_orientation_btn=0x7f02049d;

	public static final int live_room_change_orientation_btn_hl=0x7f02049e;

	/**
	 * A name ending in _selector usually sits next to _normal/_pressed (or _default/_hl) IDs with
	 * the same stem. Here live_room_change_orientation_btn and _btn_hl come just before it. The
	 * relationship lives in the resource files, not in these numbers. Renaming a state image does
	 * not update the selector that refers to it.
	 */
	public static final int live_room_change_orientation_selector=0x7f02049f;

	public static final int live_room_start_view_land_rotate_normal=0x7f0204a0;

	public static final int live_room_start_view_land_rotate_pressed=0x7f0204a1;

	public static final int live_room_start_view_portrait_rotate_normal=0x7f0204a2;

	public static final int live_room_start_view_portrait_rotate_pressed=0x7f0204a3;

	public static final int live_room_take_poster_camera_default=0x7f0204a4;

	public static final int live_room_take_poster_camera_pressed=0x7f0204a5;

	public static final int live_room_take_poster_camera_selector=0x7f0204a6;

	public static final int live_room_titlebar_back_selector=0x7f0204a7;

	public static final int live_share_btn_sixrooms_selector=0x7f0204a8;

	public static final int live_share_prompt=0x7f0204a9;

	public static final int live_share_qq_selector=0x7f0204aa;

	public static final int live_share_qqzone_selector=0x7f0204ab;

	public static final int live_share_wechat_selector=0x7f0204ac;

	public static final int live_share_wechatcircle_selector=0x7f0204ad;

	public static final int live_share_weibo_selector=0x7f0204ae;

	public static final int live_status_bg=0x7f0204af;

	public static final int live_tag=0x7f0204b0;

	public static final int liveroom_beauty_normal=0x7f0204b1;

	public static final int liveroom_beauty_pressed=0x7f0204b2;

	public static final int liveroom_beauty_selector=0x7f0204b3;

	public static final int liveroom_change_camera_normal=0x7f0204b4;

	public static final int liveroom_change_camera_pressed=0x7f0204b5;

	/**
	 * The definition images pair a state (standard, hd, h, n) with a pressed variant. The h and n
	 * forms appear again in phone_liveroom_definition_selector_h and _n, which can be found by
	 * searching for those names.
	 */
	public static final int liveroom_definition_h_press=0x7f0204b6;

	public static final int liveroom_definition_h_standard=0x7f0204b7;

	public static final int liveroom_definition_hd=0x7f0204b8;

	public static final int liveroom_definition_hd_press=0x7f0204b9;

	public static final int liveroom_definition_n_press=0x7f0204ba;

	public static final int liveroom_definition_n_standard=0x7f0204bb;

	public static final int liveroom_definition_standard=0x7f0204bc;

	public static final int liveroom_definition_standard_press=0x7f0204bd;

	public static final int liveroom_landscape_icon_normal=0x7f0204be;

	public static final int liveroom_landscape_icon_pressed=0x7f0204bf;

	public static final int liveroom_landscape_icon_selector=0x7f0204c0;

	public static final int liveroom_portrait_icon_normal=0x7f0204c1;

	public static final int liveroom_portrait_icon_pressed=0x7f0204c2;

	public static final int liveroom_portrait_icon_selector=0x7f0204c3;

	public static final int liveroom_sound_normal=0x7f0204c4;

	public static final int liveroom_sound_off=0x7f0204c5;

	public static final int liveroom_sound_off_pressed=0x7f0204c6;

	public static final int liveroom_sound_off_selector=0x7f0204c7;

	public static final int liveroom_sound_on_selector=0x7f0204c8;

	public static final int liveroom_sound_pressed=0x7f0204c9;

	public static final int liveroom_sound_selector=0x7f0204ca;

	public static final int liveroom_start_view_land_rotate_selector=0x7f0204cb;

	public static final int liveroom_start_view_portrait_rotate_selector=0x7f0204cc;

	public static final int liveroom_titlebar_back_normal=0x7f0204cd;

	public static final int liveroom_titlebar_back_pressed=0x7f0204ce;

	public static final int liveroom_titlebar_back_selector=0x7f0204cf;

	public static final int living_flag=0x7f0204d0;

	/**
	 * The ten loading_NNN IDs are consecutive, 0x7f0204d1 through 0x7f0204da. Code that steps
	 * through frames by adding an offset, such as loading_000 + 3 == loading_003, depends on that
	 * run staying unbroken. Fetching each frame by its own name does not.
	 */
	public static final int loading_000=0x7f0204d1;

	public static final int loading_001=0x7f0204d2;

	public static final int loading_002=0x7f0204d3;

	public static final int loading_003=0x7f0204d4;

	public static final int loading_004=0x7f0204d5;

	public static final int loading_005=0x7f0204d6;

	public static final int loading_006=0x7f0204d7;

	public static final int loading_007=0x7f0204d8;

	public static final int loading_008=0x7f0204d9;

	public static final int loading_009=0x7f0204da;

	public static final int login_app_icon=0x7f0204db;

	/**
	 * Several login and music names spell variants as "defult" and "nomal". These are the real
	 * resource names. Code has to use the spelling shown, because a corrected spelling is not a
	 * field of this class and will not compile.
	 */
	public static final int login_arrows_defult=0x7f0204dc;

	public static final int login_arrows_pressed=0x7f0204dd;

	public static final int login_back_defult=0x7f0204de;

	public static final int login_back_pressed=0x7f0204df;

	public static final int login_del_defult=0x7f0204e0;

	public static final int login_del_pressed=0x7f0204e1;

	public static final int login_qq_icon_defult=0x7f0204e2;

	/**
	 * Login icons come in installed and not_install forms for qq and wx, each with a default and a
	 * pressed state. A caller choosing between them must pick from all four IDs.
	 */
	public static final int login_qq_icon_not_install_defult=0x7f0204e3;

	public static final int login_qq_icon_not_install_pressed=0x7f0204e4;

	public static final int login_qq_icon_pressed=0x7f0204e5;

	public static final int login_title_bg=0x7f0204e6;

	public static final int login_weibo_icon_defult=0x7f0204e7;

	public static final int login_weibo_icon_pressed=0x7f0204e8;

	public static final int login_weixin_icon_defult=0x7f0204e9;

	public static final int login_weixin_icon_pressed=0x7f0204ea;

	public static final int login_wx_icon_not_install_defult=0x7f0204eb;

	public static final int login_wx_icon_not_install_pressed=0x7f0204ec;

	public static final int logo=0x7f0204ed;

	public static final int lose_package=0x7f0204ee;

	/**
	 * The IDs carry no meaning beyond identity. Comparing or sorting them says nothing about the
	 * drawables, except in the consecutive runs noted above.
	 */
	public static final int main_find_item_selector=0x7f0204ef;

	public static final int md_switch_thumb_disable=0x7f0204f0;

	public static final int md_switch_thumb_off_normal=0x7f0204f1;

	public static final int md_switch_thumb_off_pressed=0x7f0204f2;

	public static final int md_switch_thumb_on_normal=0x7f0204f3;

	public static final int md_switch_thumb_on_pressed=0x7f0204f4;

	public static final int menu_close_normal=0x7f0204f5;

	public static final int menu_close_pressed=0x7f0204f6;

	public static final int mic=0x7f0204f7;

	public static final int micro_mute=0x7f0204f8;

	public static final int micro_normal=0x7f0204f9;

	public static final int micro_roomactivity_sound_bg_selector=0x7f0204fa;

	public static final int micro_sound_seekbar_thumb_normal=0x7f0204fb;

	public static final int micro_sound_seekbar_thumb_pressed=0x7f0204fc;

	public static final int micro_soundseekbar_thumb_bg=0x7f0204fd;

	public static final int microlistpage_bottom_btn_bg_disconnect_normal=0x7f0204fe;

	public static final int microlistpage_bottom_btn_bg_disconnect_pressed=0x7f0204ff;

	public static final int microlistpage_bottom_btn_bg_disconnect_selector=0x7f020500;

	public static final int microlistpage_bottom_btn_bg_opening_selector=0x7f020501;

	public static final int microlistpage_bottom_btn_opening_normal=0x7f020502;

	public static final int microlistpage_bottom_btn_opening_pressed=0x7f020503;

	public static final int mini_game=0x7f020504;

	public static final int mini_game_close=0x7f020505;

	public static final int mini_game_normal=0x7f020506;

	public static final int mini_game_open=0x7f020507;

	public static final int mini_game_pressed=0x7f020508;

	public static final int msg_del_selector=0x7f020509;

	public static final int msg_pull_to_down=0x7f02050a;

	public static final int msg_pull_to_up=0x7f02050b;

	public static final int music_add_nomal=0x7f02050c;

	public static final int music_add_press=0x7f02050d;

	public static final int music_add_selector=0x7f02050e;

	public static final int music_checkbox_selector=0x7f02050f;

	public static final int music_del_nomal=0x7f020510;

	public static final int music_del_press=0x7f020511;

	public static final int music_del_selector=0x7f020512;

	public static final int music_icon=0x7f020513;

	public static final int music_input=0x7f020514;

	public static final int music_library_normal=0x7f020515;

	public static final int music_library_open_selector=0x7f020516;

	public static final int music_library_playing_normal=0x7f020517;

	public static final int music_library_playing_press=0x7f020518;

	public static final int music_library_press=0x7f020519;

	/**
	 * music_play1 to music_play6 are consecutive, as are music_play_icon1 to music_play_icon6.
	 * Each run is directly followed by a separate *_animlist ID, so stepping past index 6 lands on
	 * the animation list rather than on another frame.
	 */
	public static final int music_play1=0x7f02051a;

	public static final int music_play2=0x7f02051b;

	public static final int music_play3=0x7f02051c;

	public static final int music_play4=0x7f02051d;

	public static final int music_play5=0x7f02051e;

	public static final int music_play6=0x7f02051f;

	public static final int music_play_animlist=0x7f020520;

	public static final int music_play_icon1=0x7f020521;

	public static final int music_play_icon2=0x7f020522;

	public static final int music_play_icon3=0x7f020523;

	public static final int music_play_icon4=0x7f020524;

	public static final int music_play_icon5=0x7f020525;

	public static final int music_play_icon6=0x7f020526;

	public static final int music_play_icon_animlist=0x7f020527;

	public static final int music_player_bg=0x7f020528;

	public static final int music_player_bg2=0x7f020529;

	public static final int music_player_close_nomal=0x7f02052a;

	public static final int music_player_close_press=0x7f02052b;

	public static final int music_player_close_selector=0x7f02052c;

	public static final int music_player_content_bg=0x7f02052d;

	public static final int music_player_next_nomal=0x7f02052e;

	public static final int music_player_next_press=0x7f02052f;

	public static final int music_player_next_selector=0x7f020530;

	public static final int music_player_pause_nomal=0x7f020531;

	public static final int music_player_pause_press=0x7f020532;

	public static final int music_player_pause_selector=0x7f020533;

	public static final int music_player_play_nomal=0x7f020534;

	public static final int music_player_play_press=0x7f020535;

	public static final int music_player_play_selector=0x7f020536;

	public static final int music_player_previous_nomal=0x7f020537;

	public static final int music_player_previous_press=0x7f020538;

	public static final int music_player_previous_selector=0x7f020539;

	public static final int music_player_repertory_nomal=0x7f02053a;

	public static final int music_player_repertory_press=0x7f02053b;

	public static final int music_player_repertory_selector=0x7f02053c;

	public static final int music_player_setting_nomal=0x7f02053d;

	public static final int music_player_setting_press=0x7f02053e;

	public static final int music_player_setting_selector=0x7f02053f;

	public static final int music_scanning=0x7f020540;

	public static final int notification_bg=0x7f020541;

	/**
	 * This ID, 0x7f020a7e, sits well outside the surrounding ascending run: notification_bg is
	 * 0x7f020541 and num_blue_0 is 0x7f020542. Do not work out its value from its position in the
	 * file or from its neighbours. The run 0x...541, 0x...542 carries on as if this entry were
	 * absent.
	 */
	public static final int notification_template_icon_bg=0x7f020a7e;

	/**
	 * The num_* digit sets each hold eleven entries in a fixed order: 0 through 9, then x. Within
	 * a set the IDs are consecutive. For example, num_blue_0 is 0x7f020542, so num_blue_7 is 0x542
	 * + 7 = 0x7f020549 and num_blue_x is 0x542 + 10 = 0x7f02054c. The digit d therefore maps to
	 * base + d only for 0..9. Offset 10 is the x entry, and offset 11 is already the next colour's
	 * 0.
	 */
	public static final int num_blue_0=0x7f020542;

	public static final int num_blue_1=0x7f020543;

	public static final int num_blue_2=0x7f020544;

	public static final int num_blue_3=0x7f020545;

	public static final int num_blue_4=0x7f020546;

	public static final int num_blue_5=0x7f020547;

	public static final int num_blue_6=0x7f020548;

	public static final int num_blue_7=0x7f020549;

	public static final int num_blue_8=0x7f02054a;

	public static final int num_blue_9=0x7f02054b;

	public static final int num_blue_x=0x7f02054c;

	/**
	 * The gold set starts at 0x7f02054d, immediately after num_blue_x. A colour's base is its 0
	 * entry; num_pink_0 is 0x7f020558 and num_white_0 is 0x7f020563. A digit offset that overruns
	 * one set silently returns a glyph from the next colour instead of failing.
	 */
	public static final int num_gold_0=0x7f02054d;

	public static final int num_gold_1=0x7f02054e;

	public static final int num_gold_2=0x7f02054f;

	public static final int num_gold_3=0x7f020550;

	public static final int num_gold_4=0x7f020551;

	public static final int num_gold_5=0x7f020552;

	public static final int num_gold_6=0x7f020553;

	public static final int num_gold_7=0x7f020554;

	public static final int num_gold_8=0x7f020555;

	public static final int num_gold_9=0x7f020556;

	public static final int num_gold_x=0x7f020557;

	public static final int num_pink_0=0x7f020558;

	public static final int num_pink_1=0x7f020559;

	public static final int num_pink_2=0x7f02055a;

	public static final int num_pink_3=0x7f02055b;

	public static final int num_pink_4=0x7f02055c;

	public static final int num_pink_5=0x7f02055d;

	public static final int num_pink_6=0x7f02055e;

	public static final int num_pink_7=0x7f02055f;

	public static final int num_pink_8=0x7f020560;

	public static final int num_pink_9=0x7f020561;

	public static final int num_pink_x=0x7f020562;

	public static final int num_white_0=0x7f020563;

	public static final int num_white_1=0x7f020564;

	public static final int num_white_2=0x7f020565;

	public static final int num_white_3=0x7f020566;

	public static final int num_white_4=0x7f020567;

	public static final int num_white_5=0x7f020568;

	public static final int num_white_6=0x7f020569;

	public static final int num_white_7=0x7f02056a;

	public static final int num_white_8=0x7f02056b;

	public static final int num_white_9=0x7f02056c;

	public static final int num_white_x=0x7f02056d;

	public static final int open_guard_icon=0x7f02056e;

	public static final int open_vfan_icon=0x7f02056f;

	public static final int pad_home_hall_sliding_anchor_default=0x7f020570;

	public static final int password_hide=0x7f020571;

	public static final int password_show=0x7f020572;

	public static final int phone_activity_request_listitem_action_bg=0x7f020573;

	public static final int phone_activity_request_radio_bg=0x7f020574;

	public static final int phone_album_background=0x7f020575;

	public static final int phone_but_delete_expression_selector=0x7f020576;

	public static final int phone_confirm_selector=0x7f020577;

	public static final int phone_del_image_selector=0x7f020578;

	public static final int phone_dg_song_menu_line_bg=0x7f020579;

	public static final int phone_dots_selector=0x7f02057a;

	public static final int phone_expression_item_selector=0x7f02057b;

	public static final int phone_expression_key_bottom_but_normal=0x7f02057c;

	public static final int phone_expression_key_bottom_but_pressed=0x7f02057d;

	public static final int phone_fragment_ranking_arrow_down=0x7f02057e;

	public static final int phone_gift_def_bg=0x7f02057f;

	public static final int phone_hall_arrow_red_right=0x7f020580;

	public static final int phone_hall_arrow_red_right_press=0x7f020581;

	public static final int phone_hall_bigstar_icon=0x7f020582;

	public static final int phone_hall_count=0x7f020583;

	public static final int phone_hall_dance_icon=0x7f020584;

	public static final int phone_hall_def_common_bg=0x7f020585;

	public static final int phone_hall_def_top_bg=0x7f020586;

	public static final int phone_hall_enter=0x7f020587;

	public static final int phone_hall_follow_common_icon=0x7f020588;

	public static final int phone_hall_follow_focus_icon=0x7f020589;

	public static final int phone_hall_header_more=0x7f02058a;

	public static final int phone_hall_headline_1=0x7f02058b;

	public static final int phone_hall_headline_2=0x7f02058c;

	public static final int phone_hall_headline_3=0x7f02058d;

	public static final int phone_hall_headline_daren=0x7f02058e;

	public static final int phone_hall_headline_first_bg=0x7f02058f;

	public static final int phone_hall_headline_icon=0x7f020590;

	public static final int phone_hall_hotstar_icon=0x7f020591;

	public static final int phone_hall_live_item_iv=0x7f020592;

	public static final int phone_hall_mc_icon=0x7f020593;

	public static final int phone_hall_music_icon=0x7f020594;

	public static final int phone_hall_recommend_header_count=0x7f020595;

	public static final int phone_hall_red_icon=0x7f020596;

	public static final int phone_hall_special_icon=0x7f020597;

	public static final int phone_hall_star_icon=0x7f020598;

	public static final int phone_hall_superstar_icon=0x7f020599;

	public static final int phone_hall_tag_background_1=0x7f02059a;

	public static final int phone_hall_tag_background_2=0x7f02059b;

	public static final int phone_hall_tag_background_3=0x7f02059c;

	public static final int phone_hall_tag_background_4=0x7f02059d;

	public static final int phone_hall_tag_background_5=0x7f02059e;

	public static final int phone_hall_tag_background_6=0x7f02059f;

	public static final int phone_hall_tag_background_7=0x7f0205a0;

	public static final int phone_hall_tag_background_8=0x7f0205a1;

	public static final int phone_hall_tag_background_9=0x7f0205a2;

	public static final int phone_hall_talk_icon=0x7f0205a3;

	public static final int phone_hall_vrecom_icon=0x7f0205a4;

	public static final int phone_liveroom_beauty_thum_selector=0x7f0205a5;

	public static final int phone_liveroom_beginplay_normal_shape=0x7f0205a6;

	public static final int phone_liveroom_beginplay_pressed_shape=0x7f0205a7;

	public static final int phone_liveroom_beginplay_selector=0x7f0205a8;

	public static final int phone_liveroom_button_normal=0x7f0205a9;

	public static final int phone_liveroom_button_pressed=0x7f0205aa;

	public static final int phone_liveroom_camera_definition=0x7f0205ab;

	public static final int phone_liveroom_camera_more=0x7f0205ac;

	public static final int phone_liveroom_camera_more_pressed=0x7f0205ad;

	public static final int phone_liveroom_camera_more_selector=0x7f0205ae;

	public static final int phone_liveroom_camera_stop=0x7f0205af;

	public static final int phone_liveroom_change_camera=0x7f0205b0;

	public static final int phone_liveroom_change_camera_pressed=0x7f0205b1;

	public static final int phone_liveroom_change_camera_selector=0x7f0205b2;

	public static final int phone_liveroom_definition_selector_h=0x7f0205b3;

	public static final int phone_liveroom_definition_selector_n=0x7f0205b4;

	public static final int phone_liveroom_deleteposter=0x7f0205b5;

	public static final int phone_liveroom_feedback=0x7f0205b6;

	public static final int phone_liveroom_more_bg=0x7f0205b7;

	public static final int phone_liveroom_mute_normal=0x7f0205b8;

	public static final int phone_liveroom_mute_pressed=0x7f0205b9;

	public static final int phone_liveroom_mute_selected=0x7f0205ba;

	public static final int phone_liveroom_mute_selector=0x7f0205bb;

	public static final int phone_liveroom_poster=0x7f0205bc;

	public static final int phone_liveroom_poster_frame_shape=0x7f0205bd;

	public static final int phone_liveroom_poster_pressed=0x7f0205be;

	public static final int phone_liveroom_poster_selector=0x7f0205bf;

	public static final int phone_liveroom_poster_tips_bg=0x7f0205c0;

	public static final int phone_liveroom_red_point=0x7f0205c1;

	public static final int phone_liveroom_upload_bg=0x7f0205c2;

	public static final int phone_liveroom_video_call=0x7f0205c3;

	public static final int phone_onlive_icon=0x7f0205c4;

	public static final int phone_path_logo=0x7f0205c5;

	public static final int phone_path_player_logo=0x7f0205c6;

	public static final int phone_pay_arrow_down=0x7f0205c7;

	public static final int phone_pay_dialog_bg=0x7f0205c8;

	public static final int phone_pay_input_bg=0x7f0205c9;

	public static final int phone_pay_list_item_normal=0x7f0205ca;

	public static final int phone_pay_list_item_pressed=0x7f0205cb;

	public static final int phone_pay_list_line=0x7f0205cc;

	public static final int phone_pay_selcet_item_selector=0x7f0205cd;

	public static final int phone_pay_select_list_bg=0x7f0205ce;

	public static final int phone_personal_item_selector=0x7f0205cf;

	public static final int phone_progressbar_bg=0x7f0205d0;

	public static final int phone_rank_arrow=0x7f0205d1;

	public static final int phone_rank_popularity_rank_no1_num=0x7f0205d2;

	public static final int phone_rank_popularity_rank_title=0x7f0205d3;

	public static final int phone_rank_song_rank_no1_num=0x7f0205d4;

	public static final int phone_rank_song_rank_title=0x7f0205d5;

	public static final int phone_rank_star_rank_no1_num=0x7f0205d6;

	public static final int phone_rank_star_rank_title=0x7f0205d7;

	public static final int phone_rank_wealth_rank_no1_num=0x7f0205d8;

	public static final int phone_rank_wealth_rank_title=0x7f0205d9;

	public static final int phone_ranking_adapter_item_selector=0x7f0205da;

	public static final int phone_ranking_bg_normal_shape=0x7f0205db;

	public static final int phone_ranking_bg_press_shape=0x7f0205dc;

	public static final int phone_ranking_bg_shape_selector=0x7f0205dd;

	public static final int phone_ranking_popularity_bg_shape=0x7f0205de;

	public static final int phone_ranking_rank_bg_checked=0x7f0205df;

	public static final int phone_ranking_rank_bg_selector=0x7f0205e0;

	public static final int phone_ranking_song_bg_shape=0x7f0205e1;

	public static final int phone_ranking_star_bg_shape=0x7f0205e2;

	public static final int phone_ranking_title_selector=0x7f0205e3;

	public static final int phone_ranking_wealth_bg_shape=0x7f0205e4;

	public static final int phone_rechager_success=0x7f0205e5;

	public static final int phone_recharge_error=0x7f0205e6;

	public static final int phone_recharge_method_bg_normal=0x7f0205e7;

	public static final int phone_recharge_method_bg_pressed=0x7f0205e8;

	public static final int phone_recharge_method_selector=0x7f0205e9;

	/**
	 * The changzhan_overtime group has disabled, normal and pressed images plus a selector, so
	 * three visual states are available to whatever consumes the selector.
	 */
	public static final int phone_room_changzhan_overtime_disabled=0x7f0205ea;

	public static final int phone_room_changzhan_overtime_normal=0x7f0205eb;

	public static final int phone_room_changzhan_overtime_pressed=0x7f0205ec;

	public static final int phone_room_changzhan_overtime_selector=0x7f0205ed;

	public static final int phone_room_chat_list_selector=0x7f0205ee;

	public static final int phone_room_gift_arrow_icon=0x7f0205ef;

	public static final int phone_room_gift_arrow_icon_bg=0x7f0205f0;

	public static final int phone_room_gift_arrow_icon_pressed=0x7f0205f1;

	public static final int phone_room_pig_pk_yellowduck_bg=0x7f0205f2;

	public static final int phone_room_pig_pk_yellowduck_right=0x7f0205f3;

	public static final int phone_room_pig_selector=0x7f0205f4;

	public static final int phone_room_prop_page_gold_selector=0x7f0205f5;

	public static final int phone_room_prop_page_silver_selector=0x7f0205f6;

	public static final int phone_room_rater_normal=0x7f0205f7;

	public static final int phone_room_rater_selected=0x7f0205f8;

	public static final int phone_room_select_chat_item_line=0x7f0205f9;

	public static final int phone_room_select_chat_list_bg=0x7f0205fa;

	public static final int phone_room_select_man_arrow_down=0x7f0205fb;

	public static final int phone_room_selling_assistant=0x7f0205fc;

	public static final int phone_room_share_friend_circle_selector=0x7f0205fd;

	public static final int phone_room_share_friend_selector=0x7f0205fe;

	public static final int phone_room_share_qq_selector=0x7f0205ff;

	public static final int phone_room_share_qq_zone_selector=0x7f020600;

	public static final int phone_room_share_weibo_selector=0x7f020601;

	public static final int phone_room_user_visible_mark=0x7f020602;

	public static final int phone_room_yellowduck_selector=0x7f020603;

	public static final int phone_setting_group_div=0x7f020604;

	public static final int phone_setting_item_selector=0x7f020605;

	public static final int phone_setting_selector=0x7f020606;

	public static final int phone_zc_count_bg=0x7f020607;

	public static final int photo_confirm_delete_default=0x7f020608;

	public static final int photo_confirm_delete_press=0x7f020609;

	public static final int photo_confirm_delete_selector=0x7f02060a;

	public static final int pic_cupid_countdown_bg=0x7f02060b;

	public static final int pic_cupid_countdown_bg1=0x7f02060c;

	public static final int pic_cupid_wait_bg=0x7f02060d;

	public static final int pic_red_package=0x7f02060e;

	public static final int pic_super_package=0x7f02060f;

	public static final int pig_icon=0x7f020610;

	public static final int pig_normal=0x7f020611;

	public static final int pig_pk_duck_bg=0x7f020612;

	public static final int pig_pk_duck_num_bg=0x7f020613;

	public static final int pig_pk_yellowduck_arrow=0x7f020614;

	public static final int pig_pk_yellowduck_bg=0x7f020615;

	public static final int pig_pk_yellowduck_transparent_bg=0x7f020616;

	public static final int pig_pk_yellowduck_vs=0x7f020617;

	public static final int pig_pressed=0x7f020618;

	public static final int pig_win_bg=0x7f020619;

	public static final int pig_yellowduck_draw=0x7f02061a;

	public static final int pink_fu=0x7f02061b;

	public static final int pink_fu2=0x7f02061c;

	public static final int pink_hit=0x7f02061d;

	public static final int pink_line=0x7f02061e;

	public static final int pink_run=0x7f02061f;

	public static final int player_progressbbar_circle=0x7f020620;

	public static final int player_thumb_selector=0x7f020621;

	public static final int pop_bg=0x7f020622;

	/**
	 * This is the last entry in this part of the run, at 0x7f020623. New names are given IDs by
	 * the resource build, not by hand. Adding a field here with a hand-picked number does not
	 * register a drawable and can collide with an ID the build has already assigned.
	 */
	public static final int pop_fans_tab_bg_selector=0x7f020623;

}
