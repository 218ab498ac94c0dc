/*
 * A modifier group of a menu item read from JSON, holding its weight, the minimum and maximum
 * number of options, the ids of its modifiers and the modifier objects. In transient fields it
 * also keeps the owning menu item and a separate list of modifiers added at runtime through
 * addModifier. isSingleRequired fills in missing limits before testing them, so calling it changes
 * the object.
 */
package app.checkout.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModifierGroup2 extends BaseModel {

    @SerializedName("id")
    private Long groupId = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("min_option")
    private Integer minOption = null;

    @SerializedName("max_option")
    private Integer maxOption = null;

    @SerializedName("menuitem_ids")
    private List<Long> menuItemIds = null;

    @SerializedName("name")
    private String name = null;

    /***
     * The modifiers ids even without modifier objects
     */
    @SerializedName("modifier_ids")
    private List<Long> modifierIds = null;

    /***
     * The modifier objects of this group
     */
    @SerializedName("modifiers")
    private List<ModifierOption> modifiers = null;

    transient private MenuItem2 menuItem = null;
    /**
     * Kept apart from the JSON modifiers list; only addModifier puts entries into it.
     */
    transient private List<ModifierOption> addedModifiers = null;

    /**
     * Adds to addedModifiers, not to the JSON-backed modifiers list, creating it on first use;
     * duplicates are allowed.
     */
    public void addModifier(ModifierOption modifier) {
        if (addedModifiers == null) {
            addedModifiers = new ArrayList<ModifierOption>();
        }
        addedModifiers.add(modifier);
    }

    /**
     * When nothing has been added, returns a fresh empty list that is not stored, so adding to
     * that list has no effect on the group.
     */
    public List<ModifierOption> getAddedModifiers() {
        return this.addedModifiers == null ? new ArrayList<ModifierOption>() : this.addedModifiers;
    }

    /**
     * Writes defaults into the group before testing: a missing maximum becomes the number of
     * modifier ids (0 when there are none), and a missing minimum becomes 0. For example, min 1
     * with max null and one modifier id sets max to 1 and returns true; with min null it sets min
     * to 0 and returns false.
     */
    public boolean isSingleRequired() {
        if (getMaxOption() == null) {
            setMaxOption(getModifierIds() != null ? getModifierIds().size() : 0);
        }
        if (getMinOption() == null) {
            setMinOption(0);
        }
        return getMaxOption() == 1 && getMinOption() == 1;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public Long getGroupId() {
        return groupId;
    }

    public Integer getMaxOption() {
        return maxOption;
    }

    public MenuItem2 getMenuItem() {
        return menuItem;
    }

    public Integer getMinOption() {
        return minOption;
    }

    public List<Long> getModifierIds() {
        return modifierIds;
    }

    public List<ModifierOption> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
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
     * Set id
     *
     * @param id
     **/
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setMaxOption(Integer maxOption) {
        this.maxOption = maxOption;
    }

    public void setMenuItem(MenuItem2 menuItem) {
        this.menuItem = menuItem;
    }

    public void setMinOption(Integer minOption) {
        this.minOption = minOption;
    }

    public void setModifierIds(List<Long> modifierIds) {
        this.modifierIds = modifierIds;
    }

    public void setModifiers(List<ModifierOption> modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Set weight
     *
     * @param weight
     **/
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
