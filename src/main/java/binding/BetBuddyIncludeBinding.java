/*
 * Lets callers reach the screenshot pager, its tab strip and the two buttons as typed fields.
 * inflate always inflates detached, adds the root to the parent itself when asked, and then hands
 * the view to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources4.R;

/**
 * Binding for fragment_bank_screenshots: the pager of a bank's screenshots, its dots and the
 * previous/next buttons.
 */
public final class BetBuddyIncludeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public final Button previousButton;

  public final Button nextButton;

  private BetBuddyIncludeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout, @NonNull Button previousButton, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetBuddyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_bank_screenshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetBuddyIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the labelled break leaves on the first miss
    // with that id still set for the message below. Example: if viewPager and tabLayout are found
    // but previousButton is not, the exception names previousButton and nextButton is never
    // searched.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new BetBuddyIncludeBinding((LinearLayout) rootView, viewPager, tabLayout,
          previousButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
