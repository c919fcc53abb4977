/*
 * Contract for loading coupon statistics as coroutine flows wrapped in Resource or Outcome, plus
 * section expansion and a visibility check that takes a position, an index and a page size.
 */
package app.melbebex;

import com.quararo.melbebex.domain.model.CouponStatisticSection;

import app.result.Outcome;
import app.result.Resource;

import kotlinx.coroutines.flow.Flow;

public interface CouponStatisticsSource {
    Flow<Resource<Boolean>> getCouponStatistics(Integer eventId, Integer count, Integer type);

    void setSectionExpanded(CouponStatisticSection section, boolean expanded);

    boolean isSectionVisible(int position, int index, int pageSize);

    Flow<Outcome<Boolean>> getStatisticsForEvent(String eventId, int position, int index);
}
