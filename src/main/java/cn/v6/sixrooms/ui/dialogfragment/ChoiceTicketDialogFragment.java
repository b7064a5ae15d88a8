/*
 * A popup list of five game tickets, placed over the player using margins passed as arguments.
 * onCreate takes a dismiss callback from the host GameRoomActivity. onCreateView builds one
 * TicketBean from each group of three drawable ids, marks the argued index as selected, then sizes
 * and positions the window. Clicking a row leaves only that ticket selected and dismisses at most
 * once; onDismiss hands the dialog to the callback. getSelectIndex reports the selected position,
 * or -1. Arguments read: selectTicketIndex, leftMargin, bottomMargin and isBet.
 */
package cn.v6.sixrooms.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.TicketsAdapter;
import cn.v6.sixrooms.bean.TicketBean;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * <p>Title: ChoiceTicketDialogFragment</p>
 * <p>Description： 选择门票的对话框</p>
 */
public class ChoiceTicketDialogFragment extends BaseDialogFragment implements
        AdapterView.OnItemClickListener {
    View rootView = null;

    /**
     * Guards dismissAllowingStateLoss so a second click cannot dismiss twice.
     */
    boolean dismissed = false;
    ArrayList<TicketBean> tickets = null;
    TicketsAdapter ticketsAdapter = null;
    SimpleDraweeView ticketImage;
    ListView ticketList;

    int bottomMargin = 0;
    /**
     * Size values are passed both to DisPlayUtil.getPix for the window and to resetViewSize for
     * the image, so window and image stay in step.
     */
    private int ticketWidth = 258;
    private int ticketHeight = 390;

    int leftMargin;

    // 每张门票三个drawable：普通、按下、选中
    final int[] ticketDrawableIds = new int[] { R.drawable.game_ticket0,
            R.drawable.game_ticket1, R.drawable.game_ticket1,
            R.drawable.game_ticket2, R.drawable.game_ticket3,
            R.drawable.game_ticket3, R.drawable.game_ticket4,
            R.drawable.game_ticket5, R.drawable.game_ticket5,
            R.drawable.game_ticket6, R.drawable.game_ticket7,
            R.drawable.game_ticket7, R.drawable.game_ticket8,
            R.drawable.game_ticket9, R.drawable.game_ticket9, };

    /**
     * Fetched in onCreate and called after each dismissal; the dialog stays usable without it when
     * it is null.
     */
    DialogInterface.OnDismissListener dismissCallback = null;
    boolean isBet = false;
    int selectedIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a GameRoomActivity.
        this.dismissCallback = ((GameRoomActivity)(getActivity())).getTicketDialogCallBack();
    }

    /**
     * Returns the first selected ticket's position, or -1 when none is selected. It is valid only
     * after onCreateView has built tickets, because tickets is null before that.
     */
    public int getSelectIndex() {
        int len = this.tickets.size();
        for (int i = 0; i < len; i++) {
            if (this.tickets.get(i).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored in the state bundle under "selectIndex". onCreateView reads its starting index
        // from the arguments, not from this bundle.
        outState.putInt("selectIndex", getSelectIndex());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so the layout's root params are dropped; the window size is
        // set explicitly below.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choice_ticket, null);

        ticketImage = (SimpleDraweeView) rootView.findViewById(R.id.img);
        ticketList = (ListView) rootView.findViewById(R.id.ticketlist);
        ticketList.setOnItemClickListener(this);
        // getInt returns 0 when the key is missing, which selects the first ticket. Any value
        // outside 0..4 selects none.
        selectedIndex = getArguments().getInt("selectTicketIndex");
        tickets = new ArrayList<>();

        // 15 ids / 3 = 5 tickets, and ticket i uses ids 3i, 3i+1 and 3i+2. For example, ticket 2
        // uses indexes 6, 7 and 8.
        int len = ticketDrawableIds.length / 3;
        for (int i = 0; i < len; i++) {
            TicketBean ticket = new TicketBean();
            ticket.setTicketDrawableId(ticketDrawableIds[i * 3]);
            ticket.setTicketPressDrawableId(ticketDrawableIds[i * 3 + 1]);
            ticket.setTicketSelectDrawableId(ticketDrawableIds[i * 3 + 2]);
            if (i == selectedIndex) {
                ticket.setSelected(true);
            }
            tickets.add(ticket);
        }

        ticketsAdapter = new TicketsAdapter(getActivity(), tickets);
        ticketList.setAdapter(ticketsAdapter);

        int ticketWidthDisplay = DisPlayUtil.getPix(this.getActivity(),
                ticketWidth);
        int ticketHeightDisplay = DisPlayUtil.getPix(this.getActivity(),
                ticketHeight);

        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lps = window.getAttributes();

        leftMargin = getArguments().getInt("leftMargin");
        bottomMargin = getArguments().getInt("bottomMargin");
        isBet = getArguments().getBoolean("isBet");

        // 直接设定gravity和位置
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        // With LEFT|TOP gravity, x is counted from the left edge. For example, a 1080 px display,
        // a 500 px ticket and leftMargin 61 give 1080-500-30 = 550, since 61/2 truncates to 30.
        lps.x = getResources().getDisplayMetrics().widthPixels - ticketWidthDisplay
                - leftMargin / 2;
        // The window's bottom edge ends bottomMargin pixels above the player's height, counted
        // from the top.
        lps.y = DisPlayUtil.getPlayerHeight(getActivity())
                - ticketHeightDisplay - bottomMargin;

        lps.dimAmount = 0.0f;
        getDialog().getWindow().setLayout(ticketWidthDisplay,
                ticketHeightDisplay);

        // One row per view, in the same order as the view array. The image row reuses ticketWidth
        // and ticketHeight.
        resetViewSize(new View[] { ticketImage, ticketList }, new int[][] {
                { ticketWidth, ticketHeight, -1, -1, -1 }, { 214, 350, 0, 24, -1 }
        });

        ticketList
                .setCacheColorHint(getActivity().getResources().getColor(
                        android.R.color.transparent));
        ticketList.setDividerHeight(DisPlayUtil.getPix(this.getActivity(), 16));

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs after super.onDismiss, so the selection set in onItemClick is already
        // in place when it is called.
        if (dismissCallback != null) {
            dismissCallback.onDismiss(dialog);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Clears every ticket first, so exactly one ticket is selected after a click.
        for (TicketBean ticket : tickets) {
            ticket.setSelected(false);
        }

        tickets.get(position).setSelected(true);
        // Allows state loss so a click after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The flag is set before super is called and is never reset, so this instance dismisses
        // once.
        if (!dismissed) {
            dismissed = true;
            super.dismissAllowingStateLoss();
        }
    }

}
