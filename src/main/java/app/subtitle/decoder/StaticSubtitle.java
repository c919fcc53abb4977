/*
 * Subtitle with a single event at time 0: getCues returns the stored cues for any timeUs of 0 or
 * more and an empty list before that.
 */
package app.subtitle.decoder;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle implements Subtitle {
    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Index 0, the only event, is still ahead for negative times; -1 means no event remains.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
