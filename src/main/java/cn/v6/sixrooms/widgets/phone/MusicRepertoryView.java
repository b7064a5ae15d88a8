/*
 * Drives a music panel that plays song files through an AudioCodecable, keeps a playlist saved as
 * JSON in the app's internal files directory, and adjusts three volume levels. Its content area is
 * rebuilt by inflating one sub-layout at a time into contentContainer and rebinding the matching
 * fields. The saved list is read on a background executor; songListLoaded gates refreshSongList,
 * which waits until it is set and then merges the saved songs into playList. Clicks either act
 * directly or post numeric messages to a main-looper handler, and scan and music event observers
 * are attached at construction and detached when the view leaves its window.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.PlayMusicAdapter;
import cn.v6.sixrooms.adapter.SelectMusicAdapter;
import cn.v6.sixrooms.bean.Song;
import cn.v6.sixrooms.engine.ScanMusicEngine;
import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.event.ScanMusicEvent;
import cn.v6.sixrooms.live.AudioCodecable;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils.ToastBuilder;
import cn.v6.sixrooms.widgets.phone.switchbutton.SwitchButton;

import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One instance serves as click listener for the panel's buttons and as change listener for all
 * three volume sliders, dispatching on the view id.
 */
public class MusicRepertoryView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    static final String TAG = MusicRepertoryView.class.getSimpleName();
    /**
     * Playlist file inside the app's private files directory; saveSongList overwrites it whole and
     * deletes it if a write fails, and loadSavedSongList treats a missing file as no saved list.
     */
    File songListFile = new File(ContextHolder.getContext().getFilesDir()
            .getAbsolutePath(), "SongList.json");
    /**
     * Two worker threads shared by the startup reload task and every background save, so two saves
     * can overlap; saveSongList is synchronized so they write the file one at a time.
     */
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
    /**
     * 歌曲列表是否已加载
     */
    boolean songListLoaded = false;

    Gson gson = new Gson();
    /**
     * Songs in play order; prev and next step through it by indexOf, so lookups rely on
     * Song.equals, and a currentSong not in it cannot be played.
     */
    List<Song> playList = new ArrayList<>();
    /**
     * Result of the latest local scan; showScannedSongs strips playlist entries from it in place
     * before handing it to the selection adapter.
     */
    List<Song> localSongs;
    /**
     * Songs parsed from songListFile; stays null when the file is missing or unreadable, and is
     * cleared after refreshSongList copies it into an empty playList, so that copy happens once.
     */
    List<Song> savedSongs;
    /**
     * 居中显示的 toast
     */
    ToastBuilder toastBuilder = new ToastBuilder()
            .setToastGravity(Gravity.CENTER, 0, 0);
    /***
     * 麦克风音量
     */
    int micVolume;
    /**
     * Like micVolume, these hold SeekBar progress values: loaded from preferences in
     * setAudioCodec, updated live while dragging, and stored back only when a drag ends.
     */
    int musicVolume;
    int soundVolume;
    /**
     * Value 1 picks the first panel background in updateBackground; any other value, including the
     * default 0, picks the second.
     */
    int skinType;
    /**
     * Read only by onClick, to choose which message the song-list and play-mode buttons post.
     */
    boolean isPlaylistPanelShown;
    boolean isRepeatOn;
    /**
     * true if is in playing state
     */
    boolean isPlaying;
    /**
     * 当前正在播放的歌曲
     */
    Song currentSong;
    /**
     * Bound to the main looper, so messages posted from any thread, including the executor tasks,
     * are handled on the UI thread.
     */
    Handler handler = new MusicRepertoryHandler(this, Looper.getMainLooper());
    /**
     * Null until setAudioCodec; the slider callbacks call it without a null check, so it must be
     * set before any volume slider moves.
     */
    AudioCodecable audioCodec;

    /**
     * Main contents of this panel
     */
    View rootView;
    /**
     * Holds the inflated sub-panel; each method that inflates one empties it first.
     */
    FrameLayout contentContainer;
    // 背景换肤
    private RelativeLayout backgroundLayout;
    // 当前播放的歌曲名称
    private TextView musicNameText;
    // 播放状态
    private ImageView playIcon;
    private ImageView pauseIcon;

    /**
     * Rebound each time showVolumePanel inflates a new volume layout; the slider callbacks use
     * whichever set was bound last.
     */
    View volumePanelView;
    TextView micVolumeText;
    TextView musicVolumeText;
    TextView soundVolumeText;
    SeekBar micVolumeSeekBar;
    SeekBar musicVolumeSeekBar;
    SeekBar soundVolumeSeekBar;

    // 空列表、选择歌曲界面，loading
    View emptyView;
    View scanView;
    ImageView loadingIcon;
    // 添加、删除歌曲
    View playlistView;
    /**
     * Rebound by showPlaylist; enterDeleteMode and the delete and select-all handlers assume that
     * panel and playMusicAdapter are in place.
     */
    RelativeLayout playlistNormalButtons;
    RelativeLayout playlistEditButtons;
    ListView playlistListView;
    PlayMusicAdapter playMusicAdapter;
    CheckBox playlistSelectAllCheckBox;

    // 选择歌曲
    LinearLayout selectMusicLayout;
    /**
     * Rebound by showSelectMusic; showScannedSongs and the add handlers expect that panel to be
     * the current one.
     */
    ListView selectMusicListView;
    SelectMusicAdapter selectMusicAdapter;
    RelativeLayout scanProgressLayout;
    CheckBox selectAllCheckBox;
    // 打开声音
    SwitchButton soundSwitchButton;

    LayoutInflater inflater;
    /**
     * 麦克风、歌曲、音效，淡入淡出动画，渐渐显示，渐渐消失
     */
    private Animation[] fadeAnimations;
    /**
     * Attached once, in initViews, and detached by detachEvent.
     */
    private EventObserver scanMusicObserver;
    private EventObserver musicEventObserver;


    /**
     * Every constructor runs initViews, which starts the background reload and attaches the event
     * observers.
     */
    public MusicRepertoryView(Context context) {
        super(context);
        initViews();
    }

    public MusicRepertoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MusicRepertoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Besides storing the codec, restores the three levels saved by onStopTrackingTouch under the
     * same keys, falling back to 90, 10 and 97; they are not pushed to the codec here but through
     * the slider callbacks once showVolumePanel sets the sliders.
     */
    public void setAudioCodec(AudioCodecable audioCodec) {
        this.audioCodec = audioCodec;
        micVolume = (int) SharedPreferencesUtils.get(0, "mic_volume", 90);
        LogUtils.e(TAG, "onSwitch --- mic_volume -> " + micVolume);
        musicVolume = (int) SharedPreferencesUtils.get(0, "music_volume", 10);
        LogUtils.e(TAG, "onSwitch --- music_volume -> " + musicVolume);
        soundVolume = (int) SharedPreferencesUtils.get(0, "sound_volume", 97);
        LogUtils.e(TAG, "onSwitch --- sound_volume -> " + soundVolume);
    }

    /**
     * 解除事件监听
     */
    public void detachEvent() {
        // Counterpart to the attach calls in initViews; onDetachedFromWindow calls it.
        EventManager.getDefault().detach(scanMusicObserver, ScanMusicEvent.class);
        EventManager.getDefault().detach(musicEventObserver, MusicEvent.class);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachEvent();
    }

    public void show() {
        this.setVisibility(VISIBLE);
        // Visibility changes at once, while message 2 is handled in a later main-loop pass, after
        // this call returns.
        handler.sendEmptyMessage(2);
    }

    public void hide() {
        this.setVisibility(GONE);
        // Message 1 is also what play_mode and song_list post when repeat is on or the playlist
        // panel is open.
        handler.sendEmptyMessage(1);
    }

    private void initViews() {
        // The reload task runs on the executor in parallel with the inflation below, so its work
        // cannot assume these views exist yet.
        executor.execute(new MusicRepertoryReloadTask(this));
        inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(R.layout.music_repertory, this, false);
        addView(rootView);

        backgroundLayout = (RelativeLayout) rootView.findViewById(R.id.music_panel);
        musicNameText = (TextView) rootView.findViewById(R.id.music_name_text);
        playIcon = (ImageView) rootView.findViewById(R.id.play_icon);
        pauseIcon = (ImageView) rootView.findViewById(R.id.pause_icon);
        loadingIcon = (ImageView) rootView.findViewById(R.id.loading_icon);
        ((AnimationDrawable) loadingIcon.getDrawable()).start();
        hideSpinner();

        rootView.findViewById(R.id.exit_button).setOnClickListener(this);
        rootView.findViewById(R.id.play_prev).setOnClickListener(this);
        rootView.findViewById(R.id.play_next).setOnClickListener(this);
        rootView.findViewById(R.id.play_mode).setOnClickListener(this);
        rootView.findViewById(R.id.song_list).setOnClickListener(this);
        playIcon.setOnClickListener(this);
        pauseIcon.setOnClickListener(this);
        // Starts in the not-playing state; setPlayingIcon swaps the two icons later.
        pauseIcon.setVisibility(View.GONE);
        contentContainer = (FrameLayout) rootView.findViewById(R.id.content_container);
        scanMusicObserver = new MusicRepertoryScanObserver(this);
        musicEventObserver = new MusicRepertoryMusicEventObserver(this);
        EventManager.getDefault().attach(scanMusicObserver, ScanMusicEvent.class);
        EventManager.getDefault().attach(musicEventObserver, MusicEvent.class);
        Context context = getContext();
        // Slots pair up per slider: 0 and 1 for mic, 2 and 3 for music, 4 and 5 for sound, the
        // even slot fading in and the odd slot fading out; separate instances let each bubble
        // animate on its own timing.
        fadeAnimations = new Animation[6];
        fadeAnimations[0] = AnimationUtils.loadAnimation(context, R.anim.volume_show);
        fadeAnimations[1] = AnimationUtils.loadAnimation(context, R.anim.volume_gone);
        // Only the fade-out animations get listeners, one per slider, so the end of each bubble's
        // fade-out is handled separately.
        fadeAnimations[1].setAnimationListener(new MicFadeListener(this));
        fadeAnimations[2] = AnimationUtils.loadAnimation(context, R.anim.volume_show);
        fadeAnimations[3] = AnimationUtils.loadAnimation(context, R.anim.volume_gone);
        fadeAnimations[3].setAnimationListener(new MusicFadeListener(this));
        fadeAnimations[4] = AnimationUtils.loadAnimation(context, R.anim.volume_show);
        fadeAnimations[5] = AnimationUtils.loadAnimation(context, R.anim.volume_gone);
        fadeAnimations[5].setAnimationListener(new SoundFadeListener(this));
    }

    final void clearContentViews() {
        if (contentContainer != null) {
            contentContainer.removeAllViews();
        }
    }

    /**
     * 收起内容面板
     */
    final void closeContentPanel() {
        // Unlike clearContentViews alone, this also hides the container, so later methods that
        // need it visible must set it again, as showVolumePanel and showSongList do.
        clearContentViews();
        updateBackground();
        contentContainer.setVisibility(GONE);
        clearPanel();
    }

    /**
     * 播放列表为空时的界面
     */
    final void showEmptyPlaylist() {
        clearContentViews();
        if (contentContainer != null) {
            // A fresh empty view is inflated on every call; the previous one was dropped by
            // clearContentViews above.
            emptyView = inflater.inflate(R.layout.music_panel_empty, contentContainer, false);
            contentContainer.addView(emptyView);
            // This button's id shares an onClick case with finish_select_music, so both post
            // message 13.
            emptyView.findViewById(R.id.cancel_select_all).setOnClickListener(this);
        }
        updateBackground();
    }

    /**
     * 显示播放列表
     */
    final void showPlaylist() {
        // Rebuilds the playlist panel from scratch, so it always opens in normal, non-delete mode
        // with a new ListView.
        clearContentViews();
        updateBackground();
        if (contentContainer != null) {
            playlistView = inflater.inflate(R.layout.music_panel_playlist, contentContainer, false);
            contentContainer.addView(playlistView);
            playlistListView = (ListView) playlistView.findViewById(R.id.playlist_list);
            playlistEditButtons = (RelativeLayout) playlistView.findViewById(R.id.playlist_edit_buttons);
            playlistNormalButtons = (RelativeLayout) playlistView.findViewById(R.id.playlist_normal_buttons);
            playlistSelectAllCheckBox = (CheckBox) playlistView.findViewById(R.id.select_all);
            playlistSelectAllCheckBox.setOnClickListener(this);
            playlistView.findViewById(R.id.finish_select_music).setOnClickListener(this);
            playlistView.findViewById(R.id.add_music).setOnClickListener(this);
            playlistView.findViewById(R.id.cancel_delete_music).setOnClickListener(this);
            playlistView.findViewById(R.id.delete_music).setOnClickListener(this);
            // Row taps go to MusicRepertoryItemClickListener rather than onClick, which only
            // handles button ids.
            playlistListView.setOnItemClickListener(new MusicRepertoryItemClickListener(this));
            playlistEditButtons.setVisibility(GONE);
            playlistNormalButtons.setVisibility(VISIBLE);
        }
        // Posting to the new ListView defers the adapter task to a later main-thread pass, after
        // the list has been added to the hierarchy.
        playlistListView.post(new MusicRepertoryAdapterTask(this));
    }

    /**
     * 扫描本地歌曲并显示选择歌曲界面
     */
    final void showSelectMusic() {
        // The scan is started before the selection layout is built; showScannedSongs later swaps
        // the progress layout for the song list.
        ScanMusicEngine.getInstances().scanLocalMusics();
        clearContentViews();
        if (contentContainer != null) {
            scanView = inflater.inflate(R.layout.music_panel_select, contentContainer, false);
            contentContainer.addView(scanView);
            scanProgressLayout = (RelativeLayout) scanView.findViewById(R.id.scan_progress_layout);
            selectMusicLayout = (LinearLayout) scanView.findViewById(R.id.select_music_layout);
            selectMusicListView = (ListView) scanView.findViewById(R.id.select_music_list);
            selectAllCheckBox = (CheckBox) scanView.findViewById(R.id.select_all_select_music);
            scanView.findViewById(R.id.cancel_add_music).setOnClickListener(this);
            scanView.findViewById(R.id.finish_add_music).setOnClickListener(this);
            selectAllCheckBox.setOnClickListener(this);
            selectMusicListView.setOnItemClickListener(new MusicRepertoryServiceItemListener(this));
        }
        scanProgressLayout.setVisibility(VISIBLE);
        selectMusicLayout.setVisibility(GONE);
    }

    /**
     * 显示扫描到的、不在播放列表中的歌曲
     */
    final void showScannedSongs() {
        // Entries equal to a playlist song are removed in place, so localSongs itself shrinks and
        // the selection never offers a song already in the playlist; a null list reaches the
        // adapter as null.
        if (localSongs != null) {
            localSongs.removeAll(playList);
        }
        scanProgressLayout.setVisibility(GONE);
        selectMusicLayout.setVisibility(VISIBLE);
        selectMusicAdapter = new SelectMusicAdapter(getContext(), localSongs);
        selectMusicListView.setAdapter(selectMusicAdapter);
    }

    /**
     * 播放列表进入删除状态
     */
    final void enterDeleteMode() {
        // Needs showPlaylist to have run and playMusicAdapter to be set, since the button layouts
        // and adapter are used without checks.
        playlistNormalButtons.setVisibility(GONE);
        playlistEditButtons.setVisibility(VISIBLE);
        playMusicAdapter.changeDelState(true);
    }

    /**
     * 显示音量调节界面
     */
    final void showVolumePanel() {
        // The container is made visible first because closeContentPanel leaves it GONE; the old
        // sub-panel is then replaced by a new volume layout.
        contentContainer.setVisibility(VISIBLE);
        clearContentViews();
        updateBackground();
        if (contentContainer != null) {
            volumePanelView = inflater.inflate(R.layout.music_panel_volume, contentContainer, false);
            contentContainer.addView(volumePanelView);
            micVolumeText = (TextView) volumePanelView.findViewById(R.id.mic_volume_text);
            musicVolumeText = (TextView) volumePanelView.findViewById(R.id.music_volume_text);
            soundVolumeText = (TextView) volumePanelView.findViewById(R.id.sound_volume_text);
            micVolumeSeekBar = (SeekBar) volumePanelView.findViewById(R.id.mic_volume_seekbar);
            musicVolumeSeekBar = (SeekBar) volumePanelView.findViewById(R.id.music_volume_seekbar);
            soundVolumeSeekBar = (SeekBar) volumePanelView.findViewById(R.id.sound_volume_seekbar);
            // Called right after the slider fields are bound; it posts its task only when a codec
            // and all three sliders exist, so that task runs after this method finishes.
            syncVolumeSliders();
            soundSwitchButton = (SwitchButton) volumePanelView.findViewById(R.id.sound_switch_button);
            Context context = getContext();
            // 每个 SeekBar 使用各自的 thumb 实例
            Drawable micThumb = context.getResources().getDrawable(R.drawable.volume_seekbar_thumb);
            Drawable musicThumb = context.getResources().getDrawable(R.drawable.volume_seekbar_thumb);
            Drawable soundThumb = context.getResources().getDrawable(R.drawable.volume_seekbar_thumb);
            micVolumeSeekBar.setThumb(micThumb);
            musicVolumeSeekBar.setThumb(musicThumb);
            soundVolumeSeekBar.setThumb(soundThumb);
            micVolumeSeekBar.setOnSeekBarChangeListener(this);
            musicVolumeSeekBar.setOnSeekBarChangeListener(this);
            soundVolumeSeekBar.setOnSeekBarChangeListener(this);
            // The sound switch shows the codec's current state and gets its listener only when a
            // codec is set; without one it keeps its layout default.
            if (soundSwitchButton != null && audioCodec != null) {
                soundSwitchButton.setChecked(audioCodec.querySoundStatus());
                soundSwitchButton.setOnCheckedChangeListener(new MusicRepertoryHeadsetListener(this));
            }
            // The listeners are already attached, so each setProgress that changes a value fires
            // onProgressChanged, which moves the bubble and sends the stored level to the codec.
            if (micVolumeSeekBar != null) {
                micVolumeSeekBar.setProgress(micVolume);
            }
            if (musicVolumeSeekBar != null) {
                musicVolumeSeekBar.setProgress(musicVolume);
            }
            if (soundVolumeSeekBar != null) {
                soundVolumeSeekBar.setProgress(soundVolume);
            }
        }
    }

    /**
     * View.post runs MusicRepertoryPlayTask on the UI thread, so this can be called from threads
     * other than the UI thread.
     */
    final void postUiUpdate() {
        rootView.post(new MusicRepertoryPlayTask(this));
    }

    /**
     * 从本地文件读取保存的歌曲列表
     */
    final void loadSavedSongList() {
        // Does blocking file IO and sets songListLoaded only at the end, which refreshSongList
        // checks before using savedSongs.
        if (songListFile.exists()) {
            try {
                String json = FileUtil.inputStream2String(new InputStreamReader(new FileInputStream(songListFile)));
                // SongListTypeToken supplies the Type Gson parses into; an exception while reading
                // or parsing leaves savedSongs as it was.
                savedSongs = gson.fromJson(json, new SongListTypeToken(this).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set even when the file is missing or parsing failed, so refreshSongList stops waiting
        // and finds no saved songs to merge.
        songListLoaded = true;
    }

    @Override
    public void onClick(View v) {
        // Ids come from the main layout and from whichever sub-panel is currently inflated into
        // contentContainer.
        switch (v.getId()) {
            case R.id.exit_button: {
                hide();
                break;
            }
            case R.id.play_prev: {
                // A fast repeat tap is ignored, and with no current song the button does nothing.
                if (FastDoubleClickUtil.isFastDoubleClick()) {
                } else if (currentSong != null) {
                    // Example: currentSong at index 0 gives -1 and the first-song toast; a
                    // currentSong no longer in playList gives indexOf -1, so -2, and the same
                    // toast.
                    int index = playList.indexOf(currentSong) - 1;
                    if (index >= 0 && index < playList.size()) {
                        currentSong = playList.get(index);
                        playCurrentSong();
                    } else {
                        ToastUtils.setToastBuilder(toastBuilder);
                        ToastUtils.showToast("已经是第一首");
                    }
                }
                break;
            }
            case R.id.play_next: {
                if (FastDoubleClickUtil.isFastDoubleClick()) {
                } else if (currentSong != null) {
                    // Example: with 5 songs and currentSong at index 4, index 5 fails the size
                    // check and shows the last-song toast; a current song missing from playList
                    // gives 0, which the index > 0 test also rejects.
                    int index = playList.indexOf(currentSong) + 1;
                    if (index > 0 && index < playList.size()) {
                        currentSong = playList.get(index);
                        playCurrentSong();
                    } else {
                        ToastUtils.setToastBuilder(toastBuilder);
                        ToastUtils.showToast("已是最后一曲");
                    }
                }
                break;
            }
            case R.id.play_mode: {
                if (isRepeatOn) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(21);
                }
                break;
            }
            case R.id.song_list: {
                if (isPlaylistPanelShown) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(10);
                }
                break;
            }
            case R.id.play_icon: {
                // Codec status 1 takes the resume path, provided the current song is still
                // playable; any other status, or no codec, starts the current song through
                // playCurrentSong.
                if (audioCodec != null && audioCodec.queryMusicStatus() == 1) {
                    // canPlayCurrentSong returns true when the song cannot be played, having
                    // already shown its toast, so nothing more is done here.
                    if (canPlayCurrentSong()) {
                        // do nothing
                    } else {
                        audioCodec.pauseRecoverPlay();
                    }
                } else {
                    playCurrentSong();
                }
                break;
            }
            case R.id.pause_icon: {
                if (audioCodec != null) {
                    audioCodec.pauseMusic();
                }
                break;
            }
            // cancel_select_all comes from the empty-playlist view and finish_select_music from
            // the playlist panel.
            case R.id.cancel_select_all:
            case R.id.finish_select_music: {
                handler.sendEmptyMessage(13);
                break;
            }
            case R.id.select_all: {
                // The checkbox has already toggled by the time onClick runs, so isChecked is its
                // new state.
                boolean isChecked = playlistSelectAllCheckBox.isChecked();
                if (playMusicAdapter != null) {
                    playMusicAdapter.selectAll(isChecked);
                }
                break;
            }
            case R.id.cancel_delete_music:
            case R.id.cancel_add_music: {
                // Cancelling either delete mode or song selection redraws through showSongList
                // without changing playList.
                showSongList();
                break;
            }
            case R.id.delete_music: {
                // Requires the playlist panel's adapter; the selection comes from its checked
                // rows.
                List<Song> selected = playMusicAdapter.getSelectSongs();
                if (isSelectionEmpty(selected)) {
                } else {
                    // If the playing song is deleted, playback stops and currentSong is cleared
                    // first, so prev and next do nothing until another song is chosen.
                    if (selected.contains(currentSong)) {
                        currentSong = null;
                        setMusicName("请添加歌曲");
                        if (audioCodec != null) {
                            audioCodec.stopMusic();
                        }
                    }
                    // removeAll drops every entry equal to a selected song, duplicates included.
                    playList.removeAll(selected);
                    // The save is queued before the list is redrawn and runs on the executor while
                    // the UI continues.
                    saveSongListInBackground();
                    showSongList();
                }
                break;
            }
            case R.id.add_music: {
                handler.sendEmptyMessage(15);
                break;
            }
            case R.id.finish_add_music: {
                // No duplicate check is made here; the selection list was already stripped of
                // playlist songs by showScannedSongs.
                List<Song> selected = selectMusicAdapter.getSelectSongs();
                if (isSelectionEmpty(selected)) {
                } else {
                    playList.addAll(selected);
                    saveSongListInBackground();
                    // Message 12 is the same one refreshSongList posts for a non-empty playlist.
                    handler.sendEmptyMessage(12);
                }
                break;
            }
            case R.id.select_all_select_music: {
                boolean isChecked = selectAllCheckBox.isChecked();
                if (selectMusicAdapter != null) {
                    selectMusicAdapter.selectAll(isChecked);
                }
                break;
            }
        }
    }

    /**
     * Returns true for an empty list and shows a toast as a side effect, so callers only need to
     * skip their work; a null list throws on size().
     */
    private boolean isSelectionEmpty(List<Song> list) {
        boolean isEmpty;
        if (list.size() == 0) {
            ToastUtils.setToastBuilder(toastBuilder);
            ToastUtils.showToast("请选择至少一首歌曲");
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    /**
     * Clears the content, posts the playing-icon task, then posts message 10, the same message
     * song_list posts when its panel is not shown.
     */
    public void showMusicPlayerHasSongs() {
        clearContentViews();
        clearPanel();
        handler.sendEmptyMessage(10);
    }

    final void updateBackground() {
        if (skinType == 1) {
            backgroundLayout.setBackgroundResource(R.drawable.shape_music_repertory_panel);
        } else {
            backgroundLayout.setBackgroundResource(R.drawable.shape_music_repertory_panel2);
        }
    }

    /**
     * Shows the container, adds a loading view only while the saved list is still being read, and
     * leaves the final panel to refreshSongList.
     */
    final void showSongList() {
        updateBackground();
        contentContainer.setVisibility(VISIBLE);
        if (!songListLoaded) {
            contentContainer.removeAllViews();
            View loadingView = inflater.inflate(R.layout.music_panel_loading, contentContainer, false);
            contentContainer.addView(loadingView);
        }
        refreshSongList();
    }

    final void refreshSongList() {
        if (songListLoaded) {
            // Saved songs are copied only into an empty playList, and clearing savedSongs
            // afterwards stops a second copy on later refreshes; if playList already has songs,
            // savedSongs is left untouched.
            if (savedSongs != null && savedSongs.size() != 0 && playList.size() == 0) {
                playList.addAll(savedSongs);
                savedSongs.clear();
            }
            if (playList == null || playList.size() == 0) {
                handler.sendEmptyMessage(11);
            } else {
                handler.sendEmptyMessage(12);
            }
        } else {
            // Not loaded yet: schedule MusicRepertoryLoadTask one second later rather than wait
            // here on the UI thread.
            handler.postDelayed(new MusicRepertoryLoadTask(this), 1000);
        }
    }

    final void syncVolumeSliders() {
        // Does nothing until both a codec and an inflated volume panel exist.
        if (audioCodec != null && micVolumeSeekBar != null && musicVolumeSeekBar != null && soundVolumeSeekBar != null) {
            rootView.post(new MusicRepertorySoundStatusTask(this));
        }
    }

    /**
     * No current song, a song missing from playList, or a missing file all end here with nothing
     * played; only the last two show a toast.
     */
    final void playCurrentSong() {
        if (canPlayCurrentSong()) {
            // do nothing
        } else {
            // The title updates even when no codec is set, in which case nothing is played.
            setMusicName(currentSong.musicName);
            if (audioCodec != null) {
                audioCodec.playMusic(currentSong.data);
            }
        }
    }

    /**
     * Posting defers MusicRepertoryPlayingIconTask to the UI thread, after the current message
     * finishes.
     */
    final void clearPanel() {
        rootView.post(new MusicRepertoryPlayingIconTask(this));
    }

    final void hideSpinner() {
        loadingIcon.setVisibility(INVISIBLE);
    }

    /**
     * 判断是否能播放选中的歌曲
     *
     * @return true 不能播放；false 可以播放
     */
    private boolean canPlayCurrentSong() {
        // Inverted result: true means the song cannot be played. Example: currentSong null returns
        // true with no toast; a song whose file is gone returns true after the not-found toast; an
        // existing file listed in playList returns false.
        boolean result = true;
        if (currentSong != null) {
            File file = new File(currentSong.data);
            // Membership in playList is checked with Song.equals before the file on disk is
            // checked.
            if (!playList.contains(currentSong) || !file.exists()) {
                ToastUtils.setToastBuilder(toastBuilder);
                ToastUtils.showToast("歌曲未找到！");
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Reflects isPlaying, which is not assigned in this class, onto the two icons.
     */
    public void setPlayingIcon() {
        if (!isPlaying) {
            pauseIcon.setVisibility(GONE);
            playIcon.setVisibility(VISIBLE);
        } else {
            pauseIcon.setVisibility(VISIBLE);
            // INVISIBLE keeps the play icon's layout space while playing, whereas the idle state
            // removes the pause icon with GONE.
            playIcon.setVisibility(INVISIBLE);
        }
    }

    private void setMusicName(String name) {
        musicNameText.setText(name);
    }

    /**
     * Fires for user drags and for programmatic setProgress, such as from showVolumePanel, and
     * pushes each change to the codec at once; the value is saved to preferences only in
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bubble is repositioned before its text changes, so it follows the thumb on every
        // step.
        updateVolumeBubble(seekBar);
        switch (seekBar.getId()) {
            case R.id.mic_volume_seekbar: {
                micVolume = seekBar.getProgress();
                micVolumeText.setText(String.valueOf(micVolume));
                audioCodec.adjustMicVolume(micVolume);
                break;
            }
            case R.id.music_volume_seekbar: {
                musicVolume = seekBar.getProgress();
                musicVolumeText.setText(String.valueOf(musicVolume));
                audioCodec.adjustMusicVolume(musicVolume);
                break;
            }
            case R.id.sound_volume_seekbar: {
                soundVolume = seekBar.getProgress();
                soundVolumeText.setText(String.valueOf(soundVolume));
                audioCodec.adjustSoundVolume(soundVolume);
                break;
            }
        }
    }

    /**
     * Shows the bubble with the slider's fade-in slot from fadeAnimations, at full opacity and
     * with the current value.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        updateVolumeBubble(seekBar);
        switch (seekBar.getId()) {
            case R.id.mic_volume_seekbar: {
                int volume = seekBar.getProgress();
                micVolumeText.setAlpha(1f);
                micVolumeText.setText(String.valueOf(volume));
                micVolumeText.startAnimation(fadeAnimations[0]);
                break;
            }
            case R.id.music_volume_seekbar: {
                int volume = seekBar.getProgress();
                musicVolumeText.setAlpha(1f);
                musicVolumeText.setText(String.valueOf(volume));
                musicVolumeText.startAnimation(fadeAnimations[2]);
                break;
            }
            case R.id.sound_volume_seekbar: {
                int volume = seekBar.getProgress();
                soundVolumeText.setAlpha(1f);
                soundVolumeText.setText(String.valueOf(volume));
                soundVolumeText.startAnimation(fadeAnimations[4]);
                break;
            }
        }
    }

    /**
     * Ends a drag: fades the bubble out, persists the level under the key setAudioCodec reads, and
     * applies it to the codec once more.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        updateVolumeBubble(seekBar);
        switch (seekBar.getId()) {
            case R.id.mic_volume_seekbar: {
                micVolume = seekBar.getProgress();
                micVolumeText.setText(String.valueOf(micVolume));
                micVolumeText.startAnimation(fadeAnimations[1]);
                SharedPreferencesUtils.put(0, "mic_volume", micVolume);
                audioCodec.adjustMicVolume(micVolume);
                break;
            }
            case R.id.music_volume_seekbar: {
                musicVolume = seekBar.getProgress();
                musicVolumeText.setText(String.valueOf(musicVolume));
                musicVolumeText.startAnimation(fadeAnimations[3]);
                SharedPreferencesUtils.put(0, "music_volume", musicVolume);
                audioCodec.adjustMusicVolume(musicVolume);
                break;
            }
            case R.id.sound_volume_seekbar: {
                soundVolume = seekBar.getProgress();
                soundVolumeText.startAnimation(fadeAnimations[5]);
                soundVolumeText.setText(String.valueOf(soundVolume));
                SharedPreferencesUtils.put(0, "sound_volume", soundVolume);
                audioCodec.adjustSoundVolume(soundVolume);
                break;
            }
        }
    }

    /**
     * 音量调节提示设置
     */
    private void updateVolumeBubble(SeekBar seekBar) {
        // Places a slider's value bubble over its thumb. Example: progress 50 of max 100 on a
        // 300px slider with 10px padding each side gives a 280px track and leftMargin 140; with
        // the slider at screen x 200, a 60px-wide bubble and an offset of 190, the margin is 200 +
        // 10 - 30 + 140 - 190 = 130.
        int[] location = new int[2];
        seekBar.getLocationOnScreen(location);
        int progress = seekBar.getProgress();
        // Track width excludes padding, so progress maps onto the span the thumb actually travels.
        int seekBarWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        // Multiplying before dividing keeps integer precision; progress equal to max puts the
        // bubble at the track's right end.
        int leftMargin = progress * seekBarWidth / seekBar.getMax();
        // Half the space left over when a margin_350-wide area is centered on the screen;
        // subtracting it turns a screen x into an x relative to that centered area.
        float offset = (DensityUtil.getScreenWidth() - getContext().getResources().getDimension(R.dimen.margin_350)) / 2;
        switch (seekBar.getId()) {
            case R.id.mic_volume_seekbar: {
                MarginLayoutParams params = (MarginLayoutParams) micVolumeText.getLayoutParams();
                // Subtracting half the bubble width centers the bubble on the thumb position.
                params.leftMargin = location[0] + seekBar.getPaddingLeft()
                        - micVolumeText.getWidth() / 2 + leftMargin - (int) offset;
                micVolumeText.setLayoutParams(params);
                break;
            }
            case R.id.music_volume_seekbar: {
                MarginLayoutParams params = (MarginLayoutParams) musicVolumeText.getLayoutParams();
                params.leftMargin = location[0] + seekBar.getPaddingLeft()
                        - musicVolumeText.getWidth() / 2 + leftMargin - (int) offset;
                musicVolumeText.setLayoutParams(params);
                break;
            }
            case R.id.sound_volume_seekbar: {
                MarginLayoutParams params = (MarginLayoutParams) soundVolumeText.getLayoutParams();
                params.leftMargin = location[0] + seekBar.getPaddingLeft()
                        - soundVolumeText.getWidth() / 2 + leftMargin - (int) offset;
                soundVolumeText.setLayoutParams(params);
                break;
            }
        }
    }

    /**
     * 将歌曲列表保存到本地
     */
    synchronized final void saveSongList() {
        // synchronized serializes overlapping saves from the two-thread executor; the list is
        // turned into JSON before the file is opened.
        String json = gson.toJson(playList);
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates the file, so each save replaces the previous list
            // entirely.
            fos = new FileOutputStream(songListFile);
            BufferedWriter bfw = new BufferedWriter(new OutputStreamWriter(fos));
            bfw.write(json);
            bfw.flush();
            bfw.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write deletes the file instead of leaving partial JSON, so the next load
            // finds no saved list.
            if (songListFile.exists()) {
                songListFile.delete();
            }
        } finally {
            // Closing fos after bfw.close() has already closed it has no further effect; if
            // opening the file failed, fos is null and the resulting exception is caught here.
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void saveSongListInBackground() {
        // Queues MusicRepertoryRefreshTask on the shared executor so a caller on the UI thread
        // returns without waiting for it.
        executor.execute(new MusicRepertoryRefreshTask(this));
    }
}
