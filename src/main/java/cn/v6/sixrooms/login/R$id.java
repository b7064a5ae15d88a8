/*
 * Gives every view id this module names a fixed int. It also holds ids named after option words
 * such as center, fitXY, pullFromStart and visible. The constants are inlined into any class that
 * reads them, so changing one takes effect in a reader only after that reader is recompiled.
 * Values are literals and the list is ordered by name, so neighbouring entries can be far apart in
 * value. For example, both at 2131558469 is followed by btn_phone_number at 2131558655.
 */
package cn.v6.sixrooms.login;

/**
 * The class is final and carries only static constants.
 */
public final class R$id {
    /**
     * both, disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom
     * take the consecutive values 2131558469 to 2131558475. Alphabetical listing scatters them
     * through the file.
     */
    public static final int both = 2131558469;
    public static final int btn_phone_number = 2131558655;
    public static final int bundle_phone_description = 2131558644;
    public static final int but_login = 2131558665;
    public static final int but_register = 2131558681;
    public static final int cancel = 2131558845;
    public static final int center = 2131558439;
    /**
     * centerCrop, centerInside, fitCenter, fitEnd, fitStart, fitXY and focusCrop occupy the seven
     * values 2131558453 to 2131558459. focusCrop appears further down only because of name order.
     */
    public static final int centerCrop = 2131558453;
    public static final int centerInside = 2131558454;
    public static final int content = 2131559833;
    public static final int disabled = 2131558470;
    public static final int et_input = 2131559573;
    public static final int et_num = 2131559839;
    public static final int et_password = 2131558663;
    /**
     * et_phone_number (2131558654) and id_et_phone_number (2131558677) are separate numbers
     * despite the similar names. A lookup by one will not match a view tagged with the other.
     */
    public static final int et_phone_number = 2131558654;
    public static final int et_retrieve_auth_code = 2131558657;
    public static final int et_username = 2131558651;
    public static final int fitCenter = 2131558455;
    public static final int fitEnd = 2131558456;
    public static final int fitStart = 2131558457;
    public static final int fitXY = 2131558458;
    public static final int fl = 2131558696;
    public static final int fl_footer_layout = 2131560352;
    public static final int fl_inner = 2131560353;
    /**
     * flip (2131558476), rotate (2131558477), fullscreen (2131558478) and margin (2131558479)
     * continue the same run that ends at pullUpFromBottom.
     */
    public static final int flip = 2131558476;
    public static final int focusCrop = 2131558459;
    public static final int fullscreen = 2131558478;
    public static final int gridview = 2131558406;
    public static final int id_back = 2131558683;
    public static final int id_bottom_line = 2131558649;
    public static final int id_check_box = 2131559838;
    public static final int id_clean_tag = 2131558687;
    public static final int id_et_identifying = 2131558679;
    public static final int id_et_phone_number = 2131558677;
    public static final int id_fl_show_or_hide_password = 2131558688;
    public static final int id_iv_clean_code = 2131558680;
    public static final int id_iv_clean_loginname = 2131558662;
    public static final int id_iv_clean_password = 2131558686;
    public static final int id_iv_clean_phone_code = 2131558658;
    public static final int id_iv_clean_phone_number = 2131558656;
    public static final int id_iv_clean_username = 2131558652;
    public static final int id_iv_show_or_hide_password = 2131558689;
    public static final int id_line = 2131558647;
    public static final int id_login_go_register = 2131558661;
    public static final int id_login_icon = 2131558682;
    public static final int id_login_tag_register = 2131558660;
    public static final int id_login_text = 2131558684;
    public static final int id_password_show_hide = 2131558664;
    public static final int id_register_text = 2131558685;
    public static final int id_sixroom_loading_view = 2131560356;
    public static final int id_sixroom_pull_view = 2131560355;
    public static final int id_tv_countdown = 2131558691;
    public static final int id_tv_get_verification_code = 2131558690;
    public static final int id_view_get_verification_code = 2131558678;
    public static final int id_view_tag = 2131558666;
    /**
     * invisible is 2131558467 and visible is 2131558468, while none sits apart at 2131558427.
     */
    public static final int invisible = 2131558467;
    public static final int item_icon = 2131558408;
    public static final int item_title = 2131558409;
    public static final int iv_toTheLeftOf_content = 2131559843;
    public static final int iv_username = 2131558653;
    public static final int left = 2131558448;
    public static final int line_third_login = 2131558676;
    public static final int ll_animationPart = 2131558704;
    public static final int ll_find_username_body = 2131558645;
    public static final int ll_third_login = 2131558670;
    public static final int ll_title_up = 2131560465;
    public static final int login_forget_password = 2131558668;
    public static final int login_forget_username = 2131558667;
    public static final int manualOnly = 2131558471;
    public static final int margin = 2131558479;
    public static final int none = 2131558427;
    public static final int ok = 2131558847;
    public static final int onePxLineVertical = 2131558846;
    /**
     * progress, progressbar and progressPart are three distinct ids, 2131558782, 2131558659 and
     * 2131559835. Swapping one for another would point at a different view.
     */
    public static final int progress = 2131558782;
    public static final int progressPart = 2131559835;
    public static final int progressbar = 2131558659;
    public static final int pullDownFromTop = 2131558472;
    public static final int pullFromEnd = 2131558473;
    public static final int pullFromStart = 2131558474;
    public static final int pullUpFromBottom = 2131558475;
    /**
     * The pull_to_load image, progress and text ids and the pull_to_refresh image, progress and
     * text ids run from 2131558697 to 2131558702. pull_to_refresh_sub_text stands apart at
     * 2131560354.
     */
    public static final int pull_to_load_image = 2131558697;
    public static final int pull_to_load_progress = 2131558698;
    public static final int pull_to_load_text = 2131558699;
    public static final int pull_to_refresh_image = 2131558700;
    public static final int pull_to_refresh_progress = 2131558701;
    public static final int pull_to_refresh_sub_text = 2131560354;
    public static final int pull_to_refresh_text = 2131558702;
    public static final int qq_login_button = 2131558672;
    public static final int qq_login_ll = 2131558671;
    public static final int right = 2131558449;
    public static final int rl_bgClickToCancel = 2131559583;
    public static final int rl_progressBar = 2131559802;
    public static final int rl_third_login = 2131558669;
    public static final int rl_username = 2131558650;
    public static final int rootView = 2131558842;
    public static final int rotate = 2131558477;
    public static final int scrollview = 2131558413;
    /**
     * tag_first and tag_second are the adjacent values 2131558416 and 2131558417.
     */
    public static final int tag_first = 2131558416;
    public static final int tag_second = 2131558417;
    public static final int title = 2131558499;
    public static final int titlebar_default = 2131558606;
    /**
     * titlebar_left_frame, titlebar_left, titlebar_right_frame, titlebar_right, ll_title_up,
     * titlebar_title_pic, titlebar_title_plus and titlebar_title_down fill 2131560461 to
     * 2131560468. titlebar_title (2131558597) and titlebar_default (2131558606) lie outside that
     * range.
     */
    public static final int titlebar_left = 2131560462;
    public static final int titlebar_left_frame = 2131560461;
    public static final int titlebar_right = 2131560464;
    public static final int titlebar_right_frame = 2131560463;
    public static final int titlebar_title = 2131558597;
    public static final int titlebar_title_down = 2131560468;
    public static final int titlebar_title_pic = 2131560466;
    public static final int titlebar_title_plus = 2131560467;
    public static final int tv_cancel = 2131558707;
    public static final int tv_delete = 2131559396;
    public static final int tv_dialog_title = 2131559840;
    public static final int tv_find_username_top = 2131558642;
    public static final int tv_loadingHint = 2131559803;
    public static final int tv_not_save = 2131559841;
    public static final int tv_save = 2131559842;
    public static final int tv_username_left = 2131558646;
    public static final int tv_username_right = 2131558648;
    public static final int update_progress = 2131559836;
    public static final int update_progress_text = 2131559837;
    public static final int username_listView = 2131558643;
    public static final int visible = 2131558468;
    public static final int webview = 2131558421;
    public static final int weibo_login_button = 2131558675;
    public static final int weixin_login_button = 2131558674;
    public static final int weixin_login_ll = 2131558673;

    /**
     * The constructor does nothing, and an instance holds no data of its own.
     */
    public R$id() {
    }
}
