/*
 * Holds one category as Gson reads or writes it: a name, a banner image string and the list of
 * ImageItem entries under it, each bound to its snake_case JSON key through @SerializedName.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdCategory {
    @Expose
    @SerializedName("banner_image")
    private String bannerImage;

    /**
     * Starts as null, so getCategoryList returns null rather than an empty list when the JSON has
     * no category_list key.
     */
    @Expose
    @SerializedName("category_list")
    private List<ImageItem> categoryList = null;

    @Expose
    @SerializedName("name")
    private String name;

    public AdCategory() {
    }

    public String getBannerImage() {
        return this.bannerImage;
    }

    public List<ImageItem> getCategoryList() {
        return this.categoryList;
    }

    public String getName() {
        return this.name;
    }

    public void setBannerImage(String str) {
        this.bannerImage = str;
    }

    public void setCategoryList(List<ImageItem> list) {
        this.categoryList = list;
    }

    public void setName(String str) {
        this.name = str;
    }
}
