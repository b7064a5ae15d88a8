package cn.v6.sixrooms.view.interfaces;

/**
 * 道具（守护权限）列表的界面
 */
public interface ProplistViewable {
	/**
	 * Permissions and their groups are passed together as two int arrays.
	 */
	void updatedPermission(int[] permissions, int[] permissionGroups);
}
