/*
 * Click listener for an ExpressionGroup whose onClick ignores the click; the stored group is never
 * read.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class ExpressionEmptyClickListener implements View.OnClickListener {

    final ExpressionGroup group;

    ExpressionEmptyClickListener(ExpressionGroup group) {
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        // 空实现
    }
}
