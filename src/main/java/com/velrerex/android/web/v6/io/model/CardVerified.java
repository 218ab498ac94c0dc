/*
 * Gson model holding an id, a status string, redirection and recall flags and a redirect URL. All
 * fields are boxed and null when absent, so callers must null-check the Boolean getters before
 * unboxing.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class CardVerified extends BaseModel {

    @com.google.gson.annotations.SerializedName("id")
    private Integer id = null;
    @com.google.gson.annotations.SerializedName("status")
    private String status = null;
    @com.google.gson.annotations.SerializedName("redirection")
    private Boolean redirection = null;
    @com.google.gson.annotations.SerializedName("redirect_url")
    private String redirect_url = null;

    @com.google.gson.annotations.SerializedName("recall")
    private Boolean recall = null;


    /**
     * 
     * @return
     * The id
     */
    public Integer getId() {
    	return id;
    }

    /**
     * 
     * @return
     * The redirectUrl
     */
    public String getRedirectUrl() {
    	return redirect_url;
    }

    /**
     * 
     * @return
     * The recall
     */
    public Boolean getRecall() {
    	// Boxed Boolean: using it directly in an if throws NullPointerException when the key was
    	// missing.
    	return recall;
    }

    /**
     * 
     * @return
     * The redirection
     */
    public Boolean getRedirection() {
    	return redirection;
    }

    /**
     * 
     * @param id
     * The id
     */
    public void setId(Integer id) {
    	this.id = id;
    }

    /**
     * 
     * @param recall
     * The recall
     */
    public void setRecall(Boolean recall) {
    	this.recall = recall;
    }

    /**
     * 
     * @param redirect_url
     * The redirectUrl
     */
    public void setRedirectUrl(String redirect_url) {
    	this.redirect_url = redirect_url;
    }

    /**
     * 
     * @param redirection
     * The redirection
     */
    public void setRedirection(Boolean redirection) {
    	this.redirection = redirection;
    }

    /**
     * 
     * @param status
     * The status
     */
    public void setStatus(String status) {
    	this.status = status;
    }

}
