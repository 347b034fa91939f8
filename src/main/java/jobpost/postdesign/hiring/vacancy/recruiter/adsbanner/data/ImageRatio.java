/*
 * Describes one image size option: a name, a ratio string and a separate showratio string, a width
 * and height as Integer, plus a color and an image string. Gson fills each field from the key
 * named in its SerializedName.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageRatio {
    @Expose
    @SerializedName("color")
    private String color;
    /**
     * height and width are boxed Integers, so a missing key leaves them null, and unboxing them in
     * arithmetic throws NullPointerException; check them before use.
     */
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * ratio and showratio are independent strings; nothing here derives one from the other or from
     * width and height.
     */
    @Expose
    @SerializedName("ratio")
    private String ratio;
    @Expose
    @SerializedName("showratio")
    private String showratio;
    @Expose
    @SerializedName("width")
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
