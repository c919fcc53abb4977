/*
 * Converts a list of TjkBets data objects into BetsUiModel objects, one per entry and in the same
 * order. A null entry still yields a model, with defaults in place of its fields, and a null input
 * list yields a new empty list.
 */
package app.bulletin.mapper;

import com.teldadex.bulletin.data.model.TjkBets;
import com.teldadex.common.model.bulletin.BetsUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.defaults.BooleanDefaults;
import app.defaults.CollectionUtils;
import app.defaults.DimensionUtils;
import app.defaults.DoubleDefaults;

public final class BetsUiModelMapper {
    public final ArrayList<BetsUiModel> toUiModels(
            ArrayList<TjkBets> betsDtos) {
        if (betsDtos != null) {
            // collectionSizeOrDefault returns the list's own size here, so the new list is
            // presized to hold every mapped entry; 10 applies only to inputs that are not
            // Collections.
            ArrayList<BetsUiModel> betsUiModels = new ArrayList<BetsUiModel>(
                    CollectionsKt.collectionSizeOrDefault(betsDtos, 10));
            Iterator iterator = betsDtos.iterator();
            while (iterator.hasNext()) {
                betsUiModels.add(toUiModel((TjkBets) iterator.next()));
            }
            ArrayList<BetsUiModel> modelList = CollectionUtils
                    .toArrayList(betsUiModels);
            // If toArrayList returns null, control falls through to the empty-list return instead
            // of handing back null.
            if (modelList != null) {
                return modelList;
            }
        }
        return new ArrayList<BetsUiModel>();
    }

    private final BetsUiModel toUiModel(TjkBets tjkBets) {
        // For a null tjkBets each ternary passes null to its helper, with 0 or 0.0 given as the
        // fallback; the name stays null, and the last argument is null for every entry.
        return new BetsUiModel(
                DimensionUtils.unboxIntOr(tjkBets != null ? Integer.valueOf(tjkBets.getPoolUnit()) : null, 0),
                DimensionUtils.unboxIntOr(tjkBets != null ? Integer.valueOf(tjkBets.getType()) : null, 0),
                tjkBets != null ? tjkBets.getName() : null,
                BooleanDefaults.unboxOrFalse(tjkBets != null ? Boolean.valueOf(tjkBets.isSelected()) : null),
                DoubleDefaults.unboxDoubleOr(tjkBets != null ? Double.valueOf(tjkBets.getMinCouponAmount()) : null, 0.0),
                DoubleDefaults.unboxDoubleOr(tjkBets != null ? Double.valueOf(tjkBets.getMaxCouponAmount()) : null, 0.0),
                BooleanDefaults.unboxOrFalse(tjkBets != null ? Boolean.valueOf(tjkBets.isFixedOddBet()) : null),
                null
        );
    }
}
