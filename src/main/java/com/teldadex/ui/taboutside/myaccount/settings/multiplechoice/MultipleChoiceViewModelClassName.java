/*
 * Returns the view model's fully qualified class name as a fixed string constant.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

public abstract class MultipleChoiceViewModelClassName {
    public static String getViewModelClassName() {
        return "com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel";
    }
}
