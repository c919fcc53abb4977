/*
 * Declares the method that fills a SecurityInfoFragment's injected fields.
 */
package app.securityinfo;

import com.teldadex.presentation.securityinfo.SecurityInfoFragment;

public interface SecurityInfoFragmentComponent {
    void injectFragment(SecurityInfoFragment fragment);
}
