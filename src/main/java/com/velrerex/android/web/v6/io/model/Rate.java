/*
 * One selectable rating value: a title, a map of icon strings, an Integer value and key, and a
 * list of KeyValue tags, each null when its JSON key is absent.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Rate extends BaseModel {
  @SerializedName("title")
  private String title = null;

  @SerializedName("icons")
  private HashMap<String, String> icons = null;

  @SerializedName("value")
  private Integer value = null;

  @SerializedName("key")
  private Integer key = null;

  @SerializedName("tags")
  private List<KeyValue> tags = null;

}
