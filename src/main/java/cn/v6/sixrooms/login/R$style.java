/*
 * Gives each style and theme name in this module its own fixed int. Because the fields are
 * compile-time constants, a changed value reaches code that reads it only after that code is
 * recompiled. The entries are not sorted by name or by value, so the listing order carries no
 * meaning.
 */
package cn.v6.sixrooms.login;

public final class R$style {
	public static final int NumberProgressBar_Default = 2131230916;
	public static final int Dialog = 2131230899;
    public static final int AppBaseTheme = 2131230845;
    public static final int AppTheme = 2131230846;
    public static final int NoTransparent = 2131230915;
    public static final int Transparent = 2131231000;
    public static final int custom_transparent_dialog = 2131231095;
    public static final int gt_dialog = 2131231106;
    public static final int authorization_login_AppBaseTheme = 2131231077;
    public static final int StyleBarTitle = 2131230925;
    public static final int upStyleBarTitle = 2131231146;
    public static final int ImprovedProgressDialog = 2131230908;
    public static final int EditDialog = 2131230902;
    public static final int CustomProgressBarStyleLarge = 2131230896;
    public static final int ImprovedDialog = 2131230906;
    public static final int ImprovedDialogInput = 2131230907;
    public static final int CommonDynamicDialogStyle = 2131230892;
    public static final int Theme_dialog = 2131230999;
    public static final int ThemeTranslucent = 2131230998;
    /**
     * The six onePx line styles hold 2131231118 to 2131231123 but are listed in a different order.
     * For example, onePxLine (2131231120) comes last, after onePxLine_light (2131231121).
     */
    public static final int onePxWhiteLineVertical = 2131231123;
    public static final int onePxWhiteLineHorizontal = 2131231122;
    public static final int onePxGrayLineHorizontal = 2131231118;
    public static final int onePxGrayLineVertical = 2131231119;
    public static final int onePxLine_light = 2131231121;
    public static final int onePxLine = 2131231120;
    /**
     * The constructor sets nothing, and an instance holds no data of its own.
     */
    public R$style() {
    }
}
