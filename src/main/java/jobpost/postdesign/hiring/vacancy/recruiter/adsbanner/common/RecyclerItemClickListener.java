package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.content.Context;

/**
 * Row tap listener for a RecyclerView (same behaviour as ItemClickListener).
 */
public class RecyclerItemClickListener extends ItemClickListener {

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        super(context, listener);
    }
}
