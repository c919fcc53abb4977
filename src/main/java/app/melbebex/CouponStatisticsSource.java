package app.melbebex;

import com.quararo.melbebex.domain.model.CouponStatisticSection;

import kotlinx.coroutines.flow.Flow;

public interface CouponStatisticsSource {
    /**
     * Boxed Integer parameters accept null, unlike the int parameters elsewhere.
     */
    Flow getCouponStatistics(Integer eventId, Integer count, Integer type);

    void setSectionExpanded(CouponStatisticSection section, boolean expanded);

    boolean isSectionVisible(int position, int index, int pageSize);

    Flow getStatisticsForEvent(String eventId, int position, int index);
}
