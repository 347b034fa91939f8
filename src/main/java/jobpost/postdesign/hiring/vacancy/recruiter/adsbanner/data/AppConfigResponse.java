/*
 * Carries an app configuration reply mapped by Gson: status and msg, an app_status code, an
 * app_config string, three plain strings v1 to v3, and a list of FontItem entries. Values are read
 * through getters. app_config and v3 have no setter, so in the shown code they get values only
 * through deserialization.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfigResponse {
    String whats_new;
    @Expose
    @SerializedName("app_config")
    private String app_config;
    @Expose
    @SerializedName("app_status")
    private Integer app_status;
    @Expose
    @SerializedName("fontlist")
    private List<FontItem> fontlist;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("v1")
    private String v1;
    @Expose
    @SerializedName("v2")
    private String v2;
    @Expose
    @SerializedName("v3")
    private String v3;

    /**
     * Sets fontlist to null explicitly, so a reply without a fontlist key leaves getFontlist
     * returning null.
     */
    public AppConfigResponse() {
        this.fontlist = null;
    }

    public String getApp_config() {
        return this.app_config;
    }

    public Integer getApp_status() {
        return this.app_status;
    }

    public List<FontItem> getFontlist() {
        return this.fontlist;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getV1() {
        return this.v1;
    }

    public String getV2() {
        return this.v2;
    }

    public String getV3() {
        return this.v3;
    }

    public String getWhats_new() {
        return this.whats_new;
    }

    public void setApp_status(Integer num) {
        this.app_status = num;
    }

    public void setFontlist(List<FontItem> list) {
        this.fontlist = list;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(Integer num) {
        this.status = num;
    }

    public void setV1(String str) {
        this.v1 = str;
    }

    public void setV2(String str) {
        this.v2 = str;
    }

    public void setWhats_new(String str) {
        this.whats_new = str;
    }
}
