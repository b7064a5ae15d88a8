/*
 * Caches name and price text views for reuse, tied to the OpenGuardPage it was made for.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.TextView;

final class OpenGuardViewHolder
{
    TextView nameText;
    TextView priceText;
    final OpenGuardPage page;

    OpenGuardViewHolder(OpenGuardPage openguardpage)
    {
        super();
        page = openguardpage;
    }
}
