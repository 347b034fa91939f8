/*
 * Holds one entry of a CategoryGroup2 list: an id, a size, a premium flag, a sample image, a data
 * prefix and BgOption background choices mapped by Gson. It also keeps unannotated state: ratio,
 * imagepath, saveID, isLike and ads. The background getters convert their BgOption with toString.
 * The ratio and size getters give null when the option is absent, while the color and sample
 * getters give an empty string.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOptionValue;

public class TemplateItem {

    /**
     * Not computed from width and height here; it holds whatever setRatio stores and is 0 by
     * default.
     */
    float ratio;

    @Expose
    @SerializedName("bg_option_color")
    private BgOption bg_option_color;

    @Expose
    @SerializedName("bg_option_sample")
    private BgOption bg_option_sample;

    @Expose
    @SerializedName("bg_option_ratio")
    private BgOption bg_option_ratio;

    @Expose
    @SerializedName("bg_option_size")
    private BgOption bg_option_size;

    @Expose
    @SerializedName("data_prifix")
    private String data_prifix;

    @Expose
    @SerializedName("height")
    private float height;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Kept as the raw int from JSON rather than a boolean; getIs_premium returns that number
     * unchanged.
     */
    @Expose
    @SerializedName("is_premium")
    private int is_premium;

    @Expose
    @SerializedName("width")
    private float width;
    @Expose
    @SerializedName("sample_image")
    private String sample_image;

    /**
     * Defaults to "bg_option_1" rather than null, so getBg_option has a value before setBg_option
     * is called; it has no annotation.
     */
    String bg_option = "bg_option_1";

    @Expose
    @SerializedName("color_option")
    private int color_option;

    String imagepath;
    int saveID;
    boolean isLike;
    int ads = 0;

    public int getAds() {
        return this.ads;
    }

    public String getBgOptionRatio() {
        BgOptionValue bgOptionValue = this.bg_option_ratio;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return null;
    }

    public String getBgOptionSize() {
        BgOptionValue bgOptionValue = this.bg_option_size;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return null;
    }

    public String getBg_option() {
        return this.bg_option;
    }

    /**
     * Returns an empty string instead of null when bg_option_color is missing, unlike
     * getBgOptionRatio and getBgOptionSize, so callers can call String methods on the result
     * without a null check.
     */
    public String getBg_option_color() {
        BgOptionValue bgOptionValue = this.bg_option_color;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return "";
    }

    public String getBg_option_sample() {
        BgOptionValue bgOptionValue = this.bg_option_sample;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return "";
    }

    public int getColor_option() {
        return this.color_option;
    }

    public String getData_prifix() {
        return this.data_prifix;
    }

    public float getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public String getImagepath() {
        return this.imagepath;
    }

    public int getIs_premium() {
        return this.is_premium;
    }

    /**
     * The isLike field is read through isLike() and written through setLike, the JavaBeans boolean
     * naming.
     */
    public boolean isLike() {
        return this.isLike;
    }

    public float getRatio() {
        return this.ratio;
    }

    public String getSample_image() {
        return this.sample_image;
    }

    public int getSaveID() {
        return this.saveID;
    }

    public float getWidth() {
        return this.width;
    }

    public void setAds(int i) {
        this.ads = i;
    }

    public void setBg_option(String str) {
        this.bg_option = str;
    }

    /**
     * The color and sample setters take a BgOption, while their getters return its toString form,
     * so a get-then-set round trip needs a BgOption rather than the returned String.
     */
    public void setBg_option_color(BgOption bgOption) {
        this.bg_option_color = bgOption;
    }

    public void setBg_option_sample(BgOption bgOption) {
        this.bg_option_sample = bgOption;
    }

    public void setColor_option(int i) {
        this.color_option = i;
    }

    public void setData_prifix(String str) {
        this.data_prifix = str;
    }

    public void setHeight(float f) {
        this.height = f;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setImagepath(String str) {
        this.imagepath = str;
    }

    public void setIs_premium(int i) {
        this.is_premium = i;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setRatio(float f) {
        this.ratio = f;
    }

    public void setSample_image(String str) {
        this.sample_image = str;
    }

    public void setSaveID(int i) {
        this.saveID = i;
    }

    public void setWidth(float f) {
        this.width = f;
    }
}
