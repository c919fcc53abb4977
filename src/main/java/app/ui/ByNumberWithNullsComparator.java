/*
 * Orders TjkHorse objects by number, ascending. Null horses give null numbers, which Kotlin's
 * compareValues sorts ahead of every non-null number.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByNumberWithNullsComparator implements Comparator {

    @Override
    public final int compare(Object a,Object b) {
        Integer number1 = (a != null) ? (Integer)((TjkHorse)a).getNumber() : null;
        Integer number2 = (b != null) ? (Integer)((TjkHorse)b).getNumber() : null;
        return ComparisonsKt.compareValues(number1, number2);
    }
}
