/*
 * Holds LotteryFragment's navigation arguments in a map keyed by argument name. fromBundle is the
 * only way to build an instance, and it always stores both "raffle_type" and "draw_id". When
 * either key is absent it stores "" or 0 instead. toBundle writes the values back under the same
 * keys, and equals/hashCode compare the two values.
 */
package com.teldadex.raffle.ui.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LotteryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LotteryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LotteryFragmentArgs fromBundle(Bundle bundle) {
    LotteryFragmentArgs __result = new LotteryFragmentArgs();
    // Set before any read, so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(LotteryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("raffle_type")) {
      String raffle_type;
      raffle_type = bundle.getString("raffle_type");
      // A key that is present but holds a null string is rejected with IllegalArgumentException
      // rather than replaced by the default.
      if (raffle_type == null) {
        throw new IllegalArgumentException("Argument \"raffle_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raffle_type", raffle_type);
    } else {
      __result.arguments.put("raffle_type", "");
    }
    if (bundle.containsKey("draw_id")) {
      int draw_id;
      draw_id = bundle.getInt("draw_id");
      __result.arguments.put("draw_id", draw_id);
    } else {
      __result.arguments.put("draw_id", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDrawId() {
    // The map holds a boxed Integer, so this cast unboxes it.
    return (int) arguments.get("draw_id");
  }

  @SuppressWarnings("unchecked")
  public String getRaffleType() {
    return (String) arguments.get("raffle_type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the same keys that fromBundle reads, so the output of toBundle can be passed back
    // through fromBundle.
    if (arguments.containsKey("raffle_type")) {
      String raffle_type = (String) arguments.get("raffle_type");
      __result.putString("raffle_type", raffle_type);
    } else {
      __result.putString("raffle_type", "");
    }
    if (arguments.containsKey("draw_id")) {
      int draw_id = (int) arguments.get("draw_id");
      __result.putInt("draw_id", draw_id);
    } else {
      __result.putInt("draw_id", 0);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LotteryFragmentArgs that = (LotteryFragmentArgs) object;
    if (arguments.containsKey("raffle_type") != that.arguments.containsKey("raffle_type")) {
      return false;
    }
    if (getRaffleType() != null ? !getRaffleType().equals(that.getRaffleType()) : that.getRaffleType() != null) {
      return false;
    }
    if (arguments.containsKey("draw_id") != that.arguments.containsKey("draw_id")) {
      return false;
    }
    if (getDrawId() != that.getDrawId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRaffleType() != null ? getRaffleType().hashCode() : 0);
    // Example: raffle type "a" (hash 97) and draw id 5 give 31*1+97 = 128, then 31*128+5 = 3973.
    result = 31 * result + getDrawId();
    return result;
  }

  @Override
  public String toString() {
    return "LotteryFragmentArgs{"
        + "raffleType=" + getRaffleType()
        + ", drawId=" + getDrawId()
        + "}";
  }
}
