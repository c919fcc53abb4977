package app.ext;

import androidx.lifecycle.k0_2;

/**
 * Declares no members beyond those of its base class.
 */
public final class SharedViewModel extends k0_2 {
}
