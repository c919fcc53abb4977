/*
 * Orders TjkHorse objects by ganyan value, lowest first, using Double's compareTo. A null horse or
 * null ganyan sorts before every number.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByOddsComparator implements  Comparator {

    @Override
    public final int compare(Object a,Object b) {
        Double ganyan1 = (a != null) ?  ((TjkHorse)a).getGanyan(): null;
        Double ganyan2 = (b != null) ? ((TjkHorse)b).getGanyan(): null;
        return ComparisonsKt.compareValues(ganyan1, ganyan2);
    }
}
