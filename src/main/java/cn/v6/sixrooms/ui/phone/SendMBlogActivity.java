/*
 * Lets a user write a microblog post with at most one picture and send it. Draft text and the
 * picture path are kept in shared preferences under the user's id. onCreate restores them, and
 * finish offers a save-draft dialog while text or an existing picture remains. A picture arrives
 * from the camera screen through onActivityResult, or from an album through onNewIntent or a
 * MediaStore Uri, and loadPicture checks and downsamples each path into the preview. Sending
 * uploads the picture through MBlogSendPicEngine when its file exists, otherwise it posts text
 * alone through UserSendMBlog, while the emoji keyboard, soft keyboard and picker panel share the
 * bottom area.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.MBlogSendPicEngine;
import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogForSaveMBlog;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 发表微博
 */
public class SendMBlogActivity extends BaseFragmentActivity implements View.OnClickListener {

    /** LogTAG */
    public static final String TAG = SendMBlogActivity.class.getSimpleName();
    /** 根布局 */
    RelativeLayout rootLayout;
    /** 输入框 */
    EditText contentEditText;
    /** 键盘 */
    ExpressionKeyboard expressionKeyboard;
    /** 输入法管理器 */
    InputMethodManager inputMethodManager;
    /** 表情是否开启 */
    boolean expressionToggled = false;
    /** 图片按钮 */
    private ImageView pictureButton;
    /** 表情按钮 */
    ImageView expressionButton;
    /** 微博内容图片 */
    ImageView picPreview;
    /** 要发表的图片路径 */
    String picPath;
    /** 输入框右侧图标,加号 */
    ImageView addPicIcon;
    /** 键盘容器布局 */
    private RelativeLayout keyboardContainer;
    /** 包含键盘的容器布局参数 */
    RelativeLayout.LayoutParams containerParams;
    /** 表情键盘布局参数 */
    RelativeLayout.LayoutParams keyboardParams;
    /** dialog工具类 */
    private DialogUtils dialogUtils;
    /** 未登录时的提示Dialog */
    private Dialog confirmDialog;
    /**
     * Images handed back under RESULT_PHOTO_KEY in onNewIntent; openAlbum passes this list to Bimp
     * so the album screen starts from the same selection, and it is null when nothing was picked
     * that way.
     */
    ArrayList<ImageItem> selectedImages;
    /** 预览用的图片 */
    private Bitmap bitmap;
    /** 保存草稿dialog */
    private DialogForSaveMBlog saveDraftDialog;
    /** 进度条 */
    ImprovedProgressDialog progressDialog;
    /**
     * Receives the codes this class posts (0, 1, 2, 3 and 7), several of them delayed so the soft
     * keyboard or an animation can settle first.
     */
    Handler handler = new MBlogMessageHandler(this);
    MBlogSendPicEngine picSendEngine;
    RelativeLayout pickerContainer;
    LinearLayout pickerPanel;
    private TextView cameraOption, albumOption;
    private TextView cancelOption;
    /** 发表文字微博 */
    UserSendMBlog mBlogSender;
    private TranslateAnimation showPanelAnimation;
    private TranslateAnimation hidePanelAnimation;
    /**
     * True after a camera result and false after an album pick; onDestroy deletes the file at
     * picPath only when this is true, so album originals are never removed.
     */
    private boolean picFromCamera;
    /** setBitmap的时候的最大宽高 */
    private double maxImageSize = 260;
    /**
     * Extra key under which openAlbum sends the current picture to the album screen as a one-item
     * list.
     */
    public static final String REQUEST_PHOTO_KEY = "data_photo_request";
    /**
     * Extra key read in onNewIntent for the list of images the user picked.
     */
    public static final String RESULT_PHOTO_KEY = "data_photo_result";
    /**
     * Set false as soon as the camera or album screen is started and back to true in onResume, so
     * quick repeated taps launch only one picker.
     */
    boolean canOpenPicker = true;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new extras below rather than the
        // ones that first started the page.
        this.setIntent(intent);
        ArrayList<ImageItem> imgItemList = (ArrayList<ImageItem>) getIntent().getSerializableExtra(RESULT_PHOTO_KEY);
        // A missing or empty list clears the picture and restores the add icon; otherwise only the
        // first item's path is used, and picFromCamera is cleared so onDestroy will not delete
        // that file.
        if (imgItemList == null || imgItemList.size() == 0) {
            picPath = null;
            selectedImages = null;
            picPreview.setImageDrawable(null);
            addPicIcon.setImageResource(R.drawable.send_mblog_add_pic);
        } else {
            selectedImages = imgItemList;
            picFromCamera = false;
            picPath = imgItemList.get(0).getImagePath();
            loadPicture(picPath);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_send_mblog);
        getWindow().setBackgroundDrawableResource(R.color.window_background);
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // 初始化标题栏
        initDefaultTitleBar(null,
                getResources().getDrawable(R.drawable.default_titlebar_back_selector), null,
                getResources().getDrawable(R.drawable.titlebar_right_mblog_add_selector),
                getResources().getString(R.string.send_my_blog_title), null,
                new MBlogSendClickListener(this));
        // 初始化进度条
        progressDialog = new ImprovedProgressDialog(this, "发布中...");
        // Not cancelable, so the progress dialog stays up until dismissProgress is called, from
        // onDestroy, the back key or elsewhere.
        progressDialog.setCancelable(false);

        rootLayout = (RelativeLayout)findViewById(R.id.mblog_send_layout);
        pictureButton = (ImageView)findViewById(R.id.iv_mblog_picture);
        expressionButton = (ImageView)findViewById(R.id.iv_mblog_expression);
        picPreview = (ImageView)findViewById(R.id.iv_mblog_content_left);
        addPicIcon = (ImageView)findViewById(R.id.iv_mblog_content_right);
        contentEditText = (EditText)findViewById(R.id.et_mblog_input);
        keyboardContainer = (RelativeLayout)findViewById(R.id.keyboard_container);
        expressionKeyboard = (ExpressionKeyboard)findViewById(R.id.keyboard);
        // Both layout parameter objects are kept live so later code can change rules on them (such
        // as ALIGN_PARENT_BOTTOM) without looking the views up again.
        containerParams = (RelativeLayout.LayoutParams)keyboardContainer.getLayoutParams();
        keyboardParams = (RelativeLayout.LayoutParams)expressionKeyboard.getLayoutParams();
        expressionButton.setImageResource(R.drawable.expression_button_icon);
        // 从相册选或者照去照片
        pickerContainer = (RelativeLayout) findViewById(R.id.fullscreen_container);
        pickerPanel = (LinearLayout) findViewById(R.id.picker_panel);
        cameraOption = (TextView) findViewById(R.id.option_camera);
        albumOption = (TextView) findViewById(R.id.option_album);
        cancelOption = (TextView) findViewById(R.id.option_cancel);
        // 恢复当前用户的草稿
        if (UserInfoUtils.getUserBean() != null) {
            String thisUid = UserInfoUtils.getUserBean().getId();
            String savedUid = SharedPreferencesUtils.getMBlogDraftData(this, "mblogDraftUid");
            String savedMsg = SharedPreferencesUtils.getMBlogDraftData(this, "mblogDraftMsg");
            // 保存图片草稿时的绝对路径
            String savedPicPath = SharedPreferencesUtils.getMBlogDraftData(this, "mblogDraftPic");
            LogUtils.i(TAG, "saveMBlogDraftData  mBlogDraftUid = " + savedUid + "/" + thisUid
                    + " , mBlogDraftMsg = " + savedMsg + " , mBlogDraftPic = " + savedPicPath);
            // A draft is restored only when it was saved under the same uid, so one account never
            // sees another's text; for example, a saved uid of "12" with current uid "12" restores
            // both the message and the picture.
            if (!TextUtils.isEmpty(thisUid) && thisUid.equals(savedUid)) {
                if (!TextUtils.isEmpty(savedMsg)) {
                    contentEditText.setText(savedMsg);
                }
                if (!TextUtils.isEmpty(savedPicPath)) {
                    // When the saved picture file is gone, the path is dropped and saveDraft
                    // immediately rewrites the draft with the restored text and a null picture, so
                    // the stale path is not offered again.
                    if (new File(savedPicPath).exists()) {
                        picPath = savedPicPath;
                        loadPicture(savedPicPath);
                    } else {
                        picPath = null;
                        showToast("图片：" + savedPicPath + "被删除了！");
                        saveDraft();
                    }
                }
            }
        } else {
            showDialog();
        }
        // Run after the draft text is restored so the send button reflects it; with no text the
        // button is disabled even if a picture is present.
        updateSendButtonState();
        setListener();
    }

    final void updateSendButtonState() {
        // Only the text decides the state: empty text disables the right title-bar frame and marks
        // it selected, any text enables it and clears the selection.
        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            // 没有文字
            getTitleBarRightFrame().setEnabled(false);
            getTitleBarRightFrame().setSelected(true);
        } else {
            getTitleBarRightFrame().setEnabled(true);
            getTitleBarRightFrame().setSelected(false);
        }
    }

    @Override
    public void finish() {
        String msg = contentEditText.getText().toString();
        // 如果没有图片和输入框文字，不保存
        if ((TextUtils.isEmpty(picPath) && TextUtils.isEmpty(msg))) {
            picPath = "";
            super.finish();
            return;
        }
        if (!TextUtils.isEmpty(picPath)) {
            // A picture path whose file has vanished counts as no picture; if there is also no
            // text the page closes without prompting.
            if (!new File(picPath).exists()) {
                picPath = null;
                if (TextUtils.isEmpty(msg)) {
                    super.finish();
                    return;
                }
            }
        }
        // In every remaining case this method does not close the page itself; it shows the
        // save-draft dialog, built once and reused, and closing is left to
        // MBlogSaveDialogListener.
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        if (saveDraftDialog == null) {
            saveDraftDialog = DialogUtils.createSaveMBlogDialog(this);
            saveDraftDialog.setCommonDialogListener(new MBlogSaveDialogListener(this));
        }
        if (!saveDraftDialog.isShowing()) {
            saveDraftDialog.show();
        }
    }

    /**
     * 保存草稿至本地
     */
    final void saveDraft() {
        // Assumes a logged-in user, since getUserBean is dereferenced directly; the three keys
        // written here are the ones onCreate reads back.
        String uid = UserInfoUtils.getUserBean().getId();
        String msg;
        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            msg = "";
        } else {
            msg = contentEditText.getText().toString();
        }
        LogUtils.i(TAG, "saveMBlogDraftData  uid = " + uid + " , msg = " + msg + " , picPath = "
                + picPath);
        SharedPreferencesUtils.saveMBlogDraftData(this, "mblogDraftUid", uid);
        SharedPreferencesUtils.saveMBlogDraftData(this, "mblogDraftMsg", msg);
        // picPath may be null here, which is how a removed picture is recorded in the draft.
        SharedPreferencesUtils.saveMBlogDraftData(this, "mblogDraftPic", picPath);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        pictureButton.setOnClickListener(this);
        expressionButton.setOnClickListener(this);
        picPreview.setOnClickListener(this);
        pickerContainer.setOnClickListener(this);
        cameraOption.setOnClickListener(this);
        albumOption.setOnClickListener(this);
        cancelOption.setOnClickListener(this);
        // The text watcher and the global layout listener both hold this activity, so they see the
        // same fields that onClick changes.
        contentEditText.addTextChangedListener(new MBlogTextWatcher(this));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new MBlogKeyboardLayoutListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 点击发微博图片
            case R.id.iv_mblog_content_left:
                // With no picture, a tap on the preview opens the picker panel; with a picture, it
                // opens PhotoConfirmActivity for that single image.
                if (TextUtils.isEmpty(picPath)) {// 如果没有图片
                    // The soft keyboard is hidden and the emoji keyboard collapsed first so
                    // neither overlaps the picker panel sliding up.
                    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    inputMethodManager.hideSoftInputFromWindow(contentEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (expressionKeyboard.getVisibility() == View.VISIBLE) {
                        containerParams.addRule(
                                RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                        expressionKeyboard.setVisibility(View.GONE);
                        expressionButton
                                .setImageResource(R.drawable.expression_button_icon);
                    }
                    pickerContainer.setVisibility(View.VISIBLE);
                    if (showPanelAnimation == null) {
                        // Built on first use and then reused; it slides the panel up from one
                        // panel height below its place, and fill-after keeps it in its final
                        // position.
                        showPanelAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 1,
                                Animation.RELATIVE_TO_SELF, 0);
                        showPanelAnimation.setDuration(200);
                        showPanelAnimation.setFillAfter(true);
                        showPanelAnimation
                                .setAnimationListener(new ShowPanelAnimationListener(
                                        this));
                    }
                    pickerPanel.startAnimation(showPanelAnimation);
                } else {// 已经有图片
                    Intent photoConfirmIntent = new Intent(this,
                            PhotoConfirmActivity.class);
                    Bundle bundle = new Bundle();
                    // The confirm screen gets a one-item list built from picPath, selected, with
                    // index 0 pointing at it.
                    bundle.putInt("picIndex", 0);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImagePath(picPath);
                    imageItem.setSelected(true);

                    ArrayList<ImageItem> arrayList = new ArrayList<ImageItem>();
                    arrayList.add(imageItem);

                    bundle.putSerializable("picPath", arrayList);

                    photoConfirmIntent.putExtras(bundle);
                    startActivity(photoConfirmIntent);
                }
                break;
            // 点击拍照图
            case R.id.option_camera:
                // Message 2 goes to the handler and the panel slides away at the same time; the
                // picker itself is not started in this method.
                handler.sendEmptyMessage(2);
                hidePicturePanel();
                break;
            // 点击相册
            case R.id.option_album:
                handler.sendEmptyMessage(3);
                hidePicturePanel();
                break;
            // 点击相册或者照相取消
            case R.id.fullscreen_container:
            // Tapping the dimmed full-screen area behaves like the cancel option.
            case R.id.option_cancel:
                hidePicturePanel();
                break;
            // 点击表情按钮
            case R.id.iv_mblog_expression:
                // The button's own click listener is removed so repeated taps are ignored while
                // the keyboards switch; nothing in this method sets it again, and message 7 is
                // posted 300 ms later.
                expressionButton.setOnClickListener(null);
                expressionKeyboard.disableFinishButton();
                expressionKeyboard.disableExpress();
                expressionKeyboard
                        .setOnOperateListener(new MBlogExpressionListener(this));
                // The flag is flipped on every tap, independent of which branch below runs.
                expressionToggled = !expressionToggled;
                int keyboardVisibility = expressionKeyboard.getVisibility();
                // From hidden, the soft keyboard is closed and message 1 is delayed 300 ms so it
                // runs after the keyboard has gone; from visible, the soft keyboard returns and
                // the emoji keyboard is hidden with its container anchored back to the bottom.
                if (View.GONE == keyboardVisibility) {
                    inputMethodManager.hideSoftInputFromWindow(
                            contentEditText.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    handler.sendEmptyMessageDelayed(1, 300);
                    expressionButton
                            .setImageResource(R.drawable.rooms_third_room_keyboard);
                } else if (View.VISIBLE == keyboardVisibility) {
                    inputMethodManager.showSoftInput(contentEditText, 0);
                    containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                            1);
                    expressionKeyboard.setVisibility(View.GONE);
                    expressionButton
                            .setImageResource(R.drawable.expression_button_icon);
                }
                handler.sendEmptyMessageDelayed(7, 300);
                break;
        }
    }

    /**
     * 页面恢复时允许再次选图，并收起表情键盘
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a picker or the confirm screen re-enables picker launches and swaps a
        // visible emoji keyboard for the soft keyboard.
        canOpenPicker = true;
        if (expressionKeyboard.getVisibility() == View.VISIBLE) {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            expressionKeyboard.setVisibility(View.GONE);
            inputMethodManager.showSoftInput(contentEditText, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgress();
        // Recycles the preview bitmap so its pixel memory is released when the page goes away.
        if (bitmap != null) {
            LogUtils.i(TAG, "onDestroy销毁mBitmap");
            bitmap.recycle();
            bitmap = null;
        }
        // 删除拍照图
        if (picFromCamera) {
            if (picPath != null) {
                deleteFile(new File(picPath));
            }
        }
    }

    /**
     * 删除文件
     * 
     * @param file
     */
    public static void deleteFile(File file) {

        try {
            // Null or missing files are ignored; a directory is emptied recursively before it is
            // deleted, and any exception is printed and swallowed so the caller never sees a
            // failure.
            if (file != null && file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
                // For a plain file this second delete finds nothing left and simply returns false.
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a picPath extra in the returned data, or a Uri, decides
        // whether a picture is loaded.
        switch (requestCode) {
            // 打开照相机返回时
            case 0:
                // Set before checking the data, so a camera result without a path still marks
                // picFromCamera as true.
                picFromCamera = true;
                if (data != null && data.getStringExtra("picPath") != null) {
                    picPath = data.getStringExtra("picPath");
                    loadPicture(picPath);
                }
                // Message 0 is posted 100 ms later whether or not a picture came back.
                handler.sendEmptyMessageDelayed(0, 100);
                break;
            // 从相册选择图片返回
            case 2:
                hidePicturePanel();
                picFromCamera = false;
                if (data != null) {
                    // The returned content Uri is resolved to a file path by querying its
                    // MediaStore DATA column; a null cursor or an empty path leaves the preview
                    // unchanged.
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualimagecursor = this.getContentResolver().query(uri, proj, null, null,
                            null);
                    if (actualimagecursor != null) {
                        try {
                            int actual_image_column_index = actualimagecursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (actualimagecursor.moveToFirst()) {
                                picPath = actualimagecursor.getString(actual_image_column_index);
                                if (picPath != null && picPath.length() > 0) {
                                    loadPicture(picPath);
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } finally {
                            // The cursor is closed in finally, so a missing column
                            // (IllegalArgumentException) still releases it.
                            actualimagecursor.close();
                        }
                    }
                }
                handler.sendEmptyMessageDelayed(0, 100);
                break;
        }
    }

    /**
     * 重写返回键逻辑，先关闭表情键盘或选图面板
     */
    @Override
    public void onBackPressed() {
        // Back closes, in this order, the emoji keyboard, then a shown picker panel, and only then
        // the page through the overridden finish, which may prompt to save a draft.
        dismissProgress();
        if (expressionKeyboard.getVisibility() == View.VISIBLE) {
            expressionKeyboard.setVisibility(View.GONE);
            expressionButton.setImageResource(R.drawable.expression_button_icon);
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        } else if (pickerContainer.isShown()) {
            hidePicturePanel();
        } else {
            finish();
        }
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 关闭选图方式面板
     */
    final void hidePicturePanel() {
        // Built once and reused; it slides the panel down by its own height and keeps it there,
        // and HidePanelAnimationListener is told when the slide ends.
        if (hidePanelAnimation == null) {
            hidePanelAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1);
            hidePanelAnimation.setDuration(200);
            hidePanelAnimation.setFillAfter(true);
            hidePanelAnimation
                    .setAnimationListener(new HidePanelAnimationListener(this));
        }
        pickerPanel.startAnimation(hidePanelAnimation);
    }

    /**
     * 加载图片，计算缩放倍数，并显示到界面上
     * 
     * @param picPath
     *            图片路径
     */
    private void loadPicture(String picPath) {
        // The parameter shadows the picPath field, and this method never changes the field, so
        // callers set it themselves.
        LogUtils.i(TAG, "picPath=" + picPath);
        if (!TextUtils.isEmpty(picPath)) {
            File oldPicFile = new File(picPath);
            // A missing file clears the preview and restores the add icon.
            if (!oldPicFile.exists()) {
                LogUtils.i(TAG, "file.length()=" + oldPicFile.length());
                showToast(getString(R.string.pic_is_problem));
                picPreview.setImageDrawable(null);
                addPicIcon.setImageResource(R.drawable.send_mblog_add_pic);
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int degree = FileUtil
                    .readPictureDegree(picPath);
            // A degree of -1 stops loading and leaves the preview as it was.
            if (degree == -1) {
                return;
            }
            // First pass reads only the size; with inJustDecodeBounds BitmapFactory returns no
            // bitmap and fills outWidth and outHeight.
            options.inJustDecodeBounds = true;

            bitmap = BitmapFactory.decodeFile(picPath, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            // For a picture stored rotated by 90 or 270 degrees the sides are swapped, so the
            // sample size is chosen for the orientation the user will see.
            if (degree == 90 || degree == 270) {
                imageWidth = options.outHeight;
                imageHeight = options.outWidth;
            }
            LogUtils.i(TAG, "原始：btp.getWidth()=" + imageWidth);
            LogUtils.i(TAG, "原始：btp.getHeight()=" + imageHeight);

            // The longer side sets the sample size; the other branch handles height greater than
            // or equal to width.
            if (imageWidth > imageHeight) {
                if (imageWidth > maxImageSize) {
                    LogUtils.i(TAG, "宽大于最大值");
                    // The sample size is 2 raised to the rounded-up base-2 log of width over 260;
                    // for example, a 1000-pixel width gives 1000/260 ≈ 3.85, log₂ ≈ 1.94, rounded
                    // up to 2, so a sample size of 4 and a width near 250.
                    options.inSampleSize = (int) Math.pow(2d, Math.ceil(Math.log10(imageWidth / maxImageSize) / Math.log10(2)));
                    LogUtils.i(TAG, "options.inSampleSize=" + options.inSampleSize);
                }
                options.inJustDecodeBounds = false;
                try {
                    bitmap = BitmapFactory.decodeFile(picPath, options);
                    // The downsampled bitmap is rotated by the stored degree before its final size
                    // is read.
                    bitmap = FileUtil.rotaingImageView(degree, bitmap);
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                } catch (OutOfMemoryError e) {
                    showToast(getString(R.string.too_big_pic));
                    e.printStackTrace();
                    // Out of memory closes the page through the base finish, so no save-draft
                    // dialog appears, and loading stops here.
                    super.finish();
                    return;
                } catch (Exception e) {
                    showToast(getString(R.string.pic_is_problem));
                    e.printStackTrace();
                    return;
                }
            } else {// 高大于等于宽
                if (imageHeight > maxImageSize) {
                    LogUtils.i(TAG, "高大于最大值");
                    // Same rule on the height; for example, a 4000-pixel height gives 4000/260 ≈
                    // 15.4, log₂ ≈ 3.94, rounded up to 4, so a sample size of 16 and a height of
                    // 250.
                    options.inSampleSize = (int) Math.pow(2d, Math.ceil(Math.log10(imageHeight / maxImageSize) / Math.log10(2)));
                    LogUtils.i(TAG, "options.inSampleSize=" + options.inSampleSize);
                }
                options.inJustDecodeBounds = false;
                try {
                    bitmap = BitmapFactory.decodeFile(picPath, options);
                    bitmap = FileUtil.rotaingImageView(degree, bitmap);
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                } catch (OutOfMemoryError e) {
                    showToast(getString(R.string.too_big_pic));
                    e.printStackTrace();
                    // Here the overridden finish runs, so the save-draft dialog can appear when
                    // text or an existing picture is present.
                    finish();
                    return;
                } catch (Exception e) {
                    showToast(getString(R.string.pic_is_problem));
                    e.printStackTrace();
                    return;
                }
            }
            LogUtils.i(TAG, "处理后：options.outWidth=" + imageWidth);
            LogUtils.i(TAG, "处理后：options.outHeight=" + imageHeight);
            LogUtils.i(TAG, "处理后：btp.getWidth()=" + bitmap.getWidth());
            LogUtils.i(TAG, "处理后：btp.getHeight()=" + bitmap.getHeight());

            // The add icon is cleared so the preview is the only thing shown on the right of the
            // input.
            picPreview.setImageDrawable(new BitmapDrawable(bitmap));
            addPicIcon.setImageDrawable(null);

        }
    }
    public void showDialog() {
        // The login prompt is built once with MBlogLoginDialogListener and then only reshown; it
        // is not shown twice at once.
        if (confirmDialog == null) {
            if (dialogUtils == null) {
                dialogUtils = new DialogUtils(this);
            }
            confirmDialog = dialogUtils.createConfirmDialog(
                    1,
                    getResources()
                            .getString(R.string.InfoAbout),
                    getResources().getString(R.string.tip_this_function_need_login),
                    getResources().getString(
                            R.string.tip_login_after),
                    getResources().getString(R.string.tip_login_now),
                    new MBlogLoginDialogListener(this));
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * 发表微博：有图片时先上传图片，否则直接发表文字
     */
    void sendMBlog() {
        // A new sender with a fresh callback is created on each call, even when the text check
        // below fails.
        mBlogSender = new UserSendMBlog(new MBlogSendCallback(this));
        // Text is required even when a picture is attached.
        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            showToast("请输入至少一个字！");
        } else {
            if (!progressDialog.isShowing() && progressDialog != null) {
                progressDialog.show();
            }
            // With an existing picture file only the upload is started here, using the stored
            // encrypted pass; otherwise a stale path is cleared from the preview and the text is
            // posted directly.
            if (picPath != null && new File(picPath).exists()) {
                if (picSendEngine == null) {
                    picSendEngine = new MBlogSendPicEngine(new MBlogPicSendCallback(this));
                }
                picSendEngine.sendMBlogPic(null, picPath, Provider.readEncpass(PhoneApplication.mContext));
            } else {
                picPath = null;
                picPreview.setImageDrawable(null);
                addPicIcon.setImageResource(R.drawable.send_mblog_add_pic);
                // The text post goes out only when both the encrypted pass and the user are
                // present.
                if (Provider.readEncpass(PhoneApplication.mContext) != null && UserInfoUtils.getUserBean() != null) {
                    mBlogSender.SendMBlog(contentEditText.getText().toString(), "", new JSONObject(),
                            Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getUserBean().getId());
                }
            }
        }
    }

    void handleSendError(String errorCode, String errorMsg) {
        // Send failures are handed to the base class's common error handling with this activity as
        // context.
        handleErrorResult(errorCode, errorMsg, this);
    }

    /**
     * 直接关闭页面，不弹出保存草稿dialog
     */
    void finishWithoutPrompt() {
        // Calls the base finish directly, skipping the draft check and dialog in the overridden
        // finish.
        super.finish();
    }

    void clearDraft() {
        // Removes all stored draft keys, so the next visit starts empty.
        SharedPreferencesUtils.clearMBlogDraftData(this);
    }

    /**
     * 打开拍照页面
     */
    void openCamera() {
        if (canOpenPicker) {
            // Request code 0 is the one onActivityResult treats as a camera result.
            startActivityForResult(new Intent(this, ShowPhotoActivity.class), 0);
            canOpenPicker = false;
        }
    }

    /**
     * 打开相册页面，带上已选图片
     */
    void openAlbum() {
        if (canOpenPicker) {
            if (selectedImages != null) {
                // Bimp.tempSelectBitmap is a static field shared with the album code; assigning
                // makes it the same list object as selectedImages, while the else branch empties
                // the existing one.
                Bimp.tempSelectBitmap = selectedImages;
            } else {
                Bimp.tempSelectBitmap.clear();
            }
            Intent albumIntent = new Intent(this, AlbumActivity.class);
            // The current picture, if any, goes along as a one-item selected list under
            // REQUEST_PHOTO_KEY.
            if (!TextUtils.isEmpty(picPath)) {
                ArrayList<ImageItem> arrayList = new ArrayList<ImageItem>();
                ImageItem imageItem = new ImageItem();
                imageItem.setImagePath(picPath);
                imageItem.setSelected(true);
                arrayList.add(imageItem);
                albumIntent.putExtra(REQUEST_PHOTO_KEY, arrayList);
            }
            // Started without a request code, so the pick comes back through onNewIntent rather
            // than onActivityResult.
            startActivity(albumIntent);
            canOpenPicker = false;
        }
    }

}
