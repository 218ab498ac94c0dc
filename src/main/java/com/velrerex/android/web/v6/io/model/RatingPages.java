/*
 * One rating page: a key, title, question, tag and weight, plus the Rate values on offer, read
 * from the "rating_values" key into the rates field.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingPages extends BaseModel {
  @SerializedName("rating_key")
  private Integer rating_key = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("question")
  private String question = null;

  @SerializedName("tag")
  private String tag = null;

  @SerializedName("weight")
  private Integer weight = null;

  @SerializedName("rating_values")
  private List<Rate> rates = null;

}
