/*
 * Gson wrapper that parses the list of card schemes together with a list of Disclaimer entries.
 */
package com.velrerex.android.web.v6.io.model;

import com.velrerex.hs_core.model.Disclaimer;

import app.checkout.model.BaseModel;

import java.util.List;

public class CardSchemes extends BaseModel {
    @com.google.gson.annotations.SerializedName("schemes")
    public List<CardScheme> schemes;

    @com.google.gson.annotations.SerializedName("disclaimer")
    public List<Disclaimer> disclaimer;

}
