/*
 * Orders TjkHorse objects by the position of the first entry in their agf list, ascending. A null
 * horse, null list or null first entry gives a null position, which Kotlin's compareValues sorts
 * before any number. Non-null arguments must be TjkHorse.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkAGF;
import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByFirstAgfComparator implements Comparator {

    @Override
    public final int compare(Object o1,Object o2) {
        TjkAGF agf;
        Integer position1 = o1 != null && ((TjkHorse)o1).getAgf() != null && (agf = (((TjkHorse)o1).getAgf()).get(0)) != null ? agf.getPosition() : null;
        Integer position2 = o2 != null && ((TjkHorse)o2).getAgf() != null && (agf = (((TjkHorse)o2).getAgf()).get(0)) != null ? agf.getPosition() : null;
        return ComparisonsKt.compareValues(position1, position2);
    }
}
