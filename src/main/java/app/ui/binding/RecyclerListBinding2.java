/*
 * Abstract holder for a layout made of a header and a RecyclerView, where the header is itself a
 * nested ToggleSettingBinding. A concrete subclass supplies both through the protected
 * constructor, which stores them unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final ToggleSettingBinding hrBetHorseListHeader;

  public final RecyclerView hrBetHorseRv;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleSettingBinding hrBetHorseListHeader, RecyclerView hrBetHorseRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrBetHorseListHeader = hrBetHorseListHeader;
    this.hrBetHorseRv = hrBetHorseRv;
  }
}
