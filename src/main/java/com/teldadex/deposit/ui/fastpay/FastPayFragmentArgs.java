/*
 * Navigation arguments for the fast pay screen, holding one required
 * TeldadexDirectBankListItemUIModel under "teldadexDirectBankListItemUIModel". The constructor is
 * private, so fromBundle is the only factory, and every instance holds a non-null model. Equality
 * and hashing go through the model's own equals and hashCode.
 */
package com.teldadex.deposit.ui.fastpay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teldadex.deposit.model.TeldadexDirectBankListItemUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class FastPayFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FastPayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FastPayFragmentArgs fromBundle(Bundle bundle) {
    // There are three failure paths: a missing key and a null value each throw
    // IllegalArgumentException. A model type that is neither Parcelable nor Serializable throws
    // UnsupportedOperationException.
    FastPayFragmentArgs __result = new FastPayFragmentArgs();
    bundle.setClassLoader(FastPayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("teldadexDirectBankListItemUIModel")) {
      TeldadexDirectBankListItemUIModel teldadexDirectBankListItemUIModel;
      // The check tests the model class itself at runtime, not the stored value, so it gives the
      // same result for every bundle.
      if (Parcelable.class.isAssignableFrom(TeldadexDirectBankListItemUIModel.class) || Serializable.class.isAssignableFrom(TeldadexDirectBankListItemUIModel.class)) {
        // Bundle.get returns Object; a value of another type stored under this key makes the cast
        // throw ClassCastException.
        teldadexDirectBankListItemUIModel = (TeldadexDirectBankListItemUIModel) bundle.get("teldadexDirectBankListItemUIModel");
      } else {
        throw new UnsupportedOperationException(TeldadexDirectBankListItemUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (teldadexDirectBankListItemUIModel == null) {
        throw new IllegalArgumentException("Argument \"teldadexDirectBankListItemUIModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teldadexDirectBankListItemUIModel", teldadexDirectBankListItemUIModel);
    } else {
      throw new IllegalArgumentException("Required argument \"teldadexDirectBankListItemUIModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TeldadexDirectBankListItemUIModel getDirectBankListItem() {
    // Reads the same key fromBundle writes, so it is non-null for any built instance.
    return (TeldadexDirectBankListItemUIModel) arguments.get("teldadexDirectBankListItemUIModel");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FastPayFragmentArgs that = (FastPayFragmentArgs) object;
    // Key presence is compared first; two instances built by fromBundle always agree here.
    if (arguments.containsKey("teldadexDirectBankListItemUIModel") != that.arguments.containsKey("teldadexDirectBankListItemUIModel")) {
      return false;
    }
    if (getDirectBankListItem() != null ? !getDirectBankListItem().equals(that.getDirectBankListItem()) : that.getDirectBankListItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 * 1 + the model's hash, so a null model would give 31.
    result = 31 * result + (getDirectBankListItem() != null ? getDirectBankListItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FastPayFragmentArgs{"
        + "teldadexDirectBankListItemUIModel=" + getDirectBankListItem()
        + "}";
  }
}
