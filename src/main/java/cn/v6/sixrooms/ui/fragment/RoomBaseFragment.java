package cn.v6.sixrooms.ui.fragment;

import android.support.v4.app.Fragment;

public abstract class RoomBaseFragment extends Fragment {
}
