package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for a single advertisement item.
 */
public class AdItem {

    /**
     * The icon of the advertisement.
     */
    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * The name of the advertisement.
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The URL the advertisement points to.
     */
    @Expose
    @SerializedName("redirect_url")
    private String redirectUrl;

    /**
     * All three fields start as null and stay null until set, so callers must handle a missing
     * icon, name or redirect URL.
     */
    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No check is made here; a null or empty URL is stored as given.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
