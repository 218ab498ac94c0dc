/*
 * Picks the best-sized image URL from a list of variants for a requested box. selectUrl drops
 * variants lacking width or height, then uses the first remaining one to choose whether to match
 * on width or height. nearestIndex scores each size against the target and returns the lowest
 * score, favouring sizes at or above it. When no variant has both dimensions, the first variant's
 * URL is used, or an empty string.
 */
package app.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ImageVariant extends BaseModel {
    @SerializedName("url")
    private String url = null;
    @SerializedName("width")
    private Integer width = null;
    @SerializedName("height")
    private Integer height = null;
    @SerializedName("size")
    private Integer size = null;



    public static String selectUrl(int maxWidth, int maxHeight, List<ImageVariant> variants) {
        double width = maxWidth;
        double height = maxHeight;

        List<ImageVariant> validVariants = new ArrayList<>();
        for (ImageVariant imageVariant : variants) {
            if (imageVariant.getHeight() != null && imageVariant.getWidth() != null) {
                validVariants.add(imageVariant);
            }
        }

        if (validVariants.size() != 0) {
            int minSizeIndex = 0;

            ImageVariant imgVariant = validVariants.get(0);
            // Orientation comes from the first valid variant only: landscape or square compares
            // widths against maxWidth, portrait compares heights against maxHeight.
            if (imgVariant.getWidth() >= imgVariant.getHeight()) {
                List<Integer> widths = new ArrayList<>();
                for (ImageVariant imgVar : validVariants) {
                    widths.add(imgVar.getWidth());
                }
                minSizeIndex = nearestIndex(width, widths);
            } else {
                List<Integer> heights = new ArrayList<>();
                for (ImageVariant imgVar : validVariants) {
                    heights.add(imgVar.getHeight());
                }
                minSizeIndex = nearestIndex(height, heights);
            }

            return validVariants.get(minSizeIndex).getUrl();
        }

        // Reached when no variant has both sizes; an empty list makes get(0) throw, which the
        // catch absorbs, and a null first URL also ends in "".
        try {

            if (variants.get(0).getUrl() != null)
                return variants.get(0).getUrl();
        } catch (Exception ex) {

        }
        return "";

    }

    private static int nearestIndex(double target, List<Integer> sizes) {
        List<Double> differences = new ArrayList<>();
        for (Integer size : sizes) {
            // Example with target 300 and sizes [200, 400]: 400 scores 400 - 300 = 100, 200 scores
            // 2000 - 200 + 300 = 2100, so index 1 is chosen.
            if (size >= target)
                differences.add((double) size - target);
            else
                // sizes below the target are penalised
                differences.add((double) (2000 - size) + target);
        }
        double minDiff = 999999999;
        int minDiffIndex = 0;
        for (int i = 0; i < differences.size(); i++) {
            // Strict < keeps the earliest index on ties, and index 0 comes back if every score is
            // at least 999999999.
            if (differences.get(i) < minDiff) {
                minDiff = differences.get(i);
                minDiffIndex = i;
            }
        }
        return minDiffIndex;
    }

    public Integer getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
