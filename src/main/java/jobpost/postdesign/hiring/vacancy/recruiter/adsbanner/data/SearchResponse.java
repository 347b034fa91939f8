/*
 * Models a search reply of status, msg and a list of SearchEntry items, each pairing a search_str
 * value with an english_str value, all mapped through Gson @SerializedName keys.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    @Expose
    @SerializedName("data")
    private List<SearchEntry> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * data starts as null; a reply without a data key leaves getData returning null, not an empty
     * list.
     */
    public SearchResponse() {
        this.data = null;
    }

    public List<SearchEntry> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<SearchEntry> list) {
        this.data = list;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(Integer num) {
        this.status = num;
    }

    /**
     * Declared as a non-static inner class, so each SearchEntry holds a reference to an enclosing
     * SearchResponse, and creating one in code needs an outer instance, as in response.new
     * SearchEntry().
     */
    public class SearchEntry {
        @Expose
        @SerializedName("english_str")
        private String englishStr;
        @Expose
        @SerializedName("search_str")
        private String searchStr;

        public SearchEntry() {
        }

        public String getEnglishStr() {
            return this.englishStr;
        }

        public String getSearchStr() {
            return this.searchStr;
        }

        public void setEnglishStr(String str) {
            this.englishStr = str;
        }

        public void setSearchStr(String str) {
            this.searchStr = str;
        }
    }
}
