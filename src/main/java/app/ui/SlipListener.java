/*
 * Five callbacks, one of which reports loading state. Implementers must write all five, because
 * the nested static helpers notifyVisibility and notifyReset have empty bodies and call nothing.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkHorse;

public interface SlipListener {
    void onStart();

    void onReset();

    boolean isLoading();

    void onHorseAdded(TjkHorse horse);

    void onVisibilityChanged(boolean visible);


    // Default (empty) method bodies
    public abstract class SlipListenerDefaults {

        public static void notifyVisibility(SlipListener listener, boolean visible) {

        }

        public static void notifyReset(SlipListener listener) {

        }
    }
}
