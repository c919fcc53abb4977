package app.talmetra.di;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;

/**
 * Implemented by the generated component so it can fill TalmetraTabLayout's injected fields.
 */
public interface TalmetraTabInjector {
  void injectTabLayout(TalmetraTabLayout talmetraTabLayout);
}
