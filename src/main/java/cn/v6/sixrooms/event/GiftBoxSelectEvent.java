/*
 * Event object carrying the gift selection as one public, mutable field.
 */
package cn.v6.sixrooms.event;

import cn.v6.sixrooms.bean.SelectGiftInfo;

public class GiftBoxSelectEvent {
    public SelectGiftInfo selectGiftInfo;
}
