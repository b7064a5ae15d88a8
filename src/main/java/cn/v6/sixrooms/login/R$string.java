/*
 * Declares one holder class of public int constants, each binding a name to a fixed number between
 * 2131099661 and 2131100376, with no methods and no mutable state. Most constants get their value
 * where they are declared, which makes them compile-time constants that javac copies into every
 * class that uses them. The rest are blank finals filled in by the static initializer at the end,
 * so other classes read them from this class at run time, and the first such read runs that
 * initializer. Callers only read the fields, and nothing here depends on the order of calls.
 */
package cn.v6.sixrooms.login;

/**
 * Being final, the class cannot be extended. With no constructor declared, Java supplies a public
 * no-arg one, but an instance holds nothing because every member is static. Fields are declared in
 * ASCII name order, so capitalised names such as Cancel come before lowercase ones such as
 * add_follow. The values mostly climb in that same order: Cancel through TipsRidTooShort take
 * 2131099667 to 2131099676, one apart.
 */
public final class R$string {
  /**
   * Cancel and the lowercase cancel further down are separate fields because Java identifiers are
   * case-sensitive. They hold different numbers: 2131099667 for this one, assigned in the static
   * block, against 2131099766 for the inline one. Typing the wrong case still compiles and quietly
   * yields the other number.
   */
  public static final int Cancel;
  
  public static final int Ensure;
  
  public static final int HintInputName;
  
  public static final int HintInputRid;
  
  /**
   * InfoAbout is the only capitalised name given its value inline. That makes 2131099671 a
   * constant variable, usable as a switch case label or an annotation element. Cancel, Ensure and
   * the other capitalised names around it cannot be used that way, because their values arrive in
   * the static block, and javac rejects them in those positions.
   */
  public static final int InfoAbout = 2131099671;
  
  public static final int SearchingNowPleaseWait;
  
  public static final int TipsKeyWordTooShort;
  
  public static final int TipsNetWorkError;
  
  public static final int TipsNoKeyWord;
  
  public static final int TipsRidTooShort;
  
  /**
   * add_follow at 2131099682 comes right after TipsRidTooShort at 2131099676. No field of this
   * class holds the five values 2131099677 to 2131099681. Reaching a neighbour's number by adding
   * an offset to a field's value is therefore unreliable, since the result can land on a number
   * with no name here.
   */
  public static final int add_follow = 2131099682;
  
  public static final int agree_recharge_serve_protocol = 2131099683;
  
  public static final int album = 2131099684;
  
  public static final int all_anchor = 2131099685;
  
  public static final int anonym = 2131099686;
  
  public static final int anonym_dilog_tip_msg = 2131099687;
  
  public static final int app_hall_net_warn = 2131099688;
  
  public static final int app_name = 2131099689;
  
  public static final int app_room_net_toast_warn = 2131099690;
  
  public static final int app_room_net_toast_warn_game = 2131099691;
  
  public static final int app_room_net_warn = 2131099692;
  
  public static final int app_update = 2131099693;
  
  /**
   * atten_msg jumps from app_update's 2131099693 to 2131099695, so 2131099694 has no field. The
   * numbering is not dense, and a field's value cannot be derived from its position in the list.
   */
  public static final int atten_msg = 2131099695;
  
  public static final int attention_live_name_tv = 2131099696;
  
  public static final int audience_count = 2131099697;
  
  public static final int audience_list_name_tv = 2131099698;
  
  public static final int authorization_description = 2131099699;
  
  /**
   * This field and authorization_find_username are blank finals that the static block sets to
   * 2131099700 and 2131099701. Those values sit exactly between the inline
   * authorization_description (2131099699) and authorization_find_username_description
   * (2131099702). Inline and static-block values share one sequence, so moving a field between the
   * two forms changes only how callers read it, not the number it holds.
   */
  public static final int authorization_find_password;
  
  public static final int authorization_find_username;
  
  public static final int authorization_find_username_description = 2131099702;
  
  public static final int authorization_find_username_head_description = 2131099703;
  
  /**
   * authorization_get_userinfo and authorization_identifying_code_empty get 2131099704 and
   * 2131099705 from the static block. That fills the gap between the inline 2131099703 before them
   * and 2131099706 after them.
   */
  public static final int authorization_get_userinfo;
  
  public static final int authorization_identifying_code_empty;
  
  public static final int authorization_login_app_name = 2131099706;
  
  public static final int authorization_login_hint_password = 2131099707;
  
  public static final int authorization_login_hint_username = 2131099708;
  
  public static final int authorization_login_text = 2131099709;
  
  /**
   * The six blank finals from here through authorization_ready_register take 2131099710 to
   * 2131099715 in the static block. They fill the space between the inline 2131099709 above and
   * 2131099716 below, so the run keeps its step of one even though it is split across two
   * initialization styles.
   */
  public static final int authorization_not_install_weixin;
  
  public static final int authorization_password_contain_blank;
  
  public static final int authorization_password_empty;
  
  public static final int authorization_ready_authorization;
  
  public static final int authorization_ready_login;
  
  public static final int authorization_ready_register;
  
  public static final int authorization_regist_hint_password = 2131099716;
  
  public static final int authorization_regist_hint_username = 2131099717;
  
  /**
   * The run of blank finals from here through authorization_verify_empty takes 2131099718 to
   * 2131099723. Another class that reads one of them compiles to a field read, not an inlined
   * literal. That class therefore sees a changed value here without being recompiled.
   */
  public static final int authorization_success_authorization;
  
  public static final int authorization_success_gt;
  
  public static final int authorization_success_register;
  
  public static final int authorization_username_contain_blank;
  
  public static final int authorization_username_empty;
  
  public static final int authorization_verify_empty;
  
  public static final int back = 2131099724;
  
  public static final int back_login__btn_str = 2131099725;
  
  /**
   * best_code at 2131099734 follows back_login__btn_str at 2131099725. The eight values 2131099726
   * to 2131099733 have no field in this class.
   */
  public static final int best_code = 2131099734;
  
  public static final int boxing_event_award_titel = 2131099735;
  
  public static final int bth_song = 2131099736;
  
  public static final int bundle = 2131099737;
  
  public static final int bundle_bundling = 2131099738;
  
  public static final int bundle_description_bottom = 2131099739;
  
  public static final int bundle_description_top = 2131099740;
  
  public static final int bundle_fill_in_verify = 2131099741;
  
  public static final int bundle_hint_password = 2131099742;
  
  public static final int bundle_hint_phone_number = 2131099743;
  
  public static final int bundle_number = 2131099744;
  
  public static final int bundle_password = 2131099745;
  
  public static final int bundle_phone = 2131099746;
  
  public static final int bundle_phone_bundling_phone = 2131099747;
  
  public static final int bundle_phone_confirm_number_msg = 2131099748;
  
  public static final int bundle_phone_confirm_number_title = 2131099749;
  
  public static final int bundle_phone_get_verify = 2131099750;
  
  public static final int bundle_phone_get_verify_time = 2131099751;
  
  public static final int bundle_phone_geting_verify = 2131099752;
  
  public static final int bundle_phone_getverify_succeed = 2131099753;
  
  public static final int bundle_phone_number = 2131099754;
  
  public static final int bundle_phone_please_getverify = 2131099755;
  
  public static final int bundle_phone_please_input_verify = 2131099756;
  
  public static final int bundle_phone_submit = 2131099757;
  
  public static final int bundle_phone_succeed = 2131099758;
  
  public static final int bundle_phone_success_msg = 2131099759;
  
  public static final int bundle_phone_success_tip = 2131099760;
  
  public static final int bundle_phone_unbundling_phone = 2131099761;
  
  public static final int bundle_send = 2131099762;
  
  public static final int bundle_unbundling = 2131099763;
  
  public static final int buy_now = 2131099764;
  
  public static final int camera_cancel = 2131099765;
  
  /**
   * This lowercase cancel is inline, so javac writes 2131099766 directly into each class that
   * names it. If this value changes, every such class must be recompiled or it keeps the old
   * number. The capitalised Cancel is instead fetched from this class at run time.
   */
  public static final int cancel = 2131099766;
  
  public static final int cancel_follow = 2131099767;
  
  public static final int cantFindUser = 2131099768;
  
  public static final int center_feedback = 2131099769;
  
  public static final int change_phone = 2131099770;
  
  public static final int change_verifycode = 2131099771;
  
  public static final int charge_btn_str = 2131099772;
  
  public static final int chat_big_fly_hint = 2131099773;
  
  public static final int chat_small_fly_hint = 2131099774;
  
  /**
   * click_see_game at 2131099776 follows chat_small_fly_hint at 2131099774, so 2131099775 has no
   * field here.
   */
  public static final int click_see_game = 2131099776;
  
  public static final int comment = 2131099777;
  
  public static final int comment_rate_str = 2131099778;
  
  public static final int confirm = 2131099779;
  
  public static final int confirm_install = 2131099780;
  
  public static final int confirm_install_hint = 2131099781;
  
  public static final int confirm_password = 2131099782;
  
  public static final int confirm_password_hint = 2131099783;
  
  public static final int congratulation_upgrade = 2131099784;
  
  /**
   * connection_timeouts is a blank final set to 2131099785, which lies between
   * congratulation_upgrade (2131099784) and content_title_wupin (2131099786). Those two inline
   * neighbours may appear as switch case labels, but this one may not, since its value is only
   * known once the static block has run.
   */
  public static final int connection_timeouts;
  
  public static final int content_title_wupin = 2131099786;
  
  public static final int contract_event = 2131099787;
  
  public static final int creator = 2131099788;
  
  public static final int current_online_user_str = 2131099789;
  
  public static final int data_error = 2131099790;
  
  public static final int data_person = 2131099791;
  
  public static final int deal_with = 2131099792;
  
  public static final int default_user_number = 2131099793;
  
  public static final int definition_level = 2131099794;
  
  public static final int delete_photo = 2131099795;
  
  public static final int dinamic_delete_confirm_tip = 2131099796;
  
  public static final int dinamic_delete_success = 2131099797;
  
  public static final int dinamic_title = 2131099798;
  
  /**
   * event_title at 2131099800 follows dinamic_title at 2131099798, so 2131099799 has no field
   * here.
   */
  public static final int event_title = 2131099800;
  
  public static final int eventlist_title = 2131099801;
  
  public static final int exchange_button_text = 2131099802;
  
  public static final int exchange_gold_item_howMuchYouPay = 2131099803;
  
  public static final int exchange_gold_item_howMuchYouWant = 2131099804;
  
  public static final int exchange_item_howMuchYouPay = 2131099805;
  
  public static final int exchange_item_howMuchYouWant = 2131099806;
  
  public static final int exchange_number = 2131099807;
  
  public static final int exchange_title = 2131099808;
  
  public static final int exchange_userName = 2131099809;
  
  public static final int fanspage_nodata = 2131099810;
  
  public static final int feedback = 2131099811;
  
  /**
   * find_username_succeed at 2131099813 follows feedback at 2131099811, and finish at 2131099815
   * follows it. That leaves 2131099812 and 2131099814 without fields.
   */
  public static final int find_username_succeed = 2131099813;
  
  public static final int finish = 2131099815;
  
  public static final int fly_msg_dialog_text = 2131099816;
  
  public static final int fly_msg_overlength = 2131099817;
  
  public static final int follow = 2131099818;
  
  public static final int followed = 2131099819;
  
  public static final int fortune_level_title_str = 2131099820;
  
  public static final int fortune_unit = 2131099821;
  
  public static final int friend_status_offline = 2131099822;
  
  public static final int friend_status_online = 2131099823;
  
  public static final int funs_ranking_name_tv = 2131099824;
  
  public static final int gain_gift = 2131099825;
  
  public static final int gain_gift_list_loading = 2131099826;
  
  public static final int gain_gold_rose_declare = 2131099827;
  
  public static final int gain_loading = 2131099828;
  
  public static final int gain_mobile_star_declare = 2131099829;
  
  public static final int game_center = 2131099830;
  
  public static final int game_center_break_egg = 2131099831;
  
  public static final int game_center_break_egg_description = 2131099832;
  
  public static final int game_center_break_egg_permission = 2131099833;
  
  public static final int game_center_chinese_odyssey = 2131099834;
  
  public static final int game_center_chinese_odyssey_description = 2131099835;
  
  public static final int game_center_chinese_odyssey_permission = 2131099836;
  
  public static final int game_center_hot_game = 2131099837;
  
  public static final int game_xiyou_result_lose = 2131099838;
  
  public static final int get_reply_failed = 2131099839;
  
  /**
   * get_verify is a blank final set to 2131099840. The get_verify_again right after it is inline
   * at 2131099841. So an expression such as get_verify_again + 1 is a constant expression that
   * javac folds, while get_verify + 1 is evaluated at run time.
   */
  public static final int get_verify;
  
  public static final int get_verify_again = 2131099841;
  
  public static final int god = 2131099842;
  
  public static final int god_upgrade = 2131099843;
  
  public static final int gods_god = 2131099844;
  
  public static final int gov_report_title = 2131099845;
  
  /**
   * gt_error gets 2131099846 in the static block, between the inline gov_report_title (2131099845)
   * and guard_charge_now (2131099847).
   */
  public static final int gt_error;
  
  public static final int guard_charge_now = 2131099847;
  
  public static final int guard_gold = 2131099848;
  
  public static final int guard_gold_privilege = 2131099849;
  
  public static final int guard_silver = 2131099850;
  
  public static final int guard_silver_privilege = 2131099851;
  
  public static final int hall_all_live = 2131099852;
  
  /**
   * From hall_all_live at 2131099852, this family goes to 2131099854 here, then 2131099855,
   * 2131099858, 2131099859 and 2131099861. That skips 2131099853, 2131099856, 2131099857 and
   * 2131099860, so members of one name family are not numbered contiguously.
   */
  public static final int hall_column_type = 2131099854;
  
  public static final int hall_feature_type = 2131099855;
  
  public static final int hall_left_search_hint = 2131099858;
  
  public static final int hall_location_info = 2131099859;
  
  public static final int hall_my_followed = 2131099861;
  
  public static final int hall_search_hint_name = 2131099862;
  
  public static final int hall_title = 2131099863;
  
  public static final int headUploadSuccessful = 2131099864;
  
  public static final int hello_world = 2131099865;
  
  public static final int hint_password = 2131099866;
  
  /**
   * hint_verifycode at 2131099868 follows hint_password at 2131099866, so 2131099867 has no field
   * here.
   */
  public static final int hint_verifycode = 2131099868;
  
  public static final int history_left_text = 2131099869;
  
  public static final int histoy_watch = 2131099870;
  
  public static final int home_name_tv = 2131099871;
  
  public static final int hot_line = 2131099872;
  
  public static final int hot_line_num = 2131099873;
  
  public static final int im_add2black = 2131099874;
  
  public static final int im_blacklistactivity_nodata = 2131099875;
  
  public static final int im_blacklistactivity_remove = 2131099876;
  
  public static final int im_blacklistactivity_remove_failed = 2131099877;
  
  public static final int im_blacklistactivity_remove_loding_tip = 2131099878;
  
  public static final int im_blacklistactivity_status_format = 2131099879;
  
  public static final int im_blacklistactivity_title = 2131099880;
  
  public static final int im_chat_get_msg_fail = 2131099881;
  
  public static final int im_delete_fans = 2131099882;
  
  public static final int im_delete_friend = 2131099883;
  
  public static final int im_follows_null = 2131099884;
  
  public static final int im_friend_add_black = 2131099885;
  
  public static final int im_friend_add_friend_str = 2131099886;
  
  public static final int im_friend_delete_tip = 2131099887;
  
  public static final int im_friends_null = 2131099888;
  
  public static final int im_group_member_title = 2131099889;
  
  public static final int im_group_mygroup = 2131099890;
  
  public static final int im_group_name = 2131099891;
  
  public static final int im_group_nodata = 2131099892;
  
  public static final int im_group_quite_tip = 2131099893;
  
  public static final int im_infoactivity_tip = 2131099894;
  
  public static final int im_msg_no_notice = 2131099895;
  
  public static final int im_requestactivity_2black = 2131099896;
  
  public static final int im_requestactivity_agree = 2131099897;
  
  public static final int im_requestactivity_friend_nodata = 2131099898;
  
  public static final int im_requestactivity_group_nodata = 2131099899;
  
  public static final int im_requestactivity_id_format = 2131099900;
  
  public static final int im_requestactivity_refuse = 2131099901;
  
  public static final int im_requestactivity_title = 2131099902;
  
  public static final int im_search_hint = 2131099903;
  
  public static final int immediate_binding = 2131099904;
  
  public static final int imsetting_friend_add_forbid = 2131099905;
  
  public static final int imsetting_im_hide = 2131099906;
  
  public static final int imsetting_invite2group_need_agree = 2131099907;
  
  public static final int imsettings_title = 2131099908;
  
  public static final int into_room = 2131099909;
  
  public static final int invalidSD = 2131099910;
  
  public static final int is_buy_greencard_tip = 2131099911;
  
  public static final int judges_time = 2131099912;
  
  public static final int keep_secret_phone = 2131099913;
  
  public static final int keyboard_expression_tip_protect = 2131099914;
  
  public static final int keyboard_expression_tip_trying = 2131099915;
  
  public static final int list_date = 2131099916;
  
  public static final int list_hot = 2131099917;
  
  public static final int list_live = 2131099918;
  
  public static final int list_month = 2131099919;
  
  public static final int list_rich = 2131099920;
  
  public static final int list_star = 2131099921;
  
  public static final int list_super = 2131099922;
  
  public static final int list_week = 2131099923;
  
  /**
   * live_audio_video_no_support at 2131099925 follows list_week at 2131099923, so 2131099924 has
   * no field here.
   */
  public static final int live_audio_video_no_support = 2131099925;
  
  public static final int live_beauty_no_support = 2131099926;
  
  public static final int live_camera_no_support = 2131099927;
  
  public static final int live_high_definition = 2131099928;
  
  public static final int live_loading = 2131099929;
  
  public static final int live_location_info = 2131099930;
  
  public static final int live_low_definition = 2131099931;
  
  public static final int live_morepop_beauty_off = 2131099932;
  
  public static final int live_morepop_beauty_on = 2131099933;
  
  public static final int live_morepop_hd = 2131099934;
  
  public static final int live_morepop_mutesound_off = 2131099935;
  
  public static final int live_morepop_mutesound_on = 2131099936;
  
  public static final int live_morepop_normal = 2131099937;
  
  /**
   * live_over at 2131099949 follows live_morepop_normal at 2131099937. The eleven values
   * 2131099938 to 2131099948 have no field, which is the widest gap among the inline values in
   * this class.
   */
  public static final int live_over = 2131099949;
  
  public static final int live_room_name_tv = 2131099950;
  
  public static final int live_song_menu = 2131099951;
  
  public static final int live_super_definition = 2131099952;
  
  public static final int live_warning_confirm = 2131099953;
  
  public static final int live_warning_title = 2131099954;
  
  public static final int load_gift_error = 2131099955;
  
  public static final int loding = 2131099956;
  
  public static final int log_off_btn_str = 2131099957;
  
  public static final int log_off_btn_str_phone = 2131099958;
  
  public static final int login_abate = 2131099959;
  
  public static final int login_btn_str = 2131099960;
  
  public static final int login_reg = 2131099961;
  
  public static final int logout = 2131099962;
  
  public static final int luck_indiana_1000_desc = 2131099963;
  
  public static final int luck_indiana_100_desc = 2131099964;
  
  public static final int luck_indiana_island_desc = 2131099965;
  
  public static final int luck_indiana_manor_desc = 2131099966;
  
  public static final int manage_song_menu = 2131099967;
  
  public static final int marquee_live_status = 2131099968;
  
  public static final int menu_settings = 2131099969;
  
  public static final int micro_disconnect = 2131099970;
  
  public static final int micro_disconnect_neterror = 2131099971;
  
  public static final int micro_exitlist = 2131099972;
  
  public static final int micro_exitlistself = 2131099973;
  
  public static final int micro_hangup = 2131099974;
  
  public static final int micro_intolist = 2131099975;
  
  public static final int micro_kickout_list = 2131099976;
  
  public static final int micro_listpage_item_rid_format = 2131099977;
  
  public static final int micro_listpage_nodata = 2131099978;
  
  public static final int micro_listpage_top_tip = 2131099979;
  
  public static final int micro_recordpermissionerror = 2131099980;
  
  public static final int micro_refused = 2131099981;
  
  public static final int micro_tip_use_earphone = 2131099982;
  
  public static final int microlist_page_title = 2131099983;
  
  /**
   * money_not_reach_unbundle at 2131099985 follows microlist_page_title at 2131099983, so
   * 2131099984 has no field here.
   */
  public static final int money_not_reach_unbundle = 2131099985;
  
  public static final int msg_comment = 2131099986;
  
  public static final int msg_forward = 2131099987;
  
  public static final int msg_tip = 2131099988;
  
  public static final int msg_tip_getExPresent_fail = 2131099989;
  
  public static final int msg_tip_no_anchor = 2131099990;
  
  public static final int msg_verify = 2131099991;
  
  /**
   * msg_verify_dilog_tip_msg at 2131099993 follows msg_verify at 2131099991, so 2131099992 has no
   * field here.
   */
  public static final int msg_verify_dilog_tip_msg = 2131099993;
  
  public static final int msg_verify_not_sended = 2131099994;
  
  public static final int msg_verify_other_place_login = 2131099995;
  
  public static final int msg_verify_sended = 2131099996;
  
  public static final int msg_verify_sended_to_you = 2131099997;
  
  public static final int my_atten = 2131099998;
  
  public static final int my_prop = 2131099999;
  
  /**
   * network_linking_failed at 2131100000 follows my_prop at 2131099999, so the step of one carries
   * across the decimal rollover. Comparing these ids as ints still orders them correctly, because
   * every value stays below Integer.MAX_VALUE (2147483647).
   */
  public static final int network_linking_failed = 2131100000;
  
  public static final int noMoreSearchResult = 2131100001;
  
  public static final int noSearchResult = 2131100002;
  
  public static final int no_photo = 2131100003;
  
  public static final int not_data = 2131100004;
  
  public static final int not_history = 2131100005;
  
  public static final int not_sim = 2131100006;
  
  public static final int note_not_update = 2131100007;
  
  public static final int note_pull_down = 2131100008;
  
  public static final int note_pull_loading = 2131100009;
  
  public static final int note_pull_refresh = 2131100010;
  
  public static final int note_update_at = 2131100011;
  
  public static final int notification_action_cancel = 2131100012;
  
  public static final int notification_cancel_title = 2131100013;
  
  public static final int notification_conent = 2131100014;
  
  public static final int notification_dialog_cancel = 2131100015;
  
  public static final int notification_dialog_enter = 2131100016;
  
  public static final int notification_dialog_title = 2131100017;
  
  public static final int notification_subscription = 2131100018;
  
  public static final int notification_switch = 2131100019;
  
  public static final int notification_title = 2131100020;
  
  public static final int one_right = 2131100021;
  
  public static final int only_choose_num = 2131100022;
  
  public static final int open_guard_gold = 2131100023;
  
  public static final int open_guard_silver = 2131100024;
  
  public static final int operationFailedPlaeseRetry = 2131100025;
  
  /**
   * other_place_login_get_msg_verify gets 2131100026 from the static block. That fills the slot
   * between operationFailedPlaeseRetry (2131100025) and other_place_login_success_msg
   * (2131100027).
   */
  public static final int other_place_login_get_msg_verify;
  
  public static final int other_place_login_success_msg = 2131100027;
  
  public static final int pad_home_hall_input_room_num_hint = 2131100028;
  
  public static final int pad_login_pws_hint_str = 2131100029;
  
  public static final int pad_login_user_hint_str = 2131100030;
  
  public static final int pad_regist_pws_hint_str = 2131100031;
  
  public static final int pad_regist_user_hint_str = 2131100032;
  
  public static final int pad_room_chat_to_all_str = 2131100033;
  
  public static final int pad_room_choose_chat_to_str = 2131100034;
  
  public static final int pad_room_private_chat_str = 2131100035;
  
  public static final int pad_room_public_chat_str = 2131100036;
  
  public static final int password = 2131100037;
  
  /**
   * password_hint at 2131100039 follows password at 2131100037, so 2131100038 has no field here.
   */
  public static final int password_hint = 2131100039;
  
  public static final int password_not_equals = 2131100040;
  
  public static final int person_msg = 2131100041;
  
  public static final int personal = 2131100042;
  
  public static final int personal_dynamic = 2131100043;
  
  public static final int personal_dynamic_pic = 2131100044;
  
  public static final int personal_dynamic_pic_text = 2131100045;
  
  public static final int personal_dynamic_text = 2131100046;
  
  public static final int personal_examine = 2131100047;
  
  public static final int personal_msg_title_name = 2131100048;
  
  public static final int personal_my_bill = 2131100049;
  
  public static final int personal_myprop = 2131100050;
  
  public static final int personal_myprop_manage = 2131100051;
  
  /**
   * phone_cancel is a blank final (2131100052) among inline phone_ fields that run from 2131100053
   * to 2131100056. Within this prefix, only some names are usable in constant contexts such as
   * case labels, even though their numbers are consecutive.
   */
  public static final int phone_cancel;
  
  public static final int phone_confirm = 2131100053;
  
  public static final int phone_get_verify = 2131100054;
  
  public static final int phone_get_verify_again = 2131100055;
  
  public static final int phone_get_verify_time = 2131100056;
  
  /**
   * phone_number_empty and phone_number_error get 2131100057 and 2131100058 in the static block.
   * The inline phone_number_password_error continues the run at 2131100059.
   */
  public static final int phone_number_empty;
  
  public static final int phone_number_error;
  
  public static final int phone_number_password_error = 2131100059;
  
  public static final int phone_password_empty = 2131100060;
  
  /**
   * phone_tip_room_num_wrong at 2131100063 follows phone_password_empty at 2131100060, which skips
   * 2131100061 and 2131100062. phonto at 2131100065 then skips 2131100064.
   */
  public static final int phone_tip_room_num_wrong = 2131100063;
  
  public static final int phonto = 2131100065;
  
  public static final int photo = 2131100066;
  
  public static final int pic_is_problem = 2131100067;
  
  public static final int please_putin_feedback = 2131100068;
  
  public static final int please_song_name = 2131100069;
  
  public static final int poster_reshoot = 2131100070;
  
  public static final int poster_shoot = 2131100071;
  
  public static final int poster_shoot_info = 2131100072;
  
  public static final int poster_upload = 2131100073;
  
  public static final int present_list_name_tv = 2131100074;
  
  public static final int preview = 2131100075;
  
  public static final int prop_car_closing = 2131100076;
  
  public static final int prop_car_opening = 2131100077;
  
  public static final int prop_empty = 2131100078;
  
  public static final int prop_list_loading = 2131100079;
  
  public static final int pull_to_refresh_footer_pull_label = 2131100080;
  
  public static final int pull_to_refresh_footer_refreshing_label = 2131100081;
  
  public static final int pull_to_refresh_footer_release_label = 2131100082;
  
  /**
   * The three pull_to_refresh_from_bottom_ fields hold 2131099664 to 2131099666, and the three
   * plain pull_to_refresh_ labels after them hold 2131099661 to 2131099663. These are the lowest
   * values in the class, yet they are declared after footer labels at 2131100080 to 2131100082.
   * Declaration order and value order diverge here, so nothing may assume the values rise down the
   * file.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 2131099664;
  
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131099665;
  
  public static final int pull_to_refresh_from_bottom_release_label = 2131099666;
  
  public static final int pull_to_refresh_pull_label = 2131099661;
  
  public static final int pull_to_refresh_refreshing_label = 2131099662;
  
  public static final int pull_to_refresh_release_label = 2131099663;
  
  /**
   * pull_to_refresh_tap_label at 2131100083 resumes the high sequence straight after
   * pull_to_refresh_footer_release_label at 2131100082, despite the six low values declared
   * between them.
   */
  public static final int pull_to_refresh_tap_label = 2131100083;
  
  public static final int pull_to_refresh_time_text = 2131100084;
  
  public static final int putin_feedback_hint = 2131100085;
  
  public static final int putin_qq_hint = 2131100086;
  
  public static final int rank = 2131100087;
  
  public static final int receive_gift = 2131100088;
  
  public static final int recharge_protocol_title = 2131100089;
  
  public static final int recharge_serve_protocol = 2131100090;
  
  public static final int reg_pattern = 2131100091;
  
  public static final int regist_btn_str = 2131100092;
  
  public static final int regist_new_user_btn_str = 2131100093;
  
  public static final int register_frequently = 2131100094;
  
  public static final int register_frequently_title = 2131100095;
  
  public static final int register_name_digits = 2131100096;
  
  public static final int remote_call_failed = 2131100097;
  
  public static final int remove_secret_phone = 2131100098;
  
  public static final int reply_edit_hint = 2131100099;
  
  public static final int reply_edit_hint_v4 = 2131100100;
  
  public static final int reply_send_text = 2131100101;
  
  public static final int reply_send_text_v4 = 2131100102;
  
  public static final int reply_title_back = 2131100103;
  
  public static final int reply_title_name = 2131100104;
  
  public static final int reply_title_name_v4 = 2131100105;
  
  public static final int reset_password_succeed = 2131100106;
  
  public static final int retransmit = 2131100107;
  
  public static final int retransmit_hint = 2131100108;
  
  public static final int retransmit_title_name = 2131100109;
  
  public static final int retrieve_auth_code = 2131100110;
  
  public static final int retrieve_phone_number = 2131100111;
  
  public static final int roomInfo_loading = 2131100112;
  
  public static final int room_num = 2131100113;
  
  public static final int room_sofa_dialog_content = 2131100114;
  
  public static final int room_sofa_dialog_price = 2131100115;
  
  public static final int rooms_mark = 2131100116;
  
  public static final int saveFailedPlaeseRetry = 2131100117;
  
  public static final int save_failed_nosdcard = 2131100118;
  
  public static final int save_pic_fail = 2131100119;
  
  public static final int save_pic_success = 2131100120;
  
  public static final int saving_pic = 2131100121;
  
  public static final int search_btn_search = 2131100122;
  
  public static final int search_hint_name = 2131100123;
  
  public static final int search_hint_rid = 2131100124;
  
  public static final int search_is_playing = 2131100125;
  
  public static final int search_name = 2131100126;
  
  public static final int search_rid = 2131100127;
  
  public static final int search_showby_all = 2131100128;
  
  /**
   * search_showby_nick at 2131100130 follows search_showby_all at 2131100128, so 2131100129 has no
   * field here.
   */
  public static final int search_showby_nick = 2131100130;
  
  public static final int search_showby_rid = 2131100131;
  
  public static final int security_code_change_another_btn_str = 2131100132;
  
  public static final int security_code_hint_str = 2131100133;
  
  public static final int send_fails = 2131100134;
  
  public static final int send_feedback = 2131100135;
  
  public static final int send_my_blog_title = 2131100136;
  
  public static final int setting = 2131100137;
  
  public static final int setting_app_version = 2131100138;
  
  public static final int setting_hotline_number = 2131100139;
  
  public static final int share_app_name = 2131100140;
  
  public static final int share_canceled = 2131100141;
  
  public static final int share_failed_info = 2131100142;
  
  public static final int share_susseed = 2131100143;
  
  public static final int share_type_music = 2131100144;
  
  public static final int share_type_video = 2131100145;
  
  public static final int shop_buy_succeed_updateInfoFailed = 2131100146;
  
  public static final int shop_buy_succeed_updateInfoSucceed = 2131100147;
  
  public static final int shop_car_type_luxuryCar = 2131100148;
  
  public static final int shop_car_type_niceCar = 2131100149;
  
  public static final int shop_car_type_popularCar = 2131100150;
  
  public static final int shop_car_type_private = 2131100151;
  
  public static final int shop_dialog_cancel = 2131100152;
  
  public static final int shop_dialog_content = 2131100153;
  
  public static final int shop_dialog_ok = 2131100154;
  
  public static final int shop_dialog_title = 2131100155;
  
  public static final int shop_dialog_type_goldenVIP = 2131100156;
  
  public static final int shop_dialog_type_greenCard = 2131100157;
  
  public static final int shop_dialog_type_purpleVIP = 2131100158;
  
  public static final int shop_dialog_type_yelloCard = 2131100159;
  
  public static final int shop_progressBar_loading = 2131100160;
  
  public static final int shop_title = 2131100161;
  
  public static final int shop_vip_description_goldenVIP = 2131100162;
  
  public static final int shop_vip_description_greenCard = 2131100163;
  
  public static final int shop_vip_description_purpleVIP = 2131100164;
  
  public static final int shop_vip_description_yellowCard = 2131100165;
  
  public static final int singwar_banner_bottom_desc = 2131100166;
  
  public static final int singwar_event_titel = 2131100167;
  
  public static final int singwar_final_banner_des = 2131100168;
  
  public static final int six_bean = 2131100169;
  
  public static final int six_money = 2131100170;
  
  public static final int sofa_item = 2131100171;
  
  public static final int song_click = 2131100172;
  
  public static final int song_menu = 2131100173;
  
  public static final int song_queue = 2131100174;
  
  public static final int song_select = 2131100175;
  
  public static final int splash_enter = 2131100176;
  
  public static final int splash_skip = 2131100177;
  
  public static final int star_level_title_str = 2131100178;
  
  /**
   * str_arm_audio_error at 2131100180 follows star_level_title_str at 2131100178, so 2131100179
   * has no field here.
   */
  public static final int str_arm_audio_error = 2131100180;
  
  public static final int str_arm_error = 2131100181;
  
  public static final int str_card_account = 2131100182;
  
  public static final int str_card_account_empty = 2131100183;
  
  public static final int str_card_password = 2131100184;
  
  public static final int str_card_password_empty = 2131100185;
  
  public static final int str_chat_checkInfo = 2131100186;
  
  public static final int str_chat_common = 2131100187;
  
  public static final int str_chat_empty = 2131100188;
  
  public static final int str_chat_freeSpeech = 2131100189;
  
  public static final int str_chat_hint = 2131100190;
  
  public static final int str_chat_hint_manager = 2131100191;
  
  public static final int str_chat_hint_newuser = 2131100192;
  
  public static final int str_chat_hint_wealth_level_permit = 2131100193;
  
  public static final int str_chat_kickOut = 2131100194;
  
  public static final int str_chat_lengthy_hint = 2131100195;
  
  public static final int str_chat_lengthy_title = 2131100196;
  
  public static final int str_chat_loading_data = 2131100197;
  
  public static final int str_chat_private = 2131100198;
  
  public static final int str_chat_sendGift = 2131100199;
  
  public static final int str_chat_shutUp = 2131100200;
  
  public static final int str_clear = 2131100201;
  
  public static final int str_coin6 = 2131100202;
  
  public static final int str_coin6_v4 = 2131100203;
  
  public static final int str_coin6level = 2131100204;
  
  public static final int str_common_spectator = 2131100205;
  
  public static final int str_contribute_fans_live = 2131100206;
  
  public static final int str_custom_progressbar_text = 2131100207;
  
  public static final int str_exit = 2131100208;
  
  public static final int str_follower = 2131100209;
  
  public static final int str_game_chat_hint = 2131100210;
  
  public static final int str_gift_empty = 2131100211;
  
  public static final int str_gift_invalid = 2131100212;
  
  public static final int str_gift_num_empty = 2131100213;
  
  public static final int str_gift_user = 2131100214;
  
  public static final int str_give_gift = 2131100215;
  
  public static final int str_guard = 2131100216;
  
  public static final int str_hint_account = 2131100217;
  
  public static final int str_hint_gift_num = 2131100218;
  
  public static final int str_hint_password = 2131100219;
  
  public static final int str_list_select_gift = 2131100220;
  
  public static final int str_manager = 2131100221;
  
  public static final int str_more = 2131100222;
  
  public static final int str_next = 2131100223;
  
  public static final int str_now_fans_live = 2131100224;
  
  public static final int str_online_count = 2131100225;
  
  public static final int str_open_guard = 2131100226;
  
  public static final int str_pay_alipay = 2131100227;
  
  public static final int str_pay_bankline = 2131100228;
  
  public static final int str_pay_card = 2131100229;
  
  public static final int str_pay_delayed = 2131100230;
  
  public static final int str_pay_delayed_success = 2131100231;
  
  public static final int str_pay_error = 2131100232;
  
  public static final int str_pay_mobile_m = 2131100233;
  
  public static final int str_pay_mobile_m_card = 2131100234;
  
  public static final int str_pay_mobile_m_title = 2131100235;
  
  public static final int str_pay_mobile_u = 2131100236;
  
  public static final int str_pay_mobile_u_card = 2131100237;
  
  public static final int str_pay_mobile_u_title = 2131100238;
  
  public static final int str_pay_money = 2131100239;
  
  public static final int str_pay_select_money = 2131100240;
  
  public static final int str_pay_success = 2131100241;
  
  public static final int str_pay_warn = 2131100242;
  
  public static final int str_pay_warn_info = 2131100243;
  
  public static final int str_recharge_account = 2131100244;
  
  public static final int str_recharge_coin6 = 2131100245;
  
  public static final int str_recharge_method = 2131100246;
  
  public static final int str_recharge_money = 2131100247;
  
  public static final int str_recharge_warn = 2131100248;
  
  public static final int str_recharge_warn_info = 2131100249;
  
  public static final int str_red_fans_live = 2131100250;
  
  public static final int str_red_null = 2131100251;
  
  public static final int str_select_pay_card = 2131100252;
  
  public static final int str_selected_gift = 2131100253;
  
  public static final int str_send_chat = 2131100254;
  
  public static final int str_send_gift = 2131100255;
  
  public static final int str_senven_day_fans_live = 2131100256;
  
  public static final int str_speak_overquick = 2131100257;
  
  public static final int str_speak_state_no = 2131100258;
  
  public static final int str_speak_state_no_html = 2131100259;
  
  public static final int str_spectator = 2131100260;
  
  public static final int str_star6level = 2131100261;
  
  public static final int str_submiting = 2131100262;
  
  public static final int str_super_fans_live = 2131100263;
  
  public static final int str_three_fans_live = 2131100264;
  
  public static final int support_rooms = 2131100265;
  
  public static final int tencent_APP_ID = 2131100266;
  
  /**
   * This blank final, set to 2131100267 in the static block, differs only in letter case from the
   * inline field just above it, which holds 2131100266. Both can exist because identifiers are
   * case-sensitive. Only the one above is a compile-time constant that is copied into callers.
   */
  public static final int tencent_app_id;
  
  public static final int tencent_qq_login_off = 2131100268;
  
  public static final int thereIsNoPhoto = 2131100269;
  
  public static final int tingyun_key = 2131100270;
  
  public static final int tip_402_errro_str = 2131100271;
  
  public static final int tip_501_errro_str = 2131100272;
  
  public static final int tip_input_null_str = 2131100273;
  
  public static final int tip_input_null_title = 2131100274;
  
  public static final int tip_input_pwd_str = 2131100275;
  
  public static final int tip_input_pwd_title = 2131100276;
  
  public static final int tip_input_regist_pwd_len_str = 2131100277;
  
  public static final int tip_input_regist_pwd_len_title = 2131100278;
  
  public static final int tip_input_regist_user_len_str = 2131100279;
  
  public static final int tip_input_regist_user_len_title = 2131100280;
  
  public static final int tip_input_security_code_str = 2131100281;
  
  public static final int tip_input_security_code_title = 2131100282;
  
  public static final int tip_input_username_str = 2131100283;
  
  public static final int tip_input_username_title = 2131100284;
  
  public static final int tip_json_parse_error_title = 2131100285;
  
  public static final int tip_live_st_authentification_error = 2131100286;
  
  public static final int tip_live_stop = 2131100287;
  
  public static final int tip_live_stop_cancle = 2131100288;
  
  public static final int tip_live_stop_sure = 2131100289;
  
  public static final int tip_loading = 2131100290;
  
  public static final int tip_login = 2131100291;
  
  public static final int tip_login_after = 2131100292;
  
  public static final int tip_login_dilog = 2131100293;
  
  public static final int tip_login_now = 2131100294;
  
  public static final int tip_login_unsuccessful_str = 2131100295;
  
  public static final int tip_login_unsuccessful_title = 2131100296;
  
  public static final int tip_login_username_not_exist_str = 2131100297;
  
  public static final int tip_network_error_str = 2131100298;
  
  public static final int tip_network_error_title = 2131100299;
  
  public static final int tip_no_network = 2131100300;
  
  public static final int tip_not_buy = 2131100301;
  
  public static final int tip_not_choose_chat_to_str = 2131100302;
  
  public static final int tip_not_choose_chat_to_title = 2131100303;
  
  public static final int tip_not_guard = 2131100304;
  
  public static final int tip_not_now = 2131100305;
  
  public static final int tip_not_save = 2131100306;
  
  public static final int tip_open_guard = 2131100307;
  
  public static final int tip_pad_room_loading_room_msg = 2131100308;
  
  public static final int tip_pad_room_send_no_red_str = 2131100309;
  
  /**
   * tip_purchase_vip_immediately at 2131100311 follows tip_pad_room_send_no_red_str at 2131100309,
   * so 2131100310 has no field here.
   */
  public static final int tip_purchase_vip_immediately = 2131100311;
  
  public static final int tip_purchase_vip_mgs = 2131100312;
  
  public static final int tip_pwd_str = 2131100313;
  
  public static final int tip_regist_user_occupied_str = 2131100314;
  
  public static final int tip_regist_user_occupied_title = 2131100315;
  
  public static final int tip_room_is_null = 2131100316;
  
  public static final int tip_room_num_wrong = 2131100317;
  
  public static final int tip_security_error_str = 2131100318;
  
  public static final int tip_security_error_title = 2131100319;
  
  public static final int tip_security_input_title = 2131100320;
  
  public static final int tip_server_busy_str = 2131100321;
  
  public static final int tip_server_busy_title = 2131100322;
  
  public static final int tip_shot_off_errro_str = 2131100323;
  
  public static final int tip_show_on_logining = 2131100324;
  
  public static final int tip_show_on_regist = 2131100325;
  
  public static final int tip_show_tip_title = 2131100326;
  
  public static final int tip_song_description = 2131100327;
  
  public static final int tip_this_function_need_login = 2131100328;
  
  public static final int tip_to_save = 2131100329;
  
  /**
   * tip_username_error_str at 2131100331 follows tip_to_save at 2131100329, so 2131100330 has no
   * field here.
   */
  public static final int tip_username_error_str = 2131100331;
  
  public static final int tip_username_error_title = 2131100332;
  
  public static final int tip_username_illegal_title = 2131100333;
  
  public static final int tip_verifyCode_containBlank = 2131100334;
  
  public static final int tips_song_0 = 2131100335;
  
  public static final int tips_song_1 = 2131100336;
  
  public static final int tips_song_2 = 2131100337;
  
  public static final int title_feedback = 2131100338;
  
  public static final int too_big_pic = 2131100339;
  
  public static final int tourist = 2131100340;
  
  public static final int two_right = 2131100341;
  
  public static final int unbundle = 2131100342;
  
  public static final int unbundle_mobile = 2131100343;
  
  public static final int unbundle_phone = 2131100344;
  
  public static final int unbundle_phone_success_msg = 2131100345;
  
  public static final int unbundle_sure = 2131100346;
  
  public static final int unfinished = 2131100347;
  
  public static final int unit_starimperial_crown_ = 2131100348;
  
  public static final int userInfo = 2131100349;
  
  public static final int user_coin6 = 2131100350;
  
  public static final int user_error = 2131100351;
  
  public static final int user_info_report = 2131100352;
  
  public static final int user_login = 2131100353;
  
  public static final int user_login_str = 2131100354;
  
  public static final int user_name_default_str = 2131100355;
  
  public static final int user_regist_str = 2131100356;
  
  public static final int user_wealth = 2131100357;
  
  public static final int username = 2131100358;
  
  /**
   * username_contain_special_characters gets 2131100359 and username_forbidden_word_str gets
   * 2131100361, both in the static block. That skips 2131100360. username_illegal then continues
   * at 2131100362 before the inline username_info at 2131100363.
   */
  public static final int username_contain_special_characters;
  
  public static final int username_forbidden_word_str;
  
  public static final int username_illegal;
  
  public static final int username_info = 2131100363;
  
  public static final int verifyStr = 2131100364;
  
  /**
   * visitor at 2131100366 follows verifyStr at 2131100364, so 2131100365 has no field here.
   */
  public static final int visitor = 2131100366;
  
  public static final int watch_count = 2131100367;
  
  public static final int watch_count_no_person = 2131100368;
  
  public static final int weibo_auth_get_user_info = 2131100369;
  
  public static final int weibo_auth_insufficient_fund = 2131100370;
  
  public static final int weibo_auth_login_off = 2131100371;
  
  public static final int weibo_auth_succeed = 2131100372;
  
  public static final int weixin_APP_ID = 2131100373;
  
  public static final int welcome_switch_tip = 2131100374;
  
  public static final int withdrawals = 2131100375;
  
  /**
   * you_phone, the last field, is a blank final set to 2131100376, the highest value in the class.
   * That leaves 16383271 below Integer.MAX_VALUE, so adding any larger amount to it would overflow
   * an int.
   */
  public static final int you_phone;
  
  static {
    // Java requires each blank static final to be definitely assigned exactly once in this block.
    // Declaring a new blank final without assigning it here, or assigning one twice, fails to
    // compile. The block runs once, when the class is initialized, which happens on the first
    // run-time read of a field that is not a compile-time constant. Reads of the inline fields are
    // replaced by literals and do not trigger it.
    TipsNoKeyWord = 2131099675;
    // The first nine assignments cover the capitalised names in an order unlike their
    // declarations. Each assignment stores a literal and reads no other field, so their order has
    // no effect on the results. For example, HintInputRid gets 2131099670 before HintInputName
    // gets 2131099669, and both still end up one apart.
    SearchingNowPleaseWait = 2131099672;
    Cancel = 2131099667;
    Ensure = 2131099668;
    HintInputRid = 2131099670;
    HintInputName = 2131099669;
    TipsRidTooShort = 2131099676;
    TipsKeyWordTooShort = 2131099673;
    TipsNetWorkError = 2131099674;
    // From this authorization_ run onward, the assignments follow declaration order, and their
    // values rise with each step. authorization_find_password at 2131099700 is the smallest among
    // them, and you_phone at 2131100376 is the largest.
    authorization_find_password = 2131099700;
    authorization_find_username = 2131099701;
    authorization_get_userinfo = 2131099704;
    authorization_identifying_code_empty = 2131099705;
    authorization_not_install_weixin = 2131099710;
    authorization_password_contain_blank = 2131099711;
    authorization_password_empty = 2131099712;
    authorization_ready_authorization = 2131099713;
    authorization_ready_login = 2131099714;
    authorization_ready_register = 2131099715;
    authorization_success_authorization = 2131099718;
    authorization_success_gt = 2131099719;
    authorization_success_register = 2131099720;
    authorization_username_contain_blank = 2131099721;
    authorization_username_empty = 2131099722;
    authorization_verify_empty = 2131099723;
    // Each of these single fields fills a slot that its inline neighbours leave open. For example,
    // connection_timeouts gets 2131099785, which sits between 2131099784 and 2131099786. Changing
    // a value here without checking its neighbours could give two names the same number.
    connection_timeouts = 2131099785;
    get_verify = 2131099840;
    gt_error = 2131099846;
    other_place_login_get_msg_verify = 2131100026;
    phone_cancel = 2131100052;
    phone_number_empty = 2131100057;
    phone_number_error = 2131100058;
    tencent_app_id = 2131100267;
    username_contain_special_characters = 2131100359;
    username_forbidden_word_str = 2131100361;
    username_illegal = 2131100362;
    // The last assignment completes the class's initialization. After this block finishes, every
    // field holds its final value, and later reads from any thread see these numbers, because
    // class initialization is guaranteed by the Java language to happen once before any such read.
    you_phone = 2131100376;
  }
}
