/*
 * One rating answer: the rating key, the chosen option key and a list of Integer tags, each null
 * unless set.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingsRequestItem extends BaseModel {
  @SerializedName("key")
  private Integer key = null;

  @SerializedName("option_key")
  private Integer option_key = null;

  @SerializedName("tags")
  private List<Integer> tags = null;

}
