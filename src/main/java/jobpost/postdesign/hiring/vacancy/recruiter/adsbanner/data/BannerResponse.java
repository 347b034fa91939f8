package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * data and status start null and need null checks. Unboxing a null status throws
 * NullPointerException.
 */
public class BannerResponse {
    @SerializedField
    @SerializedKey("data")
    private List<BannerItem> data = null;
    @SerializedField
    @SerializedKey("msg")
    private String msg;
    @SerializedField
    @SerializedKey("status")
    private Integer status;

    public List<BannerItem> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so every BannerItem needs an enclosing BannerResponse instance.
     * Plain new only works through an outer object, as in outer.new BannerItem().
     */
    public class BannerItem {
        @SerializedField
        @SerializedKey("id")
        private String id;
        @SerializedField
        @SerializedKey("link_id")
        private String link_id;
        @SerializedField
        @SerializedKey("title")
        private String title;

        public String getId() {
            return this.id;
        }

        public String getLink_id() {
            return this.link_id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
