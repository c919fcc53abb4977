/*
 * Orders TjkHorse objects by their best grade's value compared as a String, character by
 * character, so "10" sorts before "9". A null horse, grade or value counts as null and comes
 * first.
 */
package app.ui;

import com.teldadex.bulletin.data.model.TjkBestGrade;
import com.teldadex.bulletin.data.model.TjkHorse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByGradeComparator implements Comparator {

    @Override
    public final int compare(Object a,Object b) {
        String value1;
        TjkBestGrade grade;
        grade = (a != null) ? ((TjkHorse)a).getBestGrade() : null;
        value1 = (grade != null) ? grade.getValue() : null;
        String value2;
        grade = (b != null) ? ((TjkHorse) b).getBestGrade() : null;
        value2 = (grade != null) ? grade.getValue() : null;
        return ComparisonsKt.compareValues(value1, value2);
    }
}
