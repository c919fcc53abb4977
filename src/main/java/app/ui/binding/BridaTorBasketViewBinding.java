/*
 * Declares the view references for the basket layout, with a concrete subclass supplying them.
 * Each public field is final and set once in the constructor, so it points at the same view for
 * the life of the binding. The two inflate overloads chain: the three-argument form passes a null
 * component to the four-argument form. That form delegates to ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding object built for it.
 */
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

public abstract class BridaTorBasketViewBinding extends ViewDataBinding {
    /**
     * Barriers are ConstraintLayout helpers that only position other views. They draw nothing, and
     * are exposed here so code can read or adjust their placement.
     */
    public final Barrier bBetRatio;
    public final Barrier barrier3;
    public final AppCompatCheckBox cbSelection;
    /**
     * A ConstraintLayout Group sets visibility for all the views it references together. Toggling
     * this one field shows or hides the whole combine-coupon cluster at once.
     */
    public final Group grpCombineCouponGroup;
    public final TextView hrBasketBetLbl;
    public final TextView hrBasketBetAmountLbl;
    public final TextView hrBasketTotalAmount;
    public final TextView hrBasketBetValue;
    public final ImageView hrBasketClear;
    public final Barrier hrBasketInfoBarrier;
    /**
     * Callers attach click handlers here; this class keeps no listeners itself.
     */
    public final Button btnPlay;
    public final ImageButton hrBasketSave;
    public final AppCompatTextView hrBasketSelectionLbl;
    /**
     * This is a project RecyclerView subclass, so its adapter and layout manager are set by
     * whoever owns this binding.
     */
    public final CustomRecyclerView hrBasketSelectionRv;
    /**
     * This is a project number picker, exposed so callers can read and set its value directly.
     */
    public final EditableNumberPicker multiplyPicker;
    public final ImageView ivCombineCouponInfo;
    public final ImageView ivSelectionListIcon;
    public final ImageView ivBrasaTraInfo;
    /**
     * hrBasketComplete is the only LinearLayout in the set; its children are not exposed as
     * separate fields.
     */
    public final LinearLayout hrBasketComplete;
    /**
     * Like grpCombineCouponGroup, this Group drives the visibility of several views as one.
     */
    public final Group shareIndividualGroup;
    /**
     * The field has a checkbox-style name but holds a ToggleButton, so its state is read through
     * isChecked like any CompoundButton.
     */
    public final ToggleButton cbSharedPlay;
    public final TextView tvMemberBalance;
    public final TextView tvMemberBalanceLbl;
    public final TextView tvBasketMaxWinningAmount;
    public final TextView tvBasketMaxWinningLbl;
    public final TextView tvBasketRateValue;
    public final TextView tvCombineCoupon;
    public final TextView tvCombineCouponShow;
    public final TextView tvSelectionListSort;
    public final TextView tvBrasaTraAmount;
    public final TextView tvSharedPlay;
    public final TextView tvBrasaTra;
    /**
     * These are plain Views with no text, kept so their visibility can be changed from code.
     */
    public final View vSeperator;
    public final View vSeperatorTwo;
    /**
     * This is a project view type; its behaviour is defined in its own class, not here.
     */
    public final QuickSelectionView viewQuickSelection;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The remaining arguments are stored one-to-one into the fields of the same names.
     */
    protected BridaTorBasketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier bBetRatio, Barrier barrier3, AppCompatCheckBox cbSelection,
            Group grpCombineCouponGroup, TextView hrBasketBetLbl, TextView hrBasketBetAmountLbl,
            TextView hrBasketTotalAmount, TextView hrBasketBetValue, ImageView hrBasketClear,
            Barrier hrBasketInfoBarrier, Button btnPlay, ImageButton hrBasketSave,
            AppCompatTextView hrBasketSelectionLbl, CustomRecyclerView hrBasketSelectionRv, EditableNumberPicker multiplyPicker,
            ImageView ivCombineCouponInfo, ImageView ivSelectionListIcon, ImageView ivBrasaTraInfo,
            LinearLayout hrBasketComplete, Group shareIndividualGroup, ToggleButton cbSharedPlay,
            TextView tvMemberBalance, TextView tvMemberBalanceLbl, TextView tvBasketMaxWinningAmount,
            TextView tvBasketMaxWinningLbl, TextView tvBasketRateValue, TextView tvCombineCoupon,
            TextView tvCombineCouponShow, TextView tvSelectionListSort, TextView tvBrasaTraAmount,
            TextView tvSharedPlay, TextView tvBrasaTra, View vSeperator,
            View vSeperatorTwo, QuickSelectionView viewQuickSelection) {
        // The base class has to be set up with the root and component before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bBetRatio = bBetRatio;
        this.barrier3 = barrier3;
        this.cbSelection = cbSelection;
        this.grpCombineCouponGroup = grpCombineCouponGroup;
        this.hrBasketBetLbl = hrBasketBetLbl;
        this.hrBasketBetAmountLbl = hrBasketBetAmountLbl;
        this.hrBasketTotalAmount = hrBasketTotalAmount;
        this.hrBasketBetValue = hrBasketBetValue;
        this.hrBasketClear = hrBasketClear;
        this.hrBasketInfoBarrier = hrBasketInfoBarrier;
        this.btnPlay = btnPlay;
        this.hrBasketSave = hrBasketSave;
        this.hrBasketSelectionLbl = hrBasketSelectionLbl;
        this.hrBasketSelectionRv = hrBasketSelectionRv;
        this.multiplyPicker = multiplyPicker;
        this.ivCombineCouponInfo = ivCombineCouponInfo;
        this.ivSelectionListIcon = ivSelectionListIcon;
        this.ivBrasaTraInfo = ivBrasaTraInfo;
        this.hrBasketComplete = hrBasketComplete;
        this.shareIndividualGroup = shareIndividualGroup;
        this.cbSharedPlay = cbSharedPlay;
        this.tvMemberBalance = tvMemberBalance;
        this.tvMemberBalanceLbl = tvMemberBalanceLbl;
        this.tvBasketMaxWinningAmount = tvBasketMaxWinningAmount;
        this.tvBasketMaxWinningLbl = tvBasketMaxWinningLbl;
        this.tvBasketRateValue = tvBasketRateValue;
        this.tvCombineCoupon = tvCombineCoupon;
        this.tvCombineCouponShow = tvCombineCouponShow;
        this.tvSelectionListSort = tvSelectionListSort;
        this.tvBrasaTraAmount = tvBrasaTraAmount;
        this.tvSharedPlay = tvSharedPlay;
        this.tvBrasaTra = tvBrasaTra;
        this.vSeperator = vSeperator;
        this.vSeperatorTwo = vSeperatorTwo;
        this.viewQuickSelection = viewQuickSelection;
    }

    /**
     * Intended for callers that have no binding component of their own.
     */
    public static BridaTorBasketViewBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so inflateInternal uses whatever default component the data
        // binding library holds.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is passed through untouched. The result type depends on the binding that
     * inflateInternal creates for the horse_racing_basket_view layout.
     */
    public static BridaTorBasketViewBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. It then returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.horse_racing_basket_view,
                root,
                attachToRoot,
                component);
    }

}
