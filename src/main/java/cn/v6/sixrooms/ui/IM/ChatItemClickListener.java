/*
 * Opens a chat for the tapped conversation row. Taps that FastDoubleClickUtil reports as too quick
 * are ignored. Otherwise the row's ImMessageUnreadBean fills an IMChatActivity intent with uid,
 * rid, alias, type, login state (under the key "status") and picture URL.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFragment fragment;

    ChatItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When isFastDoubleClick returns true the tap does nothing, so a double tap cannot start
        // the chat screen twice.
        if (!FastDoubleClickUtil.isFastDoubleClick()) {
            ImMessageUnreadBean unreadBean = (ImMessageUnreadBean) parent
                    .getItemAtPosition(position);
            Intent chatIntent = new Intent(fragment.getActivity(),
                    IMChatActivity.class);
            chatIntent.putExtra("uid", unreadBean.getUid());
            chatIntent.putExtra("rid", unreadBean.getRid());
            chatIntent.putExtra("alias", unreadBean.getAlias());
            chatIntent.putExtra("type", unreadBean.getType());
            chatIntent.putExtra("status", unreadBean.getLogin());
            chatIntent.putExtra("otherPicUrl", unreadBean.getUserpic() );
            // The fragment is marked through markNeedRefresh before the chat starts, so the mark
            // is already set when the fragment leaves the screen.
            MessageFragment.markNeedRefresh(fragment);
            fragment.startActivity(chatIntent);
        }
    }
}
