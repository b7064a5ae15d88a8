package cn.v6.live;

/**
 * Holds the integer IDs for this package's drawable resources. Each value follows the Android
 * packed format 0xPPTTEEEE: 2130837504 is 0x7F020000, so package 0x7F, type 0x02, entry 0. Entry
 * indexes here rise by one per name in alphabetical order, so the IDs are tied to the resource set
 * they came from and should not be typed by hand.
 */
public final class R$drawable {
        /**
         * This is the first entry of the type, index 0. Code that loads a drawable uses these
         * constants, for example through getDrawable(R$drawable.default_avatar). Never store the
         * raw numbers, because they can change whenever resources are added or removed.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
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
         * From here the entries are the app's own drawables. They continue the same sequence
         * straight after the library entries that end at 2130837562.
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
         * This name is at index 172 (2130837676 - 2130837504). Index 171 belongs to
         * boxing_floating_layer_cover_vote, which is declared further down.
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
         * Declared here but numbered 2130837675, one past boxing_floating_layer_cover. It sits
         * alphabetically between cover and frame1, which explains why frame1 starts at 2130837676.
         * Field order in this file does not set IDs; only the value does.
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
         * Its value is 2130840189, index 2685, far outside the run of its neighbours. Do not
         * assume the IDs in this file are contiguous, and do not assume they follow declaration
         * order.
         */
        public static final int chat_list_selector_divider = 2130840189;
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
         * Numbered 2130837763, one above choose_gifts_bestow_bg_enable's 2130837762 on the next
         * line. Swapping the two declarations changes nothing, because each ID is fixed by its
         * value.
         */
        public static final int choose_gifts_bestow_bg_enable1 = 2130837763;
        public static final int choose_gifts_bestow_bg_enable = 2130837762;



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
        /**
         * Every entry here, this one included, is just a drawable resource ID in the same
         * sequence.
         */
        public static final int com_sina_weibo_sdk_login_custom_installed = 2130837774;
        public static final int common_currency6 = 2130837775;
        public static final int common_player_bg = 2130837776;
        public static final int common_seekbar_background_normal = 2130837777;

        public static final int common_seekbar_background_sound_process = 2130837778;
        public static final int common_small_arrow_gray = 2130837779;
        /**
         * Level badges are numbered by alphabetical name, not by level. So 0, 10 through 19, 1, 20
         * through 27, then 2 through 9. Code that picks a badge for a level cannot add the level
         * to consumer_level_0_big; it needs an explicit lookup.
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
         * Level 1 is 2130837791, eleven above level 0, because levels 10 to 19 sort in between.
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
        /**
         * Level 2 follows level 27 for the same reason: names are compared as text.
         */
        public static final int consumer_level_2_big = 2130837800;
        public static final int consumer_level_3_big = 2130837801;
        public static final int consumer_level_4_big = 2130837802;
        public static final int consumer_level_5_big = 2130837803;
        public static final int consumer_level_6_big = 2130837804;
        public static final int consumer_level_7_big = 2130837805;
        public static final int consumer_level_8_big = 2130837806;
        /**
         * Level 9 is the last badge, at 2130837807. Code that walks the badges must stop at level
         * 27's range and not step past 2130837807, because the next value is count_down_icon.
         */
        public static final int consumer_level_9_big = 2130837807;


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
        public static final int dialog_user_info_bg = 2130837883;



}
