/*
 * Backs an autocomplete drop-down with its own shown list instead of ArrayAdapter's item storage;
 * getCount, getItem and getView all read shown. getFilter matches typed text against a copy of the
 * full list and replaces shown when results are published. convertResultToString supplies the name
 * that goes into the box. Rows are inflated from the given layout resource, and the name is
 * written into the first TextView found in the row.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;

/**
 * Drop-down of the search box: the poster categories whose name contains the typed text, case
 * ignored. Choosing one puts the category name into the box.
 */
public class SuggestionAdapter extends ArrayAdapter<PosterCategory> {

    public int resource;
    /**
     * Copy of the constructor's list, so later changes to the caller's list don't change what can
     * match.
     */
    public List<PosterCategory> allCategories;
    /**
     * Starts empty, so no suggestions show until the first filtering.
     */
    public List<PosterCategory> shown = new ArrayList<>();

    public SuggestionAdapter(@NonNull Context context, int resource, @NonNull ArrayList<PosterCategory> categories) {
        // No list is passed to super, so ArrayAdapter's own items stay empty and the getCount and
        // getItem overrides below take their place.
        super(context, resource);
        this.resource = resource;
        this.allCategories = new ArrayList<>(categories);
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Nullable
    @Override
    public PosterCategory getItem(int position) {
        return shown.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView nameText = findText(view);
        // A layout with no TextView gives a blank row instead of failing.
        if (nameText != null) {
            nameText.setText(shown.get(position).getName());
        }
        return view;
    }

    /**
     * The row's first TextView, depth first; the row itself when it is one.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // Children are searched in order, each one to its full depth before its next sibling.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<PosterCategory> matches = new ArrayList<>();
                // A null constraint, for example when the box is cleared, yields no matches.
                if (constraint != null) {
                    // The query is lower-cased and trimmed, the names only lower-cased; " sale"
                    // matches "Big Sale". A query that trims to empty matches every category with
                    // a name, since contains("") is true.
                    String query = constraint.toString().toLowerCase().trim();
                    for (PosterCategory category : allCategories) {
                        // Categories with a null name are skipped.
                        if (category.getName() != null && category.getName().toLowerCase().contains(query)) {
                            matches.add(category);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the UI thread and this method on it, so shown
                // is replaced only on the UI thread.
                shown = results.values != null ? (List<PosterCategory>) results.values : new ArrayList<>();
                // With no matches the data is invalidated instead of just changed.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text written into the search box when a suggestion is chosen.
                return ((PosterCategory) resultValue).getName();
            }
        };
    }
}
