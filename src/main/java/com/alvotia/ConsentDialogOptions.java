/*
 * Collects the texts and consent types for a consent dialog through a fluent Builder, and creates
 * the final-field holder only after validation. Each Builder setter overwrites its field and
 * returns the same Builder, so the last call for a field wins. build checks title, message, accept
 * text, deny text and consent types in that order, and throws IllegalArgumentException for the
 * first one that EmptinessChecks.isNullOrEmpty reports. The Context is never checked.
 */
package com.alvotia;

import android.content.Context;

import androidx.annotation.Keep;

import com.alvotia.core.EmptinessChecks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Keep
public class ConsentDialogOptions {
    private final Context context;
    private final String title;
    private final String message;
    private final String acceptText;
    private final String denyText;
    private final Set<String> consentTypes;

    private ConsentDialogOptions(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.acceptText = builder.acceptText;
        this.denyText = builder.denyText;
        this.consentTypes = builder.consentTypes;
    }

    public String getAcceptText() {
        return acceptText;
    }

    public Set<String> getConsentTypes() {
        return consentTypes;
    }

    public Context getContext() {
        return context;
    }

    public String getDenyText() {
        return denyText;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    @Keep
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String acceptText;
        private String denyText;
        private Set<String> consentTypes;

        /**
         * The Context is fixed here and is the one value build does not validate, so a null
         * Context reaches getContext unchanged.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder acceptText(String acceptText) {
            this.acceptText = acceptText;
            return this;
        }

        public Builder denyText(String denyText) {
            this.denyText = denyText;
            return this;
        }

        public Builder consentTypes(Set<String> consentTypes) {
            this.consentTypes = consentTypes;
            return this;
        }

        /**
         * Copies the arguments into a new HashSet, so duplicates collapse and order is lost:
         * consentTypes("a", "a", "b") stores two entries.
         */
        public Builder consentTypes(String... consentTypes) {
            this.consentTypes = new HashSet<>(Arrays.asList(consentTypes));
            return this;
        }

        /**
         * The checks stop at the first failure, so a builder missing both title and message
         * reports only Title. The object that is built keeps the same consentTypes set reference
         * that this builder held, so a Set passed to consentTypes(Set) is shared rather than
         * copied.
         */
        public ConsentDialogOptions build() {
            if (EmptinessChecks.isNullOrEmpty(title)) {
                throw new IllegalArgumentException("The field 'Title' can't be empty or null");
            }

            if (EmptinessChecks.isNullOrEmpty(message)) {
                throw new IllegalArgumentException("The field 'Message' can't be empty or null");
            }

            if (EmptinessChecks.isNullOrEmpty(acceptText)) {
                throw new IllegalArgumentException("The field 'Accept Text' can't be empty or null");
            }

            if (EmptinessChecks.isNullOrEmpty(denyText)) {
                throw new IllegalArgumentException("The field 'Deny Text' can't be empty or null");
            }

            if (EmptinessChecks.isNullOrEmpty(consentTypes)) {
                throw new IllegalArgumentException("The field 'Consent Types' can't be empty or null");
            }

            return new ConsentDialogOptions(this);
        }
    }

}
