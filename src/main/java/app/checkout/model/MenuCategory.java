/*
 * A menu category read from JSON, which at runtime also collects its items and bundles in
 * transient lists. getSortedEntries and countEntries walk those lists with the same rule: every
 * bundle is included, and an item is included only when it has no parent bundle and no product id.
 * countEntries therefore returns the size of the list that getSortedEntries builds, so a change to
 * the filter in one method must be made in the other as well.
 */
package app.checkout.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuCategory extends BaseModel implements Cloneable {

    @SerializedName("id")
    private Integer categoryId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("name_en")
    private String nameEn = null;

    @SerializedName("branch_id")
    private Integer branchId = null;

    @SerializedName("display_mode")
    private String displayMode = null;

    @SerializedName("weight")
    private Integer weight = null;

    @SerializedName("working_times")
    private List<Object> workingTimes = null;

    private transient List<MenuItem2> items = null;

    transient private List<MenuBundle> bundles;

    /**
     * Creates the list on first use and appends without checking for duplicates, so an item added
     * twice is listed and counted twice.
     */
    public void addItem(MenuItem2 item) {
        if (items == null) {
            items = new ArrayList<MenuItem2>();
        }
        items.add(item);
    }

    public void addBundle(MenuBundle bundle) {
        if (bundles == null) {
            bundles = new ArrayList<MenuBundle>();
        }
        bundles.add(bundle);
    }

    /**
     * Builds a new list with bundles first and standalone items after them, so the category's own
     * lists are never reordered.
     */
    public List<MenuEntry> getSortedEntries() {
        List<MenuEntry> menuEntries = new ArrayList<>();
        if (getBundles() != null) {
            menuEntries.addAll(getBundles());
        }
        if (getItems() != null) {
            for (MenuItem2 item : getItems()) {
                if (item.getParentBundle() == null && item.getProductId() == null) {
                    menuEntries.add(item);
                }
            }
        }
        try {
            // Collections.sort is stable, so entries of equal weight keep the bundles-before-items
            // order. A null weight counts as 0; for example, weights 5, null and -1 sort to -1,
            // null, 5. Any exception from sorting is ignored, and the list is returned as it stood
            // at that point.
            Collections.sort(menuEntries, new Comparator<MenuEntry>() {
                public int compare(MenuEntry b1, MenuEntry b2) {
                    return Integer.valueOf(b1.getWeight() != null ? b1.getWeight() : 0)
                            .compareTo(Integer.valueOf(b2.getWeight() != null ? b2.getWeight() : 0));
                }
            });
        } catch (Exception ex) {
        }
        return menuEntries;
    }

    /**
     * Applies the same filter as getSortedEntries without building or sorting a list.
     */
    public int countEntries() {
        int size = 0;
        if (getBundles() != null) {
            size += getBundles().size();
        }
        if (getItems() != null) {
            for (MenuItem2 item : getItems()) {
                if (item.getParentBundle() == null && item.getProductId() == null) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * Object.clone copies field references only, so the clone shares the items and bundles lists
     * with the original; once a list exists, addItem or addBundle on either object changes both.
     */
    @Override
    public MenuCategory clone() throws CloneNotSupportedException {
        return (MenuCategory) super.clone();
    }

    /**
     * Get branchId
     *
     * @return branchId
     **/
    public Integer getBranchId() {
        return branchId;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Get items
     *
     * @return items
     **/
    public List<MenuItem2> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public List<MenuBundle> getBundles() {
        return bundles;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Set branchId
     *
     * @param branchId
     **/
    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setItems(List<MenuItem2> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBundles(List<MenuBundle> bundles) {
        this.bundles = bundles;
    }
}
