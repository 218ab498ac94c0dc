package app.report;

import android.content.Context;

import com.instabug.bug.R;

import app.data.ReportEntry;

import app.state.FeatureFlags;

import util.GestureController;
import util.PaymentDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import registry.FeatureRegistry;

/**
 * Builds the extra report fields, always three and always in this order: steps to reproduce,
 * actual result, expected result.
 */
public abstract class ExtendedReportFields {
    /**
     * Treats a string PaymentDto.isEmpty accepts as absent, so that field falls back to the string
     * resources.
     */
    private static String emptyToNull(String s) {
        return (PaymentDto.isEmpty(s)) ? null : s;
    }

    /**
     * Get the fields specific for this type of report.
     *
     * @return A list of the fields specific for this type of report
     */
    public static List getFields(Context context, ReportFieldsMode reportFieldsMode) {
        // Both DISABLED and ENABLED_WITH_OPTIONAL_FIELDS give optional fields here; the list is
        // never empty.
        final boolean areFieldsRequired = reportFieldsMode == ReportFieldsMode.ENABLED_WITH_REQUIRED_FIELDS;
        return createFields(context, areFieldsRequired);
    }

    /**
     * A hint set in code replaces the localized hint, the English hint and the description text
     * alike.
     */
    private static List createFields(Context context, boolean required) {
        final List reportEntries = new ArrayList();

        // Steps to reproduce
        final String stepsHintFromCodeExtension = emptyToNull(FeatureRegistry.getInstance().getStepsToReproduceHint());
        final String stepsHint =
                stepsHintFromCodeExtension != null // If hint is provided by code, don't localize it.
                        ? stepsHintFromCodeExtension
                        : GestureController.getLocalizedString(FeatureFlags.getLocale(context), R.string.instabug_str_steps_to_reproduce, context);

        // The entry keeps an English copy beside the localized one; a hint from code fills both
        // unchanged.
        final String stepsHintEn =
                stepsHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? stepsHintFromCodeExtension
                        : GestureController.getLocalizedString(Locale.ENGLISH, R.string.instabug_str_steps_to_reproduce, context);

        // The last argument is a fixed key per field: repro_steps, actual_result or
        // expected_result.
        final ReportEntry stepsField = new ReportEntry(
                stepsHint,
                stepsHintEn,
                required,
                "repro_steps");

        final String stepsContentDescription =
                stepsHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? stepsHintFromCodeExtension
                        : context.getString(R.string.ibg_extended_report_steps_to_reproduce_edit_text_description);

        // The tag holds the description text, which differs from the hint only when no hint is set
        // in code.
        stepsField.setTag(stepsContentDescription);
        reportEntries.add(stepsField);

        // Actual result
        final String actualHintFromCodeExtension = emptyToNull(FeatureRegistry.getInstance().getActualResultHint());
        final String actualHint =
                actualHintFromCodeExtension != null // If hint is provided by code, don't localize it.
                        ? actualHintFromCodeExtension
                        : GestureController.getLocalizedString(FeatureFlags.getLocale(context), R.string.instabug_str_actual_results, context);

        final String actualHintEn =
                actualHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? actualHintFromCodeExtension
                        : GestureController.getLocalizedString(Locale.ENGLISH, R.string.instabug_str_actual_results, context);

        final ReportEntry actualResultField = new ReportEntry(
                actualHint,
                actualHintEn,
                required,
                "actual_result"
        );

        final String actualContentDescription =
                actualHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? actualHintFromCodeExtension
                        : context.getString(R.string.ibg_extended_report_actual_results_edit_text_description);

        actualResultField.setTag(actualContentDescription);
        reportEntries.add(actualResultField);

        // Expected result
        final String expectedHintFromCodeExtension = emptyToNull(FeatureRegistry.getInstance().getExpectedResultHint());
        final String expectedHint =
                expectedHintFromCodeExtension != null // If hint is provided by code, don't localize it.
                        ? expectedHintFromCodeExtension
                        : GestureController.getLocalizedString(FeatureFlags.getLocale(context), R.string.instabug_str_expected_results, context);

        final String expectedHintEn =
                expectedHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? expectedHintFromCodeExtension
                        : GestureController.getLocalizedString(Locale.ENGLISH, R.string.instabug_str_expected_results, context);

        final ReportEntry expectedResultField = new ReportEntry(
                expectedHint,
                expectedHintEn,
                required,
                "expected_result"
        );

        final String expectedContentDescription =
                expectedHintFromCodeExtension != null // If hint is provided by code, use it as is.
                        ? expectedHintFromCodeExtension
                        : context.getString(R.string.ibg_extended_report_expected_results_edit_text_description);

        expectedResultField.setTag(expectedContentDescription);
        reportEntries.add(expectedResultField);

        return reportEntries;
    }
}
