/*
 * Receives progress changes and touch start and stop events from a CastSeekBar. Each base method
 * raises a NullPointerException through throw null, so an override that calls super fails.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

// Base implementations throw; subclasses override them.
public class SeekBarListener {

    public void onProgressChanged(CastSeekBar seekBar, int progress, boolean fromUser) {
        throw null;
    }

    public void onStartTrackingTouch(CastSeekBar seekBar) {
        throw null;
    }

    public void onStopTrackingTouch(CastSeekBar seekBar) {
        throw null;
    }

    public SeekBarListener() {
    }
}
