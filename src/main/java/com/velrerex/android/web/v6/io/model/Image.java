/*
 * Describes one image variant by URL and optional pixel size, and picks from a list the variant
 * that best fits a requested width or height. getNearestUrl drops variants that lack either
 * dimension and chooses whether to compare widths or heights. It then passes those values to
 * indexOfNearestValue, which scores each one against the target.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;


import app.checkout.model.BaseModel;

public class Image extends BaseModel {
    @SerializedName("url")
    private String url = null;

    @SerializedName("width")
    private Integer width = null;

    @SerializedName("height")
    private Integer height = null;

    @SerializedName("size")
    private Integer size = null;

    /**
     * Returns the height of the image
     **/
    public Integer getHeight() {
        return height;
    }

    /**
     * Returns the url of the image
     **/
    public String getUrl() {
        return url;
    }

    /**
     * Returns the width of the image
     **/
    public Integer getWidth() {
        return width;
    }

    static public String getNearestUrl(int x, int y, List<Image> images){

        double Cx = (double) x;
        double Cy = (double) y;

        List<Image> newImages = new ArrayList<Image>();

        for (Image mImage: images) {
            if(mImage.getHeight() != null && mImage.getWidth() != null){
                newImages.add(mImage);
            }
        }

        // With no sized variant, the first image's URL is returned if present; an empty list
        // throws inside the try and falls through to the empty string.
        if(newImages.size() == 0){
            //use default image
            try{
                if(images.get(0).getUrl() != null)
                    return images.get(0).getUrl();
            }
            catch (Exception e){

            }
            return "";
        }
        Image anyImage = newImages.get(0);
        // Orientation comes from the first sized variant only: if its width is at least its
        // height, widths are compared against x, otherwise heights against y.
        if(anyImage.getWidth() >= anyImage.getHeight()) {
            List<Integer> values = new ArrayList<Integer>();
            for (Image mImage: newImages) {
                values.add(mImage.getWidth());
            }
            int targetIndex = indexOfNearestValue(Cx, values);
            return newImages.get(targetIndex).getUrl();

        }
        else{
            List<Integer> values = new ArrayList<Integer>();
            for (Image mImage: newImages) {
                values.add(mImage.getHeight());
            }

            int targetIndex = indexOfNearestValue(Cy, values);
            return newImages.get(targetIndex).getUrl();
        }
    }

    private static int indexOfNearestValue(double currentValue, List<Integer> values) {

        // values below the target are penalised so that larger sizes are preferred
        List<Double> diff = new ArrayList<Double>();
        for (Integer mValue: values) {
            // Example with target 500 and values 400, 600 and 1200: the scores are 2000 - 400 +
            // 500 = 2100, then 100 and 700, so index 1 wins. When every value is below the target,
            // the largest one scores lowest.
            if(mValue>=currentValue)
                diff.add(mValue - currentValue);
            else
                diff.add(2000 - mValue + currentValue);
        }

        double minimum = 999999999;
        int index = 0;

        // Strict less-than keeps the earliest index when scores tie.
        for(int i = 0;i < diff.size();i++){
            if(diff.get(i) < minimum){
                minimum = diff.get(i);
                index = i;
            }
        }

        return index;
    }
}
