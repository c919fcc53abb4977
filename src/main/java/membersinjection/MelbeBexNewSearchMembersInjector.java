package membersinjection;

import com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersFragment;

/**
 * Injects the fields of a MelbeBexNewSearchMembersFragment; the fragment component implements it.
 */
public interface MelbeBexNewSearchMembersInjector {
    void injectMelbeBexNewSearchMembersFragment(MelbeBexNewSearchMembersFragment fragment);
}
