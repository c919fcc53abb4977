/*
 * Turns a list of NonRunningHorsesModel into a list of CouponDetailItem, one per non-null model,
 * and maps each model's scratched runners to CouponSelection through mapHorseName. Null strings
 * become "" and a null number becomes 0. Null outer or inner lists yield empty lists, and null
 * entries are dropped. Input order is kept.
 */
package data.mapper;

import com.lanvalin.data.model.NonRunningHorsesModel;
import com.lanvalin.data.model.NonRunningHorsesNameModel;

import talmetra.daily.CouponDetailItem;
import talmetra.daily.CouponSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapper.Mapper;

public final class NonRunningHorsesMapper implements Mapper {
   /**
    * The selection gets number, name and jockey name, in that order. For example, number 7, a null
    * name and jockey "J" give 7, "" and "J".
    */
   private final CouponSelection mapHorseName(NonRunningHorsesNameModel nameModel) {
      Integer rawHorseNumber = nameModel.getNumber();
      int horseNumber = rawHorseNumber != null ? rawHorseNumber : 0;
      String rawHorseName = nameModel.getName();
      String horseName = rawHorseName != null ? rawHorseName : "";
      String rawReason = nameModel.getJockeyName();
      return new CouponSelection(horseNumber, horseName, rawReason != null ? rawReason : "");
   }

   @Override
   public Object map(Object input) {
      // The input must be a List or null; any other type throws ClassCastException.
      return this.mapNonRunningHorses((List)input);
   }

   public List mapNonRunningHorses(List modelList) {
      List couponDetailItems;
      mapItems: {
         if (modelList != null) {
            List nonNullModels = CollectionsKt.filterNotNull((Iterable)modelList);
            if (nonNullModels != null) {
               Iterable modelIterable = (Iterable)nonNullModels;
               // Sized to the count of non-null models.
               Collection mappedItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(modelIterable, 10)));
               Iterator modelIterator = modelIterable.iterator();

               // The loop ends only at the hasNext check, which stores the result and jumps past
               // the empty-list fallback.
               while(true) {
                  if (!modelIterator.hasNext()) {
                     couponDetailItems = (List)mappedItems;
                     break mapItems;
                  }

                  NonRunningHorsesModel it = (NonRunningHorsesModel)modelIterator.next();
                  String rawRaceNumber = it.getRaceNumber();
                  String raceNumber = rawRaceNumber != null ? rawRaceNumber : "";
                  String rawRaceName = it.getRaceName();
                  String raceName = rawRaceName != null ? rawRaceName : "";
                  String rawHour = it.getHour();
                  String hour = rawHour != null ? rawHour : "";
                  // Scratched runners are read per race. A race with a null runner list still
                  // yields an item, with an empty selection list.
                  List rawScratchedHorses = it.getScratchedRunners();
                  List scratchedHorses;
                  mapHorseNames: {
                     if (rawScratchedHorses != null) {
                        List nonNullHorses = CollectionsKt.filterNotNull((Iterable)rawScratchedHorses);
                        if (nonNullHorses != null) {
                           Iterable horseIterable = (Iterable)nonNullHorses;
                           Collection mappedHorses = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(horseIterable, 10)));
                           Iterator horseIterator = horseIterable.iterator();

                           while(horseIterator.hasNext()) {
                              NonRunningHorsesNameModel nameModel = (NonRunningHorsesNameModel)horseIterator.next();
                              // Each non-null runner becomes one selection, in list order.
                              CouponSelection selection = this.mapHorseName(nameModel);
                              mappedHorses.add(selection);
                           }

                           scratchedHorses = (List)mappedHorses;
                           break mapHorseNames;
                        }
                     }

                     scratchedHorses = CollectionsKt.emptyList();
                  }

                  // Race number, race name and hour stay strings here and are not parsed.
                  CouponDetailItem detailItem = new CouponDetailItem(raceNumber, raceName, hour, scratchedHorses);
                  mappedItems.add(detailItem);
               }
            }
         }

         // Reached when modelList is null.
         couponDetailItems = CollectionsKt.emptyList();
      }

      return couponDetailItems;
   }
}
