/*
 * Wraps a server reply of status, msg and a data list of CategoryGroup2. Each group holds a name
 * and its TemplateItem list, giving a two-level group-to-template structure that Gson fills from
 * JSON.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class DataResponse {

    @Expose
    @SerializedName("data")
    public List<CategoryGroup2> data ;
    @Expose
    @SerializedName("msg")
    public String msg;
    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * data stays null until it is set or parsed, so callers must check it before iterating.
     */
    public DataResponse() {
        this.data = null;
    }  public List<CategoryGroup2> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<CategoryGroup2> list) {
        this.data = list;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(Integer num) {
        this.status = num;
    }


}
