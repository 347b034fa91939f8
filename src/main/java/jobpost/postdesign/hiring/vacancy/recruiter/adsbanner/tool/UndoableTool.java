package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.tool;

/**
 * A photo editor tool that keeps its own steps, so Back can take the last one back before the
 * editor asks to exit.
 */
public interface UndoableTool {

    boolean canGoBack();

    void goBack();
}
