/*
 * Describes one profile field read from JSON: its id, title, help text, a field type string and a
 * list of SurveyOption options. The getters return the raw values, so the options list is null,
 * not empty, when the key is missing.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileField extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("help")
  private String help = null;

  /**
   * A free String: nothing in this class limits which types may appear.
   */
  @SerializedName("field_type")
  private String field_type = null;

  @SerializedName("options")
  private List<SurveyOption> options = null;

  public String getFieldType() {
    return field_type;
  }

  public Integer getId() {
    return id;
  }

  public List<SurveyOption> getOptions() {
    return options;
  }

  public String getTitle() {
    return title;
  }
}
