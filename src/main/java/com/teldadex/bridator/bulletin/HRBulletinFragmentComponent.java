/*
 * Entry point that HRBulletinFragmentBase.inject calls at most once per fragment.
 */
package com.teldadex.bridator.bulletin;

public interface HRBulletinFragmentComponent {

    void inject(HRBulletinFragment hrBulletinFragment);

}
