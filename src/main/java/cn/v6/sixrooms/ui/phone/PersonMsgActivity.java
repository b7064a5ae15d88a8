/*
 * Shows one user's dynamic messages by hosting a DynamicMsgFragment in fl_content, titled with the
 * "nickname" extra. The "all" extra picks the fragment mode: 0 when true, 1 otherwise, always with
 * the "tuid" user id. The activity keeps the fragment in a field, hides its title bar on every
 * resume and passes every activity result on to it.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.fragment.DynamicMsgFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * 个人消息 activity
 */
public class PersonMsgActivity extends BaseFragmentActivity {

    private DynamicMsgFragment dynamicFragment;
    private static final String TAG = PersonMsgActivity.class.getSimpleName();
    
    /**
     * tuid : 要查看的用户id
     * nickname : 要查看的用户的昵称
     */
    private String userId;
    private String nickname;
    /**
     * Defaults to false when the "all" extra is missing, which selects mode 1.
     */
    private boolean showAll;
    public static final String ALL = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_person_msg);
        
        Intent intent = getIntent();
        userId = intent.getStringExtra("tuid");
        nickname = intent.getStringExtra("nickname");
        showAll = intent.getBooleanExtra(ALL, false);
        Drawable leftDrawable = getResources().getDrawable(R.drawable.back);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.rock_dialog_title_writebtn);
        // 根据是否显示所有动态来显示相应的fragment
        if (showAll) {
            dynamicFragment = DynamicMsgFragment.newInstance(0, userId);
        } else {
            dynamicFragment = DynamicMsgFragment.newInstance(1, userId);
        }
        initDefaultTitleBar(null, leftDrawable, "", rightDrawable, nickname, new PersonMsgBackClickListener(this), new PersonMsgPostBlogClickListener(this));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_content, dynamicFragment);
        transaction.commit();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Safe to dereference because onCreate always assigns the fragment before the first
        // onResume.
        dynamicFragment.hideTitleBar();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the fragment; super.onActivityResult is not called.
        dynamicFragment.onActivityResult(requestCode, resultCode, data);
    }

}
