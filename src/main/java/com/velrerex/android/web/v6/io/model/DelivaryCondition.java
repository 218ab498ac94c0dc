/*
 * Holds the delivery-options response as parsed by Gson and, through linkEntities, wires its flat
 * lists into an object graph. Statuses and campaigns go onto branches, and branches, deducted fees
 * and time rules go onto deliveries. Restaurants are attached to branches and district promotions
 * to restaurants. Matching is by id, and where several entries match, the last one in list order
 * wins. After linking it can reorder deliveries by status, and it computes two summaries, the
 * largest minimum order and a kitchen map, so linkEntities must run before getKitchens or
 * getMaximumMinimumOrder return anything but null and 0.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import app.checkout.model.BaseModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;


public class DelivaryCondition extends BaseModel {

    @SerializedName("default_tab")
    private String default_tab = null;
    @SerializedName("deliveries")
    private List<Delivery> deliveries = null;
    @SerializedName("branches")
    private List<Branch> branches = null;
    @SerializedName("restaurants")
    private List<Restaurant> restaurants = null;
    @SerializedName("weektimerules")
    private List<WeekTimeRule> weektimerules = null;
    @SerializedName("branches_status")
    private HashMap<String, String> branches_status = null;
    @SerializedName("deducted_delivery_fees")
    private HashMap<String, Float> deducted_delivery_fees = null;

    @SerializedName("restaurant_district_promotions")
    private List<DistrictPromotion> restaurant_district_promotions = null;

    @SerializedName("campaigns")
    private List<Campaign> campaigns = null;

    /**
     * Transient, so Gson leaves it out; linkEntities rebuilds it from scratch on each call, keyed
     * by kitchen id.
     */
    private transient HashMap<Integer, Kitchen> kitchens = null;

    /**
     * linkEntities never resets it, so it holds the largest minimum order seen across every call
     * on this object, starting from 0.
     */
    private transient Double maximum_minimum_order = 0d;

    private transient boolean haveFreeDelivery = false;

    /**
     * Becomes true once any branch lists any campaign's id; linkEntities never sets it back to
     * false.
     */
    public transient boolean campaignMatched = false;

    /**
     * Minutes since local midnight, e.g. 14:35 gives 14 * 60 + 35 = 875.
     */
    private long getMinuteOfTheDay() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour * 60 + minute;
    }

    /**
     * True when any week time is active today and the current minute lies within its start and
     * end, both ends inclusive; entries missing either bound are passed over. With a window of
     * 600..900, both 10:00 (600) and 15:00 (900) count, but 15:01 does not.
     */
    private boolean isDelivaryAvailable(List<WeekTime> weekTimes) {
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        long minuteOfTheDay = getMinuteOfTheDay();
        for (WeekTime wt : weekTimes) {
            if (wt.isActiveOn(dayOfWeek) && wt.getStartMinute() != null && wt.getEndMinute() != null &&
                    wt.getStartMinute() <= minuteOfTheDay &&
                    minuteOfTheDay <= wt.getEndMinute()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each linking pass runs only when both of its sides are non-null, so a missing list leaves
     * that link unset. Objects are shared by reference, so a restaurant set on a branch here is
     * also seen through every delivery already pointing at that branch.
     */
    public void linkEntities(boolean syncItems) {
        if (campaigns != null && branches != null) {
            for (Branch branch : branches) {
                for (Campaign campaign : campaigns) {
                    if (branch.getCampaignIds() != null && !branch.getCampaignIds().isEmpty()
                            && branch.getCampaignIds().contains(campaign.getId())) {
                        campaignMatched = true;
                        campaign.setActive(true);
                        branch.setCampaign(campaign);
                    }
                }
            }
        }

        if (branches != null && branches_status != null) {
            for (Branch branch : branches) {
                if (branches_status.get("" + branch.getId()) != null) {
                    branch.setStatus(branches_status.get("" + branch.getId()));
                }
            }
        }

        if (deducted_delivery_fees != null && deliveries != null) {
            for (Delivery delivery : deliveries) {
                if (deducted_delivery_fees.get(delivery.getId().toString()) != null) {
                    if (!haveFreeDelivery) {
                        haveFreeDelivery = true;
                    }
                    delivery.setDeductedDeliveryFee(deducted_delivery_fees.get(delivery.getId().toString()));
                }
            }
        }


        if (deliveries != null && branches != null) {
            for (Delivery delivery : deliveries) {
                for (Branch branch : branches) {
                    if (delivery.getBranchId().equals(branch.getId())) {
                        delivery.setBranch(branch);
                    }
                }
            }
        }
        if (deliveries != null && weektimerules != null) {
            for (Delivery delivery : deliveries) {
                if (delivery.getDeliveryTimeRuleId() != null) {
                    for (WeekTimeRule wtr : weektimerules) {
                        if (delivery.getDeliveryTimeRuleId().equals(wtr.getId())) {
                            delivery.setWeekTimeRule(wtr);
                        }
                    }
                }
            }
        }
        if (branches != null && restaurants != null) {
            for (Branch branch : branches) {
                for (Restaurant restaurant : restaurants) {
                    if (branch.getRestaurantId().equals(restaurant.getId())) {
                        branch.setRestaurant(restaurant);
                    }
                }
            }
        }
        if (restaurants != null && restaurant_district_promotions != null) {
            for (Restaurant restaurant : restaurants) {
                for (DistrictPromotion rd : restaurant_district_promotions) {
                    if (rd.getRestaurantId().equals(restaurant.getId())) {
                        restaurant.setDistrictPromotion(rd);
                    }
                }
            }
        }
        // groupByStatus returns a new list, so the field is replaced rather than sorted in place;
        // it reads the branch statuses and restaurants linked above.
        if (syncItems) {
            deliveries = Delivery.groupByStatus(deliveries, syncItems);
        }
        // The loop expects deliveries to be set and each delivery to reach a branch, a restaurant
        // and its kitchens; a kitchen id seen twice keeps the later kitchen. With minimum orders
        // 10, 25 and 15 the maximum ends at 25.
        HashMap<Integer, Kitchen> kitchens = new HashMap<>();
        for (Delivery delivery : deliveries) {
            if (delivery.getMinimumOrder() > getMaximumMinimumOrder()) {
                setMaximumMinimumOrder(delivery.getMinimumOrder());
            }
            //fill kitchen
            for (Kitchen kitchen : delivery.getBranch().getRestaurant().getKitchens()) {
                kitchens.put(kitchen.getId(), kitchen);
            }
        }
        setKitchens(kitchens);
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public HashMap<Integer, Kitchen> getKitchens() {
        return kitchens;
    }

    public List<Campaign> getCampaigns() {
        return campaigns;
    }

    public Double getMaximumMinimumOrder() {
        return maximum_minimum_order;
    }

    public void setKitchens(HashMap<Integer, Kitchen> k) {
        kitchens = k;
    }

    public void setMaximumMinimumOrder(Double minimumOrder) {
        maximum_minimum_order = minimumOrder;
    }

}
