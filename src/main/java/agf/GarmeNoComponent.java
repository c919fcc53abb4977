package agf;

/**
 * Contract for a component that performs member injection into an GarmeNoFragment.
 */
public interface GarmeNoComponent {
    void inject(GarmeNoFragment fragment);
}
