package com.velrerex.android.web.v6.io.model;

import base.BaseModel;
import jg.c_2;

/**
 * Working time on weekday(day of week) of branch
 */
public class WorkingTime extends BaseModel {

    @c_2("id")
    private Integer id = null;

    @c_2("day")
    private Integer day = null;

    /**
     * Opening and closing are nullable Longs. day is a nullable Integer with no range enforced
     * here.
     */
    @c_2("opening")
    private Long opening = null;

    @c_2("closing")
    private Long closing = null;
}
