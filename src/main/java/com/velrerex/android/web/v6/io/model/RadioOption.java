package com.velrerex.android.web.v6.io.model;

import java.util.List;

import base.BaseModel;
import jg.c_2;

/**
 * Radio option
 */
public class RadioOption extends BaseModel {

    @c_2("id")
    private Integer id = null;

    @c_2("menuitem_id")
    private Integer menuitemId = null;


    @c_2("name")
    private String name = null;


    @c_2("weight")
    private Integer weight = null;

    /**
     * Nested items refer back through their radiooptionId; nothing here checks that the ids match.
     */
    @c_2("radiooptionitems")
    private List<RadioOptionItem> radioOptionItems = null;
}
