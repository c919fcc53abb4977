package app.base;

public interface GeneratedInjector {
    /**
     * Only SelvoTorFragment is accepted, and BaseHiltFragment.inject casts to this type.
     */
    void inject(SelvoTorFragment fragment);
}
