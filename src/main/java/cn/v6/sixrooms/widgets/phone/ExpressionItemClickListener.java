/*
 * Fixes one expression cell's position at construction and passes it to the group's
 * onItemClickListener on click, so that listener must already be set.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class ExpressionItemClickListener implements View.OnClickListener
{
    final ExpressionGroup group;

    final int position;

    ExpressionItemClickListener(ExpressionGroup group, int index)
    {
        this.group = group;
        this.position = index;
    }

    @Override
    public final void onClick(View v)
    {
        group.onItemClickListener.onItemClick(position);
    }
}
