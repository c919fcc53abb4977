/*
 * Component contract that injects members into a ShowcaseListFragment.
 */
package showcase;

public interface MelbeBexShowcaseListComponent {
    void inject(ShowcaseListFragment fragment);
}
