/*
 * Holds eight constant key pairs, each joining a bug report attribute name to a Boolean, with one
 * static getter for each pair.
 */
package bugreport.tracking;

import kotlin.Pair;
import kotlin.TuplesKt;


/**
 * Attribute keys of a bug report, each paired with a flag.
 */
public final class BugReportAttributes {
    private BugReportAttributes() {
    }

    /**
     * Returns the shared Pair object itself. Pair is used raw, so callers read first and second as
     * Object and must cast them to String and Boolean.
     */
    public static final Pair getIdKey() {
        return BugReportAttributes.idKey;
    }

    public static final Pair getMessageKey() {
        return BugReportAttributes.messageKey;
    }

    public static final Pair getCategoriesListKey() {
        return BugReportAttributes.categoriesListKey;
    }

    public static final Pair getBugStateKey() {
        return BugReportAttributes.bugStateKey;
    }

    public static final Pair getTemporaryServerTokenKey() {
        return BugReportAttributes.temporaryServerTokenKey;
    }

    public static final Pair getTypeKey() {
        return BugReportAttributes.typeKey;
    }

    public static final Pair getStateKey() {
        return BugReportAttributes.stateKey;
    }

    public static final Pair getViewHierarchyKey() {
        return BugReportAttributes.viewHierarchyKey;
    }

    /**
     * These static fields sit below the getters but are set during class initialization. That
     * finishes before any getter can return, so no getter sees null.
     */
    private static final Pair idKey = TuplesKt.to("id", true);
    /**
     * This pair and stateKey are the only two with false. The other six carry true.
     */
    private static final Pair messageKey = TuplesKt.to("message", false);
    private static final Pair categoriesListKey = TuplesKt.to("categories_list", true);
    private static final Pair bugStateKey = TuplesKt.to("bug_state", true);
    private static final Pair temporaryServerTokenKey = TuplesKt.to("temporary_server_token", true);
    private static final Pair typeKey = TuplesKt.to("type", true);
    private static final Pair stateKey = TuplesKt.to("state", false);
    private static final Pair viewHierarchyKey = TuplesKt.to("view_hierarchy", true);
}
