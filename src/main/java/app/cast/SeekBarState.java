package app.cast;

import com.google.android.gms.common.internal.Objects;

/**
 * Mutable snapshot of a seek bar's enabled flag, progress, range, step and secondary progress,
 * compared by value. equals and hashCode read the same six fields, so states that compare equal
 * also hash alike and can serve as map keys or change checks.
 */
public final class SeekBarState {
    public boolean enabled;
    public int progress;
    public int max;
    public int min;
    public int step;
    public int secondaryProgress;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekBarState)) {
            return false;
        }
        SeekBarState seekBarState = (SeekBarState) obj;
        // Only a SeekBarState can match; subclasses cannot exist because the class is final.
        return this.progress == seekBarState.progress && this.max == seekBarState.max && this.min == seekBarState.min && this.step == seekBarState.step && this.secondaryProgress == seekBarState.secondaryProgress && this.enabled == seekBarState.enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.progress), Integer.valueOf(this.max), Integer.valueOf(this.min), Integer.valueOf(this.step), Integer.valueOf(this.secondaryProgress), Boolean.valueOf(this.enabled));
    }
}
