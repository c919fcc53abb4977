package app.melbebex;

import com.quararo.melbebex.domain.model.CouponStatisticSection;

import kotlinx.coroutines.flow.g_2;

public interface CouponStatisticsSource {
    /**
     * Boxed Integer parameters accept null, unlike the int parameters elsewhere.
     */
    g_2 getCouponStatistics(Integer eventId, Integer count, Integer type);

    void setSectionExpanded(CouponStatisticSection section, boolean expanded);

    boolean isSectionVisible(int position, int index, int pageSize);

    g_2 getStatisticsForEvent(String eventId, int position, int index);
}
