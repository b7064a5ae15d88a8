/*
 * Maps each drawable name used by this module, covering images, selectors, shapes and animation
 * frames, to a fixed int handle. Code can then name a drawable in Java instead of writing a bare
 * literal. Every field is public static final int with a literal initializer, so the compiler
 * copies the value into each class that reads it. A changed number therefore reaches a caller only
 * after that caller is recompiled. The class holds no state, and its constants are read straight
 * off the class.
 */
package cn.v6.sixrooms.login;

/**
 * The class is final and has only static constants, so there is nothing to extend or override.
 */
public final class R$drawable {
    public static final int album_no_pictures = 2130837610;
    /**
     * From authorization_login_back_selector to authorization_password_selector the values rise by
     * exactly one per entry, from 2130837630 to 2130837643. Each value is written out literally,
     * so adding a name inside this run does not shift any of the others.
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
    /**
     * chat_list_selector_divider holds 2130840189, far above its neighbours. Entries are listed by
     * name, not by value, so a name's position says nothing about its number.
     */
    public static final int chat_list_selector_divider = 2130840189;
    public static final int com_sina_weibo_sdk_login_custom_installed = 2130837774;
    public static final int custom_progressbar_large = 2130837811;
    public static final int default_ptr_flip = 2130837819;
    public static final int default_ptr_rotate = 2130837820;
    public static final int default_titlebar_back_defult = 2130837821;
    public static final int default_titlebar_back_pressed = 2130837822;
    public static final int default_titlebar_back_selector = 2130837823;
    public static final int dialog_boxcheck_bg_nomore = 2130837835;
    public static final int dialog_boxcheck_bg_press = 2130837836;
    public static final int dialog_boxcheck_bg_selector = 2130837837;
    /**
     * down_001 to down_012 are twelve names with the values 2130837891 to 2130837902, each one
     * above the last. An expression such as down_001 + i reaches down_012 at i = 11 only while
     * this run stays unbroken.
     */
    public static final int down_001 = 2130837891;
    public static final int down_002 = 2130837892;
    public static final int down_003 = 2130837893;
    public static final int down_004 = 2130837894;
    public static final int down_005 = 2130837895;
    public static final int down_006 = 2130837896;
    public static final int down_007 = 2130837897;
    public static final int down_008 = 2130837898;
    public static final int down_009 = 2130837899;
    public static final int down_010 = 2130837900;
    public static final int down_011 = 2130837901;
    public static final int down_012 = 2130837902;
    public static final int global_title_bg = 2130838538;
    public static final int ic_com_sina_weibo_sdk_login_custom_normal_v4 = 2130838624;
    public static final int ic_com_sina_weibo_sdk_login_custom_press_v4 = 2130838625;
    public static final int im_header_default = 2130838638;
    public static final int indicator_arrow = 2130838646;
    public static final int indicator_bg_bottom = 2130838647;
    public static final int indicator_bg_top = 2130838648;
    /**
     * loading_000 to loading_009 take the ten values 2130838737 to 2130838746. login_app_icon
     * follows directly at 2130838747, so loading_000 + 10 yields login_app_icon rather than an
     * eleventh frame.
     */
    public static final int loading_000 = 2130838737;
    public static final int loading_001 = 2130838738;
    public static final int loading_002 = 2130838739;
    public static final int loading_003 = 2130838740;
    public static final int loading_004 = 2130838741;
    public static final int loading_005 = 2130838742;
    public static final int loading_006 = 2130838743;
    public static final int loading_007 = 2130838744;
    public static final int loading_008 = 2130838745;
    public static final int loading_009 = 2130838746;
    public static final int login_app_icon = 2130838747;
    /**
     * For arrows, back and del, the pressed value is one above the defult value, for example
     * 2130838750 and 2130838751 for back. The pairs that follow do not all keep this spacing.
     */
    public static final int login_arrows_defult = 2130838748;
    public static final int login_arrows_pressed = 2130838749;
    public static final int login_back_defult = 2130838750;
    public static final int login_back_pressed = 2130838751;
    public static final int login_del_defult = 2130838752;
    public static final int login_del_pressed = 2130838753;
    public static final int login_qq_icon_defult = 2130838754;
    public static final int login_qq_icon_not_install_defult = 2130838755;
    public static final int login_qq_icon_not_install_pressed = 2130838756;
    /**
     * This pressed value is 2130838757, three above its defult at 2130838754, because the two
     * not-installed values 2130838755 and 2130838756 sit between them.
     */
    public static final int login_qq_icon_pressed = 2130838757;
    public static final int login_title_bg = 2130838758;
    public static final int login_weibo_icon_defult = 2130838759;
    public static final int login_weibo_icon_pressed = 2130838760;
    public static final int login_weixin_icon_defult = 2130838761;
    public static final int login_weixin_icon_pressed = 2130838762;
    public static final int login_wx_icon_not_install_defult = 2130838763;
    public static final int login_wx_icon_not_install_pressed = 2130838764;
    public static final int msg_pull_to_up = 2130838795;
    public static final int password_hide = 2130838897;
    public static final int password_show = 2130838898;
    public static final int phone_gift_def_bg = 2130838911;
    public static final int phone_hall_def_common_bg = 2130838917;
    public static final int phone_progressbar_bg = 2130838992;
    public static final int phone_ranking_adapter_item_selector = 2130839002;
    public static final int rooms_song_login = 2130839507;
    public static final int rooms_song_login_login = 2130839508;
    public static final int rooms_song_login_login_normal = 2130839509;
    public static final int rooms_third_common_head_portrait = 2130839595;
    public static final int rooms_third_dialog_bg = 2130839625;
    /**
     * Each dialog button position has a normal, pressed and selecter value in a row. Center uses
     * 2130839626 to 2130839628, left uses 2130839629 to 2130839631, and right uses 2130839632 to
     * 2130839634.
     */
    public static final int rooms_third_dialog_center_button_normal = 2130839626;
    public static final int rooms_third_dialog_center_button_pressed = 2130839627;
    public static final int rooms_third_dialog_center_button_selecter = 2130839628;
    public static final int rooms_third_dialog_left_button_normal = 2130839629;
    public static final int rooms_third_dialog_left_button_pressed = 2130839630;
    public static final int rooms_third_dialog_left_button_selecter = 2130839631;
    public static final int rooms_third_dialog_right_button_normal = 2130839632;
    public static final int rooms_third_dialog_right_button_pressed = 2130839633;
    public static final int rooms_third_dialog_right_button_selecter = 2130839634;
    public static final int rooms_third_lamborghini = 2130839689;
    public static final int rooms_third_leftmenu_default_portrait = 2130839694;
    public static final int rooms_third_onepx_line = 2130839731;
    public static final int rooms_third_onepxline_gray_horizontal = 2130839732;
    public static final int rooms_third_onepxline_gray_vertical = 2130839733;
    public static final int rooms_third_onepxline_white_vertical = 2130839734;
    public static final int rooms_third_progressbar_loading = 2130839759;
    public static final int sixroom_loading = 2130839987;
    public static final int stroke_red = 2130840062;
    /**
     * The titlebar_next default, pressed and selector values run consecutively from 2130840077 to
     * 2130840079.
     */
    public static final int titlebar_next_default = 2130840077;
    public static final int titlebar_next_pressed = 2130840078;
    public static final int titlebar_next_selector = 2130840079;

    /**
     * The no-argument constructor sets nothing. An instance exposes no data beyond the static
     * constants already reachable through the class.
     */
    public R$drawable() {
    }
}
