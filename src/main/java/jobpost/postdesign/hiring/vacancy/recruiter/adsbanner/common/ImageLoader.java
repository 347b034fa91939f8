/*
 * Makes the progress view visible, then starts a Glide request whose listener hides it again when
 * Glide reports either outcome. The progress view may be null, in which case only the image is
 * loaded.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image URL or file path into an ImageView with Glide, showing the progress bar until
 * the load ends (success or failure).
 */
public class ImageLoader {

    public static void load(ImageView imageView, View progress, String url) {
        // A null progress view is allowed; each of the three visibility changes checks for it.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        Glide.with(imageView)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        // Returning false leaves Glide to finish the failure itself, such as
                        // showing an error drawable if one is set; true would mean this listener
                        // had handled the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        // False again, so Glide still puts the loaded drawable into the image
                        // view.
                        return false;
                    }
                })
                .into(imageView);
    }
}
