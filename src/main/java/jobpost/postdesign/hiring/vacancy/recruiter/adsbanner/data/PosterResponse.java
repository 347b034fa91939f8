/*
 * Holds a poster listing reply: a status and message, template items under two keys, a font list,
 * a category list and paging values. Gson fills the annotated fields from their keys. Every list
 * starts null, so a reply missing a key yields null rather than an empty list.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosterResponse {
    @Expose
    @SerializedName("data")
    private List<TemplateItem> data = null;
    /**
     * Typed as a list of TemplateItem, the same element type as data, so Gson expects a JSON array
     * under this key.
     */
    @Expose
    @SerializedName("encdata_str")
    private List<TemplateItem> encdata_str = null;
    /**
     * f_next_page has package access with no private modifier, so classes in this package can read
     * it without the getter.
     */
    @Expose
    @SerializedName("f_next_page")
    String f_next_page;
    @Expose
    @SerializedName("fontlist")
    private List<FontItem> fontlist = null;
    /**
     * Unlike the annotated fields, is_finished and next_page carry no SerializedName. They start at
     * 0 and null unless their setters are called.
     */
    int is_finished;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * next_page is a separate field from f_next_page; setting one leaves the other unchanged.
     */
    String next_page;
    @Expose
    @SerializedName("poster_category")
    private List<PosterCategory> posterCategory = null;
    /**
     * status is a boxed Integer, so comparing it with == against a number unboxes it and throws
     * NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    public List<TemplateItem> getData() {
        return this.data;
    }

    public List<TemplateItem> getEncdata_str() {
        return this.encdata_str;
    }

    public String getF_next_page() {
        return this.f_next_page;
    }

    public List<FontItem> getFontlist() {
        return this.fontlist;
    }

    public int getIs_finished() {
        return this.is_finished;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNext_page() {
        return this.next_page;
    }

    public List<PosterCategory> getPosterCategory() {
        return this.posterCategory;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<TemplateItem> data) {
        this.data = data;
    }

    public void setEncdata_str(List<TemplateItem> encdata_str) {
        this.encdata_str = encdata_str;
    }

    public void setF_next_page(String f_next_page) {
        this.f_next_page = f_next_page;
    }

    public void setFontlist(List<FontItem> fontlist) {
        this.fontlist = fontlist;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    public void setPosterCategory(List<PosterCategory> posterCategory) {
        this.posterCategory = posterCategory;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
