/*
 * Holds the full description of one template: background options, frame style, image stickers,
 * layered stickers, text styles, overlay settings, size and a dbId. Fields tagged @Expose and
 * @SerializedName map JSON keys such as bg_option_ratio and frame_json. The others carry no
 * annotations and are reached through their own setters and getters. Each BgOption getter turns
 * the option into a String via toString and returns null when the option is absent.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOptionValue;

public class TemplateInfo {

    /**
     * Set to -1 by the constructor, so -1 marks an instance whose id was never assigned through
     * setDbId.
     */
    int dbId;

    @Expose
    @SerializedName("bg_option_color")
    private BgOption bg_option_color;

    @Expose
    @SerializedName("bg_option_sample")
    private BgOption bg_option_sample;

    /**
     * A plain string selector with no annotation, separate from the BgOption fields; getBg_option
     * returns it unchanged, and it is null until setBg_option runs.
     */
    String bg_option;


    int isOverlay;
    int overlayOpcity;
    String overlayname;


    @Expose
    @SerializedName("bg_option_ratio")
    private BgOption bg_option_ratio;

    @Expose
    @SerializedName("bg_option_img")
    private BgOption bg_option_image;

    private BackgroundInfo background_json;

    @Expose
    @SerializedName("image_sticker_json")
    private List<StickerItem> imageStickerJson;

    @Expose
    @SerializedName("bg_option_size")
    private BgOption bg_option_size;

    private ArrayList<LayerData> sticker_json;

    @Expose
    @SerializedName("frame_json")
    private FrameStyle frameJson;

    @Expose
    @SerializedName("frame_option_img")
    private BgOption frame_option_img;

    private ArrayList<TextStyle> text_json;

    @Expose
    @SerializedName("color_option")
    private int color_option;
    private float height;
    private float width;

    /**
     * Sets imageStickerJson to null explicitly and dbId to -1; width, height and the overlay ints
     * keep Java's default of 0.
     */
    public TemplateInfo() {
        this.imageStickerJson = null;
        this.dbId = -1;
    }

    public BackgroundInfo getBackgroundInfo() {
        return this.background_json;
    }

    /**
     * Reads the BgOption through a BgOptionValue-typed local, which compiles because BgOption is
     * assignable to BgOptionValue. The String comes from that object's toString, and null is
     * returned when the JSON had no bg_option_ratio.
     */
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

    public String getBg_optionImage() {
        BgOptionValue bgOptionValue = this.bg_option_image;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return null;
    }

    public String getBg_option_color() {
        BgOptionValue bgOptionValue = this.bg_option_color;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return null;
    }

    public int getColor_option() {
        return this.color_option;
    }

    public int getDbId() {
        return this.dbId;
    }

    public FrameStyle getFrameJson() {
        return this.frameJson;
    }

    /**
     * Uses the same null-or-toString pattern as the background getters, applied to
     * frame_option_img.
     */
    public String getFrame_option_img() {
        BgOptionValue bgOptionValue = this.frame_option_img;
        if (bgOptionValue != null) {
            return bgOptionValue.toString();
        }
        return null;
    }

    public float getHeight() {
        return this.height;
    }

    /**
     * Returns the list reference itself, so changes made by the caller alter this template's
     * stickers.
     */
    public List<StickerItem> getImageStickerJson() {
        return this.imageStickerJson;
    }

    public int getIsOverlay() {
        return this.isOverlay;
    }

    public int getOverlayOpcity() {
        return this.overlayOpcity;
    }

    public String getOverlayname() {
        return this.overlayname;
    }

    /**
     * Exposes sticker_json under the name StickerInfo; because the accessor names differ from the
     * field, a search for sticker_json will not find getStickerInfo or setStickerInfo.
     */
    public ArrayList<LayerData> getStickerInfo() {
        return this.sticker_json;
    }

    public ArrayList<TextStyle> getTextInfo() {
        return this.text_json;
    }

    public float getWidth() {
        return this.width;
    }

    public void setBackgroundInfo(BackgroundInfo backgroundInfo) {
        this.background_json = backgroundInfo;
    }

    public void setBg_option(String str) {
        this.bg_option = str;
    }

    public void setDbId(int i) {
        this.dbId = i;
    }

    public void setFrameJson(FrameStyle frameStyle) {
        this.frameJson = frameStyle;
    }

    public void setHeight(float f) {
        this.height = f;
    }

    public void setImageStickerJson(List<StickerItem> list) {
        this.imageStickerJson = list;
    }

    public void setIsOverlay(int i) {
        this.isOverlay = i;
    }

    public void setOverlayOpcity(int i) {
        this.overlayOpcity = i;
    }

    public void setOverlayname(String str) {
        this.overlayname = str;
    }

    public void setStickerInfo(ArrayList<LayerData> arrayList) {
        this.sticker_json = arrayList;
    }

    public void setTextInfo(ArrayList<TextStyle> arrayList) {
        this.text_json = arrayList;
    }

    public void setWidth(float f) {
        this.width = f;
    }
}
