/*
 * Shows a paged list of followed users for a FollowActivity host inside a pull-to-refresh list.
 * The follow type comes from the "type_follow" argument. onActivityCreated finds the views,
 * requests the current page through FollowListEngine, then registers header, footer and item click
 * listeners, each built with this fragment. Results come back through a FollowListEngineCallback
 * that also holds this fragment.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.FollowUserAdapter;
import cn.v6.sixrooms.bean.FollowUserBean;
import cn.v6.sixrooms.engine.FollowListEngine;
import cn.v6.sixrooms.ui.phone.FollowActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment {

    private View rootView;
    List<FollowUserBean> followUsers;
    String type;
    static final String TAG = FollowListFragment.class.getSimpleName();
    /**
     * Current page number, starting at 1 and sent to the engine as a string, for example "1".
     */
    int page = 1;
    ReplyWeiBoListView refreshListView;
    ListView listView;
    TextView emptyTextView;
    FollowActivity activity;
    FollowUserAdapter followUserAdapter;
    private FollowListEngine followListEngine;
    /**
     * Refresh flag that is only stored and returned by the accessors below.
     */
    boolean dataNotify = false;

    /**
     * 结束下拉刷新和上拉加载
     */
    void onRefreshComplete() {
        // Both ends are closed so that whichever refresh gesture started the load stops its
        // indicator.
        refreshListView.onHeaderRefreshComplete();
        refreshListView.onFooterRefreshComplete();
    }

    /**
     * 判断是否需要刷新数据
     **/
    public boolean isDataNOtify() {
        return dataNotify;
    }

    public void setIsDataNOtify(boolean isDataNotify) {
        this.dataNotify = isDataNotify;
    }

    public static FollowListFragment newInstance() {
        FollowListFragment followListFragment = new FollowListFragment();
        return followListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.iv_follow_all_layout,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        activity = (FollowActivity) getActivity();
        Bundle bundle = getArguments();
        // getArguments must not be null, or this throws. newInstance sets no arguments, so the
        // creator has to supply a bundle holding "type_follow".
        type = bundle.getString("type_follow");
        refreshListView = (ReplyWeiBoListView) rootView.findViewById(R.id.replyList);
        listView = (ListView) rootView.findViewById(R.id.list);
        emptyTextView = (TextView) rootView.findViewById(R.id.tv_fs_empty);
        // The first load is requested before the listeners are registered.
        getData(page + "");
        refreshListView.setOnHeaderRefreshListener(new FollowListHeaderRefreshListener(this));
        refreshListView.setOnFooterRefreshListener(new FollowListFooterRefreshListener(this));
        listView.setOnItemClickListener(new FollowListItemClickListener(this));
        super.onActivityCreated(savedInstanceState);
    }

    public void getData(String pageIndex) {
        // The list and the engine are created lazily on the first call and reused on later page
        // requests.
        if (null == followUsers) {
            followUsers = new ArrayList<FollowUserBean>();
        }

        if (null == followListEngine) {
            followListEngine = new FollowListEngine(new FollowListEngineCallback(this));
        }
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        String uid = UserInfoUtils.getLoginUID();
        // Sends the stored encpass, the logged-in uid, the page, the follow type and the fixed
        // flag "t"; the result arrives asynchronously through the callback.
        followListEngine.getFollowUsers(encpass, uid, pageIndex, type, "t");
    }
}
