/*
 * Orders TjkHorse objects by the position of the second agf entry (index 1), ascending. A null
 * horse, list or entry gives null, which sorts first; get(1) expects a non-null list to hold at
 * least two entries.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkAGF;
import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BySecondAgfComparator implements Comparator {

    @Override
    public final int compare(Object a,Object b) {
        TjkAGF agf;
        Integer position1 = a != null && ((TjkHorse)a).getAgf() != null && (agf = (((TjkHorse)a).getAgf()).get(1)) != null ? agf.getPosition() : null;
        Integer position2 = b != null && ((TjkHorse)b).getAgf() != null && (agf = (((TjkHorse)b).getAgf()).get(1)) != null ? agf.getPosition() : null;
        return ComparisonsKt.compareValues(position1, position2);
    }
}
