/*
 * Maps referral settings: enabled and eligible flags, display texts (title, description, code
 * label, screen and share messages), the referral code and a send-copy flag. isEnabled and
 * isEligible turn missing flags into false instead of returning null. Setters write the raw
 * fields, so setEnabled(null) makes isEnabled return false again rather than fail.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Referral extends BaseModel {
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("eligible")
  private Boolean eligible = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("referral_code")
  private String referral_code = null;

  @SerializedName("code_label")
  private String code_label = null;

  @SerializedName("screen_message")
  private String screen_message = null;

  @SerializedName("share_message")
  private String share_message = null;

  @SerializedName("send_copy_enabled")
  private Boolean send_copy_enabled = null;

  /** A missing flag counts as disabled. */
  public boolean isSendCopyEnabled() {
    return Boolean.TRUE.equals(send_copy_enabled);
  }

  public String getCodeLabel() {
    return code_label;
  }

  public String getDescription() {
    return description;
  }

  public String getReferralCode() {
    return referral_code;
  }

  public String getScreenMessage() {
    return screen_message;
  }

  public String getShareMessage() {
    return share_message;
  }

  public String getTitle() {
    return title;
  }

  /**
   * True only when both flags are true. For example, enabled=true with eligible=true gives true,
   * enabled=null with eligible=true gives false, and enabled=true with eligible=null gives false.
   * The isEnabled() != null test always passes because isEnabled never returns null, so the result
   * is never null.
   */
  public Boolean isEligible() {
    return eligible != null
      && isEnabled() != null
      && (isEnabled() ? eligible : false);
  }
  /**
   * A null flag reads as false, and the result is never null.
   */
  public Boolean isEnabled() {
    return enabled == null ? false : enabled;
  }

  public void setCodeLabel(String code_label) {
    this.code_label = code_label;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEligible(Boolean eligible) {
    this.eligible = eligible;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setReferralCode(String referral_code) {
    this.referral_code = referral_code;
  }

  public void setScreenMessage(String screen_message) {
    this.screen_message = screen_message;
  }

  public void setShareMessage(String share_message) {
    this.share_message = share_message;
  }

  public void setTitle(String title) {
    this.title = title;
  }


}
