/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.teldadex.ui.tabstack.livebroadcast;

public abstract class LiveBroadcastPlaceholder {
}
