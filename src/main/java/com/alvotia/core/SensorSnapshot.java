/*
 * Mutable holder for one location fix plus optional sensor readings, which converts between
 * LocationWrapper, a map of Serializable values and JSON. The LocationWrapper constructor and
 * toBuilder() copy the same ten values in both directions, while JSON conversion is delegated to
 * JsonMapper.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SensorSnapshot implements JsonConvertible {
    /**
     * Latitude, longitude and bearing are primitives, so they read 0 when never set; the boxed
     * fields stay null.
     */
    public double latitude;
    public double longitude;
    public Double accuracy;
    public Float altitude;
    public Float speed;
    public String provider;
    public float bearing;

    public SensorSnapshot() {

    }

    /**
     * Copies every field, including null ones, onto a new builder.
     */
    public LocationWrapper.Builder toBuilder() {
        return new LocationWrapper.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .accuracy(accuracy)
                .altitude(altitude)
                .speed(speed)
                .provider(provider)
                .bearing(bearing)
                .heading(heading)
                .pressure(pressure)
                .temperature(temperature);
    }

    /**
     * These fields take part in toBuilder(), toMap() and the wrapper constructor just like the
     * ones declared above.
     */
    public Float heading;
    public Float pressure;
    public Float temperature;


    public Map<String, Serializable> toMap() {
        Map<String, Serializable> ret = new HashMap<String, Serializable>();

        // Latitude, longitude and bearing are always present in the map; the nullable values below
        // are added only when set.
        ret.put(PayloadKeys.LATITUDE, latitude);
        ret.put(PayloadKeys.LONGITUDE, longitude);
        ret.put(PayloadKeys.BEARING, bearing);
        MapUtils.putIfNotNull(ret, PayloadKeys.ACCURACY, accuracy);
        MapUtils.putIfNotNull(ret, PayloadKeys.ALTITUDE, altitude);
        MapUtils.putIfNotNull(ret, PayloadKeys.SPEED, speed);
        MapUtils.putIfNotNull(ret, PayloadKeys.PROVIDER, provider);
        MapUtils.putIfNotNull(ret, PayloadKeys.HEADING, heading);
        MapUtils.putIfNotNull(ret, PayloadKeys.PRESSURE, pressure);
        MapUtils.putIfNotNull(ret, PayloadKeys.TEMPERATURE, temperature);
        return ret;
    }

    /**
     * Filling the fields goes through fromJson(), so the JSON constructor and fromJson() populate
     * an object the same way.
     */
    public SensorSnapshot(JSONObject dict) throws JsonSerializationException {
        this.fromJson(dict);
    }

    public SensorSnapshot(LocationWrapper locationWrapper) {
        latitude = locationWrapper.getLatitude();
        longitude = locationWrapper.getLongitude();
        accuracy = locationWrapper.getAccuracy();
        altitude = locationWrapper.getAltitude();
        speed = locationWrapper.getSpeed();
        provider = locationWrapper.getProvider();
        bearing = locationWrapper.getBearing();
        heading = locationWrapper.getHeading();
        pressure = locationWrapper.getPressure();
        temperature = locationWrapper.getTemperature();
    }

    @Override
    public void fromJson(JSONObject json) throws JsonSerializationException {
        JsonMapper.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonSerializationException {
        return JsonMapper.toJson(this);
    }



}
