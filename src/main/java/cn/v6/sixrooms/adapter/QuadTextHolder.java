/*
 * Row holder that groups four text views, named only by their position.
 */
package cn.v6.sixrooms.adapter;

import android.widget.TextView;

final class QuadTextHolder {
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        
}
