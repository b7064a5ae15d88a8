package cn.v6.live;

/**
 * Each constant is an Android drawable resource ID in the 0xPPTTEEEE form. The top byte 0x7f is
 * the application package, the next byte 0x02 is the drawable type, and the low 16 bits are the
 * entry index. For example, 0x7f020624 is entry 0x0624, which is 1572. Look up drawables through
 * these names rather than copying the numbers, because the IDs are reassigned whenever resources
 * are added or removed.
 */
public final class R$drawable {
	/**
	 * Entries run in ascending name order with no gaps, so each ID is one more than the ID above
	 * it. Inserting a resource in the middle shifts every later ID by one.
	 */
	public static final int pop_fans_title_bg=0x7f020624;
	public static final int pop_fans_title_left_text_bg_selected=0x7f020625;
	/**
	 * A selector has its own ID, separate from the state images it switches between. Views should
	 * reference the selector, such as this one, and not the selected image on the line above.
	 */
	public static final int pop_fans_title_left_text_bg_selector=0x7f020626;
	public static final int pop_fans_title_right_text_bg_selected=0x7f020627;
	public static final int pop_fans_title_right_text_bg_selector=0x7f020628;
	public static final int pop_fans_title_text_bg_selector=0x7f020629;
	public static final int pop_guard_gold_offline=0x7f02062a;
	public static final int pop_guard_gold_online=0x7f02062b;
	public static final int pop_guard_silver_offline=0x7f02062c;
	public static final int pop_guard_silver_online=0x7f02062d;
	/**
	 * The pressed, selector and plain variants of one control get neighbouring but distinct IDs.
	 * Swapping one for another still compiles but shows a different image.
	 */
	public static final int pop_share_first_item_pressed=0x7f02062e;
	public static final int pop_share_first_item_selector=0x7f02062f;
	public static final int pop_share_item_selector=0x7f020630;
	public static final int pop_share_last_item_pressed=0x7f020631;
	public static final int pop_share_last_item_selector=0x7f020632;
	/**
	 * These share icons are separate entries in alphabetical order. Their order here says nothing
	 * about how they appear on screen.
	 */
	public static final int pop_share_qq=0x7f020633;
	public static final int pop_share_qq_zone=0x7f020634;
	public static final int pop_share_wechat=0x7f020635;
	public static final int pop_share_wechat_friends=0x7f020636;
	public static final int pop_share_weibo=0x7f020637;
	public static final int portrait_full_screen_player_bg=0x7f020638;
	public static final int pour_triangle=0x7f020639;
	public static final int print_screen=0x7f02063a;
	public static final int print_screen_pressed=0x7f02063b;
	public static final int print_screen_selector=0x7f02063c;
	public static final int private_chat_contacts=0x7f02063d;
	public static final int private_chatting_normal=0x7f02063e;
	public static final int private_chatting_pressed=0x7f02063f;
	public static final int progress_large_loading=0x7f020640;
	public static final int progressbar=0x7f020641;
	public static final int public_menu_close_selector=0x7f020642;
	/**
	 * The pull-down frames are zero-padded to three digits, so name order matches frame order and
	 * the IDs rise by one per frame. Frame 001 is 0x7f020643, and frame 012 is 0x7f02064e, which
	 * is eleven entries later.
	 */
	public static final int pulltorefresh_down_001=0x7f020643;
	public static final int pulltorefresh_down_002=0x7f020644;
	public static final int pulltorefresh_down_003=0x7f020645;
	public static final int pulltorefresh_down_004=0x7f020646;
	public static final int pulltorefresh_down_005=0x7f020647;
	public static final int pulltorefresh_down_006=0x7f020648;
	public static final int pulltorefresh_down_007=0x7f020649;
	public static final int pulltorefresh_down_008=0x7f02064a;
	public static final int pulltorefresh_down_009=0x7f02064b;
	public static final int pulltorefresh_down_010=0x7f02064c;
	public static final int pulltorefresh_down_011=0x7f02064d;
	public static final int pulltorefresh_down_012=0x7f02064e;
	/**
	 * pulltorefresh_loading has no frame suffix and is its own entry. It sorts before
	 * pulltorefresh_loading_000, so the numbered frames start one ID after it.
	 */
	public static final int pulltorefresh_loading=0x7f02064f;
	/**
	 * The loading frames start at 000 and end at 009, ten frames in all. The pull-down frames
	 * start at 001, so the two sets are not numbered the same way.
	 */
	public static final int pulltorefresh_loading_000=0x7f020650;
	public static final int pulltorefresh_loading_001=0x7f020651;
	public static final int pulltorefresh_loading_002=0x7f020652;
	public static final int pulltorefresh_loading_003=0x7f020653;
	public static final int pulltorefresh_loading_004=0x7f020654;
	public static final int pulltorefresh_loading_005=0x7f020655;
	public static final int pulltorefresh_loading_006=0x7f020656;
	public static final int pulltorefresh_loading_007=0x7f020657;
	public static final int pulltorefresh_loading_008=0x7f020658;
	public static final int pulltorefresh_loading_009=0x7f020659;
	/**
	 * The pull-up frames stop at 011, one fewer than the twelve pull-down frames. Code that walks
	 * both sets with a single count has to allow for this.
	 */
	public static final int pulltorefresh_up_001=0x7f02065a;
	public static final int pulltorefresh_up_002=0x7f02065b;
	public static final int pulltorefresh_up_003=0x7f02065c;
	public static final int pulltorefresh_up_004=0x7f02065d;
	public static final int pulltorefresh_up_005=0x7f02065e;
	public static final int pulltorefresh_up_006=0x7f02065f;
	public static final int pulltorefresh_up_007=0x7f020660;
	public static final int pulltorefresh_up_008=0x7f020661;
	public static final int pulltorefresh_up_009=0x7f020662;
	public static final int pulltorefresh_up_010=0x7f020663;
	public static final int pulltorefresh_up_011=0x7f020664;
	public static final int qq_close=0x7f020665;
	public static final int qq_open=0x7f020666;
	public static final int quan_close=0x7f020667;
	public static final int quan_open=0x7f020668;
	/**
	 * The name is used as it stands, with two underscores. Code must spell it exactly this way to
	 * resolve the constant.
	 */
	public static final int qzone__close=0x7f020669;
	public static final int qzone_open=0x7f02066a;
	/**
	 * The name is used as it stands. Code refers to it by this exact spelling.
	 */
	public static final int radio_button_bottom_seleector=0x7f02066b;
	public static final int radius_2dp_white_80_shape=0x7f02066c;
	public static final int ranking_item_one=0x7f02066d;
	public static final int ranking_item_three=0x7f02066e;
	public static final int ranking_item_two=0x7f02066f;
	public static final int red_bgl=0x7f020670;
	public static final int red_line=0x7f020671;
	public static final int red_num=0x7f020672;
	public static final int red_package_disable=0x7f020673;
	public static final int red_point=0x7f020674;
	public static final int refresh_arrow_down=0x7f020675;
	public static final int refresh_arrow_up=0x7f020676;
	public static final int remove_gag_normal=0x7f020677;
	public static final int remove_gag_pressed=0x7f020678;
	public static final int report_checked=0x7f020679;
	public static final int retransmit_cb_selector_v4=0x7f02067a;
	public static final int retry_btn_default=0x7f02067b;
	public static final int retry_btn_press=0x7f02067c;
	public static final int retry_btn_selector=0x7f02067d;
	public static final int roadster_back_lamp1=0x7f02067e;
	public static final int roadster_car=0x7f02067f;
	public static final int roadster_car_fall=0x7f020680;
	public static final int roadster_car_light=0x7f020681;
	public static final int roadster_car_mark=0x7f020682;
	public static final int roadster_car_run1=0x7f020683;
	public static final int roadster_car_run2=0x7f020684;
	public static final int roadster_cloud1=0x7f020685;
	public static final int roadster_cloud2=0x7f020686;
	public static final int roadster_cloud3=0x7f020687;
	public static final int roadster_front_lamp=0x7f020688;
	public static final int roadster_front_lamp2=0x7f020689;
	public static final int roadster_heart_pink1=0x7f02068a;
	public static final int roadster_heart_red1=0x7f02068b;
	public static final int room_4_3_top_shadow=0x7f02068c;
	public static final int room_back=0x7f02068d;
	public static final int room_back_hl=0x7f02068e;
	public static final int room_bottombar_bg_checked=0x7f02068f;
	public static final int room_bottombar_bg_unchecked=0x7f020690;
	public static final int room_buttom_shadow=0x7f020691;
	public static final int room_chat_common_backgroud=0x7f020692;
	public static final int room_chat_list_bg=0x7f020693;
	public static final int room_chat_list_bg_triangle=0x7f020694;
	public static final int room_chat_list_bg_triangle_up=0x7f020695;
	public static final int room_chat_list_divider=0x7f020696;
	public static final int room_chat_list_item_background=0x7f020697;
	public static final int room_chat_list_pulldown=0x7f020698;
	public static final int room_creator_icon=0x7f020699;
	public static final int room_creator_light=0x7f02069a;
	public static final int room_creator_wing_left=0x7f02069b;
	public static final int room_creator_wing_right=0x7f02069c;
	public static final int room_family_titlebar_back_selector=0x7f02069d;
	public static final int room_fly_msg_btn_selector=0x7f02069e;
	public static final int room_fly_msg_btn_selector_full=0x7f02069f;
	public static final int room_from_android=0x7f0206a0;
	public static final int room_from_iphone=0x7f0206a1;
	public static final int room_full_screen=0x7f0206a2;
	public static final int room_full_screen_pressed=0x7f0206a3;
	public static final int room_full_screen_selector=0x7f0206a4;
	public static final int room_gift_clean_selector=0x7f0206a5;
	public static final int room_girl_fans_group=0x7f0206a6;
	/**
	 * The suffixes sort as text, not as numbers. Here month_1 is followed by month_10, month_11
	 * and month_12, and only then by month_2. So month N is not at a fixed offset from month_1.
	 * For example, month_2 is 0x7f0206ab, four entries after month_1 at 0x7f0206a7. Map a month
	 * number to an ID through the names, not by adding to the first ID.
	 */
	public static final int room_girl_team_diamond_month_1=0x7f0206a7;
	public static final int room_girl_team_diamond_month_10=0x7f0206a8;
	public static final int room_girl_team_diamond_month_11=0x7f0206a9;
	public static final int room_girl_team_diamond_month_12=0x7f0206aa;
	public static final int room_girl_team_diamond_month_2=0x7f0206ab;
	public static final int room_girl_team_diamond_month_3=0x7f0206ac;
	public static final int room_girl_team_diamond_month_4=0x7f0206ad;
	public static final int room_girl_team_diamond_month_5=0x7f0206ae;
	public static final int room_girl_team_diamond_month_6=0x7f0206af;
	public static final int room_girl_team_diamond_month_7=0x7f0206b0;
	public static final int room_girl_team_diamond_month_8=0x7f0206b1;
	public static final int room_girl_team_diamond_month_9=0x7f0206b2;
	/**
	 * year_1 sorts after all the month entries of the same tier, so it falls between the diamond
	 * and gold groups.
	 */
	public static final int room_girl_team_diamond_year_1=0x7f0206b3;
	/**
	 * The gold, platinum and silver tiers use the same thirteen-entry layout as diamond. Each tier
	 * starts 13 IDs after the one before it, for example gold at 0x7f0206b4, which is diamond at
	 * 0x7f0206a7 plus 13. This holds only while every tier keeps exactly these thirteen names.
	 */
	public static final int room_girl_team_gold_month_1=0x7f0206b4;
	public static final int room_girl_team_gold_month_10=0x7f0206b5;
	public static final int room_girl_team_gold_month_11=0x7f0206b6;
	public static final int room_girl_team_gold_month_12=0x7f0206b7;
	public static final int room_girl_team_gold_month_2=0x7f0206b8;
	public static final int room_girl_team_gold_month_3=0x7f0206b9;
	public static final int room_girl_team_gold_month_4=0x7f0206ba;
	public static final int room_girl_team_gold_month_5=0x7f0206bb;
	public static final int room_girl_team_gold_month_6=0x7f0206bc;
	public static final int room_girl_team_gold_month_7=0x7f0206bd;
	public static final int room_girl_team_gold_month_8=0x7f0206be;
	public static final int room_girl_team_gold_month_9=0x7f0206bf;
	public static final int room_girl_team_gold_year_1=0x7f0206c0;
	public static final int room_girl_team_platinum_month_1=0x7f0206c1;
	public static final int room_girl_team_platinum_month_10=0x7f0206c2;
	public static final int room_girl_team_platinum_month_11=0x7f0206c3;
	public static final int room_girl_team_platinum_month_12=0x7f0206c4;
	public static final int room_girl_team_platinum_month_2=0x7f0206c5;
	public static final int room_girl_team_platinum_month_3=0x7f0206c6;
	public static final int room_girl_team_platinum_month_4=0x7f0206c7;
	public static final int room_girl_team_platinum_month_5=0x7f0206c8;
	public static final int room_girl_team_platinum_month_6=0x7f0206c9;
	public static final int room_girl_team_platinum_month_7=0x7f0206ca;
	public static final int room_girl_team_platinum_month_8=0x7f0206cb;
	public static final int room_girl_team_platinum_month_9=0x7f0206cc;
	public static final int room_girl_team_platinum_year_1=0x7f0206cd;
	public static final int room_girl_team_silver_month_1=0x7f0206ce;
	public static final int room_girl_team_silver_month_10=0x7f0206cf;
	public static final int room_girl_team_silver_month_11=0x7f0206d0;
	public static final int room_girl_team_silver_month_12=0x7f0206d1;
	public static final int room_girl_team_silver_month_2=0x7f0206d2;
	public static final int room_girl_team_silver_month_3=0x7f0206d3;
	public static final int room_girl_team_silver_month_4=0x7f0206d4;
	public static final int room_girl_team_silver_month_5=0x7f0206d5;
	public static final int room_girl_team_silver_month_6=0x7f0206d6;
	public static final int room_girl_team_silver_month_7=0x7f0206d7;
	public static final int room_girl_team_silver_month_8=0x7f0206d8;
	public static final int room_girl_team_silver_month_9=0x7f0206d9;
	public static final int room_girl_team_silver_year_1=0x7f0206da;
	public static final int room_god_icon=0x7f0206db;
	public static final int room_god_light=0x7f0206dc;
	/**
	 * These star frames are numbered 001 to 007, seven in all, so their IDs are consecutive from
	 * 0x7f0206dd to 0x7f0206e3.
	 */
	public static final int room_god_stars_point_001=0x7f0206dd;
	public static final int room_god_stars_point_002=0x7f0206de;
	public static final int room_god_stars_point_003=0x7f0206df;
	public static final int room_god_stars_point_004=0x7f0206e0;
	public static final int room_god_stars_point_005=0x7f0206e1;
	public static final int room_god_stars_point_006=0x7f0206e2;
	public static final int room_god_stars_point_007=0x7f0206e3;
	public static final int room_god_wing_left=0x7f0206e4;
	public static final int room_god_wing_right=0x7f0206e5;
	/**
	 * The room_gods_ entries sort after every room_god_ entry, because the extra "s" comes after
	 * the underscore in character order.
	 */
	public static final int room_gods_god_icon=0x7f0206e6;
	public static final int room_gods_god_light=0x7f0206e7;
	public static final int room_gods_god_wing_left=0x7f0206e8;
	public static final int room_gods_god_wing_right=0x7f0206e9;
	/**
	 * The name is used as it stands. References must match this spelling.
	 */
	public static final int room_gril_chat=0x7f0206ea;
	public static final int room_gril_chat_pressed=0x7f0206eb;
	public static final int room_gril_gift=0x7f0206ec;
	public static final int room_gril_gift_pressed=0x7f0206ed;
	public static final int room_gril_share=0x7f0206ee;
	public static final int room_gril_share_pressed=0x7f0206ef;
	/**
	 * The name is used as it stands. The gold and silver sets are not the same size, since silver
	 * has no entiey_light entry.
	 */
	public static final int room_guard_gold_entiey=0x7f0206f0;
	public static final int room_guard_gold_entiey_bg=0x7f0206f1;
	public static final int room_guard_gold_entiey_light=0x7f0206f2;
	public static final int room_guard_gold_left_wing=0x7f0206f3;
	public static final int room_guard_gold_light=0x7f0206f4;
	public static final int room_guard_gold_right_wing=0x7f0206f5;
	public static final int room_guard_silver_entiey=0x7f0206f6;
	public static final int room_guard_silver_entiey_bg=0x7f0206f7;
	public static final int room_guard_silver_left_wing=0x7f0206f8;
	public static final int room_guard_silver_light=0x7f0206f9;
	public static final int room_guard_silver_right_wing=0x7f0206fa;
	/**
	 * These seven star frames cross an ID boundary, going from 0x7f0206ff to 0x7f020700. The low
	 * 16 bits carry over normally, so consecutive frames are still one apart.
	 */
	public static final int room_guard_stars_point_001=0x7f0206fb;
	public static final int room_guard_stars_point_002=0x7f0206fc;
	public static final int room_guard_stars_point_003=0x7f0206fd;
	public static final int room_guard_stars_point_004=0x7f0206fe;
	public static final int room_guard_stars_point_005=0x7f0206ff;
	public static final int room_guard_stars_point_006=0x7f020700;
	public static final int room_guard_stars_point_007=0x7f020701;
	public static final int room_guard_title_iv=0x7f020702;
	public static final int room_guard_titlebg=0x7f020703;
	public static final int room_input_bg=0x7f020704;
	public static final int room_input_contact=0x7f020705;
	public static final int room_input_contact_common=0x7f020706;
	public static final int room_input_contact_press=0x7f020707;
	public static final int room_input_dialog_bg=0x7f020708;
	public static final int room_input_edit_bg=0x7f020709;
	public static final int room_input_edit_bg_contact=0x7f02070a;
	public static final int room_input_keyboard_common=0x7f02070b;
	public static final int room_input_keyboard_press=0x7f02070c;
	public static final int room_input_keyboard_selector=0x7f02070d;
	public static final int room_input_send_bg=0x7f02070e;
	public static final int room_input_send_bg_full=0x7f02070f;
	public static final int room_input_send_bg_press=0x7f020710;
	public static final int room_input_send_bg_press_full=0x7f020711;
	public static final int room_input_send_selector=0x7f020712;
	public static final int room_input_send_selector_contact=0x7f020713;
	public static final int room_input_send_selector_full=0x7f020714;
	public static final int room_micro_btn_disconnect=0x7f020715;
	public static final int room_micro_btn_disconnect_img=0x7f020716;
	public static final int room_micro_btn_disconnect_img_normal=0x7f020717;
	public static final int room_micro_btn_inline=0x7f020718;
	public static final int room_micro_btn_inline_normal=0x7f020719;
	public static final int room_micro_btn_opening=0x7f02071a;
	public static final int room_micro_btn_opening_normal=0x7f02071b;
	public static final int room_micro_mute_normal=0x7f02071c;
	public static final int room_micro_mute_pressed=0x7f02071d;
	public static final int room_microbtnbg_disconnect_normal=0x7f02071e;
	public static final int room_microbtnbg_disconnect_pressed=0x7f02071f;
	public static final int room_microbtnbg_disconnect_selector=0x7f020720;
	public static final int room_microbtnbg_opening_normal=0x7f020721;
	public static final int room_microbtnbg_opening_pressed=0x7f020722;
	public static final int room_microbtnbg_opening_selector=0x7f020723;
	public static final int room_option_top_line=0x7f020724;
	public static final int room_page_common_close_selector=0x7f020725;
	public static final int room_publish_chat_top=0x7f020726;
	public static final int room_scroll_bottom=0x7f020727;
	public static final int room_scroll_bottom_full_screen=0x7f020728;
	public static final int room_scroll_bottom_hl=0x7f020729;
	public static final int room_scroll_bottom_selector=0x7f02072a;
	public static final int room_special_gift_clear=0x7f02072b;
	public static final int room_special_gift_clear_pressed=0x7f02072c;
	public static final int room_special_gift_text_clear=0x7f02072d;
	public static final int room_title_redpacket_bg=0x7f02072e;
	public static final int room_title_redpackey=0x7f02072f;
	public static final int room_top_shadow=0x7f020730;
	public static final int room_upgrade_notification_del=0x7f020731;
	public static final int room_upgrade_notification_del_hl=0x7f020732;
	public static final int room_upgrade_notification_layer_0=0x7f020733;
	public static final int room_upgrade_notification_layer_1_down=0x7f020734;
	public static final int room_upgrade_notification_layer_1_up=0x7f020735;
	public static final int room_upgrade_pop_del_selector=0x7f020736;
	/**
	 * These level badges start at 60 and end at 69. Because every number has two digits, text
	 * order matches numeric order, so level N is 0x7f020737 plus (N - 60).
	 */
	public static final int rooms_five_anchor_level_60=0x7f020737;
	public static final int rooms_five_anchor_level_61=0x7f020738;
	public static final int rooms_five_anchor_level_62=0x7f020739;
	public static final int rooms_five_anchor_level_63=0x7f02073a;
	public static final int rooms_five_anchor_level_64=0x7f02073b;
	public static final int rooms_five_anchor_level_65=0x7f02073c;
	public static final int rooms_five_anchor_level_66=0x7f02073d;
	public static final int rooms_five_anchor_level_67=0x7f02073e;
	public static final int rooms_five_anchor_level_68=0x7f02073f;
	public static final int rooms_five_anchor_level_69=0x7f020740;
	/**
	 * The name is used as it stands. The five frames run from 1 to 5, and single digits keep text
	 * order and numeric order the same.
	 */
	public static final int rooms_flash_satrt_1=0x7f020741;
	public static final int rooms_flash_satrt_2=0x7f020742;
	public static final int rooms_flash_satrt_3=0x7f020743;
	public static final int rooms_flash_satrt_4=0x7f020744;
	public static final int rooms_flash_satrt_5=0x7f020745;
	/**
	 * rooms_fourth_2info sorts ahead of the anchor_level entries because the digit 2 comes before
	 * the letter "a".
	 */
	public static final int rooms_fourth_2info=0x7f020746;
	/**
	 * These cover levels 45 to 59, fifteen entries, all with two digits. Level N is 0x7f020747
	 * plus (N - 45), and the range continues with the rooms_five levels starting at 60.
	 */
	public static final int rooms_fourth_anchor_level_45=0x7f020747;
	public static final int rooms_fourth_anchor_level_46=0x7f020748;
	public static final int rooms_fourth_anchor_level_47=0x7f020749;
	public static final int rooms_fourth_anchor_level_48=0x7f02074a;
	public static final int rooms_fourth_anchor_level_49=0x7f02074b;
	public static final int rooms_fourth_anchor_level_50=0x7f02074c;
	public static final int rooms_fourth_anchor_level_51=0x7f02074d;
	public static final int rooms_fourth_anchor_level_52=0x7f02074e;
	public static final int rooms_fourth_anchor_level_53=0x7f02074f;
	public static final int rooms_fourth_anchor_level_54=0x7f020750;
	public static final int rooms_fourth_anchor_level_55=0x7f020751;
	public static final int rooms_fourth_anchor_level_56=0x7f020752;
	public static final int rooms_fourth_anchor_level_57=0x7f020753;
	public static final int rooms_fourth_anchor_level_58=0x7f020754;
	public static final int rooms_fourth_anchor_level_59=0x7f020755;
	public static final int rooms_fourth_friend_circle_default=0x7f020756;
	public static final int rooms_fourth_friend_circle_pressed=0x7f020757;
	public static final int rooms_fourth_friend_default=0x7f020758;
	public static final int rooms_fourth_friend_pressed=0x7f020759;
	/**
	 * The name is used as it stands. The selector, normal and press images are separate IDs.
	 */
	public static final int rooms_fourth_friend_requst_agree_bg_selector=0x7f02075a;
	public static final int rooms_fourth_friend_requst_agree_normal=0x7f02075b;
	public static final int rooms_fourth_friend_requst_agree_press=0x7f02075c;
	public static final int rooms_fourth_friend_requst_more_normal=0x7f02075d;
	public static final int rooms_fourth_friend_requst_more_press=0x7f02075e;
	public static final int rooms_fourth_hall_immsg_down=0x7f02075f;
	public static final int rooms_fourth_hall_immsg_normal=0x7f020760;
	public static final int rooms_fourth_hall_immsg_num_bg=0x7f020761;
	public static final int rooms_fourth_hallright_search=0x7f020762;
	public static final int rooms_fourth_hallright_search_pressed=0x7f020763;
	public static final int rooms_fourth_hallright_search_selector=0x7f020764;
	public static final int rooms_fourth_im_army_group=0x7f020765;
	public static final int rooms_fourth_im_blank_mark_left=0x7f020766;
	public static final int rooms_fourth_im_blank_mark_right=0x7f020767;
	public static final int rooms_fourth_im_fragment_friend_back_arrow=0x7f020768;
	public static final int rooms_fourth_im_fragment_friend_back_arrow_press=0x7f020769;
	public static final int rooms_fourth_im_fragment_friend_back_red_arrow_selector=0x7f02076a;
	public static final int rooms_fourth_im_fragment_friend_search=0x7f02076b;
	public static final int rooms_fourth_im_fragment_friend_setting=0x7f02076c;
	public static final int rooms_fourth_im_fragment_friend_setting_press=0x7f02076d;
	public static final int rooms_fourth_im_fragment_friend_setting_selector=0x7f02076e;
	public static final int rooms_fourth_im_fragment_friend_title_apply=0x7f02076f;
	public static final int rooms_fourth_im_fragment_friend_title_bg_selector=0x7f020770;
	public static final int rooms_fourth_im_fragment_friend_title_blacklist=0x7f020771;
	public static final int rooms_fourth_im_fragment_friend_title_group=0x7f020772;
	public static final int rooms_fourth_im_friend_search_bg=0x7f020773;
	public static final int rooms_fourth_im_friend_setting_arrow=0x7f020774;
	public static final int rooms_fourth_im_friend_socket_connect=0x7f020775;
	public static final int rooms_fourth_im_home_bottom_friends=0x7f020776;
	public static final int rooms_fourth_im_home_bottom_friends_checked=0x7f020777;
	public static final int rooms_fourth_im_home_bottom_msg=0x7f020778;
	public static final int rooms_fourth_im_home_bottom_msg_checked=0x7f020779;
	public static final int rooms_fourth_im_home_bottom_search=0x7f02077a;
	public static final int rooms_fourth_im_home_bottom_search_checked=0x7f02077b;
	public static final int rooms_fourth_im_item_mask_bg_selector=0x7f02077c;
	public static final int rooms_fourth_im_message_no_disturb=0x7f02077d;
	public static final int rooms_fourth_im_onepxline_gray_horizontal=0x7f02077e;
	public static final int rooms_fourth_im_private_group=0x7f02077f;
	public static final int rooms_fourth_im_search_clear_icon_normal=0x7f020780;
	public static final int rooms_fourth_im_search_clear_icon_pressed=0x7f020781;
	public static final int rooms_fourth_im_setting_onepxline_gray_horizontal=0x7f020782;
	public static final int rooms_fourth_im_title_onepxline_gray_horizontal=0x7f020783;
	public static final int rooms_fourth_into_arrow_grey=0x7f020784;
	public static final int rooms_fourth_into_arrow_grey_pressed=0x7f020785;
	public static final int rooms_fourth_leftmenu_alias_shade=0x7f020786;
	public static final int rooms_fourth_leftmenu_background=0x7f020787;
	public static final int rooms_fourth_main_me_fragment_setting_selector=0x7f020788;
	public static final int rooms_fourth_me_fragment_friend_setting=0x7f020789;
	public static final int rooms_fourth_me_fragment_friend_setting_press=0x7f02078a;
	public static final int rooms_fourth_msg_no_notice=0x7f02078b;
	/**
	 * The name is used as it stands. References must match this spelling.
	 */
	public static final int rooms_fourth_record_cancle_tip=0x7f02078c;
	public static final int rooms_fourth_request_add2blacklist=0x7f02078d;
	public static final int rooms_fourth_request_btn_bg=0x7f02078e;
	public static final int rooms_fourth_request_dots=0x7f02078f;
	public static final int rooms_fourth_request_ignore=0x7f020790;
	public static final int rooms_fourth_room_blog_pic_normal=0x7f020791;
	public static final int rooms_fourth_room_blog_pic_pressed=0x7f020792;
	/**
	 * This is the last entry shown. Any drawable whose name sorts after it gets a higher ID.
	 */
	public static final int rooms_fourth_room_fans_seven_checked=0x7f020793;
}
