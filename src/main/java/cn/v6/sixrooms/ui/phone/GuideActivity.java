/*
 * Runs a five-page, full-screen intro in a ViewPager and then opens HallActivity. onCreate first
 * asks for a visitor id if none is stored, then builds the pages in the order they are shown. The
 * third and fourth pages get scaled background bitmaps, and the last page's background goes to
 * BitmapWorkerTask. Reaching the last page, by swiping or by a skip button, posts a delayed
 * message to the handler and starts an AllLivePresenter load. onDestroy recycles every page
 * background held as a bitmap.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.VisitorIdEngine;
import cn.v6.sixrooms.presenter.AllLivePresenter;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.BitmapUtils;
import cn.v6.sixrooms.v6library.utils.BitmapWorkerTask;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager pager;
    private ArrayList<View> pageViews;//保存引导页面
    private RelativeLayout firstPageLayout, secondPageLayout, thirdPageLayout, fourthPageLayout, lastPageLayout;
    boolean jumped = false;
    /**
     * Holds this activity. onPageSelected sends message 1001 to it 3000 ms after the last page is
     * selected.
     */
    private Handler delayHandler = new GuideHandler(this);

    /**
     * 跳转到大厅页面并结束引导页
     */
    static void goToHall(GuideActivity activity) {
        // This guard stops a second HallActivity from starting if the call comes again after
        // finish().
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, HallActivity.class);
            // Only the "data" bundle is passed on to the hall. If there is none, the hall starts
            // with no extras.
            Bundle bundleExtra = activity.getIntent().getBundleExtra("data");
            if (bundleExtra != null) {
                intent.putExtra("data", bundleExtra);
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws. Keep this order.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_layout);

        // The visitor-id check starts before any page is inflated.
        initData();

        LayoutInflater inflater = LayoutInflater.from(this);
        pageViews = new ArrayList<View>();
        View firstPage = inflater.inflate(R.layout.guide_first_layout, null);
        // The first four pages share this activity as the skip listener. The fifth page has no
        // skip listener.
        firstPage.findViewById(R.id.guide_skip_button).setOnClickListener(this);
        firstPageLayout = (RelativeLayout) firstPage.findViewById(R.id.guide_first_layout);
        pageViews.add(firstPage);

        View secondPage = inflater.inflate(R.layout.guide_third_layout, null);
        secondPage.findViewById(R.id.guide_skip_button).setOnClickListener(this);
        secondPageLayout = (RelativeLayout) secondPage.findViewById(R.id.guide_third_layout);
        pageViews.add(secondPage);

        View thirdPage = inflater.inflate(R.layout.guide_second_layout, null);
        thirdPage.findViewById(R.id.guide_skip_button).setOnClickListener(this);
        thirdPageLayout = (RelativeLayout) thirdPage.findViewById(R.id.guide_second_layout);
        // This bitmap is decoded scaled and set as the page background. recycleLayoutBackground
        // frees it in onDestroy.
        Bitmap second_bmp = BitmapUtils.zoomBitmapByOptions(GuideActivity.this.getResources(),
                R.drawable.guide_second_bg);
        thirdPageLayout.setBackgroundDrawable(new BitmapDrawable(second_bmp));
        pageViews.add(thirdPage);

        View fourthPage = inflater.inflate(R.layout.guide_forth_layout, null);
        fourthPage.findViewById(R.id.guide_skip_button).setOnClickListener(this);
        fourthPageLayout = (RelativeLayout) fourthPage.findViewById(R.id.guide_forth_layout);
        Bitmap forthPageBmp = BitmapUtils.zoomBitmapByOptions(GuideActivity.this.getResources(), R.drawable.guide_forth_bg);
        fourthPageLayout.setBackgroundDrawable(new BitmapDrawable(forthPageBmp));
        pageViews.add(fourthPage);

        View fifthPage = inflater.inflate(R.layout.guide_fifth_layout, null);
        pageViews.add(fifthPage);

        TextView currentVer = (TextView) fifthPage.findViewById(R.id.guide_fifth_version_text);
        currentVer.setText(AppInfoUtils.getAppVersFion());

        lastPageLayout = (RelativeLayout) fifthPage.findViewById(R.id.guide_fifth_layout);
        // The layout and resource id go to BitmapWorkerTask, so the last background is not decoded
        // here.
        new BitmapWorkerTask(lastPageLayout).execute(R.drawable.guide_last_bg);
        currentVer.setText(AppInfoUtils.getAppVersFion());

        pager = (ViewPager) findViewById(R.id.guide_viewpager);
        pager.setOnPageChangeListener(this);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pageViews);
        pager.setAdapter(viewPagerAdapter);
    }

    @Override
    protected void onDestroy() {

        recycleLayoutBackground(firstPageLayout);

        recycleLayoutBackground(secondPageLayout);

        recycleLayoutBackground(thirdPageLayout);

        recycleLayoutBackground(fourthPageLayout);

        recycleLayoutBackground(lastPageLayout);

        super.onDestroy();
    }

    @Override
    public void onPageSelected(int currentIndex) {
        // With five pages, only index 4 matches.
        if (currentIndex == pageViews.size() - 1) {
            delayHandler.sendEmptyMessageDelayed(1001, 3000);
            AllLivePresenter allLivePresenter = new AllLivePresenter();
            allLivePresenter.setLiveViewListener(new AllLiveCallback(GuideActivity.this));
            String uid = UserInfoUtils.getLoginUID();
            String encpass = Provider.readEncpass(PhoneApplication.mContext);
            // The uid and stored encpass come from the login data, and the third argument is
            // passed empty.
            allLivePresenter.init(uid, encpass, "");
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onClick(View v) {
        // Passing false jumps with no scroll animation. For example, pressing skip on page 0 moves
        // straight to index 4, which fires onPageSelected(4).
        pager.setCurrentItem(pageViews.size() - 1, false);
    }

    protected void initData() {

        // The engine is built on every create, but the request is made only when needed.
        VisitorIdEngine engine = new VisitorIdEngine(new VisitorIdCallback(this));

        // 进行游客身份接口的调用 : sp没有游客id则调用
        String visitorId = UserInfoUtils.getVisitorIdWithSp();

        // isEmpty is true for both null and "", so a missing or blank stored id triggers the
        // request.
        if (TextUtils.isEmpty(visitorId)) {
            engine.getVisitorId();
        }
    }

    /**
     * 回收背景
     */
    private static void recycleLayoutBackground(RelativeLayout layout) {
        // If the layout is null, nothing is done.
        if (layout != null) {
            Drawable dr = layout.getBackground();
            if (dr != null && dr instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) dr).getBitmap();
                // The isRecycled check means a bitmap already freed is not recycled a second time.
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
                // This detaches the drawable from the view before the background is cleared.
                dr.setCallback(null);
            }
            // The background is cleared even when it is not a BitmapDrawable, so the view never
            // draws a recycled bitmap.
            layout.setBackgroundDrawable(null);
        }
    }
}
