/*
 * Component contract that injects members into a PenalizedJockeysFragment.
 */
package matchdetail;

public interface MatchFragmentComponent {
    void inject(PenalizedJockeysFragment fragment);
}
