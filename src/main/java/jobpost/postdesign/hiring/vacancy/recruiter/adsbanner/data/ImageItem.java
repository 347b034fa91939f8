package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * An image entry with public fields and getters only. Since there are no setters, the fields are
 * assigned directly.
 */
public class ImageItem {

    @SerializedField
    @SerializedKey("image_url")
    public String image_url;

    @SerializedField
    @SerializedKey("thumb_url")
    public String thumb_url;

    public String getImage_url() {
        return this.image_url;
    }

    public String getThumb_url() {
        return this.thumb_url;
    }
}
