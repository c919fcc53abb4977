/*
 * Closed set of five authentication outcomes, each a singleton reached through INSTANCE because
 * every constructor is private. equals accepts any object of the same class, which matches
 * identity because each class has only one instance. Each hashCode is a fixed constant, so it
 * agrees with that equals. toString gives an "Authentication..." label rather than the class name.
 */
package app.auth.biometric;

public interface AuthState {
    final class AuthNotSet implements AuthState {
        public static final AuthNotSet INSTANCE = new AuthNotSet();

        private AuthNotSet() {
        }

        /**
         * instanceof already rejects null, so equals(null) returns false without a separate check;
         * the same holds in all five states.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthNotSet)) {
                return false;
            }
            return true;
        }

        /**
         * The hash is constant because every instance of this class is equal, so all must share
         * one value.
         */
        public int hashCode() {
            return 1620288006;
        }

        /**
         * The log label differs from the class name, so search logs for AuthenticationNotSet, not
         * AuthNotSet.
         */
        public String toString() {
            return "AuthenticationNotSet";
        }
    }

    final class AuthError implements AuthState {
        public static final AuthError INSTANCE = new AuthError();

        private AuthError() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1341429327;
        }

        /**
         * Printed as AuthenticationError, with the same prefix used by the other four states.
         */
        public String toString() {
            return "AuthenticationError";
        }
    }

    final class AuthCancelled implements AuthState {
        public static final AuthCancelled INSTANCE = new AuthCancelled();

        private AuthCancelled() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthCancelled)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1931950982;
        }

        public String toString() {
            return "AuthenticationCancelled";
        }
    }

    final class AuthSuccess implements AuthState {
        public static final AuthSuccess INSTANCE = new AuthSuccess();

        private AuthSuccess() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthSuccess)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1011576468;
        }

        public String toString() {
            return "AuthenticationSuccess";
        }
    }

    final class AuthFailed implements AuthState {
        public static final AuthFailed INSTANCE = new AuthFailed();

        private AuthFailed() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthFailed)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1378021812;
        }

        public String toString() {
            return "AuthenticationFailed";
        }
    }
}
