/*
 * Single callback that receives an updated SofaBean for its implementer to apply.
 */
package cn.v6.sixrooms.presenter.runnable;

import cn.v6.sixrooms.bean.SofaBean;

public interface Sofaable {
    void updateSofa(SofaBean sofaBean);
}
