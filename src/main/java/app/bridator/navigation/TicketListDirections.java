/*
 * Builds navigation actions from a ticket list: a list for one draw, a lottery-results tab chosen
 * by result type, and a plain jump to the member's tickets. The two actions that carry arguments
 * keep boxed ints in a private map and copy them into a Bundle on getArguments. openMyTickets
 * returns an ActionOnlyNavDirections whose Bundle is empty.
 */
package app.bridator.navigation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class TicketListDirections {

  public static OpenListAction openListAction(int drawId) {
    return new OpenListAction(drawId);
  }

  public static OpenLotteryResultsTabAction openLotteryResultsTabAction(
      int lotteryResultTypeId) {
    return new OpenLotteryResultsTabAction(lotteryResultTypeId);
  }

  public static NavDirections openMyTickets() {
    // Carries no arguments, so equality depends only on the action id.
    return new ActionOnlyNavDirections(R.id.openMyTickets);
  }

  public static class OpenListAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenListAction(int drawId) {
      // Stored under draw_id with an underscore, unlike the drawId key in TicketDirections, so the
      // list destination must read draw_id.
      arguments.put("draw_id", drawId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("draw_id")) {
        int drawId = (int) arguments.get("draw_id");
        __outBundle.putInt("draw_id", drawId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openList;
    }

    /**
     * Unboxes the map entry. It would throw NullPointerException only if draw_id were absent,
     * which the private constructor prevents.
     */
    public int getDrawId() {
      return (int) arguments.get("draw_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenListAction that = (OpenListAction) object;
      // Compares key presence, then draw id, then action id, and returns false at the first
      // mismatch.
      if (arguments.containsKey("draw_id") != that.arguments.containsKey("draw_id")) {
        return false;
      }
      if (getDrawId() != that.getDrawId()) {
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
      // For drawId 3: 31+3 = 34, then 34*31 + actionId = 1054 + actionId.
      result = 31 * result + getDrawId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenList(actionId=" + getActionId() + "){"
          + "drawId=" + getDrawId()
          + "}";
    }
  }

  public static class OpenLotteryResultsTabAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * lotteryResultTypeId is passed through unchecked, so any int goes into the Bundle.
     */
    private OpenLotteryResultsTabAction(int lotteryResultTypeId) {
      arguments.put("lotteryResultTypeId", lotteryResultTypeId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("lotteryResultTypeId")) {
        // The cast unboxes the stored Integer, and the constructor's put means it is never null
        // here.
        int lotteryResultTypeId = (int) arguments.get("lotteryResultTypeId");
        __outBundle.putInt("lotteryResultTypeId", lotteryResultTypeId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openLotteryResultsTab;
    }

    public int getLotteryResultTypeId() {
      return (int) arguments.get("lotteryResultTypeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenLotteryResultsTabAction that = (OpenLotteryResultsTabAction) object;
      if (arguments.containsKey("lotteryResultTypeId") != that.arguments.containsKey("lotteryResultTypeId")) {
          return false;
      }
      if (getLotteryResultTypeId() != that.getLotteryResultTypeId()) {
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
      // For type id 2: 31+2 = 33, then 33*31 + actionId = 1023 + actionId.
      result = 31 * result + getLotteryResultTypeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For type id 4 this gives OpenLotteryResultsTab(actionId=<id>){lotteryResultTypeId=4}.
      return "OpenLotteryResultsTab(actionId=" + getActionId() + "){"
          + "lotteryResultTypeId=" + getLotteryResultTypeId()
          + "}";
    }
  }
}
