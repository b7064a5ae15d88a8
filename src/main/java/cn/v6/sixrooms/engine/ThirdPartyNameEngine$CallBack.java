package cn.v6.sixrooms.engine;

import java.util.List;

/**
 * Result sink for the third-party name list request.
 */
public interface ThirdPartyNameEngine$CallBack {
	public void error(int errorTip);

	public void result(List<String> result);
}
