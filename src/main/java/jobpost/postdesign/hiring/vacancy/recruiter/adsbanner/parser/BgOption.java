package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser;

/**
 * Per background option values: a JSON object keyed by option name ("bg_option_1", ...). The
 * getters of the data classes return its JSON text (toString).
 */
public class BgOption extends BgOptionValue {

    public BgOption() {
        super();
    }

    public BgOption(String json) {
        super(json);
    }
}
