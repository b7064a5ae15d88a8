/*
 * Add-or-edit song dialog: type 1 shows the song and artist as hints for a new entry, and type 2
 * prefills them as text for an edit of songId. On confirm, both trimmed fields must be non-empty;
 * the dialog then closes, clears its inputs and sends either an add or an update request through
 * the room activity. Other type values set neither title nor fields and send nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 编辑和添加歌曲
 */
public class LiveSongManageDialog extends Dialog implements View.OnClickListener {

	private BaseRoomActivity roomActivity;
	private int dialogType;
	private String songId;
	private String dialogTitle;
	private String songNameHint;
	private String artistNameHint;
	private TextView titleView;
	private EditText songNameInput;
	private EditText artistNameInput;
	private View cancelButton;
	private View confirmButton;
	
	public LiveSongManageDialog(BaseRoomActivity baseRoomActivity, int type, String songId, String title, String songNameHint, String artistNameHint) {
		super(baseRoomActivity, R.style.customdialog);
		this.roomActivity = baseRoomActivity;
		this.dialogType = type;
		// Used only by type 2, for sendUpdateLiveSong.
		this.songId = songId;
		this.dialogTitle = title;
		this.songNameHint = songNameHint;
		this.artistNameHint = artistNameHint;
		// 横屏时全屏显示
		if(getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else{
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.dialog_live_song_manage);
		
		titleView = (TextView) findViewById(R.id.tv_title);
		songNameInput = (EditText) findViewById(R.id.et_song_name);
		artistNameInput = (EditText) findViewById(R.id.et_artist_name);
		cancelButton = findViewById(R.id.btn_cancel);
		confirmButton = findViewById(R.id.btn_confirm);
		
		// Both modes set the title; only the way the two strings are applied differs.
		if (1 == dialogType) {
			titleView.setText(dialogTitle);
			songNameInput.setHint(this.songNameHint);
			artistNameInput.setHint(this.artistNameHint);
		} else if(2 == dialogType) {
			titleView.setText(dialogTitle);
			songNameInput.setText(this.songNameHint);
			artistNameInput.setText(this.artistNameHint);
			
		}
		
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			dismiss();
			break;
		case R.id.btn_confirm:
			String songName = songNameInput.getText().toString().trim();
			String artistName = artistNameInput.getText().toString().trim();
			// Input is trimmed before the check, so "  " counts as empty: a toast is shown and the
			// dialog stays open with the text kept.
			if (TextUtils.isEmpty(songName) || TextUtils.isEmpty(artistName)) {
				ToastUtils.showToast("不能为空，请输入");
				return;
			}
			// The inputs are cleared after being read, so a reused instance opens blank.
			dismiss();
			songNameInput.setText("");
			artistNameInput.setText("");
			// A type other than 1 or 2 closes the dialog without sending anything.
			if (1 == dialogType) {
				roomActivity.sendAddLiveSong(songName, artistName);
			} else if(2 == dialogType) {
				roomActivity.sendUpdateLiveSong(songId, songName, artistName);
			}
			break;
		default:
			break;
		}
	}
	

}
