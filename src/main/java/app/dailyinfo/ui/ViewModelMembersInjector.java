/*
 * Declares a single method that populates a NonRunningHorsesFragment's injected members.
 */
package app.dailyinfo.ui;

public abstract interface ViewModelMembersInjector {
    
    public abstract void injectMembers(NonRunningHorsesFragment fragment);
}
