package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener;

import org.wysaid.models.ConfigFilter;

/**
 * Told which filter the user picked in the photo editor.
 */
public interface FilterSelectListener {

    void onFilterSelected(ConfigFilter configFilter);
}
