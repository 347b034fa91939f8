/*
 * Pairs a full image URL with its thumbnail URL, each mapped from its JSON key; the fields are
 * public and have getters but no setters.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageItem {

    @Expose
    @SerializedName("image_url")
    public String image_url;

    @Expose
    @SerializedName("thumb_url")
    public String thumb_url;

    public String getImage_url() {
        return this.image_url;
    }

    public String getThumb_url() {
        return this.thumb_url;
    }
}
