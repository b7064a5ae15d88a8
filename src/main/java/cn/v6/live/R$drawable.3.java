package cn.v6.live;

/**
 * Each constant is an Android resource ID for a drawable, in the standard 0xPPTTEEEE layout:
 * package byte 0x7F, type byte 0x02, then a 16-bit entry index. For example, game_ball_bt6 =
 * 0x7F02031B splits into package 0x7F, type 0x02 and entry 0x031B. The values must match the
 * packaged resource table exactly, so an ID edited here without the table would make lookups
 * resolve to the wrong image or fail.
 */
public final class R$drawable {
    /**
     * These are static final int compile-time constants, so the Java compiler copies the literal
     * value into every class that reads them. If a value changes, any caller compiled against the
     * old value keeps the old number until it is recompiled too.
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
    /**
     * Entries are numbered in alphabetical order of their names, each one higher than the last.
     * Adding or renaming a drawable therefore shifts the IDs of every name that sorts after it.
     */
    public static final int game_breakingegg_arrowleft_normal = 0x7F020324;
    public static final int game_breakingegg_arrowleft_press = 0x7F020325;
    /**
     * A name ending in _selector sits next to its _normal and _press variants and gets its own ID.
     * Code should pass the selector ID to a view that needs to change state when pressed, and the
     * plain variant ID only when one fixed image is wanted.
     */
    public static final int game_breakingegg_arrowleft_selector = 0x7F020326;
    public static final int game_breakingegg_arrowright_normal = 0x7F020327;
    public static final int game_breakingegg_arrowright_press = 0x7F020328;
    public static final int game_breakingegg_arrowright_selector = 0x7F020329;
    public static final int game_breakingegg_back_normal = 0x7F02032A;
    public static final int game_breakingegg_back_press = 0x7F02032B;
    public static final int game_breakingegg_back_selector = 0x7F02032C;
    public static final int game_breakingegg_background = 0x7F02032D;
    public static final int game_breakingegg_egg_breaking = 0x7F02032E;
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
     * The hammer IDs follow alphabetical order, not numeric order, so _1000 (0x7F020339) comes
     * before _250 (0x7F02033A). Code that picks a hammer by adding an offset to the _100 ID would
     * get the wrong image; map each amount to its constant explicitly.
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
     * game_cupid_result0 through game_cupid_result7 happen to be consecutive, from 0x7F020354 to
     * 0x7F02035B. That only holds while no other name sorts between them, so indexing from result0
     * by adding a number stays correct only as long as the set of names does not change.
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
     * The game_ticketN IDs are not evenly spaced. For N from 0 to 4 a _selector entry sits between
     * each pair, so game_ticket1 = game_ticket0 + 2, but from game_ticket5 onward the step is 1.
     * Computing a ticket ID arithmetically would therefore pick a selector or the wrong ticket.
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
     * Unlike game_ticketN, game_tyf_ticket0 through game_tyf_ticket9 have no selectors between
     * them, so they run contiguously from 0x7F0203B0 to 0x7F0203B9.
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
    /**
     * Only the digit 0 has an entry under game_xiyou_number_, so any lookup for another digit
     * finds no constant in this class.
     */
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
    /**
     * Like every field here, this is just an integer ID local to this app's resource table. It is
     * only meaningful when passed to this app's own Resources object, not to another package's.
     */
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
    public static final int live_music_button_bg_selector = 0x7F020495;
}
