package com.velrerex.android.web.v6.io.model;

import com.velrerex.hs_core.model.Disclaimer;

import app.checkout.model.BaseModel;

import java.util.List;

/**
 * Both lists stay null when never assigned, so callers must handle null as well as empty.
 */
public class CardSchemes extends BaseModel {
    @zj.c_2("schemes")
    public List<CardScheme> schemes;

    @zj.c_2("disclaimer")
    public List<Disclaimer> disclaimer;

}
