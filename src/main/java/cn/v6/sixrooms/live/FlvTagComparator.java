/*
 * Orders FlvTags by ascending timestamp.
 */
package cn.v6.sixrooms.live;

import java.util.Comparator;

final class FlvTagComparator implements Comparator {
    FlvTagComparator(SrsHttpFlv flv) {
        super();
        this.flv = flv;
    }

    @Override
    public final int compare(Object first,Object second) {
        FlvTag firstTag=(FlvTag) first;
        FlvTag secondTag=(FlvTag)second;
        // Timestamps 40 and 100 give -60, so the tag at 40 sorts first.
        return firstTag.timestamp - secondTag.timestamp;
    }
   

    final SrsHttpFlv flv;
}
