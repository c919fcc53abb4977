/*
 * Returns the fully qualified VideoListViewModel class name as a constant string.
 */
package app.tv.video;

public abstract class VideoListViewModelNames {
  public static String className() {
    return "com.teldadex.ui.taboutside.tv.video.VideoListViewModel";
  }
}
