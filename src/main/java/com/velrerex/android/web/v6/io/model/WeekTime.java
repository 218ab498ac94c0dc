/*
 * Model of one weekly time window: seven weekday flags, start and end minutes and the id of its
 * rule, filled by Gson and passed between Android components as a Parcelable. isActiveOn maps a
 * Calendar weekday constant to the matching flag. The Parcel form is a seven-entry boolean array
 * in Saturday-first order, then start, end and rule id, each as a flag byte followed by the value
 * only when present. writeToParcel and the Parcel constructor must keep that layout in step.
 */
package com.velrerex.android.web.v6.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * One window of a WeekTimeRule: minutes from local midnight, and the weekdays it applies to.
 */
public class WeekTime extends BaseModel implements Parcelable {
    /**
     * Primitive day flags: a day missing from the JSON reads as false, so the window does not
     * apply on that day.
     */
    @SerializedName("saturday")
    private boolean saturday;
    @SerializedName("sunday")
    private boolean sunday;
    @SerializedName("monday")
    private boolean monday;
    @SerializedName("tuesday")
    private boolean tuesday;
    @SerializedName("wednesday")
    private boolean wednesday;
    @SerializedName("thursday")
    private boolean thursday;
    @SerializedName("friday")
    private boolean friday;
    /**
     * Minutes from midnight, for example 540 for 09:00 and 1020 for 17:00.
     */
    @SerializedName("start_minute")
    private Long startMinute = null;
    @SerializedName("end_minute")
    private Long endMinute = null;
    @SerializedName("weektimerule_id")
    private Integer ruleId = null;

    public WeekTime() {
    }

    protected WeekTime(Parcel in) {
        // The array must have the seven entries writeToParcel wrote, and indexes 0 to 6 follow its
        // Saturday-first order.
        boolean[] days = new boolean[7];
        in.readBooleanArray(days);
        saturday = days[0];
        sunday = days[1];
        monday = days[2];
        tuesday = days[3];
        wednesday = days[4];
        thursday = days[5];
        friday = days[6];
        startMinute = in.readByte() == 0 ? null : in.readLong();
        endMinute = in.readByte() == 0 ? null : in.readLong();
        ruleId = in.readByte() == 0 ? null : in.readInt();
    }

    /** dayOfWeek is a java.util.Calendar day, for example Calendar.SUNDAY. */
    public boolean isActiveOn(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SATURDAY: return saturday;
            case Calendar.SUNDAY: return sunday;
            case Calendar.MONDAY: return monday;
            case Calendar.TUESDAY: return tuesday;
            case Calendar.WEDNESDAY: return wednesday;
            case Calendar.THURSDAY: return thursday;
            case Calendar.FRIDAY: return friday;
            // Any value that is not a Calendar weekday constant, such as 0, yields false.
            default: return false;
        }
    }

    /** Null when the server sent no start. */
    public Long getStartMinute() {
        return startMinute;
    }

    /** Null when the server sent no end. */
    public Long getEndMinute() {
        return endMinute;
    }

    public Integer getRuleId() {
        return ruleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{saturday, sunday, monday, tuesday, wednesday, thursday, friday});
        writeNullable(dest, startMinute);
        writeNullable(dest, endMinute);
        // Same flag scheme as writeNullable, written inline because ruleId is an Integer rather
        // than a Long.
        if (ruleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ruleId);
        }
    }

    private static void writeNullable(Parcel dest, Long value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeekTime> CREATOR = new Creator<WeekTime>() {
        @Override
        public WeekTime createFromParcel(Parcel in) {
            return new WeekTime(in);
        }

        @Override
        public WeekTime[] newArray(int size) {
            return new WeekTime[size];
        }
    };
}
