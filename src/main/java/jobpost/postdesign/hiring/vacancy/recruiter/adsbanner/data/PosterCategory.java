/*
 * Describes one poster category with its id, name, banner image, color code, tag list and an int
 * type. banner_image and color_code have no setter here, so outside code changes them only through
 * deserialization.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Category entry read through SerializedName names. Each key string must match the server field
 * even if the Java field is renamed.
 */
public class PosterCategory {
    @Expose
    @SerializedName("banner_image")
    private String banner_image;
    /**
     * categoryTags is null, not an empty list, when the reply has no "category_tags" key.
     */
    @Expose
    @SerializedName("category_tags")
    private List<String> categoryTags;
    /**
     * category_type is public as well as having a getter and setter, so other code may write it
     * directly; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("category_type")
    public int category_type;
    @Expose
    @SerializedName("color_code")
    private String color_code;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getBanner_image() {
        return this.banner_image;
    }

    public List<String> getCategoryTags() {
        return this.categoryTags;
    }

    public int getCategory_type() {
        return this.category_type;
    }

    public String getColor_code() {
        return this.color_code;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setCategoryTags(List<String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
