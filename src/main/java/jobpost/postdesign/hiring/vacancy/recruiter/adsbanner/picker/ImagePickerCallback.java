package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker;

import java.io.File;
import java.util.List;

/**
 * Result of an ImagePicker request: the picked image files, or the error. Screens override
 * onImagePickError or onError (handleResult calls onImagePickError, which by default goes on to
 * onError).
 */
public interface ImagePickerCallback {

    void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int type);

    default void onImagePickError(Exception error, ImagePicker.PickerSource source, int type) {
        onError(error, source, type);
    }

    default void onError(Exception error, ImagePicker.PickerSource source, int type) {
    }
}
