/*
 * Stores the included header binding and the horse RecyclerView, both supplied by a subclass, in
 * public final fields after super sets up the root.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the program's horse list (fragment_hr_program_bet): the included list header and the
 * list.
 */
public abstract class HrProgramBetHorseListBindingBase extends ViewDataBinding {
  /**
   * The header is a binding object for an included layout, not a view.
   */
  public final StateToggleBinding hrBetHorseListHeader;
  public final RecyclerView hrBetHorseRv;

  protected HrProgramBetHorseListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StateToggleBinding hrBetHorseListHeader,
      RecyclerView hrBetHorseRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrBetHorseListHeader = hrBetHorseListHeader;
    this.hrBetHorseRv = hrBetHorseRv;
  }
}
