/*
 * An empty abstract class with no members or behavior.
 */
package com.teldadex.ui.taboutside.tv.fullscreen;

public abstract class TvFullscreenBase {
}
