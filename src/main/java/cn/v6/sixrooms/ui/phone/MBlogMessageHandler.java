/*
 * Runs the post screen's toolbar and upload steps on the handler's thread, chosen by msg.what.
 * Codes 0 to 3 toggle the soft keyboard, show the expression keyboard, open the camera and open
 * the album. Code 4 dismisses the progress dialog, 5 sends the post with the uploaded image url,
 * and 7 re-attaches the activity as the expression button's click listener. MBlogPicSendCallback
 * posts code 5, and MBlogSendCallback and the failure path here post code 4.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

	/**
	 * 处理工具栏事件
	 */
	final class MBlogMessageHandler extends Handler {
		final SendMBlogActivity activity;
		MBlogMessageHandler(SendMBlogActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: {
				// The hide flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and no show flags are
				// passed.
				activity.inputMethodManager.toggleSoftInput(0, 2);
				break;
			}
				// 显示表情键盘
			case 1: {
				// Passing 0 removes the container's bottom rule, and the expression keyboard takes
				// the bottom position in its place.
				activity.containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
				activity.keyboardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				activity.expressionKeyboard.setVisibility(View.VISIBLE);
				break;
			}
				// 打开拍照
			case 2: {
				activity.openCamera();
				break;
			}
				// 打开相册
			case 3: {
				activity.openAlbum();
				break;
			}
			case 4: // 取mBlog错误消失progressDialog
				activity.dismissProgress();
				break;

			case 5: // 网络获取picURL返回
				String result = (String) msg.obj;
				JSONObject json;
				if (result != null) {
					try {
						json = new JSONObject(result);
						String url = json.getString("url");
						LogUtils.i(SendMBlogActivity.TAG, url);
						// Sends the current editor text, the uploaded url, an empty JSON object,
						// the stored encpass and the user id.
						activity.mBlogSender.SendMBlog(activity.contentEditText.getText()
								.toString(), url, new JSONObject(), Provider
										.readEncpass(PhoneApplication.mContext),UserInfoUtils.getUserBean().getId());
					} catch (JSONException e) {
						// getString also throws when "url" is missing, so any response that is not
						// JSON with a url is shown as a toast. An empty response becomes the
						// re-login prompt, and code 4 then clears the progress dialog.
						if (result.equals("")) {
							result = "请重新登录";
						}
						activity.showToast(result);
						activity.handler.sendEmptyMessage(4);
						e.printStackTrace();
					}
				}
				break;
			case 7:// 重新设置表情按钮点击监听
				activity.expressionButton.setOnClickListener(activity);
				break;
			}

		}

	}
