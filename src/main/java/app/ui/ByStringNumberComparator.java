/*
 * Orders TjkHorse objects by handicap, parsed with Integer.parseInt, so "12" sorts after "9". A
 * null horse or handicap gives null, which sorts first; non-numeric text throws
 * NumberFormatException.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByStringNumberComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        Integer handicap1 = (a != null) ? ((TjkHorse)a).getHandicap() != null ? Integer.parseInt(((TjkHorse)a).getHandicap()) : null: null;
        Integer handicap2 = (b != null) ? ((TjkHorse)b).getHandicap() != null ? Integer.parseInt(((TjkHorse)b).getHandicap()) : null : null;
        return ComparisonsKt.compareValues(handicap1, handicap2);
    }
}
