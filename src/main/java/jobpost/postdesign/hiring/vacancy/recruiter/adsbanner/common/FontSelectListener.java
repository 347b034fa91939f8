package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

/**
 * Told the name of the font tapped in a font list.
 */
public interface FontSelectListener {

    void onFontSelected(String fontName);
}
