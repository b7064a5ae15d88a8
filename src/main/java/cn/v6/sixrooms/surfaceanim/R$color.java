/*
 * Holds two colour resource IDs as compile-time int constants.
 */
package cn.v6.sixrooms.surfaceanim;

public final class R$color {
	public static final int anim_become_god_text_color = 0x7f0c000f;
	public static final int anim_smaill_fly_text_name_color = 0x7f0c0010;
	
}
