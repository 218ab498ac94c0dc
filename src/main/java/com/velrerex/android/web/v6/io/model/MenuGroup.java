/*
 * One menu section. Its deserialized fields describe it, while its transient menu item and product
 * lists are filled by Menu.arrangeMenu through addMenuItem and addProduct and stay null until
 * then. getAllItems and getItemCount use the same selection of children: every product, plus only
 * those menu items with neither a linked product nor a product id.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


import app.checkout.model.BaseModel;

public class MenuGroup extends BaseModel {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("name_en")
    private String nameEn = null;

    @SerializedName("branch_id")
    private Integer branch_id = null;

    @SerializedName("display_mode")
    private String display_mode = null;

    @SerializedName("weight")
    private Integer weight = null;

    /**
     * Transient, so Gson neither fills nor writes these lists; they exist only as links built at
     * runtime.
     */
    private transient List<MenuItem> menuitems = null;

    private transient List<Product> products;

    @SerializedName("working_times")
    private List<WorkingTime> working_times = null;

    public void addMenuItem(MenuItem item) {
        if (menuitems == null)
            menuitems = new ArrayList<MenuItem>();

        menuitems.add(item);
    }

    public void addProduct(Product product) {
        if (products == null) {
            products = new ArrayList<>();
        }

        products.add(product);
    }

    /**
     * Builds a new list on each call and leaves the group's own lists in their order.
     */
    public List<AbstractProduct> getAllItems() {
        List<AbstractProduct> itemList = new ArrayList<AbstractProduct>();
        if (this.getProducts() != null)
            itemList.addAll(this.getProducts());
        if (this.getMenuItems() != null) {
            for (MenuItem mMenuItem : this.getMenuItems()) {
                if (mMenuItem.getProduct() == null && mMenuItem.getProductId() == null)
                    itemList.add(mMenuItem);
            }
        }
        // Null weights count as 0 here, unlike the null-last rule in arrangeMenu: weights 2, null
        // and -1 sort to -1, null, 2. Collections.sort is stable, so at equal weight products stay
        // ahead of menu items.
        try {
            Collections.sort(itemList, new Comparator<AbstractProduct>() {
                @Override
                public int compare(AbstractProduct o1, AbstractProduct o2) {
                    return Integer.valueOf(o1.getWeight() != null ? o1.getWeight() : 0).compareTo(Integer.valueOf(o2.getWeight() != null ? o2.getWeight() : 0));
                }
            });
        } catch (Exception e) {
        }
        return itemList;
    }

    /**
     * Counts the same children getAllItems returns, without building or sorting a list, so both
     * give the same size for the same group state.
     */
    public int getItemCount() {
        int itemCount = 0;
        if (this.getProducts() != null)
            itemCount += this.getProducts().size();
        if (this.getMenuItems() != null) {
            for (MenuItem mMenuItem : this.getMenuItems()) {
                if (mMenuItem.getProduct() == null && mMenuItem.getProductId() == null)
                    itemCount += 1;
            }
        }
        return itemCount;
    }

    /**
     * Returns id of  the branch this group belongs to.
     **/
    public Integer getBranchId() {
        return branch_id;
    }

    /**
     * Returns the Id of the menugroup.
     **/
    public Integer getId() {
        return id;
    }

    /**
     * Returns list of menu items associated with the menugroup.
     **/
    public List<MenuItem> getMenuItems() {
        return menuitems;
    }

    /**
     * Returns the name of the menu group.
     **/
    public String getName() {
        return name;
    }

    /**
     * Returns null until a product is added, so callers other than the two methods above must
     * check for null.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Returns the weight of the menugroup.
     **/
    public Integer getWeight() {
        return weight;
    }

    public void setBranchId(Integer branch_id) {
        this.branch_id = branch_id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
