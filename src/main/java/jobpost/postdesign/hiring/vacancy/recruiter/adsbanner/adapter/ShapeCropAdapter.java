package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ThumbUrls;

/**
 * Grid of gradient backgrounds (the gradient_data list). Thumbnails load from basePath joined to
 * each thumb_url. Taps are caught by the host's ItemClickListener.
 */
public class ShapeCropAdapter extends ThumbGridAdapter<ThumbUrls> {

    public ShapeCropAdapter(List<ThumbUrls> items, String basePath) {
        super(items, basePath);
    }

    @Override
    protected String thumbPath(ThumbUrls item) {
        return item.getThumbUrl() != null ? item.getThumbUrl() : item.getImageUrl();
    }
}
