/*
 * Supplies one constant fully qualified class name as a string.
 */
package app.livevideo.inject;

public abstract class LiveVideoViewModelName {
    public static String className() {
        return "com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel";
    }
}
