package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.pojo.SearchResult;

/**
 * Result sink for SearchEngine. It gets either an error code or a parsed result.
 */
public interface SearchEngine$CallBack {

    public void error(int errorTip);

    public void result(SearchResult result);

	public void handleErrorInfo(String msgTipTypeDefault, String msginfoHint);
}
