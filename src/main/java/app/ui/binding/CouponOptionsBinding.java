/*
 * Base data binding for a layout of radio groups, radio buttons, labels and toggle buttons, plus
 * one nested TopBarBinding. It exposes them all as public final fields, assigned once in the
 * protected constructor. It declares no bound variables and no setters. Callers therefore read and
 * change these views directly, for example by reading a group's checked id. Subclasses supply the
 * rebinding hooks.
 */
package app.ui.binding;

import android.view.View;

public abstract class CouponOptionsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Radio buttons lettered A to E. Which RadioGroup holds each one is set by the layout, so
     * checked state is read from the group or from each button.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionASingle;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionBSingle;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionCSingle;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionDSingle;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionESingle;
    /**
     * Callers can read the checked button through RadioGroup.getCheckedRadioButtonId. It returns
     * -1 when nothing in the group is checked.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup optionGroupA;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionGroupASelectTxt;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup optionGroupB;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionGroupBSelectTxt;
    /**
     * Three more radio buttons whose grouping comes from the layout rather than from this class.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionHorsesFree;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionHorsesPerfect;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionHorsesRandom;
    /**
     * A nested binding rather than a view. Its own views are reached through its fields, and its
     * root view is part of this layout.
     */
    @androidx.annotation.NonNull
    public final app.binding2.TopBarBinding optionLayoutSeparator;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup optionRadios;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionRadios0el;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionRawRalai;
    /**
     * ToggleButtons keep their checked state themselves. Nothing in this class observes or binds
     * it, so listeners must be attached by callers.
     */
    @androidx.annotation.NonNull
    public final android.widget.ToggleButton optionToggleProgramSource;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup optionsGroup;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionsGroupSelectTxt;
    /**
     * Three radio buttons whose checked state callers read and change directly, since this class
     * binds none of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionsGroupSendCoupon;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionsGroupSendProgram;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton optionsGroupWriteToTxt;
    @androidx.annotation.NonNull
    public final android.widget.ToggleButton singleOptionToggle1;
    @androidx.annotation.NonNull
    public final android.widget.ToggleButton singleOptionToggle2;

    /**
     * The subclass passes views already resolved from the layout. Many parameters share a type, so
     * swapping two in that call would compile and silently wire the wrong view to a field.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
     */
    protected CouponOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton optionASingle
        , android.widget.RadioButton optionBSingle
        , android.widget.RadioButton optionCSingle
        , android.widget.RadioButton optionDSingle
        , android.widget.RadioButton optionESingle
        , android.widget.RadioGroup optionGroupA
        , android.widget.TextView optionGroupASelectTxt
        , android.widget.RadioGroup optionGroupB
        , android.widget.TextView optionGroupBSelectTxt
        , android.widget.RadioButton optionHorsesFree
        , android.widget.RadioButton optionHorsesPerfect
        , android.widget.RadioButton optionHorsesRandom
        , app.binding2.TopBarBinding optionLayoutSeparator
        , android.widget.RadioGroup optionRadios
        , android.widget.TextView optionRadios0el
        , android.widget.RadioButton optionRawRalai
        , android.widget.ToggleButton optionToggleProgramSource
        , android.widget.RadioGroup optionsGroup
        , android.widget.TextView optionsGroupSelectTxt
        , android.widget.RadioButton optionsGroupSendCoupon
        , android.widget.RadioButton optionsGroupSendProgram
        , android.widget.RadioButton optionsGroupWriteToTxt
        , android.widget.ToggleButton singleOptionToggle1
        , android.widget.ToggleButton singleOptionToggle2
        ) {
        // super must run before any field is set. Each final field below is then assigned exactly
        // once and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionASingle = optionASingle;
        this.optionBSingle = optionBSingle;
        this.optionCSingle = optionCSingle;
        this.optionDSingle = optionDSingle;
        this.optionESingle = optionESingle;
        this.optionGroupA = optionGroupA;
        this.optionGroupASelectTxt = optionGroupASelectTxt;
        this.optionGroupB = optionGroupB;
        this.optionGroupBSelectTxt = optionGroupBSelectTxt;
        this.optionHorsesFree = optionHorsesFree;
        this.optionHorsesPerfect = optionHorsesPerfect;
        this.optionHorsesRandom = optionHorsesRandom;
        this.optionLayoutSeparator = optionLayoutSeparator;
        this.optionRadios = optionRadios;
        this.optionRadios0el = optionRadios0el;
        this.optionRawRalai = optionRawRalai;
        this.optionToggleProgramSource = optionToggleProgramSource;
        this.optionsGroup = optionsGroup;
        this.optionsGroupSelectTxt = optionsGroupSelectTxt;
        this.optionsGroupSendCoupon = optionsGroupSendCoupon;
        this.optionsGroupSendProgram = optionsGroupSendProgram;
        this.optionsGroupWriteToTxt = optionsGroupWriteToTxt;
        this.singleOptionToggle1 = singleOptionToggle1;
        this.singleOptionToggle2 = singleOptionToggle2;
    }
}
