/*
 * Styleable attribute arrays and the indices into them, for custom views that read their XML
 * attributes. A view passes an int[] such as CustomTopBar to obtainStyledAttributes, reads each
 * value from the returned TypedArray at the matching index constant, and then recycles the
 * TypedArray.
 */
package app.res.ids;

import com.teldadex.R;

/**
 * Styleable arrays and attribute indices, each the same value as the R field of that name.
 */
public abstract class AppStyleable {
    /**
     * This field holds the same array object as R.styleable.ClearableEditText, not a copy, so
     * writing into it would change the array that every reader sees.
     */
    public static final int[] ClearableEditText = R.styleable.ClearableEditText;
    /**
     * Each index is a valid position only in its own array. Using ClearableEditText_pasteAllowed
     * on a TypedArray built from CustomTopBar reads the wrong attribute or fails.
     */
    public static final int ClearableEditText_pasteAllowed = R.styleable.ClearableEditText_pasteAllowed;
    public static final int ClearableEditText_useInfoIcon = R.styleable.ClearableEditText_useInfoIcon;
    public static final int[] CustomTopBar = R.styleable.CustomTopBar;
    public static final int CustomTopBar_buttonBackVisible = R.styleable.CustomTopBar_buttonBackVisible;
    public static final int CustomTopBar_buttonImage = R.styleable.CustomTopBar_buttonImage;
    public static final int CustomTopBar_buttonVisible = R.styleable.CustomTopBar_buttonVisible;
    public static final int CustomTopBar_titleText = R.styleable.CustomTopBar_titleText;
    public static final int[] DropdownViewSelector = R.styleable.DropdownViewSelector;
    public static final int DropdownViewSelector_title = R.styleable.DropdownViewSelector_title;
    public static final int[] EditableNumberPicker = R.styleable.EditableNumberPicker;
    public static final int EditableNumberPicker_isEditable = R.styleable.EditableNumberPicker_isEditable;
    /**
     * When a view sets neither maxValue nor minValue in XML, the TypedArray returns whatever
     * default the calling code supplies, so that default decides the range.
     */
    public static final int EditableNumberPicker_maxValue = R.styleable.EditableNumberPicker_maxValue;
    public static final int EditableNumberPicker_minValue = R.styleable.EditableNumberPicker_minValue;
    public static final int EditableNumberPicker_unitText = R.styleable.EditableNumberPicker_unitText;
    public static final int[] FixedRatioView = R.styleable.FixedRatioView;
    public static final int FixedRatioView_aspectRatioHeight = R.styleable.FixedRatioView_aspectRatioHeight;
    public static final int FixedRatioView_aspectRatioWidth = R.styleable.FixedRatioView_aspectRatioWidth;
    public static final int[] InfoCardView = R.styleable.InfoCardView;
    public static final int InfoCardView_cornerRadius = R.styleable.InfoCardView_cornerRadius;
    public static final int InfoCardView_description = R.styleable.InfoCardView_description;
    public static final int InfoCardView_fillColor = R.styleable.InfoCardView_fillColor;
    public static final int InfoCardView_iconColor = R.styleable.InfoCardView_iconColor;
    public static final int InfoCardView_iconRes = R.styleable.InfoCardView_iconRes;
    public static final int InfoCardView_strokeColor = R.styleable.InfoCardView_strokeColor;
    public static final int InfoCardView_strokeWidth = R.styleable.InfoCardView_strokeWidth;
}
