/*
 * Resolves data binding objects for a fixed set of 30 layouts. A static table turns each known
 * layout resource id into an index from 1 to 30. getDataBinder checks the root view's tag against
 * the one tag expected for that index and constructs the matching binding class. getLayoutId runs
 * the other way, turning such a tag back into a resource id by reflection on LayoutIds. Layout ids
 * outside the table give null or 0 here, and collectDependencies supplies three further mappers.
 * convertBrIdToString maps a binding variable id back to its field name in BR.
 */
package com.teldadex.raffle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityGamesOfChanceBindingImpl;
import raffle.databinding.DescriptionLongBindingImpl;
import raffle.databinding.DialogPlayStatusBindingImpl;
import raffle.databinding.FragmentLotteryBindingImpl;
import raffle.databinding.FragmentLotteryDetailBindingImpl;
import raffle.databinding.FragmentLotteryListBindingImpl;
import raffle.databinding.FragmentLotteryMyTicketsDetailBindingImpl;
import bindings.FragmentLotteryWinnersBindingImpl;
import bindings.ItemGameOfChanceBindingImpl;
import bindings.ItemKaziKazanBindingImpl;
import raffle.databinding.ItemLotteryDetailBindingImpl;
import raffle.databinding.ItemLotteryListBindingImpl;
import raffle.databinding.ItemLotteryListHelpBindingImpl;
import raffle.databinding.ItemLotteryMyTicketsDetailBindingImpl;
import raffle.databinding.ItemLotteryResultBindingImpl;
import raffle.databinding.ItemLotteryResultWinningNumberHeaderBindingImpl;
import raffle.databinding.ItemLotteryWinnerBindingImpl;
import bindings.ItemRafflePrizeHeaderBindingImpl;
import bindings.ItemVirtualBetBindingImpl;
import raffle.databinding.ItemVirtualBetCategoryBindingImpl;
import raffle.databinding.TalnoRioBindingImpl;
import raffle.databinding.InfoDialogBindingImpl;
import raffle.databinding.LotteryResultsDetailBindingImpl;
import raffle.databinding.MyTicketsListBindingImpl;
import raffle.databinding.NavHostBindingImpl;
import raffle.databinding.DravoLinBindingImpl;
import raffle.databinding.ValnoRoBindingImpl;
import raffle.databinding.PrizeBindingImpl;
import raffle.databinding.RaffleMemberDrawItemBindingImpl;
import raffle.databinding.FenveLiaBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.bridator.navigation.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to its binding index used in getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(30);

    static {
        // Indices run from 1 to 30 with no gaps, matching the switch cases in getDataBinder.
        // SparseIntArray.get returns 0 for an absent key, so 0 means "not one of these layouts". A
        // new entry needs the next positive index and a matching case.
        layoutIds.put(LayoutIds.activity_games_of_chance, 1);
        layoutIds.put(LayoutIds.activity_kazi_kazan, 2);
        layoutIds.put(LayoutIds.activity_lottery, 3);
        layoutIds.put(LayoutIds.activity_numerical_games, 4);
        layoutIds.put(LayoutIds.activity_virtual_betting, 5);
        layoutIds.put(LayoutIds.dialog_play_status, 6);
        layoutIds.put(LayoutIds.fragment_lottery, 7);
        layoutIds.put(LayoutIds.fragment_lottery_detail, 8);
        layoutIds.put(LayoutIds.fragment_lottery_list, 9);
        layoutIds.put(LayoutIds.fragment_lottery_my_tickets_detail, 10);
        layoutIds.put(LayoutIds.fragment_lottery_my_tickets_list, 11);
        layoutIds.put(LayoutIds.fragment_lottery_results_detail, 12);
        layoutIds.put(LayoutIds.fragment_lottery_winners, 13);
        layoutIds.put(LayoutIds.item_game_of_chance, 14);
        layoutIds.put(LayoutIds.item_kazi_kazan, 15);
        layoutIds.put(LayoutIds.item_lottery_detail, 16);
        layoutIds.put(LayoutIds.item_lottery_list, 17);
        layoutIds.put(LayoutIds.item_lottery_list_help, 18);
        layoutIds.put(LayoutIds.item_lottery_my_tickets, 19);
        layoutIds.put(LayoutIds.item_lottery_my_tickets_detail, 20);
        layoutIds.put(LayoutIds.item_lottery_result, 21);
        layoutIds.put(LayoutIds.item_lottery_result_winning_number_header, 22);
        layoutIds.put(LayoutIds.item_lottery_winner, 23);
        layoutIds.put(LayoutIds.item_numerical_game, 24);
        layoutIds.put(LayoutIds.item_raffle_description_long, 25);
        layoutIds.put(LayoutIds.item_raffle_prize, 26);
        layoutIds.put(LayoutIds.item_raffle_prize_header, 27);
        layoutIds.put(LayoutIds.item_virtual_bet, 28);
        layoutIds.put(LayoutIds.item_virtual_bet_category, 29);
        // Index 30 is the last entry, and the table's initial capacity of 30 equals the number of
        // entries.
        layoutIds.put(LayoutIds.layout_bottom_sheet_dialog_share_member_ticket, 30);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below. The data binding library also
        // consults them, so layouts they know are bound by their own mappers, not by this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.teldadex.common.presentation.DataBinderMapperImpl());
        result.add(new com.teldadex.core.android.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layoutId equal to LayoutIds.fragment_lottery yields index 7 and, with a
        // matching tag, a FragmentLotteryBindingImpl. An id missing from the table yields 0, and
        // the method returns null without reading the view at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. An untagged root view of a known layout
            // throws below instead of returning null.
            Object tag = view.getTag();
            if (tag != null) {
                // Every index from 1 to 30 has a case, so a known layout never falls through to
                // the final return null.
                switch (localizedLayoutId) {
                    case 1:
                        // Only the tag ending in _0 is accepted. Any other tag for this layout
                        // throws IllegalArgumentException, with the received tag in the message.
                        if ("layout/activity_games_of_chance_0".equals(tag)) {
                            // ActivityGamesOfChanceBindingImpl is imported from the bindings
                            // package, not raffle.databinding, as are the classes returned for
                            // cases 13, 14, 15, 27 and 28.
                            return new ActivityGamesOfChanceBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_games_of_chance is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_kazi_kazan_0".equals(tag)) {
                            // Binding class names do not always follow the layout name;
                            // activity_kazi_kazan binds to TalnoRioBindingImpl. Find a case by its
                            // tag, not by the class it returns.
                            return new TalnoRioBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_kazi_kazan is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_lottery_0".equals(tag)) {
                            // activity_lottery is bound by NavHostBindingImpl.
                            return new NavHostBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_numerical_games_0".equals(tag)) {
                            return new ValnoRoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_numerical_games is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_virtual_betting_0".equals(tag)) {
                            // activity_virtual_betting is bound by FenveLiaBindingImpl.
                            return new FenveLiaBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_virtual_betting is invalid. Received: " + tag);
                    case 6:
                        if ("layout/dialog_play_status_0".equals(tag)) {
                            return new DialogPlayStatusBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_play_status is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_lottery_0".equals(tag)) {
                            return new FragmentLotteryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_lottery_detail_0".equals(tag)) {
                            return new FragmentLotteryDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_detail is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_lottery_list_0".equals(tag)) {
                            return new FragmentLotteryListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_list is invalid. Received: " + tag);
                    case 10:
                        if ("layout/fragment_lottery_my_tickets_detail_0".equals(tag)) {
                            return new FragmentLotteryMyTicketsDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_my_tickets_detail is invalid. Received: " + tag);
                    case 11:
                        if ("layout/fragment_lottery_my_tickets_list_0".equals(tag)) {
                            // fragment_lottery_my_tickets_list is bound by
                            // MyTicketsListBindingImpl, whose name lacks the fragment and lottery
                            // parts.
                            return new MyTicketsListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_my_tickets_list is invalid. Received: " + tag);
                    case 12:
                        if ("layout/fragment_lottery_results_detail_0".equals(tag)) {
                            // fragment_lottery_results_detail is bound by
                            // LotteryResultsDetailBindingImpl.
                            return new LotteryResultsDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_results_detail is invalid. Received: " + tag);
                    case 13:
                        if ("layout/fragment_lottery_winners_0".equals(tag)) {
                            return new FragmentLotteryWinnersBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_lottery_winners is invalid. Received: " + tag);
                    case 14:
                        if ("layout/item_game_of_chance_0".equals(tag)) {
                            return new ItemGameOfChanceBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_game_of_chance is invalid. Received: " + tag);
                    case 15:
                        if ("layout/item_kazi_kazan_0".equals(tag)) {
                            return new ItemKaziKazanBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_kazi_kazan is invalid. Received: " + tag);
                    case 16:
                        if ("layout/item_lottery_detail_0".equals(tag)) {
                            return new ItemLotteryDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_detail is invalid. Received: " + tag);
                    case 17:
                        if ("layout/item_lottery_list_0".equals(tag)) {
                            return new ItemLotteryListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_list is invalid. Received: " + tag);
                    case 18:
                        if ("layout/item_lottery_list_help_0".equals(tag)) {
                            return new ItemLotteryListHelpBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_list_help is invalid. Received: " + tag);
                    case 19:
                        if ("layout/item_lottery_my_tickets_0".equals(tag)) {
                            // item_lottery_my_tickets is bound by RaffleMemberDrawItemBindingImpl,
                            // while its detail variant at index 20 keeps a matching class name.
                            return new RaffleMemberDrawItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_my_tickets is invalid. Received: " + tag);
                    case 20:
                        if ("layout/item_lottery_my_tickets_detail_0".equals(tag)) {
                            return new ItemLotteryMyTicketsDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_my_tickets_detail is invalid. Received: " + tag);
                    case 21:
                        if ("layout/item_lottery_result_0".equals(tag)) {
                            return new ItemLotteryResultBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_result is invalid. Received: " + tag);
                    case 22:
                        if ("layout/item_lottery_result_winning_number_header_0".equals(tag)) {
                            return new ItemLotteryResultWinningNumberHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_result_winning_number_header is invalid. Received: " + tag);
                    case 23:
                        if ("layout/item_lottery_winner_0".equals(tag)) {
                            return new ItemLotteryWinnerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_lottery_winner is invalid. Received: " + tag);
                    case 24:
                        if ("layout/item_numerical_game_0".equals(tag)) {
                            // item_numerical_game is bound by DravoLinBindingImpl, singular,
                            // while index 4 uses ValnoRoBindingImpl.
                            return new DravoLinBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_numerical_game is invalid. Received: " + tag);
                    case 25:
                        if ("layout/item_raffle_description_long_0".equals(tag)) {
                            // item_raffle_description_long is bound by DescriptionLongBindingImpl.
                            return new DescriptionLongBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_raffle_description_long is invalid. Received: " + tag);
                    case 26:
                        if ("layout/item_raffle_prize_0".equals(tag)) {
                            // item_raffle_prize is bound by PrizeBindingImpl; its header at index
                            // 27 uses ItemRafflePrizeHeaderBindingImpl.
                            return new PrizeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_raffle_prize is invalid. Received: " + tag);
                    case 27:
                        if ("layout/item_raffle_prize_header_0".equals(tag)) {
                            return new ItemRafflePrizeHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_raffle_prize_header is invalid. Received: " + tag);
                    case 28:
                        if ("layout/item_virtual_bet_0".equals(tag)) {
                            return new ItemVirtualBetBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_virtual_bet is invalid. Received: " + tag);
                    case 29:
                        if ("layout/item_virtual_bet_category_0".equals(tag)) {
                            return new ItemVirtualBetCategoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_virtual_bet_category is invalid. Received: " + tag);
                    case 30:
                        if ("layout/layout_bottom_sheet_dialog_share_member_ticket_0".equals(tag)) {
                            // layout_bottom_sheet_dialog_share_member_ticket is bound by
                            // InfoDialogBindingImpl.
                            return new InfoDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_share_member_ticket is invalid. Received: " + tag);
                }
            } else {
                // For a known layout, a missing tag is an error, not a sign of an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only for layout ids absent from the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root form. It returns null for a null or empty array, for an unknown layout, or
        // when the first view carries a tag. Only views[0] is inspected, and this method never
        // builds a binding itself.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout is known and the first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Linear scan over BR's public fields on every call. The first field whose static int value
    // equals localId supplies the name, and no match gives null.
    for (java.lang.reflect.Field field : app.bridator.navigation.BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the whole search with null instead of moving on to the next
        // field.
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags must have the form layout/<name>_0; anything else, including null, maps to 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the 7-character prefix layout/ and the 2-character suffix
      // _0. For example, layout/item_lottery_list_0 gives item_lottery_list, and that LayoutIds
      // field's value is the candidate id. Since layout/ ends in a slash, any tag passing the
      // checks is at least 9 characters long, so the range never inverts. The tag layout/_0 yields
      // an empty name, and getField then throws.
      int layoutId = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in LayoutIds but is missing from this mapper's table still returns 0.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A missing field (NoSuchFieldException) or an inaccessible one ends up here as 0.
      return 0;
    }
  }
}
