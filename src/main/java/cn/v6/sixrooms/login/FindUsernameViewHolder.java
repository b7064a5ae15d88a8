/*
 * Caches one row's two username texts and two divider views.
 */
package cn.v6.sixrooms.login;

import android.view.View;
import android.widget.TextView;

final class FindUsernameViewHolder {
    TextView leftTextView;
    TextView rightTextView;
    View topLine;
    View bottomLine;
}
