/*
 * Builds the navigation action from the TallaTix screen to the score detail screen, carrying three
 * String arguments. actionToScoreDetail() creates the action and its map stores the values.
 * getArguments() copies them into a Bundle under the same keys, and getActionId() gives the action
 * resource. equals() and hashCode() use the three values and the action id, so two actions built
 * with equal arguments compare equal.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.teldadex.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class TallaTixFragmentDirections {
  /**
   * Only userPoint must be non-null; the other two may be null and are stored as given.
   */
  public static ActionTallaTixFragmentToScoreDetailFragment actionToScoreDetail(
      String userPoint, String pointDetailContent,
      String pointDetailContentTitle) {
    return new ActionTallaTixFragmentToScoreDetailFragment(userPoint, pointDetailContent, pointDetailContentTitle);
  }

  public static class ActionTallaTixFragmentToScoreDetailFragment implements NavDirections {
    /**
     * Keyed by argument name; only the constructor writes it, and it puts all three keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionTallaTixFragmentToScoreDetailFragment(String userPoint,
        String pointDetailContent, String pointDetailContentTitle) {
      // Throws IllegalArgumentException on a null userPoint before anything is stored.
      if (userPoint == null) {
        throw new IllegalArgumentException("Argument \"userPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userPoint", userPoint);
      this.arguments.put("pointDetailContent", pointDetailContent);
      this.arguments.put("pointDetailContentTitle", pointDetailContentTitle);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call; a key is written only when the map holds it, and each value is
      // a String or null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userPoint")) {
        String userPoint = (String) arguments.get("userPoint");
        // String does not implement Parcelable, so a non-null value goes on to putSerializable,
        // while a null value takes this branch and is stored through putParcelable as null.
        if (Parcelable.class.isAssignableFrom(String.class) || userPoint == null) {
          __outBundle.putParcelable("userPoint", Parcelable.class.cast(userPoint));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("userPoint", Serializable.class.cast(userPoint));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pointDetailContent")) {
        String pointDetailContent = (String) arguments.get("pointDetailContent");
        if (Parcelable.class.isAssignableFrom(String.class) || pointDetailContent == null) {
          __outBundle.putParcelable("pointDetailContent", Parcelable.class.cast(pointDetailContent));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("pointDetailContent", Serializable.class.cast(pointDetailContent));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pointDetailContentTitle")) {
        String pointDetailContentTitle = (String) arguments.get("pointDetailContentTitle");
        if (Parcelable.class.isAssignableFrom(String.class) || pointDetailContentTitle == null) {
          __outBundle.putParcelable("pointDetailContentTitle", Parcelable.class.cast(pointDetailContentTitle));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("pointDetailContentTitle", Serializable.class.cast(pointDetailContentTitle));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The same resource constant for every instance of this class.
      return R.id.action_tallaTixFragment_to_tallaTixScoreDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUserPoint() {
      return (String) arguments.get("userPoint");
    }

    public String getPointDetailContent() {
      return (String) arguments.get("pointDetailContent");
    }

    @SuppressWarnings("unchecked")
    public String getPointDetailContentTitle() {
      return (String) arguments.get("pointDetailContentTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTallaTixFragmentToScoreDetailFragment that = (ActionTallaTixFragmentToScoreDetailFragment) object;
      // Each argument is compared first by whether its key is present, then by value, where null
      // equals only null; the action id is checked last.
      if (arguments.containsKey("userPoint") != that.arguments.containsKey("userPoint")) {
        return false;
      }
      if (getUserPoint() != null ? !getUserPoint().equals(that.getUserPoint()) : that.getUserPoint() != null) {
        return false;
      }
      if (arguments.containsKey("pointDetailContent") != that.arguments.containsKey("pointDetailContent")) {
        return false;
      }
      if (getPointDetailContent() != null ? !getPointDetailContent().equals(that.getPointDetailContent()) : that.getPointDetailContent() != null) {
        return false;
      }
      if (arguments.containsKey("pointDetailContentTitle") != that.arguments.containsKey("pointDetailContentTitle")) {
        return false;
      }
      if (getPointDetailContentTitle() != null ? !getPointDetailContentTitle().equals(that.getPointDetailContentTitle()) : that.getPointDetailContentTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combined by repeated multiplication by 31; with all three values null each step adds 0,
      // giving 31^4 = 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getUserPoint() != null ? getUserPoint().hashCode() : 0);
      result = 31 * result + (getPointDetailContent() != null ? getPointDetailContent().hashCode() : 0);
      result = 31 * result + (getPointDetailContentTitle() != null ? getPointDetailContentTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three argument values; null values print as null.
      return "ActionTallaTixFragmentToTallaTixScoreDetailFragment(actionId=" + getActionId() + "){"
          + "userPoint=" + getUserPoint()
          + ", pointDetailContent=" + getPointDetailContent()
          + ", pointDetailContentTitle=" + getPointDetailContentTitle()
          + "}";
    }
  }
}
