package app.cast;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * Wraps one CastSeekBar, fixed at construction, in a Runnable that makes the bar send an
 * accessibility event of type 4 each time it runs.
 */
public final class SeekBarRefresher implements Runnable {
    public final CastSeekBar seekBar;

    public SeekBarRefresher(CastSeekBar castSeekBar) {
        this.seekBar = castSeekBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.seekBar.sendAccessibilityEvent(4);
    }
}
