/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package app.login;

public abstract class NationalityViewModelClassName {
   public static String getClassName() {
      return "com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel";
   }
}
