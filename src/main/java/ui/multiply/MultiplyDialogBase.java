/*
 * Shows a list of string options in a RecyclerView, scrolled to a given position. onCreate reads
 * the options and the position from the fragment arguments, and initViews builds the list from
 * those fields. A tapped row goes to onPositionClick, which this class leaves to subclasses.
 */
package ui.multiply;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;
import com.teldadex.common.ui.base.BaseDialogFragment2;
import com.teldadex.common.ui.dialog.BasketSpinnerAdapter;

import java.util.ArrayList;

public abstract class MultiplyDialogBase extends BaseDialogFragment2 implements BasketSpinnerAdapter.OnPositionClickListener {

  public static final String LOG_TAG = "t7.a";


  protected ArrayList options;
  protected MultiplySelectionListener listener;
  protected int scrollPosition;

  public void setMultiplyListener(MultiplySelectionListener listener) {
    this.listener = listener;
  }

  public interface MultiplySelectionListener {
    void onSelected(String multiplyText);
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.dialog_multiply;
  }

  @Override
  protected void initViews(View layoutView) {
    RecyclerView recyclerView = layoutView.findViewById(IdRes.multiplyRecyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter gets this dialog as its click listener, so row taps reach onPositionClick.
    recyclerView.setAdapter(new BasketSpinnerAdapter(getContext(), options, this));
    recyclerView.scrollToPosition(scrollPosition);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, options stays null and scrollPosition stays 0.
    if (getArguments() != null) {
      options = getArguments().getStringArrayList("multiply_array");
      scrollPosition = getArguments().getInt("scroll_position");
    }
  }

}
