/*
 * Builds typed navigation actions for a draw's detail, a member's ticket detail and a result
 * detail, each carrying int arguments. A static factory per action fills a private HashMap with
 * boxed values. getArguments copies them into a Bundle under the same keys for the NavController.
 * equals, hashCode and toString read the same map through unboxing getters, so two actions with
 * equal arguments and action id compare equal.
 */
package app.bridator.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class TicketDirections {

  public static OpenDetailAction openDetailAction(int drawId) {
    return new OpenDetailAction(drawId);
  }

  public static OpenMyTicketDetailAction openMyTicketDetailAction(int drawId, int status) {
    return new OpenMyTicketDetailAction(drawId, status);
  }

  public static OpenResultDetailAction openResultDetailAction(int drawId) {
    return new OpenResultDetailAction(drawId);
  }

  public static class OpenDetailAction implements NavDirections {
    /**
     * Raw map from argument name to boxed Integer. Only the constructor writes to it, so the
     * getters' unboxing never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    private OpenDetailAction(int drawId) {
      arguments.put("drawId", drawId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key always exists here; the check only keeps keys the map lacks out of the Bundle.
      if (arguments.containsKey("drawId")) {
        int drawId = (int) arguments.get("drawId");
        __outBundle.putInt("drawId", drawId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openDetail;
    }

    public int getDrawId() {
      return (int) arguments.get("drawId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenDetailAction that = (OpenDetailAction) object;
      // Key presence is compared before values. Because the constructor always puts drawId, both
      // sides carry it.
      if (arguments.containsKey("drawId") != that.arguments.containsKey("drawId")) {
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
      // Folds in the fields with the usual 31 multiplier. For drawId 5: 31*1+5 = 36, then 36*31 +
      // actionId = 1116 + actionId. Large ids wrap silently in int arithmetic.
      result = 31 * result + getDrawId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For drawId 7 this gives OpenDetail(actionId=<id>){drawId=7}.
      return "OpenDetail(actionId=" + getActionId() + "){"
          + "drawId=" + getDrawId()
          + "}";
    }
  }

  public static class OpenMyTicketDetailAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * drawId and status each become Bundle ints under their own names, so the destination must
     * read these exact keys.
     */
    private OpenMyTicketDetailAction(int drawId, int status) {
      arguments.put("drawId", drawId);
      arguments.put("status", status);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("drawId")) {
        int drawId = (int) arguments.get("drawId");
        __outBundle.putInt("drawId", drawId);
      }
      if (arguments.containsKey("status")) {
        int status = (int) arguments.get("status");
        __outBundle.putInt("status", status);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openMyTicketDetail;
    }

    public int getDrawId() {
      return (int) arguments.get("drawId");
    }

    public int getStatus() {
      return (int) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenMyTicketDetailAction that = (OpenMyTicketDetailAction) object;
      if (arguments.containsKey("drawId") != that.arguments.containsKey("drawId")) {
        return false;
      }
      if (getDrawId() != that.getDrawId()) {
        return false;
      }
      // Each argument is checked for presence and then for value, in the order the constructor
      // stores them.
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != that.getStatus()) {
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
      result = 31 * result + getDrawId();
      // For drawId 2 and status 1: 31+2 = 33, then 33*31+1 = 1024, then 1024*31 + actionId = 31744
      // + actionId.
      result = 31 * result + getStatus();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMyTicketDetail(actionId=" + getActionId() + "){"
          + "drawId=" + getDrawId()
          + ", status=" + getStatus()
          + "}";
    }
  }

  public static class OpenResultDetailAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same shape as OpenDetailAction, but equals still rejects an OpenDetailAction with the same
     * drawId because getClass must match.
     */
    private OpenResultDetailAction(int drawId) {
      arguments.put("drawId", drawId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("drawId")) {
        int drawId = (int) arguments.get("drawId");
        __outBundle.putInt("drawId", drawId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.openResultDetail;
    }

    public int getDrawId() {
      return (int) arguments.get("drawId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenResultDetailAction that = (OpenResultDetailAction) object;
      if (arguments.containsKey("drawId") != that.arguments.containsKey("drawId")) {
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
      result = 31 * result + getDrawId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenResultDetail(actionId=" + getActionId() + "){"
          + "drawId=" + getDrawId()
          + "}";
    }
  }
}
