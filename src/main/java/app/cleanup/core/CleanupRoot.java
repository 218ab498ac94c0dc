package app.cleanup.core;

/** A place that holds cleanable files, together with the rule that picks which of them go. */
public abstract class CleanupRoot {

    /** The rule deciding which files of this root are removed. */
    public abstract CleanupCriteria getCriteria();
}
