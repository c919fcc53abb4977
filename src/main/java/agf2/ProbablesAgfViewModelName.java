/*
 * Returns one fixed, fully qualified view model class name string.
 */
package agf2;

public abstract class ProbablesAgfViewModelName {
  public static String viewModelClassName() {
    return "com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel";
  }
}
