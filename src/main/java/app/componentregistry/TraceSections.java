/*
 * Thin static wrappers that forward trace section start and end calls to android.os.Trace.
 */
package app.componentregistry;

import android.os.Trace;

public final class TraceSections {
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
