/*
 * Ticket nodes from JSON that link into a tree through parent_code, each with a title, content,
 * actions and images. The static helpers work on a flat list: getRootCode picks the starting code
 * and getChildren returns one level beneath a code. A caller walks the tree by calling getChildren
 * again with each child's code.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import app.checkout.model.BaseModel;

/**
 * Ticket
 */
public class Ticket extends BaseModel {
    @SerializedName("code")
    private Integer code = null;
    @SerializedName("parent_code")
    private Integer parentCode = null;
    @SerializedName("kind")
    private String kind = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("content")
    private String content = null;
    @SerializedName("content_html")
    private String contentHtml = null;
    @SerializedName("action_content")
    private String actionContent = null;
    /**
     * The JSON key includes the question mark.
     */
    @SerializedName("has_child?")
    private Boolean hasChild = null;
    @SerializedName("actions")
    private List<Action> actions = null;
    @SerializedName("images")
    private List<Image> images;

    public Integer getParentCode() {
        return parentCode;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Returns a new list of direct children only, in input order, and skips tickets whose parent
     * code is null. Example: with codes 1 (ROOT), 2 under 1 and 3 under 2, parent 1 gives [2].
     */
    public static List<Ticket> getChildren(List<Ticket> tickets, int parentCode) {
        List<Ticket> children = new ArrayList<Ticket>();
        for (Ticket t : tickets) {
            if (t.getParentCode() != null) {
                if (t.getParentCode().equals(parentCode)) {
                    children.add(t);
                }
            }
        }
        return children;
    }

    public static Integer getRootCode(List<Ticket> tickets) {

        for (Ticket t : tickets) {
            // The first ticket whose kind is exactly "ROOT" wins; the match is case-sensitive.
            if (t.getKind().equals("ROOT")) {
                return t.getCode();
            }
        }
        // 0 when the list is empty or no ticket is ROOT.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public Boolean hasChild() {
        return hasChild;
    }

    public Integer getCode() {
        return code;
    }

    public String getActionContent() {
        return actionContent;
    }

    public List<Action> getActions() {
        return actions;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public List<Image> getImages() {
        return this.images;
    }
}
