/*
 * Builds the navigation actions that leave the new-search screen, each carrying one query string.
 * The two static factories return immutable actions. An action stores its string in a map under
 * its key, copies it into a Bundle in getArguments, and reports a fixed destination id from
 * ViewIds. Equality and hashing use the string and the action id, so two actions for the same text
 * and destination compare equal.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch;

import app.navigation.ViewIds;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class NewSearchNavDirections {
  /**
   * A null text is accepted and stored as a null entry, which is passed on as a null string
   * argument.
   */
  public static NavigateNewSearchMatchAction navigateToNewSearchMatch(String searchMatchText) {
    return new NavigateNewSearchMatchAction(searchMatchText);
  }

  public static NavigateNewSearchMembersAction navigateToNewSearchMembers(String searchMemberText) {
    return new NavigateNewSearchMembersAction(searchMemberText);
  }

  public static class NavigateNewSearchMembersAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateNewSearchMembersAction(String searchMemberText) {
      // The constructor always puts the key, even for a null value, so getArguments always writes
      // it.
      this.arguments.put("searchMemberText", searchMemberText);
    }

    public String getSearchMemberText() {
      // Yields null both when null was passed in and when the key is absent.
      return (String) arguments.get("searchMemberText");
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle on each call, so callers can change it without touching this action.
      Bundle __result = new Bundle();
      // Always true given the constructor, so a null text is sent as a null string rather than
      // left out.
      if (arguments.containsKey("searchMemberText")) {
        String searchMemberText = (String) arguments.get("searchMemberText");
        __result.putString("searchMemberText", searchMemberText);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.navigateMelbeBexNewSearchMembersFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateNewSearchMembersAction that = (NavigateNewSearchMembersAction) object;
      // Key presence is compared first; since both sides always hold the key, this check alone
      // never decides the result.
      if (arguments.containsKey("searchMemberText") != that.arguments.containsKey("searchMemberText")) {
        return false;
      }
      // Null-safe text comparison: two nulls match, null against any text does not.
      if (getSearchMemberText() != null ? !getSearchMemberText().equals(that.getSearchMemberText()) : that.getSearchMemberText() != null) {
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
      // Worked example: text null gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId. Text
      // "a" gives 31+97 = 128, then 3968 + actionId.
      result = 31 * result + (getSearchMemberText() != null ? getSearchMemberText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For "abc" this reads
      // NavigateMelbeBexNewSearchMembersFragment(actionId=<id>){searchMemberText=abc}, and a null
      // text prints as null.
      return "NavigateMelbeBexNewSearchMembersFragment(actionId=" + getActionId() + "){"
          + "searchMemberText=" + getSearchMemberText()
          + "}";
    }
  }

  public static class NavigateNewSearchMatchAction implements NavDirections {
    /**
     * Raw map holding only searchMatchText; values are cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    private NavigateNewSearchMatchAction(String searchMatchText) {
      // Stored even when null, so the key is always present later.
      this.arguments.put("searchMatchText", searchMatchText);
    }

    public String getSearchMatchText() {
      return (String) arguments.get("searchMatchText");
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor, so the argument is always written, even as null.
      if (arguments.containsKey("searchMatchText")) {
        String searchMatchText = (String) arguments.get("searchMatchText");
        __result.putString("searchMatchText", searchMatchText);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination comes only from this constant; the argument plays no part in it.
      return ViewIds.navigateMelbeBexNewSearchMatchFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateNewSearchMatchAction that = (NavigateNewSearchMatchAction) object;
      // Both sides always contain the key, so this step never rejects on its own.
      if (arguments.containsKey("searchMatchText") != that.arguments.containsKey("searchMatchText")) {
        return false;
      }
      // Texts that are both null count as equal; otherwise String.equals decides.
      if (getSearchMatchText() != null ? !getSearchMatchText().equals(that.getSearchMatchText()) : that.getSearchMatchText() != null) {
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
      // Same scheme as the members action: a null text gives 961 + actionId, and "a" gives 3968 +
      // actionId.
      result = 31 * result + (getSearchMatchText() != null ? getSearchMatchText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateMelbeBexNewSearchMatchFragment(actionId=" + getActionId() + "){"
          + "searchMatchText=" + getSearchMatchText()
          + "}";
    }
  }
}
