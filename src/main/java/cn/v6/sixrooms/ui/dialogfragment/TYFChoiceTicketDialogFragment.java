/*
 * A popup list of five ticket choices, placed over the player using margins passed as arguments.
 * onCreate takes a dismiss callback from the host GameRoomActivity. onCreateView builds one
 * TYFTicketBean per ticket from a normal/pressed drawable pair plus a price drawable, marks the
 * argued index as selected, then sizes and positions the window 5 dp higher than the margins alone
 * give. Clicking a row leaves only that ticket selected and dismisses at most once; onDismiss
 * hands the dialog to the callback. Arguments read: selectTicketIndex, leftMargin, bottomMargin
 * and isBet.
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
import cn.v6.sixrooms.adapter.TYFTicketsAdapter;
import cn.v6.sixrooms.bean.TYFTicketBean;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * <p>Title: TYFChoiceTicketDialogFragment</p>
 * <p>Description： 选择门票的对话框</p>
 */
public class TYFChoiceTicketDialogFragment extends BaseDialogFragment implements
        AdapterView.OnItemClickListener {
    View rootView = null;

    /**
     * Guards dismissAllowingStateLoss so a second click cannot dismiss twice.
     */
    boolean dismissed = false;
    ArrayList<TYFTicketBean> tickets = null;
    TYFTicketsAdapter ticketsAdapter = null;
    SimpleDraweeView ticketImage;
    ListView ticketList;

    int bottomMargin = 0;

    int leftMargin;

    /**
     * Two ids per ticket: normal, then pressed.
     */
    final int[] ticketDrawableIds = new int[] { R.drawable.tyf_ticket1_normal,R.drawable.tyf_ticket1_press,
            R.drawable.tyf_ticket2_normal,R.drawable.tyf_ticket2_press,
            R.drawable.tyf_ticket3_normal,R.drawable.tyf_ticket3_press,
            R.drawable.tyf_ticket4_normal,R.drawable.tyf_ticket4_press,
            R.drawable.tyf_ticket5_normal,R.drawable.tyf_ticket5_press};

    /**
     * One price drawable per ticket, indexed by ticket position. It must hold at least as many
     * entries as there are drawable pairs.
     */
    int[] priceDrawableIds = new int[]{R.drawable.tyf_1_price,R.drawable.tyf_2_price,
            R.drawable.tyf_3_price,R.drawable.tyf_4_price,R.drawable.tyf_5_price};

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
     * after onCreateView has built tickets.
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
        // Stored in the state bundle under "selectIndex". The starting index in onCreateView comes
        // from the arguments instead.
        outState.putInt("selectIndex", getSelectIndex());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so the window size is set explicitly below.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choice_tyf_ticket, null);

        ticketImage = (SimpleDraweeView) rootView.findViewById(R.id.img);
        ticketList = (ListView) rootView.findViewById(R.id.ticketlist);
        ticketList.setOnItemClickListener(this);
        // getInt returns 0 when the key is missing, which selects the first ticket. Any value
        // outside 0..4 selects none.
        selectedIndex = getArguments().getInt("selectTicketIndex");
        tickets = new ArrayList<>();

        // 10 ids / 2 = 5 tickets. For example, ticket 3 uses ids 6 and 7 and price index 3.
        int len = ticketDrawableIds.length / 2;
        for (int i = 0; i < len; i++) {
            TYFTicketBean ticket = new TYFTicketBean();
            ticket.setTicketDrawableId(ticketDrawableIds[i * 2]);
            ticket.setTicketPressDrawableId(ticketDrawableIds[i * 2 + 1]);
            ticket.setPriceDrawableId(priceDrawableIds[i]);
            if (i == selectedIndex) {
                ticket.setSelected(true);
            }
            tickets.add(ticket);
        }

        ticketsAdapter = new TYFTicketsAdapter(getActivity(), tickets);
        ticketList.setAdapter(ticketsAdapter);

        // The same 250 and 378 values are given to resetViewSize for the image below, so window
        // and image stay in step.
        int ticketWidthDisplay = DisPlayUtil.getPix(this.getActivity(),250);
        int ticketHeightDisplay = DisPlayUtil.getPix(this.getActivity(),378);

        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lps = window.getAttributes();

        leftMargin = getArguments().getInt("leftMargin");
        bottomMargin = getArguments().getInt("bottomMargin");
        isBet = getArguments().getBoolean("isBet");

        // 直接设定gravity和位置
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        // For example, a 1080 px display, a 500 px ticket and leftMargin 60 give x = 1080-500-30 =
        // 550.
        lps.x = getResources().getDisplayMetrics().widthPixels - ticketWidthDisplay
                - leftMargin / 2;
        // The extra density*5 lifts the window by 5 dp, and the float result is truncated by the
        // cast. For example, player height 900, ticket 600, bottomMargin 40 and density 2 give
        // 900-600-40-10 = 250.
        lps.y = (int) (DisPlayUtil.getPlayerHeight(getActivity())
                - ticketHeightDisplay - bottomMargin - getActivity().getResources().getDisplayMetrics().density * 5.0f);

        lps.dimAmount = 0.0f;
        getDialog().getWindow().setLayout(ticketWidthDisplay,
                ticketHeightDisplay);

        // One row per view, in the order of the view array.
        resetViewSize(new View[] { ticketImage, ticketList }, new int[][] {
                { 250, 378, -1, -1, -1 }, { 238, 348, 16, 19, -1 }
        });

        ticketList
                .setCacheColorHint(getActivity().getResources().getColor(
                        android.R.color.transparent));
        ticketList.setDividerHeight(DisPlayUtil.getPix(this.getActivity(), 11));

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs after super.onDismiss, once the selection from onItemClick is in
        // place.
        if (dismissCallback != null) {
            dismissCallback.onDismiss(dialog);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Clears every ticket first, so exactly one ticket is selected after a click.
        for (TYFTicketBean ticket : tickets) {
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
