/*
 * Maps drawable resource names to fixed int ids, one public static final int per name, with no
 * methods, state or logic, so the class does nothing at run time beyond holding these constants.
 * Values start at 2130837504 (0x7f020000) and, in long runs, rise by one in the sorted text order
 * of the names. That text order puts unpadded numeric suffixes out of numeric order, and a few
 * names carry values far from their neighbours. So an id should be read through its field name
 * rather than computed from another id. The notation switches between decimal, lower-case hex and
 * upper-case hex, which has no effect on the values.
 */
package cn.v6.live;

/**
 * Every field is a constant variable in the Java sense (static final int with a literal
 * initializer), so the compiler copies the value into any class that reads it. Editing a number
 * here leaves already-compiled readers holding the old number until they are compiled again. The
 * same property lets the fields serve as switch case labels, where two names with equal values in
 * one switch are rejected at compile time. The class is final and holds no instance fields, so
 * subclassing it or creating instances adds nothing.
 */
public final class R$drawable {
        /**
         * 2130837504 is 0x7f020000 written in decimal, and as an int it is positive because its
         * top bit is clear. The next field is one higher (2130837505, 0x7f020001), and the decimal
         * run continues one by one through the abc_ names.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        /**
         * The _000 and _015 suffixes do not act as offsets: the two values are adjacent
         * (2130837507 and 2130837508), not 15 apart.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        /**
         * Likewise _00001 and _00012 map to the consecutive ids 2130837515 and 2130837516, so the
         * suffix says nothing about the distance between ids.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_dialog_material_background_dark = 2130837520;
        public static final int abc_dialog_material_background_light = 2130837521;
        public static final int abc_edit_text_material = 2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        public static final int abc_item_background_holo_dark = 2130837535;
        public static final int abc_item_background_holo_light = 2130837536;
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        public static final int abc_list_focused_holo = 2130837538;
        public static final int abc_list_longpressed_holo = 2130837539;
        public static final int abc_list_pressed_holo_dark = 2130837540;
        public static final int abc_list_pressed_holo_light = 2130837541;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        public static final int abc_list_selector_holo_dark = 2130837546;
        public static final int abc_list_selector_holo_light = 2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        public static final int abc_ratingbar_full_material = 2130837550;
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        public static final int abc_spinner_textfield_background_material = 2130837552;
        public static final int abc_switch_thumb_material = 2130837553;
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        public static final int abc_tab_indicator_material = 2130837555;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        public static final int abc_textfield_search_material = 2130837562;


        /**
         * The numbering carries straight on from the previous group: abc_textfield_search_material
         * is 2130837562 (0x7f02003a) and this field is 2130837563 (0x7f02003b).
         */
        public static final int act_live_bg_selector = 2130837563;
        public static final int act_personal_addfriend_bg_selector = 2130837564;
        public static final int act_personal_avatar_oval = 2130837565;
        public static final int act_personal_header_bg = 2130837566;
        public static final int act_personal_not_follow_bg = 2130837567;


        public static final int act_personal_on_follow_bg = 2130837568;
        public static final int act_setting_logout_bg = 2130837569;
        public static final int act_webview_share_selector = 2130837570;
        public static final int activ_popularity_ticket = 2130837571;
        public static final int activity_hall_button_font = 2130837572;
        public static final int activity_room_addfriend_selector = 2130837573;
        public static final int activity_room_attention_add_normal = 2130837574;
        public static final int activity_room_attention_add_pressed = 2130837575;
        /**
         * The normal, pressed and selector variants of one image sit next to each other, at
         * 2130837574, 2130837575 and 2130837576. Their names differ only in the last word, and
         * _normal sorts before _pressed, which sorts before _selector.
         */
        public static final int activity_room_attention_add_selector = 2130837576;
        public static final int activity_room_attention_remove_normal = 2130837577;
        public static final int activity_room_attention_remove_pressed = 2130837578;
        public static final int activity_room_attention_remove_selector = 2130837579;
        public static final int activity_room_attetion_plus = 2130837580;
        public static final int activity_room_chatting_selector = 2130837581;
        public static final int activity_room_gag_selector = 2130837582;
        public static final int activity_room_gift_selector = 2130837583;
        public static final int activity_room_kick_out_selector = 2130837584;

        public static final int activity_room_private_chatting_selector = 2130837585;
        public static final int activity_room_remove_gag_selector = 2130837586;
        public static final int activity_room_sofa_head_normal_shape = 2130837587;
        public static final int activity_room_sofa_head_pressed_shape = 2130837588;
        public static final int activity_room_sofa_head_selector = 2130837589;

        public static final int activity_room_sofa_name_normal = 2130837590;
        public static final int activity_room_sofa_name_pressed = 2130837591;
        public static final int activity_room_sofa_name_selector = 2130837592;
        public static final int activity_room_sofa_normal = 2130837593;
        public static final int activity_room_sofa_pressed = 2130837594;
        public static final int activity_room_sofa_selector = 2130837595;
        public static final int activity_room_view_data_selector = 2130837596;
        /**
         * 2130837597 is 0x7f02005d, that is 93 above the first value 0x7f020000. The decimal
         * values can be matched against the later hex ones by that subtraction.
         */
        public static final int add_friend_default = 2130837597;
        public static final int add_friend_drawleft_selector = 2130837598;
        public static final int add_friend_press = 2130837599;
        public static final int addfriend_normal = 2130837600;
        public static final int addfriend_pressed = 2130837601;
        public static final int album_btn_gray_bg = 2130837602;
        public static final int album_btn_photo = 2130837603;
        public static final int album_btn_photo_pressed = 2130837604;
        public static final int album_cancel = 2130837605;
        public static final int album_cancel_pressed = 2130837606;
        public static final int album_category_item_bg = 2130837607;
        public static final int album_confirm_btn_selector = 2130837608;
        public static final int album_confirm_btn_text_selector = 2130837609;
        public static final int album_no_pictures = 2130837610;
        public static final int album_photo_back = 2130837611;
        public static final int album_photo_back_pressed = 2130837612;
        public static final int album_photo_back_selector = 2130837613;
        public static final int album_photo_choose_btn_selector = 2130837614;
        public static final int album_pic_choose_selector = 2130837615;
        public static final int album_preview_btn = 2130837616;
        public static final int album_preview_btn_hl = 2130837617;
        public static final int album_preview_btn_selector = 2130837618;
        public static final int album_preview_btn_text_selector = 2130837619;
        public static final int animation_close = 2130837620;
        public static final int animation_close_press = 2130837621;
        public static final int animation_close_promt = 2130837622;
        public static final int animation_close_selector = 2130837623;
        public static final int arrow_selector = 2130837624;
        public static final int attention_login_btn_bg = 2130837625;
        public static final int audio_cd = 2130837626;
        public static final int audio_loading = 2130837627;
        public static final int audio_start = 2130837628;
        public static final int audio_stop = 2130837629;


        /**
         * 2130837630 - 2130837504 = 126 = 0x7e, so in hex this value would read 0x7f02007e.
         */
        public static final int authorization_login_back_selector = 2130837630;
        public static final int authorization_login_delete_selector = 2130837631;
        public static final int authorization_login_entry_button_selector = 2130837632;
        public static final int authorization_login_qq_not_installed_selector = 2130837633;
        public static final int authorization_login_qq_selector = 2130837634;
        public static final int authorization_login_register_button_selector = 2130837635;
        public static final int authorization_login_right_selector = 2130837636;
        public static final int authorization_login_shape_bg_normal = 2130837637;
        public static final int authorization_login_shape_bg_press = 2130837638;
        public static final int authorization_login_text_selector = 2130837639;
        public static final int authorization_login_weibo_selector = 2130837640;
        public static final int authorization_login_weixin_selector = 2130837641;
        public static final int authorization_login_weixxin_not_installed_selector = 2130837642;
        public static final int authorization_password_selector = 2130837643;
        public static final int avatar_common_bg_shape = 2130837644;
        public static final int background_fenced = 2130837645;
        public static final int badge_default = 2130837646;
        public static final int beauty_progress = 2130837647;
        public static final int beauty_seek_bg = 2130837648;
        public static final int beauty_thum_normal = 2130837649;
        public static final int beauty_thum_normal_new = 2130837650;
        public static final int beauty_thum_press = 2130837651;
        public static final int beauty_thum_press_new = 2130837652;
        public static final int become_god_bg = 2130837653;
        public static final int best_family_image_divide_line = 2130837654;


        public static final int best_family_primary_vote_btn_grey = 2130837655;
        public static final int best_family_primary_vote_btn_normal = 2130837656;
        public static final int best_family_primary_vote_btn_pressed = 2130837657;
        public static final int best_family_vote_btn_selector = 2130837658;
        public static final int bestfamilyprimary_banner_bg = 2130837659;
        /**
         * bg_black (2130837660) and black (2130837667) are different ids even though both names
         * mention black, so code choosing between them must use the exact field.
         */
        public static final int bg_black = 2130837660;
        public static final int bg_blue = 2130837661;
        public static final int bg_gold = 2130837662;
        public static final int bg_host_info_room_v6 = 2130837663;
        public static final int bg_msg_room_v6 = 2130837664;
        public static final int bg_pink = 2130837665;
        public static final int bg_red_num_room_v6 = 2130837666;
        public static final int black = 2130837667;
        public static final int blue_fu = 2130837668;


        public static final int blue_fu2 = 2130837669;
        public static final int blue_hit = 2130837670;
        public static final int blue_run = 2130837671;
        public static final int boxing_floating_laye_time_icon = 2130837672;
        public static final int boxing_floating_layer_bg = 2130837673;
        public static final int boxing_floating_layer_cover = 2130837674;

        /**
         * frame1 is 2130837676, two above boxing_floating_layer_cover (2130837674). The value in
         * between, 2130837675, belongs to boxing_floating_layer_cover_vote, which is declared
         * further down.
         */
        public static final int boxing_floating_layer_frame1 = 2130837676;
        public static final int boxing_floating_layer_frame2 = 2130837677;
        public static final int boxing_floating_layer_goldbelt = 2130837678;
        public static final int boxing_floating_layer_name_bg_shape = 2130837679;
        public static final int boxing_floating_layer_station = 2130837680;


        public static final int boxing_floating_layer_tie = 2130837681;
        public static final int boxing_floating_layer_title = 2130837682;
        public static final int boxing_floating_layer_transport_1per = 2130837683;


        public static final int boxing_floating_layer_transport_2per = 2130837684;
        /**
         * This field is declared after transport_2per (2130837684), but its value, 2130837675
         * (0x7f0200ab), falls between cover and frame1. Its position in the source does not
         * reflect its value, so reordering these declarations changes no id.
         */
        public static final int boxing_floating_layer_cover_vote = 2130837675;
        public static final int boxing_floating_layer_vs = 2130837685;
        public static final int boxing_floating_layer_win1 = 2130837686;
        public static final int boxing_floating_layer_win2 = 2130837687;
        public static final int bt_attention_add_room_v6 = 2130837688;
        public static final int bt_attention_add_room_v6_pressed = 2130837689;
        public static final int bt_attention_add_room_v6_selector = 2130837690;
        public static final int bt_attention_cancle_room_v6 = 2130837691;
        public static final int bt_attention_cancle_room_v6_pressed = 2130837692;
        public static final int bt_attention_cancle_room_v6_selector = 2130837693;
        public static final int bt_attention_gril_add_room_v6 = 2130837694;
        public static final int bt_attention_gril_add_room_v6_pressed = 2130837695;
        public static final int bt_cancle_full_screen_room_v6 = 2130837696;
        public static final int bt_cancle_full_screen_room_v6_pressed = 2130837697;
        public static final int bt_cancle_full_screen_room_v6_selector = 2130837698;
        public static final int bt_colse_room_v6_selector = 2130837699;
        public static final int bt_full_colse_room_v6_selector = 2130837700;
        public static final int bt_gift_gril_room_v6_selector = 2130837701;
        /**
         * bt_gift_room_v6, its _pressed and its _selector are another consecutive triple:
         * 2130837702, 2130837703 and 2130837704.
         */
        public static final int bt_gift_room_v6 = 2130837702;
        public static final int bt_gift_room_v6_pressed = 2130837703;
        public static final int bt_gift_room_v6_selector = 2130837704;
        public static final int bt_gril_attention_add_room_v6_selector = 2130837705;
        public static final int bt_gurad_room_v6 = 2130837706;
        public static final int bt_gurad_room_v6_pressed = 2130837707;
        public static final int bt_gurad_room_v6_selector = 2130837708;
        public static final int bt_more_room_v6 = 2130837709;
        public static final int bt_more_room_v6_pressed = 2130837710;
        public static final int bt_more_room_v6_selector = 2130837711;


        public static final int bt_msg_gril_room_v6_selector = 2130837712;
        public static final int bt_msg_private_red_room_v6_selector = 2130837713;
        public static final int bt_msg_private_room_v6 = 2130837714;
        public static final int bt_msg_private_room_v6_pressed = 2130837715;
        public static final int bt_msg_private_room_v6_selector = 2130837716;
        public static final int bt_msg_room_v6 = 2130837717;
        public static final int bt_msg_room_v6_pressed = 2130837718;
        public static final int bt_msg_room_v6_selector = 2130837719;
        public static final int bt_power_room_v6 = 2130837720;
        public static final int bt_power_room_v6_pressed = 2130837721;
        public static final int bt_power_room_v6_selector = 2130837722;
        public static final int bt_rank_room_v6 = 2130837723;
        public static final int bt_rank_room_v6_pressed = 2130837724;
        public static final int bt_rank_room_v6_selector = 2130837725;
        public static final int bt_red_room_v6 = 2130837726;
        public static final int bt_red_room_v6_pressed = 2130837727;
        public static final int bt_red_room_v6_selector = 2130837728;
        public static final int bt_screen_shots_room_v6_selector = 2130837729;
        public static final int bt_setting_room_v6_selector = 2130837730;
        public static final int bt_share_room_v6 = 2130837731;
        public static final int bt_share_room_v6_pressed = 2130837732;
        public static final int bt_share_room_v6_selector = 2130837733;


        public static final int bt_take_photo = 2130837734;
        public static final int bt_take_photo_pressed = 2130837735;
        public static final int bt_take_photo_selector = 2130837736;
        public static final int btn_fly_msg = 2130837737;
        public static final int btn_fly_msg_full = 2130837738;
        public static final int btn_fly_msg_hl = 2130837739;
        public static final int btn_fly_msg_hl_full = 2130837740;
        public static final int btn_white_normal = 2130837741;
        public static final int btn_white_press = 2130837742;
        public static final int btn_white_selector = 2130837743;


        public static final int call_service = 2130837744;
        public static final int call_service_button = 2130837745;
        public static final int call_service_input_bg = 2130837746;
        public static final int call_service_n = 2130837747;
        public static final int call_service_p = 2130837748;
        public static final int cancel_live_notice = 2130837749;
        public static final int cancle_focus_follow = 2130837750;
        /**
         * Unlike its neighbours cancle_focus_follow (2130837750) and chat_masking (2130837751),
         * this id is 2130840189 = 0x7f020a7d, one above yellowduck_win_bg (0x7f020a7c) at the
         * bottom of the class. A name early in the alphabet does not imply a small id here.
         */
        public static final int chat_list_selector_divider = 2130840189;
        /**
         * chat_masking takes 2130837751, directly after cancle_focus_follow's 2130837750, so the
         * ordered run continues past the divider declared above without using a value for it.
         */
        public static final int chat_masking = 2130837751;
        public static final int chat_red_nomal = 2130837752;
        public static final int chat_red_pressed = 2130837753;
        public static final int chatting_normal = 2130837754;
        public static final int chatting_pressed = 2130837755;
        public static final int checkbox_nomal = 2130837756;
        public static final int checkbox_select = 2130837757;
        public static final int choose_gift_grad_bg_selected_supergirl_tag = 2130837758;
        public static final int choose_gift_grad_bg_selected_tag = 2130837759;
        public static final int choose_gift_select_number_pop_down = 2130837760;
        public static final int choose_gift_select_number_pop_up = 2130837761;

        /**
         * enable1 (2130837763) is written before enable (2130837762). Each field names its own
         * value, so the order of these two lines has no effect.
         */
        public static final int choose_gifts_bestow_bg_enable1 = 2130837763;
        public static final int choose_gifts_bestow_bg_enable = 2130837762;



        /**
         * Here the suffix-1 variant follows the plain one in value: press is 2130837764, press1
         * 2130837765, unenable 2130837766 and unenable1 2130837767.
         */
        public static final int choose_gifts_bestow_bg_press = 2130837764;
        public static final int choose_gifts_bestow_bg_press1 = 2130837765;
        public static final int choose_gifts_bestow_bg_unenable = 2130837766;
        public static final int choose_gifts_bestow_bg_unenable1 = 2130837767;
        public static final int choose_gifts_give_button_selector = 2130837768;
        public static final int choose_gifts_supergirl_give_button_selector = 2130837769;
        public static final int circle_gray = 2130837770;
        public static final int circle_red = 2130837771;
        public static final int circle_white_16dp = 2130837772;
        public static final int click_input_bg = 2130837773;
        public static final int com_sina_weibo_sdk_login_custom_installed = 2130837774;
        public static final int common_currency6 = 2130837775;
        public static final int common_player_bg = 2130837776;
        public static final int common_seekbar_background_normal = 2130837777;

        public static final int common_seekbar_background_sound_process = 2130837778;
        public static final int common_small_arrow_gray = 2130837779;
        /**
         * The level numbers are not zero-padded, so the ids follow the text order 0, 10, 11 … 19,
         * 1, 20 … 27, 2, 3 … 9. consumer_level_0_big is 2130837780, level 10 is 2130837781, level
         * 1 is 2130837791 and level 2 is 2130837800. Adding a level number to the level-0 id
         * therefore lands on the wrong image: 0 + 1 gives level 10.
         */
        public static final int consumer_level_0_big = 2130837780;
        public static final int consumer_level_10_big = 2130837781;
        public static final int consumer_level_11_big = 2130837782;
        public static final int consumer_level_12_big = 2130837783;
        public static final int consumer_level_13_big = 2130837784;
        public static final int consumer_level_14_big = 2130837785;
        public static final int consumer_level_15_big = 2130837786;
        public static final int consumer_level_16_big = 2130837787;
        public static final int consumer_level_17_big = 2130837788;
        public static final int consumer_level_18_big = 2130837789;
        public static final int consumer_level_19_big = 2130837790;
        /**
         * Level 1 sits at 2130837791, eleven above level 0, after the ten two-digit levels 10 to
         * 19.
         */
        public static final int consumer_level_1_big = 2130837791;
        public static final int consumer_level_20_big = 2130837792;
        public static final int consumer_level_21_big = 2130837793;
        public static final int consumer_level_22_big = 2130837794;
        public static final int consumer_level_23_big = 2130837795;
        public static final int consumer_level_24_big = 2130837796;
        public static final int consumer_level_25_big = 2130837797;
        public static final int consumer_level_26_big = 2130837798;
        public static final int consumer_level_27_big = 2130837799;
        public static final int consumer_level_2_big = 2130837800;
        public static final int consumer_level_3_big = 2130837801;
        public static final int consumer_level_4_big = 2130837802;
        public static final int consumer_level_5_big = 2130837803;
        public static final int consumer_level_6_big = 2130837804;
        public static final int consumer_level_7_big = 2130837805;
        public static final int consumer_level_8_big = 2130837806;
        /**
         * Level 9 ends the block at 2130837807. The 28 names for levels 0 to 27 fill 2130837780
         * through 2130837807, one id each.
         */
        public static final int consumer_level_9_big = 2130837807;


        /**
         * count_down_icon continues at 2130837808, one above consumer_level_9_big.
         */
        public static final int count_down_icon = 2130837808;
        public static final int custom_button_selector = 2130837809;
        public static final int custom_checkbox_select = 2130837810;
        public static final int custom_progressbar_large = 2130837811;
    
        public static final int custom_progressbar_sticker = 2130837812;
        public static final int custom_wealth_default = 2130837813;
        public static final int default_avatar = 2130837814;
        public static final int default_left_arrow = 2130837815;
        public static final int default_left_arrow_press = 2130837816;
        public static final int default_left_arrow_selector = 2130837817;
        public static final int default_photo = 2130837818;
        public static final int default_ptr_flip = 2130837819;
        public static final int default_ptr_rotate = 2130837820;
        public static final int default_titlebar_back_defult = 2130837821;
        public static final int default_titlebar_back_pressed = 2130837822;
        public static final int default_titlebar_back_selector = 2130837823;
        public static final int default_titlebar_over__defult = 2130837824;
        public static final int default_titlebar_over__pressed = 2130837825;
        public static final int default_titlebar_submit_defult = 2130837826;
        public static final int default_titlebar_submit_pressed = 2130837827;
        public static final int default_titlebar_submit_selector = 2130837828;
        public static final int definition_selected_icon = 2130837829;
        public static final int definition_shd = 2130837830;

        public static final int del_image_normal = 2130837831;
        public static final int del_image_pressed = 2130837832;
        public static final int deliver = 2130837833;
        public static final int dialog_arrow = 2130837834;
        public static final int dialog_boxcheck_bg_nomore = 2130837835;
        public static final int dialog_boxcheck_bg_press = 2130837836;
        public static final int dialog_boxcheck_bg_selector = 2130837837;
        public static final int dialog_close_normal = 2130837838;
        public static final int dialog_close_pressed = 2130837839;
        public static final int dialog_close_selector = 2130837840;
        public static final int dialog_count_down_time = 2130837841;
        public static final int dialog_count_down_time_bg = 2130837842;
        public static final int dialog_hall_type_item_selector = 2130837843;
        public static final int dialog_more_choose_song_normal = 2130837844;
        public static final int dialog_more_choose_song_pressed = 2130837845;
        public static final int dialog_more_choose_song_selector = 2130837846;
        public static final int dialog_more_full_screen_normal = 2130837847;
        public static final int dialog_more_full_screen_pressed = 2130837848;
        public static final int dialog_more_full_screen_selector = 2130837849;
        public static final int dialog_more_hd_normal = 2130837850;
        public static final int dialog_more_hd_pressed = 2130837851;
        public static final int dialog_more_hd_selector = 2130837852;
        public static final int dialog_more_head_line_normal = 2130837853;
        public static final int dialog_more_head_line_pressed = 2130837854;
        public static final int dialog_more_head_line_selector = 2130837855;
        public static final int dialog_more_ld_normal = 2130837856;
        public static final int dialog_more_ld_pressed = 2130837857;
        public static final int dialog_more_ld_selector = 2130837858;
        /**
         * only_hd (2130837859) and only_ld (2130837860) are adjacent. The hd and ld
         * normal/pressed/selector triples above are six apart instead (2130837850 and 2130837856).
         */
        public static final int dialog_more_only_hd = 2130837859;

        public static final int dialog_more_only_ld = 2130837860;
        public static final int dialog_more_share_normal = 2130837861;
        public static final int dialog_more_share_pressed = 2130837862;
        public static final int dialog_more_share_selector = 2130837863;
        public static final int dialog_share_dynamic_normal = 2130837864;
        public static final int dialog_share_dynamic_pressed = 2130837865;
        public static final int dialog_share_dynamic_selector = 2130837866;
        public static final int dialog_share_friend_circle_normal = 2130837867;
        public static final int dialog_share_friend_circle_pressed = 2130837868;
        public static final int dialog_share_friend_circle_selector = 2130837869;
        public static final int dialog_share_friends_normal = 2130837870;
        public static final int dialog_share_friends_pressed = 2130837871;


        public static final int dialog_share_friends_selector = 2130837872;
        public static final int dialog_share_qq_normal = 2130837873;
        public static final int dialog_share_qq_pressed = 2130837874;
        public static final int dialog_share_qq_selector = 2130837875;
        public static final int dialog_share_qzone_normal = 2130837876;
        public static final int dialog_share_qzone_pressed = 2130837877;
        public static final int dialog_share_qzone_selector = 2130837878;
        public static final int dialog_share_weibo_normal = 2130837879;
        public static final int dialog_share_weibo_pressed = 2130837880;
        public static final int dialog_share_weibo_selector = 2130837881;
        public static final int dialog_song_edittext_bg = 2130837882;
        /**
         * The last decimal value, 2130837883, equals 0x7f02017b. The next field switches to hex
         * and continues at 0x7f02017c.
         */
        public static final int dialog_user_info_bg = 2130837883;


	/**
	 * 0x7f02017c is 2130837884, exactly one more than dialog_user_info_bg above. The change of
	 * notation therefore does not break the sequence and has no effect on the stored int.
	 */
	public static final int dialog_user_info_close_btn=0x7f02017c;
	public static final int dialog_user_info_close_btn_hl=0x7f02017d;
	public static final int dialog_user_info_close_btn_selector=0x7f02017e;
	public static final int dialog_user_info_header_bg=0x7f02017f;
	public static final int divider_horizontal_timeline=0x7f020180;
	public static final int dot_red=0x7f020181;
	public static final int dotted_border_blue=0x7f020182;
	/**
	 * These frame suffixes are zero-padded to three digits, so text order matches numeric order.
	 * down_001 is 0x7f020183 and down_00N is down_001 + (N - 1), giving down_012 = 0x7f02018e.
	 */
	public static final int down_001=0x7f020183;
	public static final int down_002=0x7f020184;
	public static final int down_003=0x7f020185;
	public static final int down_004=0x7f020186;
	public static final int down_005=0x7f020187;
	public static final int down_006=0x7f020188;
	public static final int down_007=0x7f020189;
	public static final int down_008=0x7f02018a;
	public static final int down_009=0x7f02018b;
	public static final int down_010=0x7f02018c;
	public static final int down_011=0x7f02018d;
	public static final int down_012=0x7f02018e;
	public static final int duck_icon=0x7f02018f;
	public static final int dynamic_user_name_textbg_selector=0x7f020190;
	public static final int edittext_cursor=0x7f020191;
	public static final int event_banner_default=0x7f020192;
	public static final int event_dash_line=0x7f020193;
	public static final int event_vote_normal=0x7f020194;
	public static final int event_vote_pressed=0x7f020195;
	public static final int event_vote_selector=0x7f020196;
	public static final int eventlist_textbg_selector=0x7f020197;
	public static final int fab_background=0x7f020198;
	public static final int family_spectator=0x7f020199;
	public static final int family_spectator_pressed=0x7f02019a;
	public static final int family_titlebar_back_defult=0x7f02019b;
	public static final int family_titlebar_back_pressed=0x7f02019c;
	public static final int fans_crown_big_icon=0x7f02019d;
	public static final int fans_first_icon=0x7f02019e;
	/**
	 * fans_list_gold_guard (0x7f02019f) and fans_list_silver_guard (0x7f0201a3) are four apart,
	 * because the three fans_list_item_ names sort between them.
	 */
	public static final int fans_list_gold_guard=0x7f02019f;
	public static final int fans_list_item_arrow=0x7f0201a0;
	public static final int fans_list_item_coin=0x7f0201a1;
	public static final int fans_list_item_selector=0x7f0201a2;
	public static final int fans_list_silver_guard=0x7f0201a3;
	/**
	 * These suffixes are not padded, so the values follow the text order 1, 10, 100 … 109, 11, 110
	 * …, not numeric order. fileworks_b_1 is 0x7f0201a4 and the next value, 0x7f0201a5, is
	 * fileworks_b_10. Stepping through frames by adding to fileworks_b_1 would play them in the
	 * wrong order.
	 */
	public static final int fileworks_b_1=0x7f0201a4;
	public static final int fileworks_b_10=0x7f0201a5;
	public static final int fileworks_b_100=0x7f0201a6;
	public static final int fileworks_b_101=0x7f0201a7;
	public static final int fileworks_b_102=0x7f0201a8;
	public static final int fileworks_b_103=0x7f0201a9;
	public static final int fileworks_b_104=0x7f0201aa;
	public static final int fileworks_b_105=0x7f0201ab;
	public static final int fileworks_b_106=0x7f0201ac;
	public static final int fileworks_b_107=0x7f0201ad;
	public static final int fileworks_b_108=0x7f0201ae;
	public static final int fileworks_b_109=0x7f0201af;
	public static final int fileworks_b_11=0x7f0201b0;
	public static final int fileworks_b_110=0x7f0201b1;
	public static final int fileworks_b_111=0x7f0201b2;
	public static final int fileworks_b_112=0x7f0201b3;
	public static final int fileworks_b_113=0x7f0201b4;
	public static final int fileworks_b_114=0x7f0201b5;
	public static final int fileworks_b_115=0x7f0201b6;
	public static final int fileworks_b_116=0x7f0201b7;
	public static final int fileworks_b_117=0x7f0201b8;
	public static final int fileworks_b_118=0x7f0201b9;
	public static final int fileworks_b_119=0x7f0201ba;
	public static final int fileworks_b_12=0x7f0201bb;
	public static final int fileworks_b_120=0x7f0201bc;
	public static final int fileworks_b_121=0x7f0201bd;
	public static final int fileworks_b_122=0x7f0201be;
	public static final int fileworks_b_123=0x7f0201bf;
	public static final int fileworks_b_124=0x7f0201c0;
	public static final int fileworks_b_125=0x7f0201c1;
	public static final int fileworks_b_126=0x7f0201c2;
	public static final int fileworks_b_13=0x7f0201c3;
	public static final int fileworks_b_14=0x7f0201c4;
	public static final int fileworks_b_15=0x7f0201c5;
	public static final int fileworks_b_16=0x7f0201c6;
	public static final int fileworks_b_17=0x7f0201c7;
	public static final int fileworks_b_18=0x7f0201c8;
	public static final int fileworks_b_19=0x7f0201c9;
	/**
	 * fileworks_b_2 = 0x7f0201ca = fileworks_b_1 + 38. The 37 names between them are b_10, b_100
	 * to b_109, b_11, b_110 to b_119, b_12, b_120 to b_126 and b_13 to b_19 (1 + 10 + 1 + 10 + 1 +
	 * 7 + 7).
	 */
	public static final int fileworks_b_2=0x7f0201ca;
	public static final int fileworks_b_20=0x7f0201cb;
	public static final int fileworks_b_21=0x7f0201cc;
	public static final int fileworks_b_22=0x7f0201cd;
	public static final int fileworks_b_23=0x7f0201ce;
	public static final int fileworks_b_24=0x7f0201cf;
	public static final int fileworks_b_25=0x7f0201d0;
	public static final int fileworks_b_26=0x7f0201d1;
	public static final int fileworks_b_27=0x7f0201d2;
	public static final int fileworks_b_28=0x7f0201d3;
	public static final int fileworks_b_29=0x7f0201d4;
	public static final int fileworks_b_3=0x7f0201d5;
	public static final int fileworks_b_30=0x7f0201d6;
	public static final int fileworks_b_31=0x7f0201d7;
	public static final int fileworks_b_32=0x7f0201d8;
	public static final int fileworks_b_33=0x7f0201d9;
	public static final int fileworks_b_34=0x7f0201da;
	public static final int fileworks_b_35=0x7f0201db;
	public static final int fileworks_b_36=0x7f0201dc;
	public static final int fileworks_b_37=0x7f0201dd;
	public static final int fileworks_b_38=0x7f0201de;
	public static final int fileworks_b_39=0x7f0201df;
	public static final int fileworks_b_4=0x7f0201e0;
	public static final int fileworks_b_40=0x7f0201e1;
	public static final int fileworks_b_41=0x7f0201e2;
	public static final int fileworks_b_42=0x7f0201e3;
	public static final int fileworks_b_43=0x7f0201e4;
	public static final int fileworks_b_44=0x7f0201e5;
	public static final int fileworks_b_45=0x7f0201e6;
	public static final int fileworks_b_46=0x7f0201e7;
	public static final int fileworks_b_47=0x7f0201e8;
	public static final int fileworks_b_48=0x7f0201e9;
	public static final int fileworks_b_49=0x7f0201ea;
	public static final int fileworks_b_5=0x7f0201eb;
	public static final int fileworks_b_50=0x7f0201ec;
	public static final int fileworks_b_51=0x7f0201ed;
	public static final int fileworks_b_52=0x7f0201ee;
	public static final int fileworks_b_53=0x7f0201ef;
	public static final int fileworks_b_54=0x7f0201f0;
	public static final int fileworks_b_55=0x7f0201f1;
	public static final int fileworks_b_56=0x7f0201f2;
	public static final int fileworks_b_57=0x7f0201f3;
	public static final int fileworks_b_58=0x7f0201f4;
	public static final int fileworks_b_59=0x7f0201f5;
	public static final int fileworks_b_6=0x7f0201f6;
	public static final int fileworks_b_60=0x7f0201f7;
	public static final int fileworks_b_61=0x7f0201f8;
	public static final int fileworks_b_62=0x7f0201f9;
	public static final int fileworks_b_63=0x7f0201fa;
	public static final int fileworks_b_64=0x7f0201fb;
	public static final int fileworks_b_65=0x7f0201fc;
	public static final int fileworks_b_66=0x7f0201fd;
	public static final int fileworks_b_67=0x7f0201fe;
	public static final int fileworks_b_68=0x7f0201ff;
	public static final int fileworks_b_69=0x7f020200;
	public static final int fileworks_b_7=0x7f020201;
	public static final int fileworks_b_70=0x7f020202;
	public static final int fileworks_b_71=0x7f020203;
	public static final int fileworks_b_72=0x7f020204;
	public static final int fileworks_b_73=0x7f020205;
	public static final int fileworks_b_74=0x7f020206;
	public static final int fileworks_b_75=0x7f020207;
	public static final int fileworks_b_76=0x7f020208;
	public static final int fileworks_b_77=0x7f020209;
	public static final int fileworks_b_78=0x7f02020a;
	public static final int fileworks_b_79=0x7f02020b;
	public static final int fileworks_b_8=0x7f02020c;
	public static final int fileworks_b_80=0x7f02020d;
	public static final int fileworks_b_81=0x7f02020e;
	public static final int fileworks_b_82=0x7f02020f;
	public static final int fileworks_b_83=0x7f020210;
	public static final int fileworks_b_84=0x7f020211;
	public static final int fileworks_b_85=0x7f020212;
	public static final int fileworks_b_86=0x7f020213;
	public static final int fileworks_b_87=0x7f020214;
	public static final int fileworks_b_88=0x7f020215;
	public static final int fileworks_b_89=0x7f020216;
	public static final int fileworks_b_9=0x7f020217;
	public static final int fileworks_b_90=0x7f020218;
	public static final int fileworks_b_91=0x7f020219;
	public static final int fileworks_b_92=0x7f02021a;
	public static final int fileworks_b_93=0x7f02021b;
	public static final int fileworks_b_94=0x7f02021c;
	public static final int fileworks_b_95=0x7f02021d;
	public static final int fileworks_b_96=0x7f02021e;
	public static final int fileworks_b_97=0x7f02021f;
	public static final int fileworks_b_98=0x7f020220;
	/**
	 * fileworks_b_99 closes the b series at 0x7f020221. Since 0x221 - 0x1a4 = 125, the b names
	 * occupy 126 consecutive ids, matching the suffixes 1 to 126.
	 */
	public static final int fileworks_b_99=0x7f020221;
	/**
	 * The m series starts one after b_99, at 0x7f020222, and uses the same text ordering. m_2 is
	 * 0x7f02022d, eleven above m_1, behind m_10 to m_19.
	 */
	public static final int fileworks_m_1=0x7f020222;
	public static final int fileworks_m_10=0x7f020223;
	public static final int fileworks_m_11=0x7f020224;
	public static final int fileworks_m_12=0x7f020225;
	public static final int fileworks_m_13=0x7f020226;
	public static final int fileworks_m_14=0x7f020227;
	public static final int fileworks_m_15=0x7f020228;
	public static final int fileworks_m_16=0x7f020229;
	public static final int fileworks_m_17=0x7f02022a;
	public static final int fileworks_m_18=0x7f02022b;
	public static final int fileworks_m_19=0x7f02022c;
	public static final int fileworks_m_2=0x7f02022d;
	public static final int fileworks_m_20=0x7f02022e;
	public static final int fileworks_m_21=0x7f02022f;
	public static final int fileworks_m_22=0x7f020230;
	public static final int fileworks_m_23=0x7f020231;
	public static final int fileworks_m_24=0x7f020232;
	public static final int fileworks_m_25=0x7f020233;
	public static final int fileworks_m_26=0x7f020234;
	public static final int fileworks_m_27=0x7f020235;
	public static final int fileworks_m_28=0x7f020236;
	public static final int fileworks_m_29=0x7f020237;
	public static final int fileworks_m_3=0x7f020238;
	public static final int fileworks_m_30=0x7f020239;
	public static final int fileworks_m_31=0x7f02023a;
	public static final int fileworks_m_32=0x7f02023b;
	public static final int fileworks_m_33=0x7f02023c;
	public static final int fileworks_m_34=0x7f02023d;
	public static final int fileworks_m_35=0x7f02023e;
	public static final int fileworks_m_36=0x7f02023f;
	public static final int fileworks_m_37=0x7f020240;
	public static final int fileworks_m_38=0x7f020241;
	public static final int fileworks_m_39=0x7f020242;
	public static final int fileworks_m_4=0x7f020243;
	public static final int fileworks_m_40=0x7f020244;
	public static final int fileworks_m_41=0x7f020245;
	public static final int fileworks_m_42=0x7f020246;
	public static final int fileworks_m_43=0x7f020247;
	public static final int fileworks_m_44=0x7f020248;
	public static final int fileworks_m_45=0x7f020249;
	public static final int fileworks_m_46=0x7f02024a;
	public static final int fileworks_m_47=0x7f02024b;
	public static final int fileworks_m_48=0x7f02024c;
	public static final int fileworks_m_49=0x7f02024d;
	public static final int fileworks_m_5=0x7f02024e;
	public static final int fileworks_m_50=0x7f02024f;
	public static final int fileworks_m_51=0x7f020250;
	public static final int fileworks_m_52=0x7f020251;
	public static final int fileworks_m_53=0x7f020252;
	public static final int fileworks_m_54=0x7f020253;
	public static final int fileworks_m_55=0x7f020254;
	public static final int fileworks_m_56=0x7f020255;
	public static final int fileworks_m_57=0x7f020256;
	public static final int fileworks_m_58=0x7f020257;
	public static final int fileworks_m_59=0x7f020258;
	public static final int fileworks_m_6=0x7f020259;
	public static final int fileworks_m_60=0x7f02025a;
	public static final int fileworks_m_7=0x7f02025b;
	public static final int fileworks_m_8=0x7f02025c;
	/**
	 * m_9 ends the m series at 0x7f02025d, 59 above m_1, so the 60 m names fill one unbroken
	 * range.
	 */
	public static final int fileworks_m_9=0x7f02025d;
	/**
	 * The s series begins at 0x7f02025e. s_2 is at 0x7f020269 (s_1 + 11), and s_9 ends the series
	 * at 0x7f020285, 39 above s_1, covering 40 names.
	 */
	public static final int fileworks_s_1=0x7f02025e;
	public static final int fileworks_s_10=0x7f02025f;
	public static final int fileworks_s_11=0x7f020260;
	public static final int fileworks_s_12=0x7f020261;
	public static final int fileworks_s_13=0x7f020262;
	public static final int fileworks_s_14=0x7f020263;
	public static final int fileworks_s_15=0x7f020264;
	public static final int fileworks_s_16=0x7f020265;
	public static final int fileworks_s_17=0x7f020266;
	public static final int fileworks_s_18=0x7f020267;
	public static final int fileworks_s_19=0x7f020268;
	public static final int fileworks_s_2=0x7f020269;
	public static final int fileworks_s_20=0x7f02026a;
	public static final int fileworks_s_21=0x7f02026b;
	public static final int fileworks_s_22=0x7f02026c;
	public static final int fileworks_s_23=0x7f02026d;
	public static final int fileworks_s_24=0x7f02026e;
	public static final int fileworks_s_25=0x7f02026f;
	public static final int fileworks_s_26=0x7f020270;
	public static final int fileworks_s_27=0x7f020271;
	public static final int fileworks_s_28=0x7f020272;
	public static final int fileworks_s_29=0x7f020273;
	public static final int fileworks_s_3=0x7f020274;
	public static final int fileworks_s_30=0x7f020275;
	public static final int fileworks_s_31=0x7f020276;
	public static final int fileworks_s_32=0x7f020277;
	public static final int fileworks_s_33=0x7f020278;
	public static final int fileworks_s_34=0x7f020279;
	public static final int fileworks_s_35=0x7f02027a;
	public static final int fileworks_s_36=0x7f02027b;
	public static final int fileworks_s_37=0x7f02027c;
	public static final int fileworks_s_38=0x7f02027d;
	public static final int fileworks_s_39=0x7f02027e;
	public static final int fileworks_s_4=0x7f02027f;
	public static final int fileworks_s_40=0x7f020280;
	public static final int fileworks_s_5=0x7f020281;
	public static final int fileworks_s_6=0x7f020282;
	public static final int fileworks_s_7=0x7f020283;
	public static final int fileworks_s_8=0x7f020284;
	public static final int fileworks_s_9=0x7f020285;
	public static final int find_activity=0x7f020286;
	public static final int find_dynamic=0x7f020287;
	public static final int find_game=0x7f020288;
	public static final int find_list=0x7f020289;
	public static final int find_recharge=0x7f02028a;
	public static final int find_shopping_mall=0x7f02028b;
	public static final int firstrecord=0x7f02028c;
	public static final int fly_confession=0x7f02028d;
	public static final int fly_upgradd_god_of_gods=0x7f02028e;
	public static final int fly_upgradd_god_of_gods_go=0x7f02028f;
	public static final int fly_upgrade_creator_god=0x7f020290;
	public static final int fly_upgrade_creator_god_go=0x7f020291;
	public static final int fly_upgrade_god=0x7f020292;
	public static final int fly_upgrade_god_go=0x7f020293;
	public static final int focus_follow=0x7f020294;
	public static final int frag_mysetting_kaibotixing=0x7f020295;
	public static final int frag_mysetting_liaotian=0x7f020296;
	public static final int frag_mysetting_lingquliwu=0x7f020297;
	public static final int frag_mysetting_lishiguankan=0x7f020298;
	public static final int frag_mysetting_liubi=0x7f020299;
	public static final int frag_mysetting_liudou=0x7f02029a;
	public static final int frag_mysetting_shezhi=0x7f02029b;
	public static final int frag_mysetting_wodedaoju=0x7f02029c;
	public static final int frag_mysetting_wodezhangdan=0x7f02029d;
	public static final int frag_mysetting_woyaotixian=0x7f02029e;
	/**
	 * The go_top normal, pressed and selector variants take 0x7f02029f, 0x7f0202a0 and 0x7f0202a1.
	 * The last hex digit rolls over from f to 0 with a carry, as usual for consecutive values.
	 */
	public static final int fragment_hall_go_top_normal=0x7f02029f;
	public static final int fragment_hall_go_top_pressed=0x7f0202a0;
	public static final int fragment_hall_go_top_selector=0x7f0202a1;
	public static final int fragment_hall_location_head_icon=0x7f0202a2;
	public static final int fragment_hall_location_head_pull_down=0x7f0202a3;
	public static final int fragment_hall_location_head_pull_up=0x7f0202a4;
	public static final int fragment_room_more_chat_normal=0x7f0202a5;
	public static final int fragment_room_more_chat_pressed=0x7f0202a6;
	public static final int free_vote_bg=0x7f0202a7;
	public static final int free_vote_bg_normal=0x7f0202a8;
	public static final int free_vote_bg_pressed=0x7f0202a9;
	public static final int full_close_room_img=0x7f0202aa;
	public static final int full_close_room_img_pressed=0x7f0202ab;
	public static final int full_landscape_bg=0x7f0202ac;
	public static final int full_landscape_line=0x7f0202ad;
	public static final int full_screen_dialog_close_normal=0x7f0202ae;
	public static final int full_screen_dialog_close_pressed=0x7f0202af;
	public static final int full_screen_dialog_close_selector=0x7f0202b0;
	/**
	 * The gold guard dialog names take seven consecutive ids from 0x7f0202b1 to 0x7f0202b7 (bg
	 * trio, icon, then the plain trio). The silver set repeats that layout seven higher, from
	 * 0x7f0202b8.
	 */
	public static final int full_screen_dialog_gold_guard_bg_normal=0x7f0202b1;
	public static final int full_screen_dialog_gold_guard_bg_pressed=0x7f0202b2;
	public static final int full_screen_dialog_gold_guard_bg_selector=0x7f0202b3;
	public static final int full_screen_dialog_gold_guard_icon=0x7f0202b4;
	public static final int full_screen_dialog_gold_guard_normal=0x7f0202b5;
	public static final int full_screen_dialog_gold_guard_pressed=0x7f0202b6;
	public static final int full_screen_dialog_gold_guard_selector=0x7f0202b7;
	public static final int full_screen_dialog_silver_guard_bg_normal=0x7f0202b8;
	public static final int full_screen_dialog_silver_guard_bg_pressed=0x7f0202b9;
	public static final int full_screen_dialog_silver_guard_bg_selector=0x7f0202ba;
	public static final int full_screen_dialog_silver_guard_icon=0x7f0202bb;
	public static final int full_screen_dialog_silver_guard_normal=0x7f0202bc;
	public static final int full_screen_dialog_silver_guard_pressed=0x7f0202bd;
	public static final int full_screen_dialog_silver_guard_selector=0x7f0202be;
	public static final int full_screen_open_guard_btn_selector=0x7f0202bf;
	public static final int full_screen_open_guard_dialog_bg=0x7f0202c0;
	public static final int full_screen_pop_bg=0x7f0202c1;
	public static final int gag_normal=0x7f0202c2;
	public static final int gag_pressed=0x7f0202c3;
	/**
	 * With single-digit suffixes the cards run in numeric order: cardN is card1 + (N - 1), so
	 * card7 is 0x7f0202ca.
	 */
	public static final int game_amusement_park_card1=0x7f0202c4;
	public static final int game_amusement_park_card2=0x7f0202c5;
	public static final int game_amusement_park_card3=0x7f0202c6;
	public static final int game_amusement_park_card4=0x7f0202c7;
	public static final int game_amusement_park_card5=0x7f0202c8;
	public static final int game_amusement_park_card6=0x7f0202c9;
	public static final int game_amusement_park_card7=0x7f0202ca;
	public static final int game_amusement_park_icon=0x7f0202cb;
	public static final int game_amusement_park_luck_draw_bg_success=0x7f0202cc;
	public static final int game_amusement_park_luck_draw_bg_unsuccess=0x7f0202cd;
	public static final int game_amusement_park_luck_draw_default=0x7f0202ce;
	public static final int game_amusement_park_luck_draw_pressed=0x7f0202cf;
	public static final int game_amusement_park_luck_draw_start_selector=0x7f0202d0;
	/**
	 * x10 sorts before x1_ because the character 0 comes before the underscore. The x10 trio takes
	 * 0x7f0202d1 to 0x7f0202d3, the x1 trio follows at 0x7f0202d4 to 0x7f0202d6, and x20 comes
	 * after that.
	 */
	public static final int game_amusement_park_num_x10_default=0x7f0202d1;
	public static final int game_amusement_park_num_x10_pressed=0x7f0202d2;
	public static final int game_amusement_park_num_x10_selector=0x7f0202d3;
	public static final int game_amusement_park_num_x1_default=0x7f0202d4;
	public static final int game_amusement_park_num_x1_pressed=0x7f0202d5;
	public static final int game_amusement_park_num_x1_selector=0x7f0202d6;
	public static final int game_amusement_park_num_x20_default=0x7f0202d7;
	public static final int game_amusement_park_num_x20_pressed=0x7f0202d8;
	public static final int game_amusement_park_num_x20_selector=0x7f0202d9;
	/**
	 * select_x1 (0x7f0202da) comes first because it is a prefix of every longer select_ name. The
	 * three x10 names follow (0x7f0202db to 0x7f0202dd), then select_x1_pressed and
	 * select_x1_selector (0x7f0202de, 0x7f0202df), so select_x1 and its pressed variant are four
	 * apart.
	 */
	public static final int game_amusement_park_select_x1=0x7f0202da;
	public static final int game_amusement_park_select_x10=0x7f0202db;
	public static final int game_amusement_park_select_x10_pressed=0x7f0202dc;
	public static final int game_amusement_park_select_x10_selector=0x7f0202dd;
	public static final int game_amusement_park_select_x1_pressed=0x7f0202de;
	public static final int game_amusement_park_select_x1_selector=0x7f0202df;
	public static final int game_amusement_park_select_x20=0x7f0202e0;
	public static final int game_amusement_park_select_x20_pressed=0x7f0202e1;
	public static final int game_amusement_park_select_x20_selector=0x7f0202e2;
	public static final int game_amusement_park_view_bg=0x7f0202e3;
	/**
	 * Each ball group is a bare name followed by eight frames, so game_ballN_M = 0x7f0202e4 + 9N +
	 * M + 1 for N 0 to 4 and M 0 to 7. For example, game_ball2_3 = 0x7f0202e4 + 18 + 4 =
	 * 0x7f0202fa, and game_ball4_7 = 0x7f020310.
	 */
	public static final int game_ball0=0x7f0202e4;
	public static final int game_ball0_0=0x7f0202e5;
	public static final int game_ball0_1=0x7f0202e6;
	public static final int game_ball0_2=0x7f0202e7;
	public static final int game_ball0_3=0x7f0202e8;
	public static final int game_ball0_4=0x7f0202e9;
	public static final int game_ball0_5=0x7f0202ea;
	public static final int game_ball0_6=0x7f0202eb;
	public static final int game_ball0_7=0x7f0202ec;
	public static final int game_ball1=0x7f0202ed;
	public static final int game_ball1_0=0x7f0202ee;
	public static final int game_ball1_1=0x7f0202ef;
	public static final int game_ball1_2=0x7f0202f0;
	public static final int game_ball1_3=0x7f0202f1;
	public static final int game_ball1_4=0x7f0202f2;
	public static final int game_ball1_5=0x7f0202f3;
	public static final int game_ball1_6=0x7f0202f4;
	public static final int game_ball1_7=0x7f0202f5;
	public static final int game_ball2=0x7f0202f6;
	public static final int game_ball2_0=0x7f0202f7;
	public static final int game_ball2_1=0x7f0202f8;
	public static final int game_ball2_2=0x7f0202f9;
	public static final int game_ball2_3=0x7f0202fa;
	public static final int game_ball2_4=0x7f0202fb;
	public static final int game_ball2_5=0x7f0202fc;
	public static final int game_ball2_6=0x7f0202fd;
	public static final int game_ball2_7=0x7f0202fe;
	public static final int game_ball3=0x7f0202ff;
	public static final int game_ball3_0=0x7f020300;
	public static final int game_ball3_1=0x7f020301;
	public static final int game_ball3_2=0x7f020302;
	public static final int game_ball3_3=0x7f020303;
	public static final int game_ball3_4=0x7f020304;
	public static final int game_ball3_5=0x7f020305;
	public static final int game_ball3_6=0x7f020306;
	public static final int game_ball3_7=0x7f020307;
	public static final int game_ball4=0x7f020308;
	public static final int game_ball4_0=0x7f020309;
	public static final int game_ball4_1=0x7f02030a;
	public static final int game_ball4_2=0x7f02030b;
	public static final int game_ball4_3=0x7f02030c;
	public static final int game_ball4_4=0x7f02030d;
	public static final int game_ball4_5=0x7f02030e;
	public static final int game_ball4_6=0x7f02030f;
	public static final int game_ball4_7=0x7f020310;
	/**
	 * game_ball_bg (0x7f020311) directly follows game_ball4_7, since the underscore sorts after
	 * the digits.
	 */
	public static final int game_ball_bg=0x7f020311;
	/**
	 * bt1 to bt4 are each followed by their selector, so game_ball_btN = 0x7f020312 + 2(N - 1) for
	 * N 1 to 5 (bt5 = 0x7f02031a). From bt6 on, the step is one.
	 */
	public static final int game_ball_bt1=0x7f020312;
	public static final int game_ball_bt1_selector=0x7f020313;
	public static final int game_ball_bt2=0x7f020314;
	public static final int game_ball_bt2_selector=0x7f020315;
	public static final int game_ball_bt3=0x7f020316;
	public static final int game_ball_bt3_selector=0x7f020317;
	public static final int game_ball_bt4=0x7f020318;
	public static final int game_ball_bt4_selector=0x7f020319;
	public static final int game_ball_bt5=0x7f02031a;

    /**
     * Upper-case hex digits begin here. 0x7F02031B is the same int as 0x7f02031b and continues one
     * past game_ball_bt5, because Java reads hex digits case-insensitively.
     */
    public static final int game_ball_bt6 = 0x7F02031B;
    public static final int game_ball_bt7 = 0x7F02031C;
    public static final int game_ball_bt8 = 0x7F02031D;
    public static final int game_ball_close = 0x7F02031E;
    public static final int game_ball_close_press = 0x7F02031F;
    public static final int game_ball_dialog_bg = 0x7F020320;
    public static final int game_ball_promt_bg = 0x7F020321;
    public static final int game_ball_result_promt = 0x7F020322;
    public static final int game_ball_tyf_bt3_selector = 0x7F020323;
    public static final int game_breakingegg_arrowleft_normal = 0x7F020324;
    public static final int game_breakingegg_arrowleft_press = 0x7F020325;
    public static final int game_breakingegg_arrowleft_selector = 0x7F020326;
    public static final int game_breakingegg_arrowright_normal = 0x7F020327;
    public static final int game_breakingegg_arrowright_press = 0x7F020328;
    public static final int game_breakingegg_arrowright_selector = 0x7F020329;
    public static final int game_breakingegg_back_normal = 0x7F02032A;
    public static final int game_breakingegg_back_press = 0x7F02032B;
    public static final int game_breakingegg_back_selector = 0x7F02032C;
    public static final int game_breakingegg_background = 0x7F02032D;
    public static final int game_breakingegg_egg_breaking = 0x7F02032E;
    /**
     * The six breaking frames _01 to _06 are 0x7F02032F to 0x7F020334, directly after the
     * unnumbered game_breakingegg_egg_breaking at 0x7F02032E.
     */
    public static final int game_breakingegg_egg_breaking_01 = 0x7F02032F;
    public static final int game_breakingegg_egg_breaking_02 = 0x7F020330;
    public static final int game_breakingegg_egg_breaking_03 = 0x7F020331;
    public static final int game_breakingegg_egg_breaking_04 = 0x7F020332;
    public static final int game_breakingegg_egg_breaking_05 = 0x7F020333;
    public static final int game_breakingegg_egg_breaking_06 = 0x7F020334;
    public static final int game_breakingegg_exchange_6bean_normal = 0x7F020335;
    public static final int game_breakingegg_exchange_6bean_press = 0x7F020336;
    public static final int game_breakingegg_exchange_6bean_selector = 0x7F020337;
    /**
     * The hammer amounts sort as text: 100, 1000, 250 and 500 take 0x7F020338 to 0x7F02033B, so
     * 1000 sits between 100 and 250. The des_ names below repeat this pattern at 0x7F02033C to
     * 0x7F02033F.
     */
    public static final int game_breakingegg_hammer_100 = 0x7F020338;
    public static final int game_breakingegg_hammer_1000 = 0x7F020339;
    public static final int game_breakingegg_hammer_250 = 0x7F02033A;
    public static final int game_breakingegg_hammer_500 = 0x7F02033B;
    public static final int game_breakingegg_hammer_des_100 = 0x7F02033C;
    public static final int game_breakingegg_hammer_des_1000 = 0x7F02033D;
    public static final int game_breakingegg_hammer_des_250 = 0x7F02033E;
    public static final int game_breakingegg_hammer_des_500 = 0x7F02033F;
    public static final int game_breakingegg_recharge_normal = 0x7F020340;
    public static final int game_breakingegg_recharge_press = 0x7F020341;
    public static final int game_breakingegg_recharge_selector = 0x7F020342;
    public static final int game_breakingegg_restart_normal = 0x7F020343;
    public static final int game_breakingegg_restart_press = 0x7F020344;
    public static final int game_breakingegg_restart_selector = 0x7F020345;
    public static final int game_breakingegg_result_bg = 0x7F020346;
    public static final int game_breakingegg_result_halo = 0x7F020347;
    public static final int game_breakingegg_start_normal = 0x7F020348;
    public static final int game_breakingegg_start_press = 0x7F020349;
    public static final int game_breakingegg_start_selector = 0x7F02034A;
    public static final int game_center_install_game_bg_default = 0x7F02034B;
    public static final int game_center_install_game_bg_pressed = 0x7F02034C;
    public static final int game_center_install_game_bg_selector = 0x7F02034D;
    public static final int game_center_open_game_bg_default = 0x7F02034E;
    public static final int game_center_open_game_bg_pressed = 0x7F02034F;
    public static final int game_center_open_game_bg_selector = 0x7F020350;
    public static final int game_cupid_ball = 0x7F020351;
    public static final int game_cupid_gift_selector = 0x7F020352;
    public static final int game_cupid_icon = 0x7F020353;
    /**
     * result0 to result7 are consecutive, so game_cupid_resultN = 0x7F020354 + N, ending at
     * 0x7F02035B for result7.
     */
    public static final int game_cupid_result0 = 0x7F020354;
    public static final int game_cupid_result1 = 0x7F020355;
    public static final int game_cupid_result2 = 0x7F020356;
    public static final int game_cupid_result3 = 0x7F020357;
    public static final int game_cupid_result4 = 0x7F020358;
    public static final int game_cupid_result5 = 0x7F020359;
    public static final int game_cupid_result6 = 0x7F02035A;
    public static final int game_cupid_result7 = 0x7F02035B;
    public static final int game_cupid_result_bg = 0x7F02035C;
    public static final int game_cupid_stone_num = 0x7F02035D;
    public static final int game_dnf_ball_close_selector = 0x7F02035E;
    public static final int game_dnf_ball_press = 0x7F02035F;
    public static final int game_dnf_choiceticket = 0x7F020360;
    public static final int game_dnf_choiceticket_press = 0x7F020361;
    public static final int game_dnf_choiceticket_selector = 0x7F020362;
    public static final int game_dnf_promt1 = 0x7F020363;
    public static final int game_dnf_promt2 = 0x7F020364;
    /**
     * result0 to result7 run from 0x7F020365 to 0x7F02036C. result_fail and result_success follow
     * because the underscore sorts after the digits.
     */
    public static final int game_dnf_result0 = 0x7F020365;
    public static final int game_dnf_result1 = 0x7F020366;
    public static final int game_dnf_result2 = 0x7F020367;
    public static final int game_dnf_result3 = 0x7F020368;
    public static final int game_dnf_result4 = 0x7F020369;
    public static final int game_dnf_result5 = 0x7F02036A;
    public static final int game_dnf_result6 = 0x7F02036B;
    public static final int game_dnf_result7 = 0x7F02036C;
    public static final int game_dnf_result_fail = 0x7F02036D;
    public static final int game_dnf_result_success = 0x7F02036E;
    public static final int game_dnf_ticket_bg = 0x7F02036F;
    public static final int game_dnf_ticket_choicebg = 0x7F020370;
    public static final int game_green_stone = 0x7F020371;
    public static final int game_luck_indiana_bg = 0x7F020372;
    public static final int game_luck_indiana_buy_num_item_selector = 0x7F020373;
    public static final int game_luck_indiana_diamondring = 0x7F020374;
    public static final int game_luck_indiana_icon = 0x7F020375;
    public static final int game_luck_indiana_island = 0x7F020376;
    public static final int game_luck_indiana_item_bg = 0x7F020377;
    public static final int game_luck_indiana_item_result_bg = 0x7F020378;
    public static final int game_luck_indiana_manor = 0x7F020379;
    public static final int game_luck_indiana_normal = 0x7F02037A;
    public static final int game_luck_indiana_num_bg = 0x7F02037B;
    public static final int game_luck_indiana_pressed = 0x7F02037C;
    public static final int game_luck_indiana_selector = 0x7F02037D;
    public static final int game_luck_indiana_wait_text_bg = 0x7F02037E;
    public static final int game_lucklndiana_arrowleft = 0x7F02037F;
    public static final int game_lucklndiana_arrowright = 0x7F020380;
    public static final int game_promt_commit = 0x7F020381;
    public static final int game_promt_commit_press = 0x7F020382;
    public static final int game_promt_commit_selector = 0x7F020383;
    public static final int game_promt_scroll_bg = 0x7F020384;
    public static final int game_promt_thumb = 0x7F020385;
    public static final int game_take_fly_icon = 0x7F020386;
    /**
     * Tickets 0 to 4 are each followed by a selector, so game_ticketN = 0x7F020387 + 2N for N 0 to
     * 4 (ticket3 = 0x7F02038D). Tickets 5 to 9 step by one, so game_ticketN = 0x7F02038C + N for N
     * 5 to 9 (ticket7 = 0x7F020393).
     */
    public static final int game_ticket0 = 0x7F020387;
    public static final int game_ticket0_selector = 0x7F020388;
    public static final int game_ticket1 = 0x7F020389;
    public static final int game_ticket1_selector = 0x7F02038A;
    public static final int game_ticket2 = 0x7F02038B;
    public static final int game_ticket2_selector = 0x7F02038C;
    public static final int game_ticket3 = 0x7F02038D;
    public static final int game_ticket3_selector = 0x7F02038E;
    public static final int game_ticket4 = 0x7F02038F;
    public static final int game_ticket4_selector = 0x7F020390;
    public static final int game_ticket5 = 0x7F020391;
    public static final int game_ticket6 = 0x7F020392;
    public static final int game_ticket7 = 0x7F020393;
    public static final int game_ticket8 = 0x7F020394;
    public static final int game_ticket9 = 0x7F020395;
    public static final int game_ticket_circle = 0x7F020396;
    /**
     * price0 to price4 are consecutive, at 0x7F020397 to 0x7F02039B.
     */
    public static final int game_ticket_price0 = 0x7F020397;
    public static final int game_ticket_price1 = 0x7F020398;
    public static final int game_ticket_price2 = 0x7F020399;
    public static final int game_ticket_price3 = 0x7F02039A;
    public static final int game_ticket_price4 = 0x7F02039B;
    public static final int game_tickets_bg = 0x7F02039C;
    public static final int game_tyf_ball = 0x7F02039D;
    public static final int game_tyf_ball_bg = 0x7F02039E;
    public static final int game_tyf_ball_bt4_selector = 0x7F02039F;
    public static final int game_tyf_ball_bt5 = 0x7F0203A0;
    public static final int game_tyf_ball_bt6 = 0x7F0203A1;
    public static final int game_tyf_ball_bt7 = 0x7F0203A2;
    public static final int game_tyf_ball_bt8 = 0x7F0203A3;
    public static final int game_tyf_ball_close_selector = 0x7F0203A4;
    public static final int game_tyf_ball_press = 0x7F0203A5;
    public static final int game_tyf_ball_promt_bg = 0x7F0203A6;
    public static final int game_tyf_ball_result_promt = 0x7F0203A7;
    public static final int game_tyf_ball_selector = 0x7F0203A8;
    public static final int game_tyf_choiceticket = 0x7F0203A9;
    public static final int game_tyf_choiceticket_press = 0x7F0203AA;
    public static final int game_tyf_countdown_bg = 0x7F0203AB;
    public static final int game_tyf_promt_scroll_bg = 0x7F0203AC;
    public static final int game_tyf_promt_thumb = 0x7F0203AD;
    public static final int game_tyf_result_bg = 0x7F0203AE;
    public static final int game_tyf_stone_num = 0x7F0203AF;
    /**
     * No selectors sit between these tickets, so game_tyf_ticketN = 0x7F0203B0 + N, up to ticket9
     * = 0x7F0203B9.
     */
    public static final int game_tyf_ticket0 = 0x7F0203B0;
    public static final int game_tyf_ticket1 = 0x7F0203B1;
    public static final int game_tyf_ticket2 = 0x7F0203B2;
    public static final int game_tyf_ticket3 = 0x7F0203B3;
    public static final int game_tyf_ticket4 = 0x7F0203B4;
    public static final int game_tyf_ticket5 = 0x7F0203B5;
    public static final int game_tyf_ticket6 = 0x7F0203B6;
    public static final int game_tyf_ticket7 = 0x7F0203B7;
    public static final int game_tyf_ticket8 = 0x7F0203B8;
    public static final int game_tyf_ticket9 = 0x7F0203B9;
    public static final int game_tyf_ticket_choicebg = 0x7F0203BA;
    public static final int game_tyf_wait_bg = 0x7F0203BB;
    public static final int game_where_is_egg_icon = 0x7F0203BC;
    public static final int game_whereisegg_arraw_up = 0x7F0203BD;
    public static final int game_whereisegg_bottommenu_bg = 0x7F0203BE;
    public static final int game_whereisegg_bottommenu_btn_normal = 0x7F0203BF;
    public static final int game_whereisegg_bottommenu_btn_pressed = 0x7F0203C0;
    public static final int game_whereisegg_bottommenu_btn_selector = 0x7F0203C1;
    public static final int game_whereisegg_chicken_chose = 0x7F0203C2;
    public static final int game_whereisegg_countdown_bg = 0x7F0203C3;
    public static final int game_whereisegg_help_bg = 0x7F0203C4;
    public static final int game_whereisegg_help_default = 0x7F0203C5;
    public static final int game_whereisegg_help_pressed = 0x7F0203C6;
    public static final int game_whereisegg_help_selector = 0x7F0203C7;
    public static final int game_whereisegg_result_failed_bg = 0x7F0203C8;
    public static final int game_whereisegg_result_goldenegg_bg = 0x7F0203C9;
    public static final int game_whereisegg_result_succeed_and_goldenegg_bg = 0x7F0203CA;
    public static final int game_whereisegg_result_succeed_bg = 0x7F0203CB;
    public static final int game_whereisegg_wager_btn_normal = 0x7F0203CC;
    public static final int game_whereisegg_wager_btn_pressed = 0x7F0203CD;
    public static final int game_whereisegg_wager_btn_selector = 0x7F0203CE;
    public static final int game_whereisegg_wagered = 0x7F0203CF;
    public static final int game_xiyou_bg = 0x7F0203D0;
    public static final int game_xiyou_circle_in = 0x7F0203D1;
    public static final int game_xiyou_circle_out = 0x7F0203D2;
    public static final int game_xiyou_exchange_6bean_normal = 0x7F0203D3;
    public static final int game_xiyou_exchange_6bean_press = 0x7F0203D4;
    public static final int game_xiyou_exchange_6bean_selector = 0x7F0203D5;
    public static final int game_xiyou_game_arrow = 0x7F0203D6;
    public static final int game_xiyou_icon_cigarete = 0x7F0203D7;
    public static final int game_xiyou_icon_crown = 0x7F0203D8;
    public static final int game_xiyou_icon_kiss = 0x7F0203D9;
    public static final int game_xiyou_icon_plane = 0x7F0203DA;
    public static final int game_xiyou_number_0 = 0x7F0203DB;
    public static final int game_xiyou_recharge_normal = 0x7F0203DC;
    public static final int game_xiyou_recharge_press = 0x7F0203DD;
    public static final int game_xiyou_recharge_selector = 0x7F0203DE;
    public static final int game_xiyou_result_lose = 0x7F0203DF;
    public static final int game_xiyou_result_win = 0x7F0203E0;
    public static final int game_xiyou_show = 0x7F0203E1;
    public static final int game_xiyou_show_counting_bg = 0x7F0203E2;
    public static final int game_xiyou_show_gaming_animation_bg = 0x7F0203E3;
    public static final int game_xiyou_show_gaming_animation_bg2 = 0x7F0203E4;
    public static final int game_xiyou_show_gaming_bg = 0x7F0203E5;
    public static final int game_xiyou_show_waiting_bg = 0x7F0203E6;
    public static final int game_xiyou_stake_bg_normal = 0x7F0203E7;
    public static final int game_xiyou_stake_bg_pressed = 0x7F0203E8;
    public static final int game_xiyou_stake_cloud = 0x7F0203E9;
    public static final int game_xiyou_stake_dog = 0x7F0203EA;
    public static final int game_xiyou_stake_horse = 0x7F0203EB;
    public static final int game_xiyou_stake_item_bg_selector = 0x7F0203EC;
    public static final int game_xiyou_stake_monk_sha = 0x7F0203ED;
    public static final int game_xiyou_stake_monk_tang = 0x7F0203EE;
    public static final int game_xiyou_stake_monkey = 0x7F0203EF;
    public static final int game_xiyou_stake_pig = 0x7F0203F0;
    public static final int game_xiyou_stake_popup_bg = 0x7F0203F1;
    public static final int game_xiyou_wrapper_left_normal = 0x7F0203F2;
    public static final int game_xiyou_wrapper_left_pressed = 0x7F0203F3;
    public static final int game_xiyou_wrapper_leftbtn_selector = 0x7F0203F4;
    public static final int game_xiyou_wrapper_right_normal = 0x7F0203F5;
    public static final int game_xiyou_wrapper_right_pressed = 0x7F0203F6;
    public static final int game_xiyou_wrapper_rightbtn_selector = 0x7F0203F7;
    public static final int game_xiyou_wrapper_title_bg = 0x7F0203F8;
    public static final int game_xiyou_wrapper_title_bg_text = 0x7F0203F9;
    public static final int gedanzhanweitu = 0x7F0203FA;
    public static final int gift_default_icon = 0x7F0203FB;
    public static final int gift_normal = 0x7F0203FC;
    public static final int gift_pressed = 0x7F0203FD;
    public static final int gift_select_nuber_list_item_background = 0x7F0203FE;
    public static final int giftbox_anonymous_not_selected = 0x7F0203FF;
    public static final int giftbox_anonymous_selected = 0x7F020400;
    public static final int giftbox_gift_number_bg = 0x7F020401;
    public static final int giftbox_gift_select_bg = 0x7F020402;
    public static final int giftbox_gift_supergirl_select_bg = 0x7F020403;
    public static final int giftbox_select_number_background = 0x7F020404;
    public static final int giftbox_select_to_user_bg = 0x7F020405;
    public static final int giftbox_viewpager_indicator_normal_lbg = 0x7F020406;
    public static final int giftbox_viewpager_indicator_normal_pbg = 0x7F020407;
    public static final int giftbox_viewpager_indicator_selected_bg = 0x7F020408;
    public static final int giftbox_viewpager_supergirl_indicator_selected_bg = 0x7F020409;
    public static final int global_title_bg = 0x7F02040A;
    public static final int god_close = 0x7F02040B;
    public static final int god_ribbon = 0x7F02040C;
    public static final int god_star_point_anim = 0x7F02040D;
    public static final int gold_hit = 0x7F02040E;
    public static final int gold_run = 0x7F02040F;
    public static final int gril_fans = 0x7F020410;
    public static final int gril_fans_pressed = 0x7F020411;
    public static final int gril_nomal_crown = 0x7F020412;
    public static final int gril_ranking_crown = 0x7F020413;
    public static final int gril_starshine = 0x7F020414;
    public static final int gril_team = 0x7F020415;
    public static final int guard_crown_msg = 0x7F020416;
    public static final int guard_gril_msg_room_v6_selector = 0x7F020417;
    public static final int guard_msg_room_v6 = 0x7F020418;
    public static final int guard_msg_room_v6_pressed = 0x7F020419;
    public static final int guard_msg_room_v6_selector = 0x7F02041A;
    public static final int guard_num_backgroud = 0x7F02041B;
    public static final int guard_star_point_anim = 0x7F02041C;
    public static final int guide_enter = 0x7F02041D;
    public static final int guide_enter_guide = 0x7F02041E;
    public static final int guide_enter_shape = 0x7F02041F;
    public static final int guide_four_view = 0x7F020420;
    public static final int guide_one_view = 0x7F020421;
    public static final int guide_skip_draw_selector = 0x7F020422;
    public static final int guide_skip_normal = 0x7F020423;
    public static final int guide_skip_pressed = 0x7F020424;
    public static final int guide_three_view = 0x7F020425;
    public static final int guide_two_view = 0x7F020426;
    public static final int hall_atten_selector = 0x7F020427;
    public static final int hall_close = 0x7F020428;
    public static final int hall_column_type_connect = 0x7F020429;
    public static final int hall_column_type_follow = 0x7F02042A;
    public static final int hall_column_type_funny = 0x7F02042B;
    public static final int hall_column_type_good_sound = 0x7F02042C;
    public static final int hall_column_type_hot = 0x7F02042D;
    public static final int hall_column_type_live_phone = 0x7F02042E;
    public static final int hall_column_type_location = 0x7F02042F;
    public static final int hall_column_type_madden = 0x7F020430;
    public static final int hall_column_type_mengod = 0x7F020431;
    public static final int hall_column_type_sixlive = 0x7F020432;
    public static final int hall_column_type_talk = 0x7F020433;
    public static final int hall_discover_selector = 0x7F020434;
    public static final int hall_down = 0x7F020435;
    public static final int hall_event_room_default_pic = 0x7F020436;
    public static final int hall_followlist_no_online = 0x7F020437;
    public static final int hall_gridview_item_text_bg = 0x7F020438;
    public static final int hall_gridview_item_text_bg_s = 0x7F020439;
    public static final int hall_hall_selector = 0x7F02043A;
    public static final int hall_immsg_bg_selector = 0x7F02043B;
    public static final int hall_indicator = 0x7F02043C;
    public static final int hall_live_selector = 0x7F02043D;
    public static final int hall_me_selector = 0x7F02043E;
    public static final int hall_mroe = 0x7F02043F;
    public static final int hall_navigation_bg = 0x7F020440;
    public static final int hall_navigation_selector = 0x7F020441;
    public static final int hall_no_network = 0x7F020442;
    public static final int hall_search_selector = 0x7F020443;
    public static final int hall_tab_right_bg = 0x7F020444;
    public static final int hall_titlebar_left_user = 0x7F020445;
    public static final int hall_titlebar_left_user_pressed = 0x7F020446;
    public static final int hall_titlebar_left_user_selector = 0x7F020447;
    /**
     * The first pair has no selector: bg_checked is 0x7F020448 and bg_unchecked 0x7F020449. Each
     * later group has three entries in the text order checked, selector, unchecked, so the
     * selector sits between the two states, as in chaoxing at 0x7F02044A, 0x7F02044B and
     * 0x7F02044C.
     */
    public static final int hall_titlebar_music_bg_checked = 0x7F020448;
    public static final int hall_titlebar_music_bg_unchecked = 0x7F020449;
    public static final int hall_titlebar_music_chaoxing_bg_checked = 0x7F02044A;
    public static final int hall_titlebar_music_chaoxing_bg_selector = 0x7F02044B;
    public static final int hall_titlebar_music_chaoxing_bg_unchecked = 0x7F02044C;
    public static final int hall_titlebar_music_chixing_bg_checked = 0x7F02044D;
    public static final int hall_titlebar_music_chixing_bg_selector = 0x7F02044E;
    public static final int hall_titlebar_music_chixing_bg_unchecked = 0x7F02044F;
    public static final int hall_titlebar_music_hongren_bg_checked = 0x7F020450;
    public static final int hall_titlebar_music_hongren_bg_selector = 0x7F020451;
    public static final int hall_titlebar_music_hongren_bg_unchecked = 0x7F020452;
    public static final int hall_titlebar_music_jvxing_bg_checked = 0x7F020453;
    public static final int hall_titlebar_music_jvxing_bg_selector = 0x7F020454;
    public static final int hall_titlebar_music_jvxing_bg_unchecked = 0x7F020455;
    public static final int hall_titlebar_music_mingxing_bg_checked = 0x7F020456;
    public static final int hall_titlebar_music_mingxing_bg_selector = 0x7F020457;
    public static final int hall_titlebar_music_mingxing_bg_unchecked = 0x7F020458;
    public static final int hall_titlebar_music_renqi_bg_checked = 0x7F020459;
    public static final int hall_titlebar_music_renqi_bg_selector = 0x7F02045A;
    public static final int hall_titlebar_music_renqi_bg_unchecked = 0x7F02045B;
    public static final int hall_titlebar_user = 0x7F02045C;
    public static final int hall_titlebar_user_press = 0x7F02045D;
    public static final int head_line_num_icon = 0x7F02045E;
    public static final int head_line_rule_icon = 0x7F02045F;
    public static final int ic_com_sina_weibo_sdk_login_custom_normal_v4 = 0x7F020460;
    public static final int ic_com_sina_weibo_sdk_login_custom_press_v4 = 0x7F020461;
    public static final int ic_pulldown_arrow = 0x7F020462;
    public static final int ic_rooms_fourth_login_selector = 0x7F020463;
    public static final int ic_rooms_third_game = 0x7F020464;
    public static final int ic_rooms_third_game_center_egg = 0x7F020465;
    public static final int ic_rooms_third_vote_total = 0x7F020466;
    public static final int icon_launcher_phone = 0x7F020467;
    public static final int im_button_common_selector = 0x7F020468;
    public static final int im_chat_group_right_btn_bg = 0x7F020469;
    public static final int im_chat_group_right_btn_normal = 0x7F02046A;
    public static final int im_chat_group_right_btn_pressed = 0x7F02046B;
    public static final int im_delete_friend_bg_normal = 0x7F02046C;
    public static final int im_delete_friend_bg_pressed = 0x7F02046D;
    public static final int im_header_default = 0x7F02046E;
    public static final int im_home_bottom_friends_selector = 0x7F02046F;
    public static final int im_home_bottom_msg_selector = 0x7F020470;
    public static final int im_home_bottom_search_selector = 0x7F020471;
    public static final int im_list_item_bg_selector = 0x7F020472;
    public static final int im_titlebar_user = 0x7F020473;
    public static final int im_titlebar_user_press = 0x7F020474;
    public static final int im_titlebar_user_selector = 0x7F020475;
    public static final int indicator_arrow = 0x7F020476;
    public static final int indicator_bg_bottom = 0x7F020477;
    public static final int indicator_bg_top = 0x7F020478;
    public static final int input_edit_cursor = 0x7F020479;
    public static final int input_send_bg_common = 0x7F02047A;
    public static final int input_send_bg_press = 0x7F02047B;
    public static final int intimate_down = 0x7F02047C;
    public static final int intimate_icon = 0x7F02047D;
    public static final int intimate_up = 0x7F02047E;
    public static final int ios_off = 0x7F02047F;
    public static final int ios_thumb = 0x7F020480;
    public static final int iv_card_green = 0x7F020481;
    public static final int iv_card_yellow = 0x7F020482;
    public static final int iv_close_room = 0x7F020483;
    public static final int iv_close_room_pressed = 0x7F020484;
    public static final int iv_vip_purple = 0x7F020485;
    public static final int iv_vip_yellow = 0x7F020486;
    public static final int kick_out_normal = 0x7F020487;
    public static final int kick_out_pressed = 0x7F020488;
    public static final int leftmenu_listview_selector = 0x7F020489;
    public static final int list_dark_selector = 0x7F02048A;
    public static final int listitem_hall_location_ppw_radiobutton_check = 0x7F02048B;
    public static final int listitem_hall_location_ppw_radiobutton_normal = 0x7F02048C;
    public static final int listitem_hall_location_ppw_radiobutton_selector = 0x7F02048D;
    public static final int live_add_song_normal = 0x7F02048E;
    public static final int live_add_song_pressed = 0x7F02048F;
    public static final int live_add_song_selector = 0x7F020490;
    public static final int live_bg_default = 0x7F020491;
    public static final int live_bg_press = 0x7F020492;
    public static final int live_hall_title_bg = 0x7F020493;
    public static final int live_item_tag_bg = 0x7F020494;
    /**
     * This field is 0x7F020495. The next field drops back to lower-case hex at 0x7f020496, one
     * higher.
     */
    public static final int live_music_button_bg_selector = 0x7F020495;


	/**
	 * Lower-case hex resumes with no break in value: 0x7f020496 is 0x7F020495 + 1.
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

	/**
	 * liveroom_sound_normal (0x7f0204c4) and liveroom_sound_pressed (0x7f0204c9) are five apart
	 * because the off and on names sort between them, so here pressed is not normal + 1.
	 */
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
	 * These frames are padded to three digits, so loading_00N = 0x7f0204d1 + N and loading_009 =
	 * 0x7f0204da.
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

	public static final int login_arrows_defult=0x7f0204dc;

	public static final int login_arrows_pressed=0x7f0204dd;

	public static final int login_back_defult=0x7f0204de;

	public static final int login_back_pressed=0x7f0204df;

	public static final int login_del_defult=0x7f0204e0;

	public static final int login_del_pressed=0x7f0204e1;

	public static final int login_qq_icon_defult=0x7f0204e2;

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

	public static final int main_find_item_selector=0x7f0204ef;

	/**
	 * The five md_switch_thumb states run consecutively from disable at 0x7f0204f0 to on_pressed
	 * at 0x7f0204f4.
	 */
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
	 * The numbered frames music_play1 to music_play6 (0x7f02051a to 0x7f02051f) come before
	 * music_play_animlist (0x7f020520) because digits sort before the underscore. music_play_icon1
	 * to 6 (0x7f020521 to 0x7f020526) and music_play_icon_animlist (0x7f020527) follow the same
	 * layout.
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
	 * This id is 0x7f020a7e (2130840190), not the 0x7f020542 its neighbours would suggest:
	 * notification_bg is 0x7f020541 and num_blue_0 is 0x7f020542. It is one above
	 * chat_list_selector_divider (0x7f020a7d) and two above yellowduck_win_bg.
	 */
	public static final int notification_template_icon_bg=0x7f020a7e;

	/**
	 * Each digit colour set is 11 ids long, digits 0 to 9 then x. So num_blue_D = 0x7f020542 + D
	 * for D 0 to 9 and num_blue_x = 0x7f02054c, and the gold, pink and white sets start 11, 22 and
	 * 33 higher.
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
	 * num_gold_0 = 0x7f02054d = num_blue_0 + 11. num_gold_D = 0x7f02054d + D, and num_gold_x =
	 * 0x7f020557.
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

	/**
	 * num_pink_0 = 0x7f020558 (num_gold_0 + 11), and num_pink_x is 0x7f020562.
	 */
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

	/**
	 * num_white_0 = 0x7f020563, and num_white_x closes the four sets at 0x7f02056d.
	 */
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

	/**
	 * headline_1 to headline_3 are 0x7f02058b to 0x7f02058d. The _daren and _first_bg names come
	 * after them because letters sort after digits.
	 */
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

	/**
	 * tag_background_N = 0x7f02059a + (N - 1) for N 1 to 9, ending at 0x7f0205a2. With single
	 * digits only, text order and numeric order agree.
	 */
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

	public static final int pop_fans_tab_bg_selector=0x7f020623;


	public static final int pop_fans_title_bg=0x7f020624;
	public static final int pop_fans_title_left_text_bg_selected=0x7f020625;
	public static final int pop_fans_title_left_text_bg_selector=0x7f020626;
	public static final int pop_fans_title_right_text_bg_selected=0x7f020627;
	public static final int pop_fans_title_right_text_bg_selector=0x7f020628;
	public static final int pop_fans_title_text_bg_selector=0x7f020629;
	public static final int pop_guard_gold_offline=0x7f02062a;
	public static final int pop_guard_gold_online=0x7f02062b;
	public static final int pop_guard_silver_offline=0x7f02062c;
	public static final int pop_guard_silver_online=0x7f02062d;
	public static final int pop_share_first_item_pressed=0x7f02062e;
	public static final int pop_share_first_item_selector=0x7f02062f;
	public static final int pop_share_item_selector=0x7f020630;
	public static final int pop_share_last_item_pressed=0x7f020631;
	public static final int pop_share_last_item_selector=0x7f020632;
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
	 * down_001 is 0x7f020643 and down_012 is 0x7f02064e, twelve ids. The up frames below stop at
	 * up_011, eleven ids, so one loop bound does not fit both sequences.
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
	 * The bare pulltorefresh_loading (0x7f02064f) precedes loading_000 (0x7f020650), since a name
	 * sorts before any longer name it prefixes. loading_00N = 0x7f020650 + N, up to 0x7f020659.
	 */
	public static final int pulltorefresh_loading=0x7f02064f;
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
	 * pulltorefresh_up_001 is 0x7f02065a and up_011 is 0x7f020664, so up_0NN = 0x7f02065a + (NN -
	 * 1).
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
	public static final int qzone__close=0x7f020669;
	public static final int qzone_open=0x7f02066a;
	public static final int radio_button_bottom_seleector=0x7f02066b;
	public static final int radius_2dp_white_80_shape=0x7f02066c;
	/**
	 * The rank words sort alphabetically as one, three, two, so ranking_item_two (0x7f02066f) is
	 * two above ranking_item_one (0x7f02066d), not one.
	 */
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
	/**
	 * The bottom bar states checked and unchecked are adjacent, at 0x7f02068f and 0x7f020690.
	 */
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
	 * Each girl-team tier has 13 ids: month_1, month_10 to month_12, month_2 to month_9, then
	 * year_1. Diamond month_1 is 0x7f0206a7, month_10 is 0x7f0206a8 and month_2 is 0x7f0206ab
	 * (month_1 + 4). Gold starts 13 higher at 0x7f0206b4, platinum at 0x7f0206c1 and silver at
	 * 0x7f0206ce.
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
	 * year_1 (0x7f0206b3) ends the diamond tier after month_9 (0x7f0206b2), because y sorts after
	 * m.
	 */
	public static final int room_girl_team_diamond_year_1=0x7f0206b3;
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
	 * The seven star-point frames are padded to three digits, so room_god_stars_point_00N =
	 * 0x7f0206dd + (N - 1), ending at 0x7f0206e3.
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
	public static final int room_gods_god_icon=0x7f0206e6;
	public static final int room_gods_god_light=0x7f0206e7;
	public static final int room_gods_god_wing_left=0x7f0206e8;
	public static final int room_gods_god_wing_right=0x7f0206e9;
	public static final int room_gril_chat=0x7f0206ea;
	public static final int room_gril_chat_pressed=0x7f0206eb;
	public static final int room_gril_gift=0x7f0206ec;
	public static final int room_gril_gift_pressed=0x7f0206ed;
	public static final int room_gril_share=0x7f0206ee;
	public static final int room_gril_share_pressed=0x7f0206ef;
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
	 * The guard star-point frames follow the same layout: 0x7f0206fb + (N - 1), ending at
	 * 0x7f020701 for _007.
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
	 * Levels 60 to 69 are consecutive, so rooms_five_anchor_level_L = 0x7f020737 + (L - 60) and
	 * level 69 is 0x7f020740. Because rooms_five sorts before rooms_fourth, these higher levels
	 * have lower ids than levels 45 to 59 below: level 60 is 0x7f020737, level 45 is 0x7f020747.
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
	 * rooms_flash_satrt_1 to _5 take 0x7f020741 to 0x7f020745, one id per suffix in numeric order.
	 */
	public static final int rooms_flash_satrt_1=0x7f020741;
	public static final int rooms_flash_satrt_2=0x7f020742;
	public static final int rooms_flash_satrt_3=0x7f020743;
	public static final int rooms_flash_satrt_4=0x7f020744;
	public static final int rooms_flash_satrt_5=0x7f020745;
	public static final int rooms_fourth_2info=0x7f020746;
	/**
	 * Levels 45 to 59 use two-digit suffixes and are consecutive, so rooms_fourth_anchor_level_L =
	 * 0x7f020747 + (L - 45), ending at 0x7f020755 for level 59. Code spanning levels 45 to 69
	 * needs two separate bases, since the 60s block starts lower.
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
	public static final int rooms_fourth_record_cancle_tip=0x7f02078c;
	public static final int rooms_fourth_request_add2blacklist=0x7f02078d;
	public static final int rooms_fourth_request_btn_bg=0x7f02078e;
	public static final int rooms_fourth_request_dots=0x7f02078f;
	public static final int rooms_fourth_request_ignore=0x7f020790;
	public static final int rooms_fourth_room_blog_pic_normal=0x7f020791;
	public static final int rooms_fourth_room_blog_pic_pressed=0x7f020792;
	/**
	 * rooms_fourth_room_fans_seven_checked is 0x7f020793. The next field does not continue at
	 * 0x7f020794.
	 */
	public static final int rooms_fourth_room_fans_seven_checked=0x7f020793;

    /**
     * This id is 0x7f0208eb, well above the 0x7f020793 of the field before it. The one-step
     * sequence restarts here from a new base, so position in the file gives no guide to a value
     * across this point.
     */
    public static final int rooms_third_room_chat_list_selected_bg = 0x7f0208eb;
    public static final int rooms_third_room_close = 0x7f0208ec;
    public static final int rooms_third_room_close_pressed = 0x7f0208ed;
    public static final int rooms_third_room_expression_item_bg = 0x7f0208ee;
    public static final int rooms_third_room_expression_item_down = 0x7f0208ef;
    public static final int rooms_third_room_fans = 0x7f0208f0;
    public static final int rooms_third_room_fans_ago_down = 0x7f0208f1;
    public static final int rooms_third_room_fans_ago_normal = 0x7f0208f2;
    public static final int rooms_third_room_fans_pressed = 0x7f0208f3;
    public static final int rooms_third_room_fans_super_down = 0x7f0208f4;
    public static final int rooms_third_room_fans_super_normal = 0x7f0208f5;
    public static final int rooms_third_room_fans_this_down = 0x7f0208f6;
    public static final int rooms_third_room_fans_this_normal = 0x7f0208f7;
    public static final int rooms_third_room_follow_normal = 0x7f0208f8;
    public static final int rooms_third_room_follow_pressed = 0x7f0208f9;
    /**
     * The gift common, hl and selector variants are consecutive, at 0x7f0208fa to 0x7f0208fc.
     */
    public static final int rooms_third_room_gift_common = 0x7f0208fa;
    public static final int rooms_third_room_gift_hl = 0x7f0208fb;
    public static final int rooms_third_room_gift_selector = 0x7f0208fc;
    public static final int rooms_third_room_guard_gold_item_bg = 0x7f0208fd;
    public static final int rooms_third_room_guard_gold_title = 0x7f0208fe;
    public static final int rooms_third_room_guard_silver_item_bg = 0x7f0208ff;
    public static final int rooms_third_room_guard_sivler_title = 0x7f020900;
    public static final int rooms_third_room_gurad_option_gold = 0x7f020901;
    public static final int rooms_third_room_gurad_option_gold_select = 0x7f020902;
    public static final int rooms_third_room_gurad_option_silver = 0x7f020903;
    public static final int rooms_third_room_gurad_option_silver_select = 0x7f020904;
    public static final int rooms_third_room_keyboard = 0x7f020905;
    public static final int rooms_third_room_keyboard_full = 0x7f020906;
    public static final int rooms_third_room_more = 0x7f020907;
    public static final int rooms_third_room_more_no = 0x7f020908;
    public static final int rooms_third_room_music_select = 0x7f020909;
    public static final int rooms_third_room_not_follow = 0x7f02090a;
    public static final int rooms_third_room_notification = 0x7f02090b;
    public static final int rooms_third_room_notification_pressed = 0x7f02090c;
    public static final int rooms_third_room_openguard = 0x7f02090d;
    public static final int rooms_third_room_openguard_pressed = 0x7f02090e;
    public static final int rooms_third_room_private_chat = 0x7f02090f;
    public static final int rooms_third_room_private_chat_no = 0x7f020910;
    public static final int rooms_third_room_private_normal = 0x7f020911;
    public static final int rooms_third_room_private_selected = 0x7f020912;
    public static final int rooms_third_room_public_chat = 0x7f020913;
    public static final int rooms_third_room_public_chat_no = 0x7f020914;
    public static final int rooms_third_room_recharge_default = 0x7f020915;
    public static final int rooms_third_room_recharge_pressed = 0x7f020916;
    public static final int rooms_third_room_redpaper_common = 0x7f020917;
    public static final int rooms_third_room_redpaper_hl = 0x7f020918;
    public static final int rooms_third_room_redpaper_selector = 0x7f020919;
    public static final int rooms_third_room_remote_song = 0x7f02091a;
    public static final int rooms_third_room_remote_song_pressed = 0x7f02091b;
    public static final int rooms_third_room_selected_bg = 0x7f02091c;
    public static final int rooms_third_room_share = 0x7f02091d;
    public static final int rooms_third_room_share_pressed = 0x7f02091e;
    public static final int rooms_third_room_spectator = 0x7f02091f;
    public static final int rooms_third_room_spectator_no = 0x7f020920;
    public static final int rooms_third_room_toshop = 0x7f020921;
    public static final int rooms_third_room_toshop_pressed = 0x7f020922;
    public static final int rooms_third_room_triangle_down = 0x7f020923;
    public static final int rooms_third_room_triangle_up = 0x7f020924;
    public static final int rooms_third_search_icon = 0x7f020925;
    public static final int rooms_third_search_id_selected = 0x7f020926;
    public static final int rooms_third_search_input_bg = 0x7f020927;
    public static final int rooms_third_search_name_selected = 0x7f020928;
    public static final int rooms_third_search_playing = 0x7f020929;
    public static final int rooms_third_sell = 0x7f02092a;
    public static final int rooms_third_send_down = 0x7f02092b;
    public static final int rooms_third_shape_now_register_normal = 0x7f02092c;
    public static final int rooms_third_shape_now_register_press = 0x7f02092d;
    public static final int rooms_third_shape_verify_normal_button = 0x7f02092e;
    public static final int rooms_third_shape_verify_press_button = 0x7f02092f;
    public static final int rooms_third_shop_star = 0x7f020930;
    public static final int rooms_third_shop_vip_green_button_bg = 0x7f020931;
    public static final int rooms_third_shop_vip_green_logo = 0x7f020932;
    public static final int rooms_third_shop_vip_logo = 0x7f020933;
    public static final int rooms_third_shop_vip_purple_button_bg = 0x7f020934;
    public static final int rooms_third_shop_vip_purple_logo = 0x7f020935;
    public static final int rooms_third_shop_vip_yellow_button_bg = 0x7f020936;
    public static final int rooms_third_shop_vip_yellow_logo = 0x7f020937;
    public static final int rooms_third_skateboard_shoes = 0x7f020938;
    public static final int rooms_third_spectator_half_circle = 0x7f020939;
    public static final int rooms_third_splash_bgv3 = 0x7f02093a;
    public static final int rooms_third_splash_bubble = 0x7f02093b;
    public static final int rooms_third_star = 0x7f02093c;
    public static final int rooms_third_tab = 0x7f02093d;
    public static final int rooms_third_tab_left = 0x7f02093e;
    public static final int rooms_third_tab_right = 0x7f02093f;
    public static final int rooms_third_tesla = 0x7f020940;
    public static final int rooms_third_tesla_logo = 0x7f020941;
    public static final int rooms_third_unfold = 0x7f020942;
    public static final int rooms_third_user_status_invisible = 0x7f020943;
    public static final int rooms_third_user_status_visible = 0x7f020944;
    public static final int rooms_third_verify_button = 0x7f020945;
    public static final int rooms_third_violet_big = 0x7f020946;
    public static final int rooms_third_violet_vip = 0x7f020947;
    public static final int rooms_third_volvo = 0x7f020948;
    public static final int rooms_third_volvo_logo = 0x7f020949;
    public static final int rooms_third_vote_btn_bg = 0x7f02094a;
    public static final int rooms_third_votenums_bg = 0x7f02094b;
    public static final int rooms_third_yellow_big = 0x7f02094c;
    public static final int rooms_third_yellow_card_vip = 0x7f02094d;
    public static final int rooms_third_yellow_vip = 0x7f02094e;
    /**
     * rooms_thirdcalendar (0x7f02094f) sorts after every rooms_third_ name because c comes after
     * the underscore, and rooms_thirds_ follows it. The rooms_thrid_ names come last, from
     * 0x7f020953, because r sorts after i.
     */
    public static final int rooms_thirdcalendar_drop_down = 0x7f02094f;
    public static final int rooms_thirds_calendar = 0x7f020950;
    public static final int rooms_thirds_delete = 0x7f020951;
    public static final int rooms_thirds_delete_press = 0x7f020952;
    /**
     * The rooms_thrid_ buttons again, back and ok each take a normal, pressed and selector triple,
     * filling 0x7f020953 to 0x7f02095b.
     */
    public static final int rooms_thrid_phone_camera_preview_again_normal = 0x7f020953;
    public static final int rooms_thrid_phone_camera_preview_again_pressed = 0x7f020954;
    public static final int rooms_thrid_phone_camera_preview_again_selector = 0x7f020955;
    public static final int rooms_thrid_phone_camera_preview_back_normal = 0x7f020956;
    public static final int rooms_thrid_phone_camera_preview_back_pressed = 0x7f020957;
    public static final int rooms_thrid_phone_camera_preview_back_selector = 0x7f020958;
    public static final int rooms_thrid_phone_camera_preview_ok_normal = 0x7f020959;
    public static final int rooms_thrid_phone_camera_preview_ok_pressed = 0x7f02095a;
    public static final int rooms_thrid_phone_camera_preview_ok_selector = 0x7f02095b;
    public static final int rs_loading = 0x7f02095c;
    public static final int rs_photo_preview_finish_default = 0x7f02095d;
    public static final int rs_photo_preview_finish_pressed = 0x7f02095e;
    public static final int rs_photo_preview_finish_selector = 0x7f02095f;
    public static final int rs_photoview_pic_checked = 0x7f020960;
    public static final int rs_photoview_pic_unchecked = 0x7f020961;
    /**
     * The battery levels sort as text: 0, 10, 100, 25, 50 and 75 take 0x7f020962 to 0x7f020967. So
     * battery_100 sits between 10 and 25, and the step in id from one level to the next does not
     * track the charge.
     */
    public static final int rs_player_battery_0 = 0x7f020962;
    public static final int rs_player_battery_10 = 0x7f020963;
    public static final int rs_player_battery_100 = 0x7f020964;
    public static final int rs_player_battery_25 = 0x7f020965;
    public static final int rs_player_battery_50 = 0x7f020966;
    public static final int rs_player_battery_75 = 0x7f020967;
    public static final int rs_player_down_bar_bg = 0x7f020968;
    public static final int rs_player_pause = 0x7f020969;
    public static final int rs_player_play = 0x7f02096a;
    public static final int rs_player_seekbar_bg = 0x7f02096b;
    public static final int rs_player_seekbar_bg2 = 0x7f02096c;
    public static final int rs_player_seekbar_bg3 = 0x7f02096d;
    public static final int rs_player_thumb_down = 0x7f02096e;
    public static final int rs_player_thumb_up = 0x7f02096f;
    public static final int rs_player_title_bar_bg = 0x7f020970;
    public static final int rs_player_unlock = 0x7f020971;
    public static final int run_shade = 0x7f020972;
    public static final int screen_share_nomal = 0x7f020973;
    public static final int screen_share_pressnd = 0x7f020974;
    public static final int search_cancle_normal = 0x7f020975;
    public static final int search_cancle_pressed = 0x7f020976;
    public static final int search_cancle_selector = 0x7f020977;
    public static final int search_search_normal = 0x7f020978;
    public static final int search_search_pressed = 0x7f020979;
    public static final int search_search_selector = 0x7f02097a;
    public static final int seek_hint_bg = 0x7f02097b;
    public static final int seekbar_beauty_progress = 0x7f02097c;
    public static final int seekbar_sound_style = 0x7f02097d;
    public static final int selector_tabtext = 0x7f02097e;
    public static final int send_btn_selector = 0x7f02097f;
    public static final int send_mblog_add_pic = 0x7f020980;
    public static final int setting_nomal = 0x7f020981;
    public static final int setting_pressed = 0x7f020982;
    public static final int shadowleft = 0x7f020983;
    public static final int shake_cucumber_body = 0x7f020984;
    public static final int shake_cucumber_body_word = 0x7f020985;
    public static final int shake_cucumber_hand = 0x7f020986;
    public static final int shake_cucumber_one_word = 0x7f020987;
    public static final int shake_cucumber_question = 0x7f020988;
    public static final int shake_cucumber_reversal_body = 0x7f020989;
    public static final int shape_dot_enable = 0x7f02098a;
    public static final int shape_dot_selector = 0x7f02098b;
    public static final int shape_dot_unenable = 0x7f02098c;
    public static final int shape_red = 0x7f02098d;
    public static final int shape_white_default = 0x7f02098e;
    public static final int shape_white_pressed = 0x7f02098f;
    public static final int share_icon_normal = 0x7f020990;
    public static final int share_icon_pressed = 0x7f020991;
    public static final int share_msg_gril_room_v6_selector = 0x7f020992;
    public static final int share_msg_room_v6 = 0x7f020993;
    public static final int share_msg_room_v6_pressed = 0x7f020994;
    public static final int share_msg_room_v6_selector = 0x7f020995;
    public static final int show_sing_btn = 0x7f020996;
    public static final int show_sing_btn_hl = 0x7f020997;
    public static final int show_sing_btn_selector = 0x7f020998;
    public static final int singwar_arrow_icon = 0x7f020999;
    public static final int singwar_badge_best = 0x7f02099a;
    public static final int singwar_badge_fav = 0x7f02099b;
    public static final int singwar_badge_final = 0x7f02099c;
    public static final int singwar_banner_bg_bottom = 0x7f02099d;
    public static final int singwar_banner_bg_top = 0x7f02099e;
    public static final int singwar_fav_icon = 0x7f02099f;
    public static final int singwar_final_banner_bg_bottom = 0x7f0209a0;
    public static final int singwar_final_banner_bg_top = 0x7f0209a1;
    public static final int singwar_final_circle_red = 0x7f0209a2;
    public static final int singwar_final_item_checked_bg = 0x7f0209a3;
    public static final int singwar_final_nopass = 0x7f0209a4;
    public static final int singwar_final_vote_btn_grey = 0x7f0209a5;
    public static final int singwar_final_vote_btn_normal = 0x7f0209a6;
    public static final int singwar_final_vote_btn_pressed = 0x7f0209a7;
    public static final int singwar_final_vote_btn_selector = 0x7f0209a8;
    public static final int singwar_switch_down = 0x7f0209a9;
    public static final int singwar_switch_up = 0x7f0209aa;
    public static final int singwar_vote_btn_normal = 0x7f0209ab;
    public static final int singwar_vote_btn_pressed = 0x7f0209ac;
    public static final int singwar_vote_btn_selector = 0x7f0209ad;
    public static final int singwarpk_banner_bg = 0x7f0209ae;
    public static final int sixroom_big_fly_screen_nomal = 0x7f0209af;
    public static final int sixroom_big_fly_screen_select = 0x7f0209b0;
    public static final int sixroom_big_fly_screen_selector = 0x7f0209b1;
    public static final int sixroom_close = 0x7f0209b2;
    public static final int sixroom_loading = 0x7f0209b3;
    public static final int sixroom_open = 0x7f0209b4;
    public static final int sixroom_small_fly_screen_nomal = 0x7f0209b5;
    public static final int sixroom_small_fly_screen_select = 0x7f0209b6;
    public static final int sixroom_small_fly_screen_selector = 0x7f0209b7;
    public static final int sixroom_sofa = 0x7f0209b8;
    public static final int sixroom_sofa_subscript = 0x7f0209b9;
    public static final int smaill_fly_text_bg = 0x7f0209ba;
    public static final int snackbar_background = 0x7f0209bb;
    public static final int sofa_input_bg = 0x7f0209bc;
    public static final int sofa_item_bg = 0x7f0209bd;
    public static final int sofa_item_bg_selector = 0x7f0209be;
    public static final int sofa_item_checked = 0x7f0209bf;
    public static final int sofa_send_bg_grey = 0x7f0209c0;
    public static final int sofa_send_bg_grey_selector = 0x7f0209c1;
    public static final int sofa_send_bg_red = 0x7f0209c2;
    public static final int sofa_send_bg_red_press = 0x7f0209c3;
    public static final int sofa_send_bg_red_selector = 0x7f0209c4;
    public static final int song_nomal = 0x7f0209c5;
    public static final int song_pressed = 0x7f0209c6;
    public static final int song_selector = 0x7f0209c7;
    public static final int song_title_backgoud_select = 0x7f0209c8;
    public static final int special_enter_bg = 0x7f0209c9;
    public static final int special_enter_light = 0x7f0209ca;
    public static final int special_enter_star = 0x7f0209cb;
    public static final int special_swing_arm = 0x7f0209cc;
    public static final int special_swing_body = 0x7f0209cd;
    public static final int special_swing_bra = 0x7f0209ce;
    public static final int special_swing_bulb = 0x7f0209cf;
    public static final int special_swing_child = 0x7f0209d0;
    public static final int special_swing_eye1 = 0x7f0209d1;
    public static final int special_swing_eye2 = 0x7f0209d2;
    public static final int special_swing_eye3 = 0x7f0209d3;
    public static final int special_swing_head = 0x7f0209d4;
    public static final int special_swing_head_bra = 0x7f0209d5;
    public static final int special_swing_heart1 = 0x7f0209d6;
    public static final int special_swing_heart2 = 0x7f0209d7;
    public static final int special_swing_nipple1 = 0x7f0209d8;
    public static final int special_swing_nipple2 = 0x7f0209d9;
    public static final int special_wedding_box = 0x7f0209da;
    public static final int special_wedding_flower = 0x7f0209db;
    public static final int special_wedding_heart = 0x7f0209dc;
    public static final int special_wedding_rays = 0x7f0209dd;
    public static final int special_yacht_bingding_balloons = 0x7f0209de;
    public static final int special_yacht_blue_ball = 0x7f0209df;
    public static final int special_yacht_cloud1 = 0x7f0209e0;
    public static final int special_yacht_cloud2 = 0x7f0209e1;
    public static final int special_yacht_cloud3 = 0x7f0209e2;
    public static final int special_yacht_green_ball = 0x7f0209e3;
    public static final int special_yacht_island = 0x7f0209e4;
    public static final int special_yacht_leaf = 0x7f0209e5;
    public static final int special_yacht_leaf_left = 0x7f0209e6;
    public static final int special_yacht_leaf_right = 0x7f0209e7;
    public static final int special_yacht_orange_ball = 0x7f0209e8;
    public static final int special_yacht_pink_ball = 0x7f0209e9;
    public static final int special_yacht_rope = 0x7f0209ea;
    public static final int special_yacht_ship1 = 0x7f0209eb;
    public static final int special_yacht_ship2 = 0x7f0209ec;
    public static final int special_yacht_ship3 = 0x7f0209ed;
    public static final int special_yacht_ship4 = 0x7f0209ee;
    public static final int special_yacht_star1 = 0x7f0209ef;
    public static final int special_yacht_star2 = 0x7f0209f0;
    public static final int special_yacht_star3 = 0x7f0209f1;
    public static final int special_yacht_sun = 0x7f0209f2;
    public static final int special_yacht_trunk_left = 0x7f0209f3;
    public static final int special_yacht_trunk_right = 0x7f0209f4;
    public static final int special_yacht_yellow_ball = 0x7f0209f5;
    public static final int spinner_buy_num_bg = 0x7f0209f6;
    public static final int spinner_buy_num_popup_bg = 0x7f0209f7;
    public static final int splash_bgv3 = 0x7f0209f8;
    public static final int star_light_icon = 0x7f0209f9;
    public static final int sticker_download = 0x7f0209fa;
    public static final int sticker_loadding = 0x7f0209fb;
    public static final int sticker_normal = 0x7f0209fc;
    public static final int sticker_select = 0x7f0209fd;
    public static final int stroke_red = 0x7f0209fe;
    public static final int suggestion_nomal = 0x7f0209ff;
    public static final int suggestion_pressed = 0x7f020a00;
    public static final int suggestion_selector = 0x7f020a01;
    public static final int take_photo = 0x7f020a02;
    public static final int take_photo_bg = 0x7f020a03;
    public static final int take_photo_pressed = 0x7f020a04;
    public static final int take_photo_selector = 0x7f020a05;
    public static final int tishidian = 0x7f020a06;
    public static final int title_bg_login = 0x7f020a07;
    public static final int title_logo = 0x7f020a08;
    public static final int titlebar_album_photo_selector = 0x7f020a09;
    public static final int titlebar_mblog_add_default = 0x7f020a0a;
    public static final int titlebar_mblog_add_pressed = 0x7f020a0b;
    public static final int titlebar_mblog_add_unenable = 0x7f020a0c;
    public static final int titlebar_next_default = 0x7f020a0d;
    public static final int titlebar_next_pressed = 0x7f020a0e;
    public static final int titlebar_next_selector = 0x7f020a0f;
    public static final int titlebar_right_mblog_add_selector = 0x7f020a10;
    public static final int transparent = 0x7f020a11;
    public static final int transparent_line = 0x7f020a12;
    public static final int upgrade_deliver = 0x7f020a13;
    public static final int user_info_dialog_btn_bg = 0x7f020a14;
    public static final int user_info_dialog_btn_bg_press = 0x7f020a15;
    public static final int userinfo_dialog_btn_left_right_selecter = 0x7f020a16;
    public static final int userinfo_dialog_btn_left_selecter = 0x7f020a17;
    public static final int userinfo_dialog_btn_middle_selecter = 0x7f020a18;
    public static final int userinfo_dialog_btn_right_selecter = 0x7f020a19;
    public static final int userinfo_dialog_button_selecter = 0x7f020a1a;
    public static final int userinfo_dialog_left_button_bg = 0x7f020a1b;
    public static final int userinfo_dialog_left_button_pressed = 0x7f020a1c;
    public static final int userinfo_dialog_middle_button_bg = 0x7f020a1d;
    public static final int userinfo_dialog_middle_button_pressed = 0x7f020a1e;
    public static final int userinfo_dialog_right_button_bg = 0x7f020a1f;
    public static final int userinfo_dialog_right_button_pressed = 0x7f020a20;
    public static final int userinfo_level_progress_bg = 0x7f020a21;
    public static final int userinfo_level_progress_img = 0x7f020a22;
    public static final int v6_bg_pop_arrow_room = 0x7f020a23;
    public static final int v6_ic_pop_rank_1 = 0x7f020a24;
    public static final int v6_ic_pop_rank_2 = 0x7f020a25;
    public static final int v6_ic_pop_rank_3 = 0x7f020a26;
    public static final int v6_ic_pop_rank_coin = 0x7f020a27;
    public static final int v6_room_guard_pop_title_textcolor_selector = 0x7f020a28;
    public static final int v6_room_pop_title_line_selector = 0x7f020a29;
    public static final int v6_room_pop_title_line_superg_selector = 0x7f020a2a;
    public static final int v6_room_pop_title_textcolor_selector = 0x7f020a2b;
    /**
     * These suffixes are zero-padded to two digits, so text and numeric order match. vfan_NN =
     * 0x7f020a2c + (NN - 1), and vfan_52 = 0x7f020a2c + 51 = 0x7f020a5f.
     */
    public static final int vfan_01 = 0x7f020a2c;
    public static final int vfan_02 = 0x7f020a2d;
    public static final int vfan_03 = 0x7f020a2e;
    public static final int vfan_04 = 0x7f020a2f;
    public static final int vfan_05 = 0x7f020a30;
    public static final int vfan_06 = 0x7f020a31;
    public static final int vfan_07 = 0x7f020a32;
    public static final int vfan_08 = 0x7f020a33;
    public static final int vfan_09 = 0x7f020a34;
    public static final int vfan_10 = 0x7f020a35;
    public static final int vfan_11 = 0x7f020a36;
    public static final int vfan_12 = 0x7f020a37;
    public static final int vfan_13 = 0x7f020a38;
    public static final int vfan_14 = 0x7f020a39;
    public static final int vfan_15 = 0x7f020a3a;
    public static final int vfan_16 = 0x7f020a3b;
    public static final int vfan_17 = 0x7f020a3c;
    public static final int vfan_18 = 0x7f020a3d;
    public static final int vfan_19 = 0x7f020a3e;
    public static final int vfan_20 = 0x7f020a3f;
    public static final int vfan_21 = 0x7f020a40;
    public static final int vfan_22 = 0x7f020a41;
    public static final int vfan_23 = 0x7f020a42;
    public static final int vfan_24 = 0x7f020a43;
    public static final int vfan_25 = 0x7f020a44;
    public static final int vfan_26 = 0x7f020a45;
    public static final int vfan_27 = 0x7f020a46;
    public static final int vfan_28 = 0x7f020a47;
    public static final int vfan_29 = 0x7f020a48;
    public static final int vfan_30 = 0x7f020a49;
    public static final int vfan_31 = 0x7f020a4a;
    public static final int vfan_32 = 0x7f020a4b;
    public static final int vfan_33 = 0x7f020a4c;
    public static final int vfan_34 = 0x7f020a4d;
    public static final int vfan_35 = 0x7f020a4e;
    public static final int vfan_36 = 0x7f020a4f;
    public static final int vfan_37 = 0x7f020a50;
    public static final int vfan_38 = 0x7f020a51;
    public static final int vfan_39 = 0x7f020a52;
    public static final int vfan_40 = 0x7f020a53;
    public static final int vfan_41 = 0x7f020a54;
    public static final int vfan_42 = 0x7f020a55;
    public static final int vfan_43 = 0x7f020a56;
    public static final int vfan_44 = 0x7f020a57;
    public static final int vfan_45 = 0x7f020a58;
    public static final int vfan_46 = 0x7f020a59;
    public static final int vfan_47 = 0x7f020a5a;
    public static final int vfan_48 = 0x7f020a5b;
    public static final int vfan_49 = 0x7f020a5c;
    public static final int vfan_50 = 0x7f020a5d;
    public static final int vfan_51 = 0x7f020a5e;
    public static final int vfan_52 = 0x7f020a5f;
    public static final int view_data_normal = 0x7f020a60;
    public static final int view_data_pressed = 0x7f020a61;
    public static final int viewer_horizontal_broder = 0x7f020a62;
    public static final int voice_red_circle = 0x7f020a63;
    public static final int water_mark = 0x7f020a64;
    public static final int wechat_close = 0x7f020a65;
    public static final int wechat_open = 0x7f020a66;
    public static final int wedding_flower_heart = 0x7f020a67;
    public static final int wedding_persion = 0x7f020a68;
    /**
     * wedding_petal_1 to _4 are 0x7f020a69 to 0x7f020a6c, and wedding_star_1 follows at
     * 0x7f020a6d.
     */
    public static final int wedding_petal_1 = 0x7f020a69;
    public static final int wedding_petal_2 = 0x7f020a6a;
    public static final int wedding_petal_3 = 0x7f020a6b;
    public static final int wedding_petal_4 = 0x7f020a6c;
    public static final int wedding_star_1 = 0x7f020a6d;
    public static final int weibo_close = 0x7f020a6e;
    public static final int weibo_occupying = 0x7f020a6f;
    public static final int weibo_open = 0x7f020a70;
    public static final int weibo_video_seekbar = 0x7f020a71;
    public static final int weibo_video_shade = 0x7f020a72;
    public static final int weibo_video_start = 0x7f020a73;
    public static final int weibo_video_start_pressed = 0x7f020a74;
    public static final int weibo_video_start_selector = 0x7f020a75;
    public static final int weibosdk_common_shadow_top = 0x7f020a76;
    public static final int weibosdk_empty_failed = 0x7f020a77;
    public static final int white_selector = 0x7f020a78;
    public static final int window_bg_white = 0x7f020a79;
    public static final int yellowduck_normal = 0x7f020a7a;
    public static final int yellowduck_pressed = 0x7f020a7b;
    /**
     * yellowduck_win_bg is 0x7f020a7c (2130840188), the highest value in the run that ends the
     * class. The two values just above it, 2130840189 and 2130840190, already belong to
     * chat_list_selector_divider and notification_template_icon_bg, declared much earlier, so a
     * new id added after this one cannot simply take the next number.
     */
    public static final int yellowduck_win_bg = 0x7f020a7c;
}
