/*
 * Injection entry point used by KvkkBaseActivity to fill an AydinlatmaMetniActivity.
 */
package com.teldadex.common.ui.kvkk;

public interface KvkkActivityComponent {
    void inject(AydinlatmaMetniActivity obj);
}
