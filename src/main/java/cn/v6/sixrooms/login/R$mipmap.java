/*
 * Holds the single mipmap constant ic_launcher as a compile-time int that readers inline.
 */
package cn.v6.sixrooms.login;

public final class R$mipmap {
    public static final int ic_launcher = 2130903040;
    public R$mipmap() {
    }
}
