package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.CustomRecyclerView;
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker;
import com.teldadex.bridator.bulletin.widget.viewquickselection.QuickSelectionView;

/**
 * Abstract data-binding holder for R.layout.horse_racing_basket_view. The static inflate methods
 * return a concrete subclass created by the data-binding framework, and each field is set once in
 * the constructor.
 */
public abstract class BridaTorBasketViewBinding extends ViewDataBinding {
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final AppCompatCheckBox selectCheckBox;
    /**
     * Group and Barrier are ConstraintLayout helpers, not visible content. A Group changes the
     * visibility of its referenced views together, and a Barrier gives a position line taken from
     * the edges of its referenced views.
     */
    public final Group detailGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final ImageView badgeIcon;
    public final Barrier middleBarrier;
    public final Button confirmButton;
    public final ImageButton removeButton;
    public final AppCompatTextView labelText;
    public final CustomRecyclerView itemList;
    public final EditableNumberPicker numberPicker;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final LinearLayout contentLayout;
    public final Group optionGroup;
    public final ToggleButton toggleButton;
    public final TextView valueTextOne;
    public final TextView valueTextTwo;
    public final TextView valueTextThree;
    public final TextView valueTextFour;
    public final TextView valueTextFive;
    public final TextView valueTextSix;
    public final TextView valueTextSeven;
    public final TextView valueTextEight;
    public final TextView valueTextNine;
    public final TextView valueTextTen;
    public final TextView valueTextEleven;
    public final View dividerOne;
    public final View dividerTwo;
    public final QuickSelectionView quickSelectionView;

    /**
     * Parameters are positional, and most share TextView or ImageView. A reordering still compiles
     * but binds fields to the wrong views, so this order must match what the subclass passes.
     */
    protected BridaTorBasketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier topBarrier, Barrier bottomBarrier, AppCompatCheckBox selectCheckBox,
            Group detailGroup, TextView titleText, TextView subtitleText,
            TextView priceText, TextView countText, ImageView badgeIcon,
            Barrier middleBarrier, Button confirmButton, ImageButton removeButton,
            AppCompatTextView labelText, CustomRecyclerView itemList, EditableNumberPicker numberPicker,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            LinearLayout contentLayout, Group optionGroup, ToggleButton toggleButton,
            TextView valueTextOne, TextView valueTextTwo, TextView valueTextThree,
            TextView valueTextFour, TextView valueTextFive, TextView valueTextSix,
            TextView valueTextSeven, TextView valueTextEight, TextView valueTextNine,
            TextView valueTextTen, TextView valueTextEleven, View dividerOne,
            View dividerTwo, QuickSelectionView quickSelectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.selectCheckBox = selectCheckBox;
        this.detailGroup = detailGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.badgeIcon = badgeIcon;
        this.middleBarrier = middleBarrier;
        this.confirmButton = confirmButton;
        this.removeButton = removeButton;
        this.labelText = labelText;
        this.itemList = itemList;
        this.numberPicker = numberPicker;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.optionGroup = optionGroup;
        this.toggleButton = toggleButton;
        this.valueTextOne = valueTextOne;
        this.valueTextTwo = valueTextTwo;
        this.valueTextThree = valueTextThree;
        this.valueTextFour = valueTextFour;
        this.valueTextFive = valueTextFive;
        this.valueTextSix = valueTextSix;
        this.valueTextSeven = valueTextSeven;
        this.valueTextEight = valueTextEight;
        this.valueTextNine = valueTextNine;
        this.valueTextTen = valueTextTen;
        this.valueTextEleven = valueTextEleven;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.quickSelectionView = quickSelectionView;
    }

    /**
     * Overload for callers with no binding component. It delegates with a null component.
     */
    public static BridaTorBasketViewBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout and returns the concrete subclass for it. When
     * attachToRoot is true the view is added to root, so root must then be non-null.
     */
    public static BridaTorBasketViewBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.horse_racing_basket_view,
                root,
                attachToRoot,
                component);
    }

}
