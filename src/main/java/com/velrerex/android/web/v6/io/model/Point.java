/*
 * Maps a points summary: the total as a String, the current level's number and name, and an
 * Integer count of points needed for the next level.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Point extends BaseModel {
  @SerializedName("total_points")
  private String total_points = null;

  @SerializedName("current_level_number")
  private Integer current_level_number = null;

  @SerializedName("current_level_name")
  private String current_level_name = null;

  @SerializedName("points_to_next_level")
  private Integer points_to_next_level = null;


}
