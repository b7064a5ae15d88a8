/*
 * Stand-in for the captcha dialog of the Geetest SDK (gt_sdk.GtDialog). The captcha service cannot
 * be reached, so the dialog only says so; closing it (its button, back or a touch outside) is
 * reported to the listener as a captcha the user closed (closeGt). It never reports a pass.
 */
package gt_sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GtDialog extends Dialog {

    public interface GtListener {
        /** The captcha's outcome: success and the validation result. */
        void gtResult(boolean success, String result);

        /** The user closed the captcha without passing it. */
        void closeGt();
    }

    GtListener listener;

    /**
     * Ignores gt, challenge and debug, which the SDK uses to load the captcha page.
     */
    public GtDialog(Context context, String gt, String challenge, boolean debug) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("验证服务暂不可用");
        layout.addView(message);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        layout.addView(close);
        setContentView(layout);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.closeGt();
                }
            }
        });
    }

    public void setGtListener(GtListener listener) {
        this.listener = listener;
    }
}
