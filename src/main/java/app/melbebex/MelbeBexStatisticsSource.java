package app.melbebex;

import kotlinx.coroutines.flow.g_2;

import kotlin.Pair;

/**
 * Statistics and section flows, each selected by position.
 */
public interface MelbeBexStatisticsSource {
    boolean isActive();

    Pair getStatisticsState();

    g_2 getStatisticsFlow(int position);

    g_2 getSectionFlow(int position);

    void refreshStatistics();

    void resetStatistics();

    Pair getStatisticsErrorState();
}
