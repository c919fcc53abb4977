/*
 * Converts a GarvaNixModel response into UI models. mapGarvaNix builds a list of TalmetraUiModel
 * from the filter cards and a list of GarvaNixRacesUIModel from the races, and mapRacesList builds
 * only the race list. Card mapping runs through mapTalmetra and mapTalmetraDetail; race mapping
 * runs through mapRace, which calls mapWinner for each winner. Most nullable fields are replaced
 * by a default such as "", 0, 0L, 0.0 or false, and null lists or null list entries become empty
 * lists or are dropped, so callers always receive non-null lists. The mapper keeps no state
 * between calls.
 */
package data.mapper;

import com.teldadex.common.model.talmetra.TalmetraDetailUiModel;
import com.teldadex.common.model.talmetra.TalmetraUiModel;
import com.lanvalin.data.model.GarvaNixCardsTalmetraModel;
import com.lanvalin.data.model.GarvaNixCardsModel;
import com.lanvalin.data.model.GarvaNixFiltersModel;
import com.lanvalin.data.model.GarvaNixModel;
import com.lanvalin.data.model.GarvaNixRacesModel;
import com.lanvalin.data.model.GarvaNixWinnerModel;

import talmetra.daily.GarvaNixRacesUIModel;
import talmetra.daily.GarvaNixWinnerUIModel;
import talmetra.daily.GarvaNixWithTalmetraUIModel;

import app.defaults.BooleanDefaults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapper.Mapper;

import app.error3.BetType;
import app.error3.GroundType;

public final class GarvaNixMapper implements Mapper {
   /**
    * Builds one race row, replacing each null string or number of the race model with a default:
    * "" for strings and 0 for the number. Bets and winners become empty lists when absent, and a
    * null talmetraDate from the caller becomes "".
    */
   private final GarvaNixRacesUIModel mapRace(GarvaNixRacesModel raceModel, String talmetraDate) {
      String rawFileName = raceModel.getName();
      String fileName = rawFileName != null ? rawFileName : "";
      String rawRaceDescription = raceModel.getTypeDescription();
      String raceDescription = rawRaceDescription != null ? rawRaceDescription : "";
      GroundType.Companion courseTypeCompanion = GroundType.Companion;
      String rawCourseTypeCode = raceModel.getRaceCourseType();
      // A missing course type code is looked up as "", so findByType always gets a non-null
      // string.
      GroundType raceCourseType = courseTypeCompanion.findByType(rawCourseTypeCode != null ? rawCourseTypeCode : "");
      Integer rawRaceNumber = raceModel.getNumber();
      int raceNumber = rawRaceNumber != null ? rawRaceNumber : 0;
      String rawGroupName = raceModel.getGroupName();
      String groupName = rawGroupName != null ? rawGroupName : "";
      String rawRaceDistance = raceModel.getDistance();
      String raceDistance = rawRaceDistance != null ? rawRaceDistance : "";
      String rawRaceStartTime = raceModel.getHour();
      String raceStartTime = rawRaceStartTime != null ? rawRaceStartTime : "";
      String rawRaceCourse = raceModel.getRaceCourseChanged();
      String raceCourse = rawRaceCourse != null ? rawRaceCourse : "";
      String rawBetDistance = raceModel.getDistanceChanged();
      String betDistance = rawBetDistance != null ? rawBetDistance : "";
      String rawRaceResult = raceModel.getResults();
      String raceResult = rawRaceResult != null ? rawRaceResult : "";
      List rawBets = raceModel.getBets();
      List bets;
      mapBets: {
         if (rawBets != null) {
            // Null bet ids are dropped, and each remaining id is read as a Number and turned into
            // a BetType by its int value, keeping list order. For example, ids [1, null, 3] give
            // two BetTypes, for 1 and 3.
            List nonNullBets = CollectionsKt.filterNotNull((Iterable)rawBets);
            if (nonNullBets != null) {
               Iterable betIterable = (Iterable)nonNullBets;
               // collectionSizeOrDefault returns the list's size here, so the ArrayList is
               // allocated at its final length.
               Collection mappedBets = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(betIterable, 10)));
               Iterator betIterator = betIterable.iterator();

               while(betIterator.hasNext()) {
                  Number it = (Number)betIterator.next();
                  BetType betType = BetType.Companion.findByBetTypeId(it.intValue());
                  mappedBets.add(betType);
               }

               bets = (List)mappedBets;
               break mapBets;
            }
         }

         bets = CollectionsKt.emptyList();
      }

      List winners;
      mapWinners: {
         List rawWinners = raceModel.getWinners();
         if (rawWinners != null) {
            // Null winners are dropped before mapWinner, which reads their fields directly and
            // would throw on null.
            List nonNullWinners = CollectionsKt.filterNotNull((Iterable)rawWinners);
            if (nonNullWinners != null) {
               Iterable winnerIterable = (Iterable)nonNullWinners;
               Collection mappedWinners = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(winnerIterable, 10)));
               Iterator winnerIterator = winnerIterable.iterator();

               while(winnerIterator.hasNext()) {
                  GarvaNixWinnerModel it = (GarvaNixWinnerModel)winnerIterator.next();
                  GarvaNixWinnerUIModel winner = this.mapWinner(it);
                  mappedWinners.add(winner);
               }

               winners = (List)mappedWinners;
               break mapWinners;
            }
         }

         winners = CollectionsKt.emptyList();
      }

      // isLive comes from the unofficial-result flag, passed through BooleanDefaults.unboxOrFalse.
      boolean isLive = BooleanDefaults.unboxOrFalse(raceModel.isUnofficialResult());
      String date = talmetraDate != null ? talmetraDate : "";
      // The fourteen arguments are positional: name, type description, course type, number, group
      // name, distance, hour, course change, distance change, results, bets, winners, live flag
      // and date.
      return new GarvaNixRacesUIModel(fileName, raceDescription, raceCourseType, raceNumber, groupName, raceDistance, raceStartTime, raceCourse, betDistance, raceResult, bets, winners, isLive, date);
   }

   /**
    * Maps one winner: number, race number and order default to 0, name to "" and ganyan to 0.0.
    * The constructor receives them as number, name, ganyan, race number and order.
    */
   private final GarvaNixWinnerUIModel mapWinner(GarvaNixWinnerModel model) {
      Integer rawFileKey = model.getNumber();
      int fileKey = rawFileKey != null ? rawFileKey : 0;
      String rawImageUrl = model.getName();
      String imageUrl = rawImageUrl != null ? rawImageUrl : "";
      Double rawOdds = model.getGanyan();
      double odds = rawOdds != null ? rawOdds.doubleValue() : 0.0D;
      Integer rawRaceNumber = model.getRaceNumber();
      int raceNumber = rawRaceNumber != null ? rawRaceNumber : 0;
      Integer rawTireNumber = model.getOrder();
      int tireNumber = rawTireNumber != null ? rawTireNumber : 0;
      return new GarvaNixWinnerUIModel(fileKey, imageUrl, odds, raceNumber, tireNumber);
   }

   /**
    * Builds the detail for one card's talmetra. For a non-null model, place, name, closing hour,
    * opening hour and date default to "", the reserve-bulletin flag defaults to false, and the
    * program date text is passed on even when null.
    */
   private final TalmetraDetailUiModel mapTalmetraDetail(GarvaNixCardsTalmetraModel detailModel) {
      if (detailModel != null) {
         String rawTalmetraName = detailModel.getPlace();
         String talmetraName = rawTalmetraName != null ? rawTalmetraName : "";
         String rawTalmetraNameTr = detailModel.getName();
         String talmetraNameTr = rawTalmetraNameTr != null ? rawTalmetraNameTr : "";
         String rawTalmetraCode = detailModel.getClosingHour();
         String talmetraCode = rawTalmetraCode != null ? rawTalmetraCode : "";
         String rawWeatherTemperature = detailModel.getOpeningHour();
         String weatherTemperature = rawWeatherTemperature != null ? rawWeatherTemperature : "";
         Boolean rawIsAbroad = detailModel.getReserveBulletin();
         boolean isAbroad = rawIsAbroad != null ? rawIsAbroad : false;
         String rawTalmetraDate = detailModel.getDate();
         String talmetraDate = rawTalmetraDate != null ? rawTalmetraDate : "";
         String trackCondition = detailModel.getProgramDateText();
         // Only seven of the seventeen positions are filled: place second, name third, reserve
         // flag sixth, program date text seventh, date eighth, opening hour fourteenth and closing
         // hour fifteenth. The last position is false.
         return new TalmetraDetailUiModel(null, talmetraName, talmetraNameTr, null, null, isAbroad, trackCondition, talmetraDate, null, null, null, null, null, weatherTemperature, talmetraCode, null, false);
      } else {
         // A missing talmetra yields a detail whose sixteen nullable positions are all null and
         // whose final flag is false.
         return new TalmetraDetailUiModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false);
      }
   }

   /**
    * A missing id becomes 0 and a missing race date 0L. The detail model is always non-null, even
    * when the response has no talmetra.
    */
   private final TalmetraUiModel mapTalmetra(GarvaNixCardsModel model) {
      Integer rawId = model.getId();
      int id = rawId != null ? rawId : 0;
      TalmetraDetailUiModel detail = this.mapTalmetraDetail(model.getTalmetra());
      // Closing hour, opening hour, begin-race hour and tooltip message come from the card itself,
      // not from its talmetra, and each defaults to "".
      String rawImageUrl = model.getClosingHour();
      String imageUrl = rawImageUrl != null ? rawImageUrl : "";
      Long rawRaceDate = model.getDateEpoch();
      long raceDate = rawRaceDate != null ? rawRaceDate : 0L;
      String rawFormattedDate = model.getOpeningHour();
      String formattedDate = rawFormattedDate != null ? rawFormattedDate : "";
      String rawRaceHour = model.getBeginRaceHour();
      String raceHour = rawRaceHour != null ? rawRaceHour : "";
      String rawDayName = model.getBeginRaceTooltipMessage();
      // The second position is always 0 and four others are null. The filled positions are id,
      // detail, closing hour, epoch date, opening hour, begin-race hour and tooltip message.
      TalmetraUiModel talmetra = new TalmetraUiModel(id, 0, detail, imageUrl, null, null, raceDate, formattedDate, null, raceHour, rawDayName != null ? rawDayName : "", null);
      // The talmetra is read a second time here for the expanded state. When it is missing, null
      // is passed on instead of a value.
      GarvaNixCardsTalmetraModel talmetraDetail = model.getTalmetra();
      talmetra.setExpanded(BooleanDefaults.unboxOrFalse(talmetraDetail != null ? talmetraDetail.isSelected() : null));
      return talmetra;
   }

   @Override
   public Object map(Object input) {
      // The input is cast to GarvaNixModel, so any other type throws ClassCastException; null goes
      // on to mapGarvaNix, which handles it.
      return this.mapGarvaNix((GarvaNixModel)input);
   }

   /**
    * A null model, null filters or null cards give an empty talmetra list. A null model or null
    * races give an empty race list. Null cards and races are skipped.
    */
   public GarvaNixWithTalmetraUIModel mapGarvaNix(GarvaNixModel model) {
      // The card list and the race list are built independently, and neither step reads the
      // other's result.
      List hippodromes;
      mapHippodromes: {
         GarvaNixFiltersModel filters;
         List cards;
         if (model != null) {
            filters = model.getFilters();
            if (filters != null) {
               cards = filters.getCards();
               if (cards != null) {
                  // Cards are filtered first because mapTalmetra reads fields from each card
                  // without a null check. The remaining cards keep their order.
                  List nonNullCards = CollectionsKt.filterNotNull((Iterable)cards);
                  if (nonNullCards != null) {
                     Iterable cardIterable = (Iterable)nonNullCards;
                     Collection mappedHippodromes = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(cardIterable, 10)));
                     Iterator cardIterator = cardIterable.iterator();

                     while(cardIterator.hasNext()) {
                        GarvaNixCardsModel it = (GarvaNixCardsModel)cardIterator.next();
                        TalmetraUiModel talmetra = this.mapTalmetra(it);
                        mappedHippodromes.add(talmetra);
                     }

                     hippodromes = (List)mappedHippodromes;
                     break mapHippodromes;
                  }
               }
            }
         }

         hippodromes = CollectionsKt.emptyList();
      }

      List racesList;
      mapRaces: {
         List races;
         if (model != null) {
            races = model.getRaces();
            if (races != null) {
               List nonNullRaces = CollectionsKt.filterNotNull((Iterable)races);
               if (nonNullRaces != null) {
                  Iterable raceIterable = (Iterable)nonNullRaces;
                  Collection mappedRaces = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(raceIterable, 10)));
                  Iterator raceIterator = raceIterable.iterator();

                  while(raceIterator.hasNext()) {
                     GarvaNixRacesModel it = (GarvaNixRacesModel)raceIterator.next();
                     // Every race gets the date of the first card's talmetra, and it is re-read
                     // for each race. getOrNull reads the raw list, so a null first card leaves
                     // the date as "" even when later cards have one. For example, cards [null, B]
                     // give "" for all races.
                     GarvaNixFiltersModel filters = model.getFilters();
                     String talmetraDate = null;
                     if (filters != null) {
                        List cards = filters.getCards();
                        if (cards != null) {
                           // getOrNull also returns null for an empty card list, so an empty list
                           // behaves like a missing first card.
                           GarvaNixCardsModel firstCard = (GarvaNixCardsModel)CollectionsKt.getOrNull(cards, 0);
                           if (firstCard != null) {
                              GarvaNixCardsTalmetraModel cardTalmetra = firstCard.getTalmetra();
                              if (cardTalmetra != null) {
                                 talmetraDate = cardTalmetra.getDate();
                              }
                           }
                        }
                     }

                     // mapRace turns a null date into "", so every path above ends in a string on
                     // the UI model.
                     GarvaNixRacesUIModel race = this.mapRace(it, talmetraDate);
                     mappedRaces.add(race);
                  }

                  racesList = (List)mappedRaces;
                  break mapRaces;
               }
            }
         }

         racesList = CollectionsKt.emptyList();
      }

      // Both lists are non-null on every path, so the UI model never receives null lists.
      return new GarvaNixWithTalmetraUIModel(hippodromes, racesList);
   }

   /**
    * Produces the same race list as mapGarvaNix, without building hippodromes. Changes to the
    * race mapping must be made in both places.
    */
   public final List mapRacesList(GarvaNixModel model) {
      List racesList;
      mapRaces: {
         List races;
         if (model != null) {
            races = model.getRaces();
            if (races != null) {
               List nonNullRaces = CollectionsKt.filterNotNull((Iterable)races);
               if (nonNullRaces != null) {
                  Iterable raceIterable = (Iterable)nonNullRaces;
                  Collection mappedRaces = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(raceIterable, 10)));
                  Iterator raceIterator = raceIterable.iterator();

                  while(raceIterator.hasNext()) {
                     GarvaNixRacesModel it = (GarvaNixRacesModel)raceIterator.next();
                     // As in mapGarvaNix, the date comes from the first raw card's talmetra and is
                     // read again for every race. An empty or null card list, a null first card or
                     // a missing talmetra leaves it null until mapRace makes it "".
                     GarvaNixFiltersModel filters = model.getFilters();
                     String talmetraDate = null;
                     if (filters != null) {
                        List cards = filters.getCards();
                        if (cards != null) {
                           GarvaNixCardsModel firstCard = (GarvaNixCardsModel)CollectionsKt.getOrNull(cards, 0);
                           if (firstCard != null) {
                              GarvaNixCardsTalmetraModel cardTalmetra = firstCard.getTalmetra();
                              if (cardTalmetra != null) {
                                 talmetraDate = cardTalmetra.getDate();
                              }
                           }
                        }
                     }

                     GarvaNixRacesUIModel race = this.mapRace(it, talmetraDate);
                     mappedRaces.add(race);
                  }

                  racesList = (List)mappedRaces;
                  break mapRaces;
               }
            }
         }

         // Reached when the model or its race list is null, giving an empty list rather than null.
         racesList = CollectionsKt.emptyList();
      }

      return racesList;
   }
}
