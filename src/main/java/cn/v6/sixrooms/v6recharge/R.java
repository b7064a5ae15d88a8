package cn.v6.sixrooms.v6recharge;

public final class R {
	public static final class anim {
		public static final int activity_in = 2131034122;
		public static final int gift_show_enter_anim = 2131034132;
		public static final int slide_in_from_bottom = 2131034146;
		public static final int slide_in_from_top = 2131034147;
		public static final int slide_out_to_bottom = 2131034148;
		public static final int slide_out_to_top = 2131034149;
	}
	public static final class array {
		public static final int bill_drop_down = 2131427328;
		public static final int ranking_drop_down = 2131427330;
	}	
	public static final class attr {
		/** Specify the id of a view to be the toolbar rendered on top of
		 the main view's action bar when in action mode.
		 */
		public static final int actionViewId=0x7f01007d;
		/** Specify the id of a view to be the cloned toolbar that appears
		 * when the top action bar is scrolled off screen.
		 */
		public static final int toolViewId=0x7f01007e;

		/**滑动帧动画的父控件
		 * 
		 */
		public static final int scrollBarPanel=0x7f010044;
		
		/**推入动画的id
		 * 
		 */
		public static final int scrollBarPanelInAnimation=0x7f010045;
		
		/**推出动画的id
		 * 
		 */
		public static final int scrollBarPanelOutAnimation=0x7f010046;
		
		public static final int mySwitchStyleAttr = 0x7f010003;
		
		/**
		 * 
		 圆形加载进度条相关属性.
		 */
	    public static final int actualImageScaleType=0x7f010056;
	    public static final int backgroundImage=0x7f010057;

	    public static final int overlayImage=0x7f010058;
	    public static final int pressedStateOverlayImage=0x7f010059;

	    public static final int roundAsCircle=0x7f01005a;
	    public static final int roundedCornerRadius=0x7f01005b;
	    public static final int roundTopLeft=0x7f01005c;
	    public static final int roundTopRight=0x7f01005d;
	    public static final int roundBottomLeft=0x7f01005f;
	    public static final int roundBottomRight=0x7f01005e;
	    public static final int roundWithOverlayColor=0x7f010060;
	    public static final int roundingBorderWidth=0x7f010061;
	    public static final int roundingBorderColor=0x7f010062;
	    public static final int roundingBorderPadding=0x7f010063; 
	    
	    public static final int viewAspectRatio=0x7f01004c;

	    public static final int placeholderImage=0x7f01004d;
	    public static final int placeholderImageScaleType=0x7f01004e;
	    public static final int retryImage=0x7f01004f;
	    public static final int retryImageScaleType=0x7f010050;

	    public static final int actualImageUri=0x7f0100a8;
	    
	    public static final int failureImage=0x7f010051;
	    public static final int failureImageScaleType=0x7f010052;

	    public static final int progressBarImage=0x7f010053;
	    public static final int progressBarImageScaleType=0x7f010054;
	    public static final int progressBarAutoRotateInterval=0x7f010055;

	    public static final int fadeDuration=0x7f01004b;
	    
	    /**
	     * 环形进度条属性
	     */
		public static final int progress = 0x7f010071;
		public static final int max = 0x7f010072;
		public static final int progress_unreached_color = 0x7f010073;
		public static final int progress_reached_color = 0x7f010074;
		public static final int progress_reached_bar_height = 0x7f010075;
		public static final int progress_unreached_bar_height = 0x7f010076;
		public static final int progress_text_size = 0x7f010077;
		public static final int progress_text_color = 0x7f010078;
		public static final int progress_text_offset = 0x7f010079;
		public static final int progress_text_visibility = 0x7f01007a;
		public static final int numberProgressBarStyle = 0x7f010156;

		
		/**下拉刷新框架相关属性*/
		
		/**
		 * Drawable to use as the background of the Refreshable View
		 */
	    public static final int ptrRefreshableViewBackground = 0x7f01007f;
	    
		/**
		 * Drawable to use as the background of the Header and Footer Loading
		 * Views
		 */

		public static final int ptrHeaderBackground = 0x7f010080;

		/**
		 * Text Color of header/footer
		 */
	    public static final int ptrHeaderTextColor = 0x7f010081;

		/**
		 * Text Color of the Sub Header/Footer
		 */
	    public static final int ptrHeaderSubTextColor = 0x7f010082;

		/**
		 * Mode of Pull-to-Refresh that should be used
		 */
	    public static final int ptrMode = 0x7f010083;

		/**
		 * Whether the Indicator overlay(s) should be used
		 */
	    public static final int ptrShowIndicator = 0x7f010084;

		/**
		 * Drawable to use as the Loading Drawable in the Header and Footer Loading
		 * Views
		 */
	    public static final int ptrDrawable = 0x7f010085;

		/**
		 * Drawable to use as the Loading Drawable in the Header Loading View.
		 * Only Gingerbread and above
		 */
	    public static final int ptrDrawableStart = 0x7f010086;

		/**
		 * Drawable to use as the Loading Drawable in the Footer Loading View.
		 * Only Gingerbread and above
		 */
	    public static final int ptrDrawableEnd = 0x7f010087;

		/**
		 * Whether Android's built-in Over Scroll should be utilised for Pull-to-Refresh.
		 */
	    public static final int ptrOverScroll = 0x7f010088;

		/**
		 * Base text color, typeface, size, and style for Header and Footer Loading
		 * Views
		 */
	    public static final int ptrHeaderTextAppearance = 0x7f010089;

		/**
		 * Base text color, typeface, size, and style for Header and Footer Sub
		 * Header Views
		 */
	    public static final int ptrSubHeaderTextAppearance = 0x7f01008a;

		/**
		 * Style of Animation should be used displayed when pulling. This might
		 * be ignored on some devices!
		 */
	    public static final int ptrAnimationStyle = 0x7f01008b;

		/**
		 * Whether the user can scroll while the View is Refreshing
		 */
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01008c;

		/**
		 * Whether PullToRefreshListView has it's extras enabled. This allows the
		 * user to be able to scroll while refreshing, and behaves better. It
		 * acts exactly the same as
		 * {@link com.handmark.pulltorefresh.library.PullToRefreshBase#setScrollingWhileRefreshingEnabled(boolean)}
		 */
		public static final int ptrListViewExtrasEnabled = 0x7f01008d;

		/**
		 * Whether the Drawable should be continually rotated as you pull. This
		 * only takes effect when using the 'Rotate' Animation Style
		 */
		public static final int ptrRotateDrawableWhilePulling = 0x7f01008e;

	   /** Background to use for the Adapter Views **/
	   public static final int ptrAdapterViewBackground = 0x7f01008f;
	   
	   /** Drawable to use as Loading Top **/
	   public static final int ptrDrawableTop = 0x7f010090;

	   /** Drawable to use as Loading Bottom **/
	   public static final int ptrDrawableBottom = 0x7f010091;
	   /*以上为下拉刷新框架相关属性*/
	   
	   /** SlidingMenu*/
	   public static final int mode = 0x7f0100a9;
	   public static final int behindOffset = 0x7f0100ac;
	   public static final int behindWidth = 0x7f0100ad;
	   public static final int behindScrollScale = 0x7f0100ae;
	   public static final int viewAbove = 0x7f0100aa;
	   public static final int viewBehind = 0x7f0100ab;
	   public static final int touchModeAbove = 0x7f0100af;
	   public static final int touchModeBehind = 0x7f0100b0;
	   public static final int shadowDrawable = 0x7f0100b1;
	   public static final int shadowWidth = 0x7f0100b2;
	   public static final int fadeEnabled = 0x7f0100b3;
	   public static final int fadeDegree = 0x7f0100b4;
	   public static final int selectorEnabled = 0x7f0100b5;
	   public static final int selectorDrawable = 0x7f0100b6;
	   

	   /**
		 * CircleImageView attrs
		 */
	    public static final int border_width = 0x7f010028;
	    public static final int border_color = 0x7f010029;
	    
	    
		/** RectBitmapImageView attrs */
		public static final int roundWidth = 0x7f010096;
		public static final int roundHeight = 0x7f010097;
		public static final int cornerRadius = 0x7f010098;

		public static final int stroke_width = 0x7f0100bc;

		public static final int stroke_color = 0x7f0100bd;

		/** Switch attrs */
		public static final int onDrawable = 0x7f0100be;
		public static final int offDrawable = 0x7f0100bf;

		public static final int thumb_margin = 0x7f0100c1;
		public static final int thumb_marginTop = 0x7f0100c2;
		public static final int thumb_marginBottom = 0x7f0100c3;
		public static final int thumb_marginLeft = 0x7f0100c4;
		public static final int thumb_marginRight = 0x7f0100c5;
		public static final int thumb_height = 0x7f0100c7;

		public static final int thumb_width = 0x7f0100c6;

		public static final int onColor = 0x7f0100c8;

		public static final int offColor = 0x7f0100c9;

		public static final int thumbColor = 0x7f0100ca;

		public static final int thumbPressedColor = 0x7f0100cb;

		public static final int thumbDrawable = 0x7f0100c0;

		public static final int animationVelocity = 0x7f0100cc;
		
	    public static final int radius = 0x7f0100cd;
	    public static final int measureFactor = 0x7f0100ce;
	    
	    public static final int insetLeft = 0x7f0100cf;
	    public static final int insetRight = 0x7f0100d0;
	    public static final int insetTop = 0x7f0100d1;
	    public static final int insetBottom = 0x7f0100d2;
	    
		/** Switch attrs end */
	}
}
