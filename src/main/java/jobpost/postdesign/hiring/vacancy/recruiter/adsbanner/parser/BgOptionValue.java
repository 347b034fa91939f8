package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser;

/**
 * A JSON value kept as its JSON text (for example the object keyed "bg_option_1".."bg_option_3").
 * toString returns that text; a plain JSON string is returned without quotes. JsonParser reads
 * and writes it unchanged.
 */
public class BgOptionValue {

    public String json;

    public BgOptionValue() {
        this(null);
    }

    public BgOptionValue(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
