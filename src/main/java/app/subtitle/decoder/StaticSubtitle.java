package app.subtitle.decoder;

import androidx.media3.common.util.a_2;
import androidx.media3.extractor.text.k_2;

import java.util.Collections;
import java.util.List;

/**
 * One fixed cue list, returned from time 0 onward.
 */
final class StaticSubtitle implements k_2 {
    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    /**
     * 0 for negative times, -1 from 0 on.
     */
    @Override
    public int a(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long d(int index) {
        // Only index 0 exists, at time 0.
        a_2.a(index == 0);
        return 0L;
    }

    @Override
    public List f(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public int g() {
        return 1;
    }
}
