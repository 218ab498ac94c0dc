/*
 * Maps a title and a message text from JSON; getMessage returns the text, or null when the key is
 * absent.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PublicMessage extends BaseModel {
  @SerializedName("title")
  private String title = null;

  @SerializedName("message")
  private String message = null;

  public String getMessage() {
    return message;
  }
}
