package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener;

import java.util.Map;

/**
 * Told which applied edits (by config key, true = remove) the user removed from the history.
 */
public interface RemoveConfigsListener {

    void onRemoveConfigs(Map<String, Boolean> configs);
}
