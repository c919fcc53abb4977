/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.bridator.mycoupons;

public abstract class HRMyCouponListViewModelClass {
	public static String viewModelClassName() {
		return "com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel";
	}
}
