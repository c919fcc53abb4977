/*
 * Orders TjkHorse objects by the position of the first agf entry, ascending, with the same logic
 * as ByFirstAgfComparator. A null horse, null list or null first entry yields null, which
 * compareValues sorts before every number; the result is returned unchanged.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkAGF;
import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByFirstAgfFallbackComparator implements Comparator {

    @Override
    public final int compare(Object o1,Object o2) {
        int result;
        TjkAGF agf;
        Integer position1 = o1 != null && ((TjkHorse)o1).getAgf() != null && (agf = (((TjkHorse)o1).getAgf()).get(0)) != null ? agf.getPosition() : null;
        Integer position2 = o2 != null && ((TjkHorse)o2).getAgf() != null && (agf = (((TjkHorse)o2).getAgf()).get(0)) != null ? agf.getPosition() : null;
        result = ComparisonsKt.compareValues(position1, position2);
        return result;
    }
}
