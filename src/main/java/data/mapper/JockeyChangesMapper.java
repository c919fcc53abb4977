/*
 * Turns a list of JockeyChangesModel into a list of TireGroup, one per non-null model, and maps
 * each group's horses to TireItem through mapJockeyName. Null strings become "" and a null number
 * becomes 0. A null outer or inner list yields an empty list, and null entries in either list are
 * dropped. Input order is kept.
 */
package data.mapper;

import com.lanvalin.data.model.JockeyChangesJockeyNameModel;
import com.lanvalin.data.model.JockeyChangesModel;

import talmetra.daily.TireGroup;
import talmetra.daily.TireItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapper.Mapper;

public final class JockeyChangesMapper implements Mapper {
   /**
    * The TireItem receives number, name, old jockey name and new jockey name, in that order. For
    * example, a horse with a null number and the name "X" maps to code 0 and horse name "X".
    */
   private final TireItem mapJockeyName(JockeyChangesJockeyNameModel modelList) {
      Integer rawCode = modelList.getNumber();
      int code = rawCode != null ? rawCode : 0;
      String rawHorseName = modelList.getName();
      String horseName = rawHorseName != null ? rawHorseName : "";
      String rawJockeyName = modelList.getOldJockeyName();
      String jockeyName = rawJockeyName != null ? rawJockeyName : "";
      String rawReason = modelList.getNewJockeyName();
      return new TireItem(code, horseName, jockeyName, rawReason != null ? rawReason : "");
   }

   @Override
   public Object map(Object input) {
      // The input must be a List or null; any other type throws ClassCastException.
      return this.mapJockeyChanges((List)input);
   }

   public List mapJockeyChanges(List modelList) {
      List jockeyChangesUiModels;
      mapGroups: {
         if (modelList != null) {
            List nonNullModels = CollectionsKt.filterNotNull((Iterable)modelList);
            if (nonNullModels != null) {
               Iterable modelIterable = (Iterable)nonNullModels;
               // The result list is sized to the number of non-null models.
               Collection mappedGroups = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(modelIterable, 10)));
               Iterator modelIterator = modelIterable.iterator();

               // The loop leaves only through the hasNext check, which stores the mapped groups
               // and skips the empty-list fallback below.
               while(true) {
                  if (!modelIterator.hasNext()) {
                     jockeyChangesUiModels = (List)mappedGroups;
                     break mapGroups;
                  }

                  JockeyChangesModel it = (JockeyChangesModel)modelIterator.next();
                  String rawRaceNumber = it.getRaceNumber();
                  String raceNumber = rawRaceNumber != null ? rawRaceNumber : "";
                  String rawRaceName = it.getRaceName();
                  String raceName = rawRaceName != null ? rawRaceName : "";
                  String rawHour = it.getHour();
                  String hour = rawHour != null ? rawHour : "";
                  // Each group's horses are mapped separately. A group with a null horse list
                  // still appears, holding an empty list.
                  List rawJockeyChanges = it.getHorses();
                  List jockeyChanges;
                  mapJockeyNames: {
                     if (rawJockeyChanges != null) {
                        List nonNullChanges = CollectionsKt.filterNotNull((Iterable)rawJockeyChanges);
                        if (nonNullChanges != null) {
                           Iterable changeIterable = (Iterable)nonNullChanges;
                           Collection mappedChanges = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(changeIterable, 10)));
                           Iterator changeIterator = changeIterable.iterator();

                           while(changeIterator.hasNext()) {
                              JockeyChangesJockeyNameModel nameModel = (JockeyChangesJockeyNameModel)changeIterator.next();
                              TireItem tireItem = this.mapJockeyName(nameModel);
                              mappedChanges.add(tireItem);
                           }

                           jockeyChanges = (List)mappedChanges;
                           break mapJockeyNames;
                        }
                     }

                     jockeyChanges = CollectionsKt.emptyList();
                  }

                  // The group carries race number, race name and hour as strings, plus its mapped
                  // items.
                  TireGroup tireGroup = new TireGroup(raceNumber, raceName, hour, jockeyChanges);
                  mappedGroups.add(tireGroup);
               }
            }
         }

         // Reached when modelList is null.
         jockeyChangesUiModels = CollectionsKt.emptyList();
      }

      return jockeyChangesUiModels;
   }
}
