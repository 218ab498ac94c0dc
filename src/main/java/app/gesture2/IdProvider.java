/*
 * Supplies a Long id. Defaults.INSTANCE.getDefault() returns the shared
 * TelephoneUtils.DEFAULT_PROVIDER implementation.
 */
package app.gesture2;

public interface IdProvider {

    Long getId();

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        private Defaults() {}

        /**
         * Returns the shared default provider.
         */
        public final IdProvider getDefault() {
            return TelephoneUtils.DEFAULT_PROVIDER;
        }
    }
}
