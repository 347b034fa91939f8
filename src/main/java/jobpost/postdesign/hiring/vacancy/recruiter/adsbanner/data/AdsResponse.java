package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response model holding a list of advertisement items.
 */
public class AdsResponse {

    /**
     * A list of AdItem objects, containing the details of each individual ad.
     */
    @Expose
    @SerializedName("ads_data")
    private List<AdItem> adsData = null;

    /**
     * A message from the server.
     */
    @Expose
    @SerializedName("msg")
    private String msg;

    /**
     * A status code from the server.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    // Getters and setters for all fields
    public List<AdItem> getAdsData() {
        // Returns null rather than an empty list when no ads were set, because the field is
        // explicitly initialised to null.
        return adsData;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        // This is a boxed Integer, so an absent status reads as null; unboxing it into an int
        // would throw NullPointerException.
        return status;
    }

    /**
     * The caller's list is stored by reference, not copied, so later changes to it show through
     * getAdsData.
     */
    public void setAdsData(List<AdItem> adsData) {
        this.adsData = adsData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
