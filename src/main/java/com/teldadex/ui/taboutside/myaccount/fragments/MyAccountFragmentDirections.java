/*
 * Builds navigation directions out of the account screen. Each static factory returns an object
 * carrying a navigation action id, and three of them also carry one argument. Argument-free
 * actions use ActionOnlyNavDirections. The three nested classes keep their argument in a private
 * map, copy it into a new Bundle on every getArguments call, and base equality, hashing and text
 * on the argument plus the action id. Their constructors are private, so these factories are the
 * only way to create them.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teldadex.R;

import java.util.HashMap;

public abstract class MyAccountFragmentDirections {
  @NonNull
  public static NavDirections toAccountActivities() {
    return new ActionOnlyNavDirections(R.id.account_to_account_activities);
  }

  @NonNull
  public static NavDirections toLoginInfo() {
    return new ActionOnlyNavDirections(R.id.account_to_login_info);
  }

  @NonNull
  public static NavDirections toMyPromotions() {
    return new ActionOnlyNavDirections(R.id.account_to_my_promotions);
  }

  @NonNull
  public static NavDirections toPersonalInfo() {
    return new ActionOnlyNavDirections(R.id.account_to_personal_info);
  }

  @NonNull
  public static NavDirections toAccountInformation() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_accountInformationFragment);
  }

  @NonNull
  public static NavDirections toDepositMoney() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_depositMoneyActivity);
  }

  /**
   * Any int, including zero and negatives, is passed on unchecked as mesaj_id.
   */
  public static ActionToMessageDetailFragment toMessageDetail(int mesajId) {
    return new ActionToMessageDetailFragment(mesajId);
  }

  public static ActionToMyMessagesFragment toMyMessages(@NonNull String toFragment) {
    return new ActionToMyMessagesFragment(toFragment);
  }

  @NonNull
  public static NavDirections toSettings() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections toWithDrawMoney() {
    return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_withDrawMoneyFragment);
  }

  /**
   * Same null rule as toMyMessages: a null from throws IllegalArgumentException.
   */
  public static ActionToWriteMessageFragment toWriteMessage(@NonNull String from) {
    return new ActionToWriteMessageFragment(from);
  }

  public static class ActionToMessageDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only the constructor writes it, so the mesaj_id key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMessageDetailFragment(int mesajId) {
      this.arguments.put("mesaj_id", mesajId);
    }

    public int getMesajId() {
      // Casting the stored Object to int unboxes an Integer. This cannot meet null, since the
      // constructor always stores the key.
      return (int) arguments.get("mesaj_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle per call, so changes the receiver makes never reach the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mesaj_id")) {
        int mesajId = (int) arguments.get("mesaj_id");
        __outBundle.putInt("mesaj_id", mesajId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAccountFragment_to_messageDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Requires the exact same class, so a directions object of another type with the same action
      // never compares equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToMessageDetailFragment that = (ActionToMessageDetailFragment) object;
      // With the key always set on both sides this check never differs, so the result rests on the
      // id and action id.
      if (arguments.containsKey("mesaj_id") != that.arguments.containsKey("mesaj_id")) {
        return false;
      }
      if (getMesajId() != that.getMesajId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For mesajId 5: 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 + actionId. Instances that
      // are equal therefore hash alike.
      result = 31 * result + (getMesajId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For mesajId 5 this gives ActionMyAccountFragmentToMessageDetailFragment(actionId=<action
      // id number>){mesajId=5}.
      return "ActionMyAccountFragmentToMessageDetailFragment(actionId=" + getActionId() + "){"
          + "mesajId=" + getMesajId()
          + "}";
    }
  }

  public static class ActionToMyMessagesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToMyMessagesFragment(@NonNull String toFragment) {
      // The explicit check keeps a null out of the map, so getToFragment and the Bundle never
      // carry one.
      if (toFragment == null) {
        throw new IllegalArgumentException("Argument \"toFragment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toFragment", toFragment);
    }

    @NonNull
    public String getToFragment() {
      return (String) arguments.get("toFragment");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("toFragment")) {
        String toFragment = (String) arguments.get("toFragment");
        __outBundle.putString("toFragment", toFragment);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAccountFragment_to_myMessagesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToMyMessagesFragment that = (ActionToMyMessagesFragment) object;
      if (arguments.containsKey("toFragment") != that.arguments.containsKey("toFragment")) {
        return false;
      }
      // Strings compare by content, so two instances built from equal but distinct strings are
      // equal.
      if (getToFragment() != null ? !getToFragment().equals(that.getToFragment()) : that.getToFragment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For toFragment "a" (hash 97): 31 * 1 + 97 = 128, then 31 * 128 + actionId = 3968 +
      // actionId.
      result = 31 * result + (getToFragment() != null ? getToFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAccountFragmentToMyMessagesFragment(actionId=" + getActionId() + "){"
          + "toFragment=" + getToFragment()
          + "}";
    }
  }

  /**
   * Same shape as ActionToMyMessagesFragment, but keyed by "from" and tied to the write-message
   * action.
   */
  public static class ActionToWriteMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToWriteMessageFragment(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outBundle.putString("from", from);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_myAccountFragment_to_writeMessageFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToWriteMessageFragment that = (ActionToWriteMessageFragment) object;
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      // Content comparison again. The null branch only matters for equality symmetry, since the
      // constructor rejects null.
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyAccountFragmentToWriteMessageFragment(actionId=" + getActionId() + "){"
          + "from=" + getFrom()
          + "}";
    }
  }
}
