package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * data and status start null. Check both before use, since unboxing a null status throws
 * NullPointerException.
 */
public class ImageRatioResponse {
    @SerializedField
    @SerializedKey("data")
    private List<ImageRatio> data = null;
    @SerializedField
    @SerializedKey("msg")
    private String msg;
    @SerializedField
    @SerializedKey("status")
    private Integer status;

    public List<ImageRatio> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<ImageRatio> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
