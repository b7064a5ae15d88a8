/*
 * Row holder with one drawee avatar, twelve numbered image views and two text views. It has no
 * constructor logic and only groups references.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class ManyImageHolder {
        SimpleDraweeView avatar;
        ImageView icon1;
        ImageView icon2;
        ImageView icon3;
        TextView text1;
        ImageView icon4;
        ImageView icon5;
        ImageView icon6;
        ImageView icon7;
        TextView text2;
        ImageView icon8;
        ImageView icon9;
        ImageView icon10;
        ImageView icon11;
        ImageView icon12;
        
}
