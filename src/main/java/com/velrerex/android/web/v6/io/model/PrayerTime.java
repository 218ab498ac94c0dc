/*
 * Maps a "currently_praying" flag and a message text, both of which stay null when their JSON keys
 * are absent.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PrayerTime extends BaseModel {
  @SerializedName("currently_praying")
  private Boolean currently_praying = null;

  @SerializedName("message")
  private String message = null;


}
