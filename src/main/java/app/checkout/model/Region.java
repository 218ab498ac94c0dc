/*
 * A region read from JSON with its id, country id and names; only the id and the two names have
 * getters, and BaseModel supplies the reset and JSON helpers.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * Region
 */
public class Region extends BaseModel {

    @SerializedName("id")
    private Integer regionId = null;

    @SerializedName("country_id")
    private Integer countryId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("name_en")
    private String nameEn = null;

    /**
     * Get regionId
     *
     * @return regionId
     **/
    public Integer getRegionId() {
        return regionId;
    }


    public String getName() {
        return name;
    }


    public String getNameEn() {
        return nameEn;
    }

}
