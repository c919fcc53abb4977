/*
 * Holds the fully qualified class name of the promotion calculation view model.
 */
package com.teldadex.bridator.calculation;

public abstract class PromotionCalculationViewModelName {
  public static String getClassName() {
    return "com.teldadex.bridator.calculation.PromotionCalculationViewModel";
  }
}
