/*
 * Assigns an AppSpecRepository to a FixedOddBetTutorialDialog's appSpecsUtil field.
 */
package com.teldadex.bridator.dialog.tutorial;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class TutorialFragmentInjector implements MembersInjector {
  public static void injectApiUtils(FixedOddBetTutorialDialog instance,
      AppSpecRepository apiUtils) {
    // A direct write, so appSpecsUtil must be reachable from this package and not final.
    instance.appSpecsUtil = apiUtils;
  }
}
