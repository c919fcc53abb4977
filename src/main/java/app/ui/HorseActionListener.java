/*
 * Six callbacks that receive a horse, a view, or a clicked item's position and text. Every
 * implementer must supply all six, and the nested attachListener has an empty body.
 */
package app.ui;

import android.view.View;

import com.teldadex.bulletin.data.model.TjkHorse;

public interface HorseActionListener {
    void onHorseRemoved(TjkHorse horse);

    void onHorseViewClicked(View view, TjkHorse horse);

    void onHorseSelected(TjkHorse horse);

    void onClose();

    void onItemClick(int position, String item, View view);

    void onItemLongClick(int position, String item, View view);

    // Default (empty) method bodies
    public abstract class HorseActionListenerDefaults {
        public static void attachListener(HorseActionListener listener) {
        }
    }
}
