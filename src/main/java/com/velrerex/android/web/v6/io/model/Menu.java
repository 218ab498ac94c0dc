/*
 * Deserialized menu that arrangeMenu turns into a linked object graph. It sorts the groups, items,
 * products, modifier groups and modifiers by weight. It links modifiers to groups, menu items to
 * modifier groups and products, and items and products to menu groups, then applies availability
 * flags and prepends a popular group. Finally it drops cart order items whose menu item is gone.
 * Links are appended, not reset, so each further call adds them again and inserts another popular
 * group.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import manager.OrderManager;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


import app.checkout.model.BaseModel;

public class Menu extends BaseModel {
    @SerializedName("menugroups")
    private List<MenuGroup> menugroups = null;

    @SerializedName("menuitems")
    private List<MenuItem> menuitems = null;

    @SerializedName("products")
    private List<Product> products = null;

    @SerializedName("modifier_groups")
    private List<ModifierGroup> modifier_groups = null;

    @SerializedName("modifiers")
    private List<Modifier> modifiers = null;

    @SerializedName("popular_items")
    private List<PopularItem> popular_items = null;

    @SerializedName("availability")
    private MenuAvailability availability = null;

    /**
     * Returns list of menugroups.
     **/
    public List<MenuGroup> getMenuGroups() {
        return menugroups;
    }

    /**
     * Reads the shared cart through the OrderManager singleton and needs menuitems to be set. Each
     * order item whose menu item id matches no id in menuitems is removed through the cart's
     * removeItem by item key and also from the order's item list. Any exception, such as from a
     * null menuitems list or a null menu item id, ends the pass and leaves the remaining items in
     * place.
     */
    private void removeInvalidItems() {
        try {
            if (OrderManager.getInstance().getCart() != null && OrderManager.getInstance().getCart().getOrder() != null && OrderManager.getInstance().getCart().getOrder().getOrderItems() != null) {
                // iterate over a copy since items are removed from the order inside the loop
                for (OrderItem mItem : new ArrayList<>(OrderManager.getInstance().getCart().getOrder().getOrderItems())) {
                    boolean exist = false;
                    for (MenuItem mMenuItem : menuitems) {
                        if (mItem.getMenuItemId().equals(mMenuItem.getId()))
                            exist = true;
                    }
                    if (!exist) {
                        OrderManager.getInstance().getCart().removeItem(mItem.getItemKey());
                        OrderManager.getInstance().getCart().getOrder().getOrderItems().remove(mItem);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills the transient links that MenuGroup, MenuItem, ModifierGroup and Modifier leave null
     * after deserialization, so their link getters return null or empty until this has run.
     */
    public void arrangeMenu() {
        try {
            // Each sort has its own try, so a null list, on which Collections.sort throws, skips
            // only that sort and the rest still run. The comparators below repeat the same
            // null-last rule.
            Collections.sort(menugroups, new Comparator<MenuGroup>() {
                @Override
                public int compare(MenuGroup o1, MenuGroup o2) {
                    // Null weights sort after all non-null weights; entries with null weights keep
                    // their relative order.
                    if (o1.getWeight() != null && o2.getWeight() != null)
                        return o1.getWeight().compareTo(o2.getWeight());
                    return o1.getWeight() == null ? (o2.getWeight() == null ? 0 : 1) : -1;
                }
            });
        } catch (Exception e) {
        }
        try {
            Collections.sort(menuitems, new Comparator<MenuItem>() {
                @Override
                public int compare(MenuItem o1, MenuItem o2) {
                    if (o1.getWeight() != null && o2.getWeight() != null)
                        return o1.getWeight().compareTo(o2.getWeight());
                    return o1.getWeight() == null ? (o2.getWeight() == null ? 0 : 1) : -1;
                }
            });
        } catch (Exception e) {
        }
        try {
            Collections.sort(products, new Comparator<Product>() {
                @Override
                public int compare(Product o1, Product o2) {
                    if (o1.getWeight() != null && o2.getWeight() != null)
                        return o1.getWeight().compareTo(o2.getWeight());
                    return o1.getWeight() == null ? (o2.getWeight() == null ? 0 : 1) : -1;
                }
            });
        } catch (Exception e) {
        }

        try {
            Collections.sort(modifier_groups, new Comparator<ModifierGroup>() {
                @Override
                public int compare(ModifierGroup o1, ModifierGroup o2) {
                    if (o1.getWeight() != null && o2.getWeight() != null)
                        return o1.getWeight().compareTo(o2.getWeight());
                    return o1.getWeight() == null ? (o2.getWeight() == null ? 0 : 1) : -1;
                }
            });
        } catch (Exception e) {
        }

        try {
            Collections.sort(modifiers, new Comparator<Modifier>() {
                @Override
                public int compare(Modifier o1, Modifier o2) {
                    if (o1.getWeight() != null && o2.getWeight() != null)
                        return o1.getWeight().compareTo(o2.getWeight());
                    return o1.getWeight() == null ? (o2.getWeight() == null ? 0 : 1) : -1;
                }
            });
        } catch (Exception e) {
        }
        //for relations
        if (modifiers != null && modifier_groups != null) {
            // Each modifier is compared with every group with no break, so it joins each group
            // with an equal id, and its back-link ends on the last of them.
            for (Modifier mModifier : modifiers) {
                for (ModifierGroup mModifierGroup : modifier_groups) {
                    if (mModifier.getModifierGroupId().equals(mModifierGroup.getId())) {
                        mModifier.setModifierGroup(mModifierGroup);
                        mModifierGroup.addModifier(mModifier);
                    }
                }
            }
        }
        if (modifier_groups != null && menuitems != null) {
            for (MenuItem mMenuItem : menuitems) {
                if (mMenuItem.getModifierGroupIds() != null) {
                    // The break stops at the first group with that id. setMenuItem overwrites, so
                    // a group listed by several items keeps a back-link only to the last item
                    // processed, while each of those items still gets the group added.
                    for (Long mModifierGroupId : mMenuItem.getModifierGroupIds()) {
                        for (ModifierGroup mModifierGroup : modifier_groups) {
                            if (mModifierGroupId.equals(mModifierGroup.getId())) {
                                mModifierGroup.setMenuItem(mMenuItem);
                                mMenuItem.addModifierGroup(mModifierGroup);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (products != null && menuitems != null) {
            for (MenuItem mMenuItem : menuitems) {
                for (Product mProduct : products) {
                    // Items without a product id stay unlinked. MenuGroup.getAllItems lists only
                    // such items directly, so an item with a product id set appears there only
                    // through its product.
                    if (mMenuItem.getProductId() != null && mProduct.getId() != null && mMenuItem.getProductId().equals(mProduct.getId())) {
                        mMenuItem.setProduct(mProduct);
                        mProduct.addMenuItem(mMenuItem);
                    }
                }
            }
        }

        if (menuitems != null && menugroups != null) {
            for (MenuItem mMenuItem : menuitems) {
                for (MenuGroup mMenuGroup : menugroups) {
                    // Each item joins every group with an equal id. Because addMenuItem is called
                    // in the order of the already sorted menuitems list, each group's children
                    // come out in weight order.
                    if (mMenuItem.getMenugroupId().equals(mMenuGroup.getId())) {
                        mMenuItem.setMenuGroup(mMenuGroup);
                        mMenuGroup.addMenuItem(mMenuItem);
                    }
                }
            }
        }

        if (products != null && menugroups != null) {
            for (Product mProduct : products) {
                for (MenuGroup mMenuGroup : menugroups) {
                    // Products join groups the same way, so a group can hold both products and
                    // menu items; getAllItems later merges and re-sorts them.
                    if (mProduct.getMenugroupId().equals(mMenuGroup.getId())) {
                        mProduct.setMenuGroup(mMenuGroup);
                        mMenuGroup.addProduct(mProduct);
                    }
                }
            }
        }

        if(availability != null) {
            if (availability.getProducts() != null && products != null) {
                // Only ids present in the map change availability; a product missing from it keeps
                // whatever value it already had.
                for (AbstractProduct mAbsproduct: products) {
                    if(availability.getProducts().get(mAbsproduct.getId()) != null)
                        mAbsproduct.setAvailable(availability.getProducts().get(mAbsproduct.getId()));
                }
            }

            if (availability.getMenuItems() != null && menuitems != null) {
                for (AbstractProduct mAbsproduct : menuitems) {
                    if (availability.getMenuItems().get(mAbsproduct.getId()) != null)
                        mAbsproduct.setAvailable(availability.getMenuItems().get(mAbsproduct.getId()));
                }
            }
        }

        if (popular_items != null && menuitems != null && menugroups != null) {
            if (popular_items.size() > 0) {

                // Built only when there are popular entries. It has no id or weight, and it takes
                // the branch id of the first group after sorting, or 0 when that slot is null.
                MenuGroup popularMenuGroup = new MenuGroup();
                popularMenuGroup.setName(VelreRexApp.getInstance().getString(R.string.lbl_popular));
                popularMenuGroup.setBranchId(menugroups.get(0) != null ? menugroups.get(0).getBranchId() : 0);

                for (MenuItem mMenuItem : menuitems) {
                    for (PopularItem mPopularItem : popular_items) {
                        // Each matching pair adds a clone that receives the popular entry's
                        // weight. Items backed by a product contribute a clone of that product,
                        // others a clone of the item, and a clone that throws skips just that
                        // entry.
                        if (mMenuItem.getId().equals(mPopularItem.getMenuItemId())) {
                            if (mMenuItem.getProduct() != null && mMenuItem.getProductId() != null) {
                                try {
                                    Product temp = (Product) mMenuItem.getProduct().clone();
                                    temp.setWeight(mPopularItem.getWeight());
                                    popularMenuGroup.addProduct(temp);
                                } catch (Exception e) {

                                }
                            } else {
                                try {
                                    MenuItem temp = (MenuItem) mMenuItem.clone();
                                    temp.setWeight(mPopularItem.getWeight());
                                    popularMenuGroup.addMenuItem(temp);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }
                // Inserted at index 0 after sorting, so it comes first in menugroups. It is added
                // after the link passes, so no item or product gets it as its menu group.
                menugroups.add(0, popularMenuGroup);
            }
        }

        // Cart cleanup runs whether or not a popular group was built, and it checks against the
        // final menuitems list.
        removeInvalidItems();
    }

}
