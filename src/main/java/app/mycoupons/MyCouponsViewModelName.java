/*
 * Returns one fixed, fully qualified view model class name string.
 */
package app.mycoupons;

public abstract class MyCouponsViewModelName {
  public static String viewModelClassName() {
    return "com.teldadex.bridator.mycoupons.HRMyCouponsViewModel";
  }
}
