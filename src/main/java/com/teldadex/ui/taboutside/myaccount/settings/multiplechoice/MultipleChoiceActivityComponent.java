/*
 * Declares the one entry point that fills a MultipleChoiceActivity's members.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

public interface MultipleChoiceActivityComponent {
    void injectActivity(MultipleChoiceActivity activity);
}
