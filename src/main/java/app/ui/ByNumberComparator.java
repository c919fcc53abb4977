/*
 * Orders TjkHorse objects by number, ascending. A null horse is taken as a null number, which
 * Kotlin's compareValues sorts before all others.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByNumberComparator implements Comparator {

    
    @Override
    public final int compare(Object o1,Object o2) {
        Integer number1 = ((TjkHorse)o1 != null) ? (Integer)((TjkHorse)o1).getNumber() : null;
        Integer number2 = ((TjkHorse)o2 != null) ? (Integer)((TjkHorse)o2).getNumber() : null;
        return ComparisonsKt.compareValues(number1, number2);
    }
}
