/*
 * Gson-mapped action payload holding a ticket type code, a name and a phone, of which only the
 * phone is exposed.
 */
package com.velrerex.android.web.v6.io.model;


import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

public class DataAction extends BaseModel {
    @SerializedName("ticket_type_code")
    private Integer ticket_type_code = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("phone")
    private String phone = null;

    public String getPhone() {
        return this.phone;
    }
}
