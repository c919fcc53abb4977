package shareinjection;

import com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogFragment;

/**
 * Injects the fields of a MelbeBexShareMembersDialogFragment; the fragment component implements it.
 */
public interface MelbeBexShareMembersInjector {
    void injectMelbeBexShareMembersDialogFragment(MelbeBexShareMembersDialogFragment fragment);
}
