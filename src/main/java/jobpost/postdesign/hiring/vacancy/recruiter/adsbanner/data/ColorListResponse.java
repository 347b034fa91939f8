package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

public class ColorListResponse {
    /**
     * Public field. It stays null until assigned, so getColors can return null.
     */
    @SerializedField
    @SerializedKey("colors")
    public ArrayList<ColorItem> colors = null;

    public ArrayList<ColorItem> getColors() {
        return this.colors;
    }
}
