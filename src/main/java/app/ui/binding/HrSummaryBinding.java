/*
 * Abstract data binding for a summary screen. It holds twenty views as final fields, including
 * custom HRSubTabLayout, SwipeRefreshLayoutWithNestedScroll and InfoCardView widgets, plus nine
 * bindable variables: two Strings and seven Booleans. A subclass passes the views through the
 * constructor and implements the nine setters to store values and rebind. No inflate factory is
 * shown here, so instances come from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.common.ui.view.HRSubTabLayout;
import com.teldadex.common.ui.view.SwipeRefreshLayoutWithNestedScroll;
import com.teldadex.common.ui.view.infocard.InfoCardView;

public abstract class HrSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  /**
   * btnFirst is an AppCompatButton, unlike btnAction, btnSecond and btnThird, which are plain
   * Button.
   */
  @NonNull
  public final AppCompatButton btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final InfoCardView infoCard;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayoutWithNestedScroll swipeRefresh;

  @NonNull
  public final HRSubTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvLabelThree;

  @NonNull
  public final AppCompatTextView tvLabelFour;

  @NonNull
  public final AppCompatTextView tvLabelFive;

  @NonNull
  public final AppCompatTextView tvValue;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Boolean showEmptyState;

  @Bindable
  protected Boolean showLoading;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean highlighted;

  /**
   * The parameter order differs from the field declaration order: btnFirst comes after
   * swipeRefresh, and layoutRoot sits between tvLabelFour and tvLabelFive. Each assignment goes by
   * name, so the fields are correct as long as the subclass passes views in this parameter order.
   * Swapping same-typed views such as btnAction, btnSecond and btnThird, or any two tvLabel views,
   * still compiles and binds the wrong view.
   */
  protected HrSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction,
      Button btnSecond, Button btnThird, ImageView ivIcon, TextView tvTitle,
      Group groupContent, AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo,
      AppCompatTextView tvLabelThree, AppCompatTextView tvLabelFour, ConstraintLayout layoutRoot,
      AppCompatTextView tvLabelFive, RecyclerView recycler,
      SwipeRefreshLayoutWithNestedScroll swipeRefresh, AppCompatButton btnFirst,
      AppCompatTextView tvValue, InfoCardView infoCard, LinearLayout layoutFirst,
      LinearLayout layoutSecond, HRSubTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.groupContent = groupContent;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.layoutRoot = layoutRoot;
    this.tvLabelFive = tvLabelFive;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.btnFirst = btnFirst;
    this.tvValue = tvValue;
    this.infoCard = infoCard;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tabLayout = tabLayout;
  }

  /**
   * The String setters and the seven Boolean setters all accept null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setShowEmptyState(@Nullable Boolean showEmptyState);

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
