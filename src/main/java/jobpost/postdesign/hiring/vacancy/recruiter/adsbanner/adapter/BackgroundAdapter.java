package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;

/**
 * Grid of background images of one category. Thumbnails load from storagePath joined to each
 * item's thumb_url. Taps are caught by the host's ItemClickListener.
 */
public class BackgroundAdapter extends ThumbGridAdapter<ImageItem> {

    public BackgroundAdapter(ArrayList<ImageItem> images, String storagePath) {
        super(images, storagePath);
    }

    @Override
    protected String thumbPath(ImageItem item) {
        return item.getThumb_url() != null ? item.getThumb_url() : item.getImage_url();
    }
}
