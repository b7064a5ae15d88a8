/*
 * Assigns a fixed int to each layout name in this module, and each name shown has its own value.
 * The fields are compile-time constants, so readers pick up a changed value only when they are
 * recompiled.
 */
package cn.v6.sixrooms.login;

public final class R$layout {
    public static final int authorization_find_username_activity = 2130968621;
    public static final int authorization_find_username_item = 2130968622;
    public static final int authorization_forget_activity = 2130968623;
    public static final int authorization_login_activity = 2130968624;
    /**
     * Listing order does not follow value. authorization_register_activity (2130968626) precedes
     * authorization_login_content (2130968625), and the last four entries run 2130968861,
     * 2130968863, 2130968862, 2130968860.
     */
    public static final int authorization_register_activity = 2130968626;
    public static final int authorization_login_content = 2130968625;
    public static final int authorization_register_content = 2130968627;
    public static final int authorization_title = 2130968628;
    public static final int authorization_view_hide_or_display = 2130968629;
    public static final int authorization_view_verification_code = 2130968630;
    public static final int phone_custom_progressbar = 2130968853;
    public static final int phone_dialog_download = 2130968857;
    public static final int phone_dialog_improved = 2130968858;
    public static final int phone_dialog_improved_sofa = 2130968859;
    public static final int pull_to_refresh_header_vertical = 2130968954;
    public static final int pull_to_refresh_header_horizontal = 2130968953;
    public static final int pull_to_refresh_sixroom = 2130968955;
    public static final int title_bar_defult = 2130968985;
    public static final int pull_to_refresh_footer_sixroom = 2130968952;
    public static final int phone_dialog_mblog_item = 2130968861;
    public static final int phone_dialog_shop_car = 2130968863;
    public static final int phone_dialog_save_sending_mblog = 2130968862;
    public static final int phone_dialog_input_text_gift = 2130968860;
    /**
     * The empty constructor adds no state.
     */
    public R$layout() {
    }
}
