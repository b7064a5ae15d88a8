/*
 * Message dialog anchored at the top centre that shows the "content" argument. A single trailing
 * newline is removed, then the newline count chooses between a multi-line and a single-line
 * TextView. The window and several views are then sized, and the close button dismisses the
 * dialog.
 */
package cn.v6.sixrooms.ui.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Title: PromtDialogFragment</p>
 * <p>Description： 消息dialog </p>
 */
public class PromtDialogFragment extends BaseDialogFragment implements
        View.OnClickListener {

    View rootView = null;
    View backgroundView = null;
    TextView multiLineText;
    TextView singleLineText;
    View topView;
    View bottomView;
    View contentView;
    View closeButton = null;

    String contentText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_promt, null);
        topView = rootView.findViewById(R.id.top);
        bottomView = rootView.findViewById(R.id.bottom);
        multiLineText = (TextView) rootView.findViewById(R.id.fragment_dialog_promt_multiline_content);

        singleLineText = (TextView) rootView.findViewById(R.id.fragment_dialog_promt_singleline_content);

        contentView = rootView.findViewById(R.id.context_view);
        backgroundView = rootView.findViewById(R.id.img);
        closeButton = rootView.findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        // getString returns null when "content" is missing, so the endsWith call below requires
        // the argument.
        contentText = getArguments().getString("content");

        // Only one trailing newline is removed: "a\n\n" becomes "a\n".
        if (contentText.endsWith("\n")) {
            contentText = contentText
                    .substring(0, contentText.length() - 1);
        }

        // 统计换行数，超过3行时使用多行的TextView
        final String target = contentText;
        // The loop counts every "\n" match. For example, "a\nb\nc\nd\ne" has 4 newlines and goes
        // to the multi-line view, while 3 or fewer go to the single-line view.
        final Pattern mp = Pattern.compile("\n");
        final Matcher m = mp.matcher(target);
        int count = 0;
        while (m.find()) {
            count = count + 1;
        }


        // Only one of the two TextViews gets text; the other keeps its layout default.
        if (count > 3) {
            multiLineText.setText(contentText);
        } else {
            singleLineText.setText(contentText);
        }

        // The transparent background from the base class shows through; dimAmount 0 leaves the
        // content behind the window undimmed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lps = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lps.dimAmount = 0.0f;

        // init window width and height
        lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lps.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // One size row per view, in the order of the view array.
        resetViewSize(new View[] { backgroundView, contentView, topView,
                bottomView, closeButton }, new int[][] {
                { 400, 300, -1, -1, -1 },
                { 400, 300, -1, 140, -1 },
                { 400, 130, -1, 85, -1 },
                { 400, 130, -1, 85, -1 }, { -1, -1, -1, 225, -1 } });

        // The root was inflated with a null parent, so it gets explicit params: screen width by
        // player height.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                DensityUtil.getScreenWidth(), DisPlayUtil
                .getPlayerHeight(getActivity())));

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Allows state loss so a click after the state is saved does not throw.
        dismissAllowingStateLoss();

    }
}
