package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Groups a banner image, a display name and a list of ImageItem entries under the keys
 * banner_image, name and category_list.
 */
public class AdCategory {
    @SerializedField
    @SerializedKey("banner_image")
    private String bannerImage;

    @SerializedField
    @SerializedKey("category_list")
    private List<ImageItem> categoryList = null;

    @SerializedField
    @SerializedKey("name")
    private String name;

    public AdCategory() {
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    /**
     * Returns null, not an empty list, when category_list was never set.
     */
    public List<ImageItem> getCategoryList() {
        return this.categoryList;
    }

    public String getName() {
        return this.name;
    }

    public void setBannerImage(String str) {
        this.bannerImage = str;
    }

    /**
     * Stores the caller's list itself; no copy is taken.
     */
    public void setCategoryList(List<ImageItem> list) {
        this.categoryList = list;
    }

    public void setName(String str) {
        this.name = str;
    }
}
