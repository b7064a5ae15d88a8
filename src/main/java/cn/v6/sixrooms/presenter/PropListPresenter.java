package cn.v6.sixrooms.presenter;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.PropBean;
import cn.v6.sixrooms.engine.PropListEngine;
import cn.v6.sixrooms.view.interfaces.ProplistViewable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 用户在当前房间可用的道具（守护等）权限：按道具列表算出可用道具id和道具类型，缓存并分发给界面
 */
public class PropListPresenter implements PropListEngine.CallBack {

	private static volatile PropListPresenter instance;

	private final List<ProplistViewable> viewables = new ArrayList<ProplistViewable>();

	private final PropListEngine engine = new PropListEngine(this);

	private String rid;

	/** 可用道具的类型，未取到时为null */
	private int[] guardPermissionGroups;

	public static PropListPresenter getInstance() {
		if (instance == null) {
			synchronized (PropListPresenter.class) {
				if (instance == null) {
					instance = new PropListPresenter();
				}
			}
		}
		return instance;
	}

	public void register(ProplistViewable viewable) {
		if (!viewables.contains(viewable)) {
			viewables.add(viewable);
		}
	}

	/** @param rid 当前房间（主播uid），不在房间时为空 */
	public void getNetData(String uid, String encpass, String rid) {
		this.rid = rid;
		engine.getPropList(uid, encpass);
	}

	public int[] getGuardLocalData() {
		return guardPermissionGroups;
	}

	public void onDestroy() {
		viewables.clear();
		guardPermissionGroups = null;
		instance = null;
	}

	/** 守护道具只在它守护的房间可用 */
	@Override
	public void result(List<PropBean> props) {
		List<Integer> permissions = new ArrayList<Integer>();
		Set<Integer> groups = new LinkedHashSet<Integer>();
		for (PropBean prop : props) {
			if (!TextUtils.isEmpty(prop.getGuard_uid()) && !prop.getGuard_uid().equals(rid)) {
				continue;
			}
			try {
				permissions.add(Integer.valueOf(prop.getPropid()));
				groups.add(Integer.valueOf(prop.getType()));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		int[] permissionArray = toArray(permissions);
		guardPermissionGroups = toArray(new ArrayList<Integer>(groups));
		for (ProplistViewable viewable : new ArrayList<ProplistViewable>(viewables)) {
			viewable.updatedPermission(permissionArray, guardPermissionGroups);
		}
	}

	private static int[] toArray(List<Integer> values) {
		int[] array = new int[values.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = values.get(i);
		}
		return array;
	}

	/** 取不到时保留已缓存的权限 */
	@Override
	public void handleErrorInfo(String flag, String content) {
	}

	@Override
	public void error(int errorCode) {
	}
}
