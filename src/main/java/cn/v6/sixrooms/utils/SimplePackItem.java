/*
 * Links a SimplePack to a startIndex and an endIndex, both 0 until set.
 */
package cn.v6.sixrooms.utils;

final class SimplePackItem {

    final SimplePack pack;
    public int startIndex;
    public int endIndex;

    SimplePackItem(SimplePack pack) {
        this.pack = pack;
    }
}
