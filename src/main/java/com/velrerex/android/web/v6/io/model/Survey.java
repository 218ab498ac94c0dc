/*
 * Holds a survey's profile fields and can put each field's options in ascending weight order.
 * sortProfileFieldOptions sorts the lists returned by each field's getOptions in place, so callers
 * see the new order through those same lists.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Survey extends BaseModel {

    @SerializedName("profile_fields")
    private List<ProfileField> profile_fields = null;

    public Survey () {
    }

    /**
     * Skips a null field list and any field whose options are null. A failure on one field does
     * not stop the loop over the rest.
     */
    public void sortProfileFieldOptions () {
        if (getProfileFields() != null) {
            for (final ProfileField field: getProfileFields()) {
                if (field.getOptions() != null) {

                    // Any exception from sorting a field is swallowed, for example when its
                    // options list cannot be modified, and the loop moves on to the next field.
                    try {
                        Collections.sort(field.getOptions(), new Comparator<SurveyOption>() {
                            @Override
                            public int compare (SurveyOption x, SurveyOption y) {
                                // Orders by weight, ascending. Weights 3 and 1 compare as
                                // positive, so the option with weight 1 comes first; if either
                                // weight is null, the pair counts as equal.
                                if ((x.getWeight() != null) && (y.getWeight() != null)) {
                                    return x.getWeight().compareTo(y.getWeight());
                                } else {
                                    return 0;
                                }
                            }
                        });
                    } catch (Exception ignore) {
                    }
                }
            }
        }
    }

    public List<ProfileField> getProfileFields () {
        return profile_fields;
    }

}
