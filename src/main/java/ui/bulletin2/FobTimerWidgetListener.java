/*
 * Declares one method that fills the dependencies of a FobTimerWidget instance.
 */
package ui.bulletin2;

import com.teldadex.bridator.bulletin.widget.FobTimerWidget;

public interface FobTimerWidgetListener {
    void inject(FobTimerWidget instance);
}
