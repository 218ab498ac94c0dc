package textpair;

import android.os.Parcel;
import android.os.Parcelable;

public class ArabicTextPair implements Parcelable {
    public static final Parcelable.Creator<ArabicTextPair> CREATOR = new Parcelable.Creator<ArabicTextPair>() {
        @Override
        public ArabicTextPair createFromParcel(Parcel parcel) {
            return new ArabicTextPair(parcel);
        }

        @Override
        public ArabicTextPair[] newArray(int i) {
            return new ArabicTextPair[i];
        }
    };
    private String first;
    private String label;
    private String second;
    private String extra;
    private String value;

    @Override
    public int describeContents() {
        return 0;
    }

    public ArabicTextPair(String en, String ar, String firstMsg, String secondMsg) {
        this.first = en;
        this.second = ar;
        this.label = firstMsg;
        this.value = secondMsg;
        if (first != null) first = first.replaceAll("\u060C", ",");
        if (second != null) second = second.replaceAll("\u060C", ",");

        if (this.first != null && this.first.contains(",")) {
            try {
                this.first = this.first.substring(0, this.first.indexOf(","));
            } catch (Exception e) {
                first = "";
            }
        }
        if (this.second != null && this.second.contains(",")) {
            try {
                this.second = this.second.substring(0, this.second.indexOf(","));
            } catch (Exception e) {
                this.second = "";
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the parcel constructor exactly, or values
        // land in the wrong fields after unparceling.
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        parcel.writeString(this.extra);
    }

    @Override
    public String toString() {
        return this.label;
    }

    public ArabicTextPair(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.label = parcel.readString();
        this.value = parcel.readString();
        this.extra = parcel.readString();
    }
}
