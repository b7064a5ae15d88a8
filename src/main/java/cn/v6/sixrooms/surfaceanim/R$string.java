/*
 * Holds one string resource ID, app_name, as a compile-time constant.
 */
package cn.v6.sixrooms.surfaceanim;

public final class R$string {
	public static final int app_name = 0x7f060029;
}
