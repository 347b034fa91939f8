/*
 * Names one group of TemplateItem entries and is one element of DataResponse's data list; its
 * public fields are filled by Gson or by direct assignment, as there are no setters.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryGroup2 {

    @Expose
    @SerializedName("category_list")
    public List<TemplateItem> category_list;

    @Expose
    @SerializedName("name")
    public String name;


    public CategoryGroup2() {
        this.category_list = null;
    }

    public List<TemplateItem> getCategory_list() {
        return this.category_list;
    }
    public String getName() {
        return this.name;
    }

}
