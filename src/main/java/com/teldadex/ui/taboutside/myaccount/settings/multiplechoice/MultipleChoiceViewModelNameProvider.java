/*
 * Provides the view model class name. Both get and the static lookup return it after a not-null
 * check, which throws if the name is null.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

import dagger.internal.Preconditions;

public final class MultipleChoiceViewModelNameProvider implements javax.inject.Provider {
    public static String lookupViewModelName() {
        return Preconditions.checkNotNullFromProvides(MultipleChoiceViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return lookupViewModelName();
    }
}
