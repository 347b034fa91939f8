package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Size entry. width and height are boxed Integers, and ratio and showratio are Strings, so none of
 * them is parsed or checked against the others here.
 */
public class ImageRatio {
    @SerializedField
    @SerializedKey("color")
    private String color;
    /**
     * Null when unset. Unboxing into int arithmetic would then throw NullPointerException.
     */
    @SerializedField
    @SerializedKey("height")
    private Integer height;
    @SerializedField
    @SerializedKey("image")
    private String image;
    @SerializedField
    @SerializedKey("name")
    private String name;
    @SerializedField
    @SerializedKey("ratio")
    private String ratio;
    @SerializedField
    @SerializedKey("showratio")
    private String showratio;
    @SerializedField
    @SerializedKey("width")
    private Integer width;

    public String getColor() {
        return this.color;
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getRatio() {
        return this.ratio;
    }

    public String getShowratio() {
        return this.showratio;
    }

    public Integer getWidth() {
        return this.width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setShowratio(String showratio) {
        this.showratio = showratio;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
