/*
 * Orders IM search results with the higher getWealthrank first and, on equal wealth rank, the
 * higher getCoin6rank first. For example, lhs 3 against rhs 5 gives 5 - 3 = 2, so rhs sorts ahead.
 */
package cn.v6.sixrooms.utils.comparator;

import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;

import java.util.Comparator;

public class SearchResultIMDescComparator implements Comparator<IMSearchResultUserInfoBean> {

    @Override
    public int compare(IMSearchResultUserInfoBean lhs, IMSearchResultUserInfoBean rhs) {
        int result;
        if (rhs.getWealthrank() == lhs.getWealthrank()) {
            result = rhs.getCoin6rank() - lhs.getCoin6rank();
        } else {
            result = rhs.getWealthrank() - lhs.getWealthrank();
        }
        return result;
    }
}
