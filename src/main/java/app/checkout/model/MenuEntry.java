/*
 * Common fields of a menu entry read from JSON: id, group, weight, enabled flag, names and
 * descriptions in several languages, and images. It also holds transient runtime state: the owning
 * category, an availability flag and a selection flag. MenuItem2 and MenuBundle extend it, and
 * isMenuItem and isMenuBundle tell them apart by runtime type.
 */
package app.checkout.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuEntry extends BaseModel {

    @SerializedName("id")
    private Integer entryId = null;

    @SerializedName("menugroup_id")
    private Integer menuGroupId = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("name_en")
    private String nameEn = null;

    @SerializedName("name_ar")
    private String nameAr = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("description_ar")
    private String descriptionAr = null;

    @SerializedName("description_en")
    private String descriptionEn = null;

    @SerializedName("images")
    private List<ImageVariant> images = null;

    private transient MenuCategory menuCategory = null;

    /**
     * Defaults to true and is transient, so JSON neither fills it nor receives it. On a plain
     * MenuEntry, BaseModel.initClassFields still resets it to false, because a private transient
     * field is reset even when it holds a value.
     */
    private transient Boolean available = true;
    private transient boolean selected;

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getDescription() {
        return description;
    }

    /**
     * MenuEntry does not itself implement Cloneable, so this throws CloneNotSupportedException for
     * a plain MenuEntry. It succeeds only for subclasses that do implement it, such as MenuItem2
     * and MenuBundle, and the copy is shallow.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Get id
     *
     * @return id
     **/
    /** The entry's id as the menu JSON names it ("id"); the same value as getEntryId(). */
    public Integer getId() {
        return entryId;
    }

    public Integer getEntryId() {
        return entryId;
    }

    public List<ImageVariant> getImages() {
        return images;
    }

    /**
     * Get groupId
     *
     * @return groupId
     **/
    public Integer getMenuGroupId() {
        return menuGroupId;
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Get weight
     *
     * @return weight
     **/
    public Integer getWeight() {
        return weight;
    }

    /**
     * Unboxes available, which setAvailable never leaves null.
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * Get enabled
     *
     * @return enabled
     **/
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Tested by runtime type, so any subclass of MenuItem2 also counts.
     */
    public boolean isMenuItem() {
        return this instanceof MenuItem2;
    }

    public boolean isMenuBundle() {
        return this instanceof MenuBundle;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Maps null to true, so an unknown availability leaves the entry available.
     */
    public void setAvailable(Boolean available) {
        this.available = available != null ? available : true;
    }

    /**
     * Set id
     *
     * @param id
     **/
    public void setEntryId(Integer entryId) {
        this.entryId = entryId;
    }

    /**
     * Back-link to the owning category; it is transient, so serialization skips it.
     */
    public void setMenuCategory(MenuCategory menuCategory) {
        this.menuCategory = menuCategory;
    }

    /**
     * Set groupId
     *
     * @param groupId
     **/
    public void setMenuGroupId(Integer menuGroupId) {
        this.menuGroupId = menuGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public MenuCategory getMenuCategory() {
        return menuCategory;
    }

}
