/*
 * Holds a single compile-time int, 1001, inlined into every class that reads it.
 */
package cn.v6.sixrooms.v6library.constants;

public class ActivityRequestCode {

    /**
     * 当从Fragment跳转到彻底与Fragment无关的Activity，比如A-----》B，当返回时
     * 需要在B中添加一个标识，用来在Fragment中getActivity().onActivityResult
     */
    public static final int TAG_GO_BUNDLE = 1001;

}
