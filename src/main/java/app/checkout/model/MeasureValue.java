/*
 * Holds a value and unit string pair that Gson reads from JSON and Android can pass between
 * components as a Parcelable.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MeasureValue extends BaseModel implements Parcelable {
    @SerializedName("value")
    private String value = null;
    @SerializedName("unit")
    private String unit = null;

    public MeasureValue(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of the requested size.
     */
    public static final Creator<MeasureValue> CREATOR = new Creator<MeasureValue>() {
        @Override
        public MeasureValue createFromParcel(Parcel in) {
            return new MeasureValue(in);
        }

        @Override
        public MeasureValue[] newArray(int size) {
            return new MeasureValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order, value then unit, or the two
        // strings come back swapped.
        dest.writeString(this.value);
        dest.writeString(this.unit);
    }

    protected MeasureValue(Parcel in) {
        this.value = in.readString();
        this.unit = in.readString();
    }


    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
