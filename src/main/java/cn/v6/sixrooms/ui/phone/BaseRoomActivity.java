package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

public class BaseRoomActivity extends BaseFragmentActivity {
}
