/*
 * Gson target for a design-data response that pairs "msg" and "status" with three lists of
 * different item types: gradient thumbnails, pattern categories and shape crop images. The
 * accessors only store and return the fields.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DesignDataResponse {

    /**
     * Each list keeps its null initializer when its JSON key is missing, so absent and empty data
     * differ: an empty array gives a zero-size list, while a missing key gives null.
     */
    @Expose
    @SerializedName("gradient_data")
    private List<ThumbUrls> gradientData = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("pattern_data")
    private List<AdCategory> patternData = null;
    @Expose
    @SerializedName("shape_crop_data")
    private List<ShapeCropItem> shapeCropData = null;
    /**
     * Null when "status" is missing from the JSON.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    public List<ThumbUrls> getGradientData() {
        return gradientData;
    }

    public String getMsg() {
        return msg;
    }

    public List<AdCategory> getPatternData() {
        return patternData;
    }

    public List<ShapeCropItem> getShapeCropData() {
        return shapeCropData;
    }

    public Integer getStatus() {
        return status;
    }

    public void setGradientData(List<ThumbUrls> gradientData) {
        this.gradientData = gradientData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPatternData(List<AdCategory> patternData) {
        this.patternData = patternData;
    }

    public void setShapeCropData(List<ShapeCropItem> shapeCropData) {
        this.shapeCropData = shapeCropData;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


}
