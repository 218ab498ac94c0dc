package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weekly delivery hours of a delivery ("weektimerules"): each entry of weektimes is one
 * start/end minute window and the weekdays it applies to.
 */
public class WeekTimeRule extends BaseModel implements Parcelable {

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("weektimes")
    private List<WeekTime> weekTimes = null;

    public WeekTimeRule() {
    }

    protected WeekTimeRule(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        weekTimes = in.createTypedArrayList(WeekTime.CREATOR);
    }

    /** Matched against Delivery.getDeliveryTimeRuleId. */
    public Integer getId() {
        return id;
    }

    /** Null when the server sent no windows. */
    public List<WeekTime> getWeekTimes() {
        return weekTimes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeTypedList(weekTimes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeekTimeRule> CREATOR = new Creator<WeekTimeRule>() {
        @Override
        public WeekTimeRule createFromParcel(Parcel in) {
            return new WeekTimeRule(in);
        }

        @Override
        public WeekTimeRule[] newArray(int size) {
            return new WeekTimeRule[size];
        }
    };
}
