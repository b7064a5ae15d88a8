/*
 * Pairs a fixed SmilySimplePack with mutable start and end int fields.
 */
package cn.v6.sixrooms.utils;

final class SmilyRange {
	final SmilySimplePack pack;
	public int start;
	public int end;

	SmilyRange(SmilySimplePack simplePack) {
		pack=simplePack;
	}

}
