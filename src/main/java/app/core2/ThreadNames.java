/*
 * Holds two fixed arrays of thread names behind one eagerly created instance; the getters return
 * the shared arrays themselves, so an element changed by one caller is seen by every other caller.
 */
package app.core2;

public final class ThreadNames {

    public static final ThreadNames instance;
    private static final String[] builderThreadNames;
    private static final String[] cpInitThreadNames;

    static {
        instance = new ThreadNames();
        builderThreadNames = new String[] { "builder-main", "builder-bg" };
        cpInitThreadNames = new String[] { "core-cp-init", "cr-cp-init", "apm-cp-init" };
    }

    private ThreadNames() {}

    public final String[] getCpInitThreadNames() {
        return cpInitThreadNames;
    }

    public final String[] getBuilderThreadNames() {
        return builderThreadNames;
    }
}
