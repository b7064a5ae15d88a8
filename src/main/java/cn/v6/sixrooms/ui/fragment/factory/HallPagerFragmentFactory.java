package cn.v6.sixrooms.ui.fragment.factory;

import cn.v6.sixrooms.ui.fragment.BaseLiveHallPagerFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallPagerCommonFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallPagerHotFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallPagerLocationFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallPagerMobileLiveFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallPagerMusicFragment;

/**
 * 按大厅标签的类型建对应的列表页：空类型为热门，"mlive" 为移动直播，"location" 为同城，
 * 好声音类型为好声音页，其余类型都用通用列表页
 */
public class HallPagerFragmentFactory {

	public static BaseLiveHallPagerFragment createFragment(String fragmentType) {
		// Order matters. Exact types are checked before the music type set, and any type not
		// matched falls through to the common list page.
		if ("".equals(fragmentType)) {
			return LiveHallPagerHotFragment.newInstance(fragmentType);
		} else if ("mlive".equals(fragmentType)) {
			return LiveHallPagerMobileLiveFragment.newInstance(fragmentType);
		} else if ("location".equals(fragmentType)) {
			return LiveHallPagerLocationFragment.newInstance(fragmentType);
		} else if (LiveHallPagerMusicFragment.getAllMusicType().contains(fragmentType)) {
			return LiveHallPagerMusicFragment.newInstance(fragmentType);
		}
		return LiveHallPagerCommonFragment.newInstance(fragmentType);
	}
}
