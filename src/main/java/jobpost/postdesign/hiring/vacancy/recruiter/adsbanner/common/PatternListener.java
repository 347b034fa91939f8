package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

/**
 * Told when a pattern image is picked (its local path and list position).
 */
public interface PatternListener {

    void onPatternSelected(String imagePath, int position);
}
