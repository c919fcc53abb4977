/*
 * Holds the image, body text and header text of one tutorial page for a generated subclass to
 * bind; it declares no variables or inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one horse-racing tutorial page (fragment_horse_racing_tutorial_content).
 */
public abstract class HrTutorialBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivHrTutorial;
  public final TextView tvHrTutorial;
  public final TextView tvHrTutorialHeader;

  /**
   * The three views arrive already resolved; localFieldCount goes to ViewDataBinding, which sizes
   * its observed-field slots from it.
   */
  protected HrTutorialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHrTutorial,
      TextView tvHrTutorial,
      TextView tvHrTutorialHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHrTutorial = ivHrTutorial;
    this.tvHrTutorial = tvHrTutorial;
    this.tvHrTutorialHeader = tvHrTutorialHeader;
  }
}
