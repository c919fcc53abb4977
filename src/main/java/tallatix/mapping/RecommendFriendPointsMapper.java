/*
 * Maps a paged points response into a UI model. The four paging integers are unboxed through a
 * helper, and the item list is converted entry by entry, with each payment date string also
 * reformatted into separate date, time, day and month parts. map(Object) is the generic Mapper
 * entry point and only casts before delegating to toUiModel.
 */
package tallatix.mapping;

import app.dates.DateFormats;
import app.defaults.CalendarComparator;
import app.defaults.DimensionUtils;
import app.defaults.DoubleDefaults;
import app.mapper.Mapper;
import app.recommendfriend2.RecommendFriendMemberPointsResponseUiModel;
import app.recommendfriend2.RecommendFriendMemberPointsUiModel;

import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberPointsModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberPointsResponseModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecommendFriendPointsMapper implements Mapper {
    
    public RecommendFriendPointsMapper() {
        super();
    }
    
    private final java.util.List<app.recommendfriend2.RecommendFriendMemberPointsUiModel> mapPointsList(java.util.List<RecommendFriendMemberPointsModel> pointsList) {
        List<RecommendFriendMemberPointsUiModel> result;
        // A null list yields a Kotlin empty list; otherwise a new ArrayList gets one entry per
        // element, in source order, including one for each null element.
        if (pointsList != null) {
            result = new ArrayList<>();
            for (RecommendFriendMemberPointsModel model : pointsList) {
                // Every getter is guarded against a null element, so a null entry still yields a
                // UI model with "" strings and helper fallbacks for numbers. The locals keep their
                // own names: campaignName holds the campaign id, totalPoint the reference member
                // id, conditionalPoint the new member id, id the payment type and memberName the
                // payment type name.
                String campaignName = model != null ? model.getCampaignId() : null;
                String safeCampaignName = campaignName == null ? "" : campaignName;
                double amount = DoubleDefaults.unboxDoubleOrZero$default(model != null ? model.getAmount() : null, 0.0, 1, null);
                int count = DimensionUtils.orZero(model != null ? model.getOccurrence() : null, 0, 1, null);
                double totalPoint = DoubleDefaults.unboxDoubleOrZero$default(model != null ? model.getReferenceMemberId() : null, 0.0, 1, null);
                double conditionalPoint = DoubleDefaults.unboxDoubleOrZero$default(model != null ? model.getNewMemberId() : null, 0.0, 1, null);
                String date = model != null ? model.getPaymentDate() : null;
                // safeDate keeps the raw server string, while the four values below are
                // reformatted copies of that same date.
                String safeDate = date == null ? "" : date;
                int id = DimensionUtils.orZero(model != null ? model.getPaymentType() : null, 0, 1, null);
                String memberName = model != null ? model.getPaymentTypeName() : null;
                String safeMemberName = memberName == null ? "" : memberName;
                // the date is reformatted into several display parts
                String formattedDate = CalendarComparator.formatDate(model != null ? model.getPaymentDate() : null,
                        DateFormats.serverFormat(), DateFormats.dateFormat());
                String formattedTime = CalendarComparator.formatDate(model != null ? model.getPaymentDate() : null,
                        DateFormats.serverFormat(), DateFormats.timeFormat());
                // day and month go through Integer.parseInt, which throws NumberFormatException
                // when the formatted text is not a plain integer, such as an empty string; a
                // zero-padded part like "05" parses to 5.
                int day = Integer.parseInt(CalendarComparator.formatDate(model != null ? model.getPaymentDate() : null,
                        DateFormats.serverFormat(), DateFormats.dayFormat()));
                int month = Integer.parseInt(CalendarComparator.formatDate(model != null ? model.getPaymentDate() : null,
                        DateFormats.serverFormat(), DateFormats.monthFormat()));
                // month is passed before day here, the reverse of the order in which they are
                // computed.
                result.add(new RecommendFriendMemberPointsUiModel(safeCampaignName, amount, count, totalPoint,
                        conditionalPoint, safeDate, id, safeMemberName, formattedDate, formattedTime, month, day));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
    
    @java.lang.Override()
    public Object map(@org.jetbrains.annotations.Nullable() Object from) {
        // Any other runtime type throws ClassCastException; null passes the cast and leads
        // toUiModel to build a model of helper fallbacks with an empty item list.
        return toUiModel((RecommendFriendMemberPointsResponseModel) from);
    }
    
    public app.recommendfriend2.RecommendFriendMemberPointsResponseUiModel toUiModel(@org.jetbrains.annotations.Nullable()
    com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberPointsResponseModel from) {
        // This method never returns null: with a null input, each paging value takes the helper's
        // fallback and mapPointsList receives null, giving an empty list.
        return new RecommendFriendMemberPointsResponseUiModel(
                DimensionUtils.orZero(from != null ? from.getPageNo() : null, 0, 1, null),
                DimensionUtils.orZero(from != null ? from.getPageSize() : null, 0, 1, null),
                DimensionUtils.orZero(from != null ? from.getTotalCount() : null, 0, 1, null),
                DimensionUtils.orZero(from != null ? from.getTotalPages() : null, 0, 1, null),
                mapPointsList(from != null ? from.getItems() : null));
    }
}
