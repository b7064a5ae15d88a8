/*
 * A bottom-anchored dialog with five seek bars that tune beauty levels on the live publisher.
 * onCreateView gets the IPublish from the host LiveRoomActivity, loads saved levels from
 * SharedPreferencesUtils with defaults, and prepares two fade animations per bar. Each progress
 * change saves all five values, moves and updates that bar's value label, and pushes the whole map
 * to publish.setBeauty. A touch start fades the label in; a touch stop fades it out and calls
 * onStopTrackingBeauty. If the host activity implements OnDismissListener, it is told of cancel
 * and dismiss.
 */
package cn.v6.sixrooms.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.live.IPublish;
import cn.v6.sixrooms.ui.phone.LiveRoomActivity;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class BeautyDialogFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Value labels, one per seek bar and paired with the bars by order. updateValueLabelPosition
     * moves each label over its bar's thumb.
     */
    TextView firstValueText;
    TextView secondValueText;
    TextView thirdValueText;
    TextView fourthValueText;
    TextView fifthValueText;
    /**
     * Ten animations, two per bar. The even index fades the label in on touch start; the following
     * odd index fades it out on touch stop and carries that bar's listener.
     */
    private Animation[] animations;
    /**
     * Set in onCreateView before the first setProgress call, since onProgressChanged and
     * onStopTrackingTouch both call it.
     */
    private IPublish publish = null;

    /**
     * Bar order first to fifth matches the label order above and the view ids used in every switch
     * below.
     */
    private SeekBar firstSeekBar, secondSeekBar, thirdSeekBar, fourthSeekBar, fifthSeekBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called only for the base class's transparent background; the returned view is ignored.
        super.onCreateView(inflater, container, savedInstanceState);

        // container is passed for layout params, but attachToRoot is false, so the view is
        // returned unattached as onCreateView requires.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_beautyscreen,container,false);
        firstValueText = (TextView) rootView.findViewById(R.id.fragment_screen_beauty_first_value_label);
        secondValueText = (TextView) rootView.findViewById(R.id.fragment_screen_beauty_second_value_label);
        thirdValueText = (TextView) rootView.findViewById(R.id.fragment_screen_beauty_third_value_label);
        fourthValueText = (TextView) rootView.findViewById(R.id.fragment_screen_beauty_fourth_value_label);
        fifthValueText = (TextView) rootView.findViewById(R.id.fragment_screen_beauty_fifth_value_label);

        firstSeekBar = (SeekBar)rootView.findViewById(R.id.fragment_screen_beauty_first);
        secondSeekBar = (SeekBar)rootView.findViewById(R.id.fragment_screen_beauty_second);
        thirdSeekBar = (SeekBar)rootView.findViewById(R.id.fragment_screen_beauty_third);
        fourthSeekBar = (SeekBar)rootView.findViewById(R.id.fragment_screen_beauty_fourth);
        fifthSeekBar = (SeekBar)rootView.findViewById(R.id.fragment_screen_beauty_fifth);

        //为这几个seekbar添加监听
        firstSeekBar.setOnSeekBarChangeListener(this);

        secondSeekBar.setOnSeekBarChangeListener(this);

        thirdSeekBar.setOnSeekBarChangeListener(this);

        fourthSeekBar.setOnSeekBarChangeListener(this);

        fifthSeekBar.setOnSeekBarChangeListener(this);

        //获取LiveRoomActivity中的IPublish实例。
        this.publish = ((LiveRoomActivity)getActivity()).getIPublish();

        //默认值，sharedpreference中没有存放对应value时使用
        final Map<String, Integer> initValues = new HashMap<>();

        // Key-to-bar mapping used here and in onProgressChanged: "3" is the first bar, "4" the
        // second, "5" the third, "6" the fourth and "1" the fifth.
        initValues.put("1", 0);
        initValues.put("3", 40);
        initValues.put("4", 40);
        initValues.put("5", 0);
        initValues.put("6", 0);
        //获取sharedpreference中的值
        SharedPreferencesUtils.get(initValues);
        // The map was passed to SharedPreferencesUtils.get above and is read here afterwards, so
        // each bar starts at the map's value for its key. For example, with nothing stored, the
        // first bar starts at 40 and the fifth at 0.
        firstSeekBar.setProgress(initValues.get("3"));

        secondSeekBar.setProgress(initValues.get("4"));

        thirdSeekBar.setProgress(initValues.get("5"));

        fourthSeekBar.setProgress(initValues.get("6"));


        fifthSeekBar.setProgress(initValues.get("1"));
        // Animations are created after the bars get their listeners. Touch callbacks that index
        // this array only come from the user, after the view is shown.
        animations = new Animation[10];

        animations[0] = AnimationUtils.loadAnimation(getActivity(),R.anim.show_from_zero_alpha);
        animations[1] = AnimationUtils.loadAnimation(getActivity(),R.anim.hide_from_one_alpha);
        // Only hide animations get a listener; each listener is built with this fragment.
        animations[1].setAnimationListener(new FirstSeekBarAnimationListener(this));


        // Each bar gets its own fresh pair of animations instead of sharing one pair, so two
        // labels can animate at once without conflict.
        animations[2] = AnimationUtils.loadAnimation(getActivity(),R.anim.show_from_zero_alpha);
        animations[3] = AnimationUtils.loadAnimation(getActivity(),R.anim.hide_from_one_alpha);
        animations[3].setAnimationListener(new SecondSeekBarAnimationListener(this));

        animations[4] = AnimationUtils.loadAnimation(getActivity(),R.anim.show_from_zero_alpha);
        animations[5] = AnimationUtils.loadAnimation(getActivity(),R.anim.hide_from_one_alpha);
        animations[5].setAnimationListener(new ThirdSeekBarAnimationListener(this));

        animations[6] = AnimationUtils.loadAnimation(getActivity(),R.anim.show_from_zero_alpha);
        animations[7] = AnimationUtils.loadAnimation(getActivity(),R.anim.hide_from_one_alpha);
        animations[7].setAnimationListener(new FourthSeekBarAnimationListener(this));

        animations[8] = AnimationUtils.loadAnimation(getActivity(),R.anim.show_from_zero_alpha);
        animations[9] = AnimationUtils.loadAnimation(getActivity(),R.anim.hide_from_one_alpha);
        animations[9].setAnimationListener(new FifthSeekBarAnimationListener(this));

        //设置dialog的大小
        int height = getActivity().getResources().getDimensionPixelSize(R.dimen.gaussian_blur_pop_height);
        // A touch outside the window cancels the dialog, which runs onCancel below.
        getDialog().setCanceledOnTouchOutside(true);
        final Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lps = window.getAttributes();

            // Pinned to the bottom-left corner. lps is the window's own attributes object, so the
            // dimAmount of 0 is applied together with setLayout.
            window.setGravity(Gravity.BOTTOM|Gravity.LEFT);
            lps.dimAmount = 0.0f;
            // The util is given a factor of 1.0 for the full width; the height comes from the
            // dimension resource read above.
            final int screenWidth = DisPlayUtil.getWeightWidth(getActivity(), 1.0f);
            window.setLayout(screenWidth,height);
        }
        return rootView;
    }



    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Forwards cancel events to the host activity through the same path as dismissals.
        notifyDismissListener(dialog);
    }




    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);

        // super.onDismiss runs first, so the fragment is already removing itself when the activity
        // is notified.
        notifyDismissListener(dialog);
    }

    // Activity实现了OnDismissListener时，通知其onDismiss方法
    private void notifyDismissListener(DialogInterface dialog) {
        // instanceof is false for a null activity too, so nothing is sent if the fragment is
        // detached or the host does not implement the listener.
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    /**
     * Programmatic changes from setProgress and user drags are handled the same way; fromUser is
     * not checked.
     */
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {


        // All five levels are collected on every change, not only the moved bar's value. The
        // stored map and the published map therefore always describe every bar together.
        final HashMap<String, Integer> beautyStatus = new HashMap<>();
        beautyStatus.put("3", firstSeekBar.getProgress());
        beautyStatus.put("4", secondSeekBar.getProgress());
        beautyStatus.put("5", thirdSeekBar.getProgress());
        beautyStatus.put("6", fourthSeekBar.getProgress());
        beautyStatus.put("1", fifthSeekBar.getProgress());

        // Persisted on every step of a drag, before the label and the publisher are updated.
        SharedPreferencesUtils.put(beautyStatus);

        // The label is repositioned before its text changes, using the label's current width.
        updateValueLabelPosition(seekBar);
        String progressString = "" + seekBar.getProgress();
        // Labels are matched by view id. A bar with any other id is still persisted and published,
        // but no label changes.
        if (seekBar.getId() == R.id.fragment_screen_beauty_first) {
            firstValueText.setText(progressString);

        } else if (seekBar.getId() == R.id.fragment_screen_beauty_second) {
            secondValueText.setText(progressString);

        } else if (seekBar.getId() == R.id.fragment_screen_beauty_third) {
            thirdValueText.setText(progressString);

        } else if (seekBar.getId() == R.id.fragment_screen_beauty_fourth) {
            fourthValueText.setText(progressString);

        } else if (seekBar.getId() == R.id.fragment_screen_beauty_fifth) {
            fifthValueText.setText(progressString);
        }

        // Receives the same full map just persisted, including during the initial setProgress
        // calls in onCreateView.
        publish.setBeauty(beautyStatus);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Places the label over the thumb before it fades in, so it appears at the right spot.
        updateValueLabelPosition(seekBar);
        switch (seekBar.getId()) {
            case R.id.fragment_screen_beauty_first:
                // The view's alpha is forced to fully opaque before the show animation runs,
                // whatever alpha the label had before.
                firstValueText.setAlpha(1.0f);
                firstValueText.setText(""+seekBar.getProgress());
                firstValueText.startAnimation(animations[0]);

                break;

            case R.id.fragment_screen_beauty_second:
                secondValueText.setAlpha(1.0f);
                secondValueText.setText(""+seekBar.getProgress());
                secondValueText.startAnimation(animations[2]);
                break;

            case R.id.fragment_screen_beauty_third:
                thirdValueText.setAlpha(1.0f);
                thirdValueText.setText(""+seekBar.getProgress());
                thirdValueText.startAnimation(animations[4]);
                break;

            case R.id.fragment_screen_beauty_fourth:
                fourthValueText.setAlpha(1.0f);
                fourthValueText.setText(""+seekBar.getProgress());
                fourthValueText.startAnimation(animations[6]);
                break;

            case R.id.fragment_screen_beauty_fifth:
                fifthValueText.setAlpha(1.0f);
                fifthValueText.setText(""+seekBar.getProgress());
                fifthValueText.startAnimation(animations[8]);
                break;
            default:
                break;
        }

    }

    /**
     * Centres a bar's value label over its thumb by setting the label's left margin. The margin is
     * the bar's screen x plus its left padding, minus half the label width, plus the thumb offset
     * along the padded track.
     */
    private void updateValueLabelPosition(final SeekBar seekBar) {
        // Find the screen position of the top-left corner of the seek bar
        int[] seekBarPosition = new int[2];
        // The label margin is relative to its parent, while this position is on screen. The two
        // match only when the parent's left edge sits at screen x 0.
        seekBar.getLocationOnScreen(seekBarPosition);

        // Multiplying before dividing keeps precision in integer maths. Example: progress 40,
        // width 600, padding 20 on each side and max 100 give 40*560/100 = 224. With screen x 0
        // and a 60 px label, the margin is 0+20-30+224 = 214.
        int progressPixels = seekBar.getProgress() * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / seekBar.getMax();
        switch (seekBar.getId()) {
            case R.id.fragment_screen_beauty_first:
                // The cast requires the label's parent layout to give MarginLayoutParams;
                // otherwise it throws ClassCastException.
                ViewGroup.MarginLayoutParams firstMLP = (ViewGroup.MarginLayoutParams) firstValueText.getLayoutParams();
                firstMLP.leftMargin = seekBarPosition[0] + seekBar.getPaddingLeft() - firstValueText.getWidth() / 2 + progressPixels;
                // setLayoutParams is called again with the same object to trigger a new layout
                // with the changed margin.
                firstValueText.setLayoutParams(firstMLP);
                break;

            case R.id.fragment_screen_beauty_second:
                ViewGroup.MarginLayoutParams secondMLP = (ViewGroup.MarginLayoutParams) secondValueText.getLayoutParams();
                secondMLP.leftMargin = seekBarPosition[0] + seekBar.getPaddingLeft() - secondValueText.getWidth() / 2 + progressPixels;
                secondValueText.setLayoutParams(secondMLP);
                break;

            case R.id.fragment_screen_beauty_third:
                ViewGroup.MarginLayoutParams thirdMLP = (ViewGroup.MarginLayoutParams) thirdValueText.getLayoutParams();
                thirdMLP.leftMargin = seekBarPosition[0] + seekBar.getPaddingLeft() - thirdValueText.getWidth() / 2 + progressPixels;
                thirdValueText.setLayoutParams(thirdMLP);
                break;

            case R.id.fragment_screen_beauty_fourth:
                ViewGroup.MarginLayoutParams fourthMLP = (ViewGroup.MarginLayoutParams) fourthValueText.getLayoutParams();
                fourthMLP.leftMargin = seekBarPosition[0] + seekBar.getPaddingLeft() - fourthValueText.getWidth() / 2 + progressPixels;
                fourthValueText.setLayoutParams(fourthMLP);
                break;

            case R.id.fragment_screen_beauty_fifth:
                ViewGroup.MarginLayoutParams fifthMLP = (ViewGroup.MarginLayoutParams) fifthValueText.getLayoutParams();
                fifthMLP.leftMargin = seekBarPosition[0] + seekBar.getPaddingLeft() - fifthValueText.getWidth() / 2 + progressPixels;
                fifthValueText.setLayoutParams(fifthMLP);
                break;
            default:
                break;
        }


    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Final position and text are set before the fade-out starts, so the label fades where the
        // thumb stopped.
        updateValueLabelPosition(seekBar);
        switch (seekBar.getId()) {
            case R.id.fragment_screen_beauty_first:
                firstValueText.setText(""+seekBar.getProgress());
                // The odd index is the hide animation; its listener runs when the fade ends.
                firstValueText.startAnimation(animations[1]);

                break;

            case R.id.fragment_screen_beauty_second:
                secondValueText.setText(""+seekBar.getProgress());
                secondValueText.startAnimation(animations[3]);
                break;

            case R.id.fragment_screen_beauty_third:
                thirdValueText.setText(""+seekBar.getProgress());
                thirdValueText.startAnimation(animations[5]);
                break;

            case R.id.fragment_screen_beauty_fourth:
                fourthValueText.setText(""+seekBar.getProgress());
                fourthValueText.startAnimation(animations[7]);
                break;

            case R.id.fragment_screen_beauty_fifth:
                fifthValueText.setText(""+seekBar.getProgress());
                fifthValueText.startAnimation(animations[9]);
                break;
            default:
                break;
        }
        // Called once at the end of each drag on any bar, after the label update.
        this.publish.onStopTrackingBeauty();
    }
}
