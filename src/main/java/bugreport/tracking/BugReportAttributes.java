package bugreport.tracking;

import z71.q_2;
import z71.w_2;

/**
 * Attribute keys of a bug report, each paired with a flag.
 */
public final class BugReportAttributes {
    /**
     * Holds only static keys and is never instantiated.
     */
    private BugReportAttributes() {
    }

    /**
     * Every call returns the same shared key instance.
     */
    public static final q_2 getIdKey() {
        return BugReportAttributes.idKey;
    }

    public static final q_2 getMessageKey() {
        return BugReportAttributes.messageKey;
    }

    public static final q_2 getCategoriesListKey() {
        return BugReportAttributes.categoriesListKey;
    }

    public static final q_2 getBugStateKey() {
        return BugReportAttributes.bugStateKey;
    }

    public static final q_2 getTemporaryServerTokenKey() {
        return BugReportAttributes.temporaryServerTokenKey;
    }

    public static final q_2 getTypeKey() {
        return BugReportAttributes.typeKey;
    }

    public static final q_2 getStateKey() {
        return BugReportAttributes.stateKey;
    }

    public static final q_2 getViewHierarchyKey() {
        return BugReportAttributes.viewHierarchyKey;
    }

    /**
     * Declared after the getters. Class initialization still sets these before any outside caller
     * can reach a getter.
     */
    private static final q_2 idKey = w_2.a("id", true);
    /**
     * Message and state are the only keys created with false; all others pass true.
     */
    private static final q_2 messageKey = w_2.a("message", false);
    private static final q_2 categoriesListKey = w_2.a("categories_list", true);
    private static final q_2 bugStateKey = w_2.a("bug_state", true);
    private static final q_2 temporaryServerTokenKey = w_2.a("temporary_server_token", true);
    private static final q_2 typeKey = w_2.a("type", true);
    private static final q_2 stateKey = w_2.a("state", false);
    private static final q_2 viewHierarchyKey = w_2.a("view_hierarchy", true);
}
