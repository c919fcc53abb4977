package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

import dagger.internal.Preconditions;

public final class MultipleChoiceViewModelNameProvider implements javax.inject.Provider {
    public static String lookupViewModelName() {
        // The result of the lookup is cast to String, so an entry of any other type throws
        // ClassCastException.
        return (String) Preconditions.checkNotNullFromProvides(MultipleChoiceViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return lookupViewModelName();
    }
}
