/*
 * Holds one topic that Gson reads from JSON. The class has getters and no setters, so its values
 * come from parsing. TicketUtils walks the tree by comparing each topic's parentType with a
 * parent's typeId.
 */
package ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.checkout.model.ImageVariant;

/**
 * One help-center topic as the ticket_types endpoint returns it. Topics form a two-level tree:
 * a PARENT topic lists the topics whose parentType equals its typeId.
 */
public class TicketModel {

    @SerializedName("id")
    private String ticketId;

    /**
     * typeId and parentType are primitives, so a field missing from the JSON reads as 0.
     * TicketUtils.getParentCode would then take 0 as the smallest parent type.
     */
    @SerializedName("type_id")
    private int typeId;

    @SerializedName("parent_type")
    private int parentType;

    @SerializedName("relation")
    private String relation;

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("details")
    private String details;

    /**
     * hasChildren is a boxed Boolean, so hasChildren() returns null, not false, when the JSON
     * leaves the field out.
     */
    @SerializedName("has_children")
    private Boolean hasChildren;

    /**
     * actions and images stay null when the JSON has no such array.
     */
    @SerializedName("actions")
    private List<TicketAction> actions;

    @SerializedName("images")
    private List<ImageVariant> images;

    public String getTicketId() {
        return ticketId;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getParentType() {
        return parentType;
    }

    public String getRelation() {
        return relation;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public Boolean hasChildren() {
        return hasChildren;
    }

    public List<TicketAction> getActions() {
        return actions;
    }

    public List<ImageVariant> getImages() {
        return images;
    }
}
