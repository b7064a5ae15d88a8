/*
 * Fills the exchange screen from the rules request. On success the rule rows go to a new adapter
 * on listView and the description goes to descText; on failure the error is reported. Each of the
 * three paths ends with showLoadingScreen(false).
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.adapter.ExchangeBean6ToCoin6Adapter;
import cn.v6.sixrooms.bean.ExchangeRulesBean;
import cn.v6.sixrooms.engine.GetExchangeBean6ToCoin6RulesEngine;

import java.util.List;
import java.util.Map;

final class ExchangeRulesCallback implements GetExchangeBean6ToCoin6RulesEngine.CallBack {
    final ExchangeBean6ToCoin6Activity activity;

    ExchangeRulesCallback(ExchangeBean6ToCoin6Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(ExchangeRulesBean bean) {
        // Each rule row is a map of string keys to string values, and the list is handed to the
        // adapter as returned.
        List<Map<String, String>> rules = bean.getList();
        ExchangeBean6ToCoin6Adapter adapter = new ExchangeBean6ToCoin6Adapter(rules, activity.context);
        activity.listView.setAdapter(adapter);
        activity.descText.setText(bean.getDesc());
        activity.showLoadingScreen(false);
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        activity.handleErrorResult(code, msg, activity.context);
        activity.showLoadingScreen(false);
    }

    @Override
    public final void error(int errorType) {
        activity.showErrorToast(errorType);
        activity.showLoadingScreen(false);
    }
}
