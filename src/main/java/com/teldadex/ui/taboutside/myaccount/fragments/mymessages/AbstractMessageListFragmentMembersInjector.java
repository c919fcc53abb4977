/*
 * Static setter storing a MemberSession in AbstractMessageListFragment.memberRepository, from
 * which onViewCreated reads the member.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import dagger.MembersInjector;
import app.auth.biometric.MemberSession;

public abstract class AbstractMessageListFragmentMembersInjector implements MembersInjector<AbstractMessageListFragment> {
  public static void injectMemberRepository(AbstractMessageListFragment instance,
      MemberSession memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
