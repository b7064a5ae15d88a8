/*
 * Wraps a list of MicroWaitorBean entries on top of MessageBean. toString prints only this list,
 * through each element's own toString, and leaves out every inherited field.
 */
package cn.v6.sixrooms.bean;

import java.util.List;

public class MicroWaitorListBean extends MessageBean{

    private static final long             serialVersionUID = 1L;
    private List<MicroWaitorBean> list;

    public List<MicroWaitorBean> getList() {
        return list;
    }

    public void setList(List<MicroWaitorBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MicroWaitorListBean [list=" + list + "]";
    }
    

}
