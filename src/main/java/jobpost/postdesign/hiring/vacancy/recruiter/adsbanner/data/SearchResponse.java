package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Search reply whose data holds entries pairing an English string with a search string.
 */
public class SearchResponse {
    @SerializedField
    @SerializedKey("data")
    private List<SearchEntry> data;
    @SerializedField
    @SerializedKey("msg")
    private String msg;
    @SerializedField
    @SerializedKey("status")
    private Integer status;

    public SearchResponse() {
        // Null until set, so an absent data value yields null, not an empty list.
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
     * SearchEntry is a non-static inner class, so each instance needs an enclosing SearchResponse
     * to be constructed. Any reflective creation must supply that outer instance as well.
     */
    public class SearchEntry {
        @SerializedField
        @SerializedKey("english_str")
        private String englishStr;
        @SerializedField
        @SerializedKey("search_str")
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
