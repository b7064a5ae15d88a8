/*
 * Holds one row's text view and its root view.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class TextViewHolder {
    TextView text;
    View view;
}
