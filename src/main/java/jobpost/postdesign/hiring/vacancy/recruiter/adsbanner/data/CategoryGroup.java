/*
 * Holds one named group of image items that Gson fills from JSON, where the "data" array becomes
 * the list and "name" the label; both fields are public and also have getters.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryGroup {
    @Expose
    @SerializedName("data")
    public List<ImageItem> category_list = null;

    @Expose
    @SerializedName("name")
    public String name;

    public List<ImageItem> getCategory_list() {
        return this.category_list;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
