/*
 * Holds a contact's name and phone number, which Gson fills from the JSON's name and phone fields.
 */
package ticket;

import com.google.gson.annotations.SerializedName;

/** Whom a call action dials. */
public class TicketContact {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
