package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

/**
 * Told the position of the tapped row of a list.
 */
public interface ItemClickListener2 {

    void onItemClick(int position);
}
