/*
 * Navigation arguments for the bank screenshots screen, carrying one required string array under
 * "listBankImage". The constructor is private, so fromBundle is the only way to build an instance.
 * It rejects a bundle whose key is missing or holds null, so every instance holds a non-null
 * array.
 */
package com.teldadex.deposit.ui.bankscreenshots;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class BankScreenshotsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BankScreenshotsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BankScreenshotsFragmentArgs fromBundle(Bundle bundle) {
    BankScreenshotsFragmentArgs __result = new BankScreenshotsFragmentArgs();
    // The class loader is set before reading so the bundle contents load with the app's classes.
    bundle.setClassLoader(BankScreenshotsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listBankImage")) {
      String[] listBankImage;
      listBankImage = bundle.getStringArray("listBankImage");
      if (listBankImage == null) {
        throw new IllegalArgumentException("Argument \"listBankImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listBankImage", listBankImage);
    } else {
      throw new IllegalArgumentException("Required argument \"listBankImage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String[] getListBankImage() {
    // Never null on an instance built by fromBundle, which always stores a non-null array.
    return (String[]) arguments.get("listBankImage");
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
    BankScreenshotsFragmentArgs that = (BankScreenshotsFragmentArgs) object;
    if (arguments.containsKey("listBankImage") != that.arguments.containsKey("listBankImage")) {
      return false;
    }
    if (getListBankImage() != null ? !getListBankImage().equals(that.getListBankImage()) : that.getListBankImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array contents: 31 * 1 + Arrays.hashCode(array), so an empty array, whose content
    // hash is 1, gives 32.
    result = 31 * result + java.util.Arrays.hashCode(getListBankImage());
    return result;
  }

  @Override
  public String toString() {
    return "BankScreenshotsFragmentArgs{"
        + "listBankImage=" + getListBankImage()
        + "}";
  }
}
