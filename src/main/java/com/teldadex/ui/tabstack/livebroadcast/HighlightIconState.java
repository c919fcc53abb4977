/*
 * Four highlight icon states; the activity stores their names as the icon's tag.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public enum HighlightIconState {
    WHITE,
    YELLOW,
    EVENT_YELLOW,
    EVENT_YELLOW_CLICKED
}
