/*
 * Shows a three-option complaint picker and sends the chosen complaint. onCreate wires the close,
 * option and submit views to onClick. selectCategory marks one option with the check icon and
 * switches the free-text box on or off. Submit builds the text from the chosen option and passes
 * it, with the stored credentials, to CallServiceEngine. selectedType starts at -1 and only
 * selectCategory changes it, so submit refuses until an option is tapped.
 */
package cn.v6.sixrooms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.CallServiceEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 客服投诉对话框
 */
public class CallServiceDialog extends Dialog implements View.OnClickListener {


    /**
     * The three option rows; selectCategory shows checkIcon on the right edge of the chosen row
     * and clears it on the other two.
     */
    private TextView optionOne;
    private TextView optionTwo;
    private TextView optionThree;
    /**
     * Shared by all three options; its bounds are set in the constructor because
     * setCompoundDrawables draws a drawable only with the bounds it already has.
     */
    private Drawable checkIcon;
    /**
     * 选中的投诉类别
     **/
    private int selectedType = -1;

    private EditText contentEdit;
    private TextView submitText;

    /**
     * Created on the first valid submit and reused for later submits from the same dialog
     * instance.
     */
    private CallServiceEngine callEngine;


    /**
     * Window flags are set here in the
     * constructor, before onCreate inflates the layout.
     */
    public CallServiceDialog(Context context) {
        super(context, R.style.ImprovedDialog);
        //去除退出时的渐隐退出效果
        getWindow().setWindowAnimations(0);
        //横屏时全屏显示
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //选中图标
        checkIcon = context.getResources().getDrawable(R.drawable.report_checked);
        // Without explicit bounds the drawable has zero size and the check mark would not appear
        // when passed to setCompoundDrawables.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_service);
        findViewById(R.id.iv_dialog_close).setOnClickListener(this);
        optionOne = (TextView) findViewById(R.id.tv_option_one);
        optionTwo = (TextView) findViewById(R.id.tv_option_two);
        optionThree = (TextView) findViewById(R.id.tv_option_three);
        submitText = (TextView) findViewById(R.id.tv_option_submit);
        contentEdit = (EditText) findViewById(R.id.et_call_service_content);
        optionOne.setOnClickListener(this);
        optionTwo.setOnClickListener(this);
        optionThree.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // selectCategory(2) enables the box, and choosing any other option disables and empties it
        // again.
        contentEdit.setEnabled(false);//编辑框只有选择最后一项才生效
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_option_one:
                selectCategory(0);
                break;
            case R.id.tv_option_two:
                selectCategory(1);
                break;
            case R.id.tv_option_three:
                selectCategory(2);
                break;
            case R.id.tv_option_submit:
                // -1 means no option has been tapped since the dialog was built.
                if (selectedType == -1) {
                    ToastUtils.showToast("请选择投诉类别");
                } else {
                    String content;
                    // Options 0 and 1 send their own label text as the complaint; option 2 sends
                    // whatever the user typed. The label text is seldom empty, so the empty check
                    // below mostly stops option 2 with a blank box.
                    if (selectedType == 0) {
                        content = optionOne.getText().toString();
                    } else if (selectedType == 1) {
                        content = optionTwo.getText().toString();
                    } else {
                        content = contentEdit.getText().toString();
                    }

                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请输入投诉内容");
                        return;
                    }
                    if (callEngine == null) {
                        callEngine = new CallServiceEngine();
                    }

                    // Credentials are read at submit time, so they reflect the login state when
                    // the user presses submit.
                    String epass = Provider.readEncpass(PhoneApplication.mContext);
                    String uid = UserInfoUtils.getLoginUID();
                    //提交内容
                    callEngine.callService(epass, uid, content);
                    //提交后自动消失
                    dismiss();
                }
                break;
        }
    }

    /**
     * index is 0, 1 or 2. For example, selectCategory(1) checks only the second row, disables the
     * text box and clears any typed text.
     */
    private void selectCategory(int index) {
        this.selectedType = index;
        optionOne.setCompoundDrawables(null, null, index == 0 ? checkIcon : null, null);
        optionTwo.setCompoundDrawables(null, null, index == 1 ? checkIcon : null, null);
        optionThree.setCompoundDrawables(null, null, index == 2 ? checkIcon : null, null);
        if (index == 2) {
            contentEdit.setEnabled(true);
        } else {
            contentEdit.setEnabled(false);
            contentEdit.setText("");
        }
    }
}
