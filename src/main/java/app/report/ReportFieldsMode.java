package app.report;

/**
 * Report fields selection mode.
 * With {@link #ENABLED_WITH_REQUIRED_FIELDS} the extended report fields are mandatory,
 * otherwise they are added as optional.
 */
public enum ReportFieldsMode {
    DISABLED,
    /**
     * Only this value makes getFields mark the three fields required.
     */
    ENABLED_WITH_REQUIRED_FIELDS,
    ENABLED_WITH_OPTIONAL_FIELDS
}
