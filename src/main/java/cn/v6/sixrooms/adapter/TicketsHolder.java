/*
 * Row holder for one avatar view. It also keeps the TicketsAdapter passed at construction.
 */
package cn.v6.sixrooms.adapter;

import com.facebook.drawee.view.SimpleDraweeView;

final class TicketsHolder {
    SimpleDraweeView avatar;
    final TicketsAdapter adapter;

    TicketsHolder(TicketsAdapter ticketsAdapter) {
        this.adapter = ticketsAdapter;
    }
}
