package com.quararo.melbebex.presentation.ui.writecomment;

/**
 * Injects the fields of a MelbeBexWriteCommentFragment; the fragment component implements it.
 */
public interface WriteCommentFragmentInjector {
    void injectMelbeBexWriteCommentFragment(MelbeBexWriteCommentFragment fragment);
}
