package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Java names are camelCase and the keys are snake_case. The SerializedKey strings, not the field
 * names, must match the server.
 */
public class ThumbUrls {
    @SerializedField
    @SerializedKey("image_url")
    private String imageUrl;
    @SerializedField
    @SerializedKey("thumb_url")
    private String thumbUrl;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
