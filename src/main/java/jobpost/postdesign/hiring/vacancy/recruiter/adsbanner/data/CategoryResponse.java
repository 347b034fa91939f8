/*
 * Gson target for a response that carries four lists of Category entries, each under its own JSON
 * key, plus a "msg" string and a numeric "status". Each field is filled from its @SerializedName
 * key. The getters and setters only store and return values and hold no logic of their own.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryResponse {

    /**
     * The lists start as null and stay null when the JSON lacks the key, so callers must check for
     * null before iterating.
     */
    @Expose
    @SerializedName("bg_category")
    private List<Category> bgCategory = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("shape_category")
    private List<Category> shapeCategory = null;
    /**
     * Boxed Integer, so an absent "status" reads as null rather than 0, and unboxing it then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("sticker_category")
    private List<Category> stickerCategory = null;
    @Expose
    @SerializedName("textart_category")
    private List<Category> textartCategory = null;

    public List<Category> getBgCategory() {
        return bgCategory;
    }

    public String getMsg() {
        return msg;
    }

    public List<Category> getShapeCategory() {
        return shapeCategory;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Category> getStickerCategory() {
        return stickerCategory;
    }

    public List<Category> getTextartCategory() {
        return textartCategory;
    }

    public void setBgCategory(List<Category> bgCategory) {
        this.bgCategory = bgCategory;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShapeCategory(List<Category> shapeCategory) {
        this.shapeCategory = shapeCategory;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStickerCategory(List<Category> stickerCategory) {
        this.stickerCategory = stickerCategory;
    }

    public void setTextartCategory(List<Category> textartCategory) {
        this.textartCategory = textartCategory;
    }


}
