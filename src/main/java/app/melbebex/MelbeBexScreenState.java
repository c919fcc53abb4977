/*
 * Contract for a shares screen's state: the filter and its options, loading and refresh flags, the
 * current items, page, position, counts, title and search query. It also covers apply and revert
 * calls for profile and comment changes, adding, setting or clearing results, section selection,
 * expansion and collapse, and full refresh or reset.
 */
package app.melbebex;

import com.quararo.melbebex.domain.model.CouponUIModel;

import com.quararo.melbebex.domain.model.AllSharesFilterModel;
import com.quararo.melbebex.domain.model.MelbeBexCommentChange;
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2;
import com.quararo.melbebex.domain.model.CouponStatisticSection;

import java.util.List;

import kotlin.Pair;

public interface MelbeBexScreenState {
    AllSharesFilterModel getSharesFilter();

    List<CouponUIModel> getFilterOptions();

    boolean isLoading();

    List<CouponUIModel> getItems();

    boolean isRefreshing();

    /**
     * Profile and comment changes each have an apply call and a revert call that take the same
     * change type, so one change object can be passed to both.
     */
    void applyProfileChange(MelbeBexProfileChangeV2 profileChange);

    void applyCommentChange(MelbeBexCommentChange commentChange);

    void revertProfileChange(MelbeBexProfileChangeV2 profileChange);

    void revertCommentChange(MelbeBexCommentChange commentChange);

    String getTitle();

    /**
     * addResults and setResults take the same three arguments: a result list, an int and a String
     * flag.
     */
    void addResults(List<CouponUIModel> results, int commentId, String flag);

    void clearResults();

    void selectSection(CouponStatisticSection section);

    void setResults(List<CouponUIModel> results, int commentId, String flag);

    int getCount();

    void refreshScreen();

    void expandSection(CouponStatisticSection section);

    void collapseSection(CouponStatisticSection section);

    void setPage(int page);

    /**
     * Returns a Pair of Integers, the same shape updateSearchState takes as its second argument.
     */
    Pair<Integer, Integer> getValidationState(String userId);

    int getPage();

    void setSharesFilter(AllSharesFilterModel filterModel);

    int getSelectedCount();

    void setPosition(int selectedCount);

    int getPosition();

    void resetScreen();

    String getSearchQuery();

    void updateSearchState(String query, Pair<Integer, Integer> suggestions);
}
