/*
 * Holds a parsed banner list reply: a status number, a message and a list of entries, each with an
 * id, a link id and a title. Gson fills it through the SerializedName keys, and callers read it
 * back through the getters.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerResponse {
    @Expose
    @SerializedName("data")
    private List<BannerItem> data = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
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
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * BannerResponse, and creating one with new needs an outer instance.
     */
    public class BannerItem {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("link_id")
        private String link_id;
        @Expose
        @SerializedName("title")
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
