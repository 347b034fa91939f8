package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core.EditTool;

/**
 * Told when a tool is picked in the photo editor's tool list and when the tool panel opens or
 * closes.
 */
public interface ToolSelectListener {

    void onToolSelected(int position, String id, EditTool editTool);

    void onToolPanelToggled(boolean visible);
}
