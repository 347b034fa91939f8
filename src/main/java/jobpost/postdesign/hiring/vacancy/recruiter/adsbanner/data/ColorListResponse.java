/*
 * Wraps the "colors" array of a reply; colors stays null until Gson finds that key, and the getter
 * returns that same list rather than a copy.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorListResponse {
    @Expose
    @SerializedName("colors")
    public ArrayList<ColorItem> colors = null;

    public ArrayList<ColorItem> getColors() {
        return this.colors;
    }
}
