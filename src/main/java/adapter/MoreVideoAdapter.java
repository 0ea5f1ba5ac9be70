/*
 * Backs a RecyclerView with video titles, one row each, and narrows them to those containing a
 * search text. It keeps two references: the full list it was given, and the list now shown, which
 * starts as that same object. filter swaps in a new matching list or the full one, then asks the
 * view to redraw. getItemCount and onBindViewHolder both read whichever list filter last chose.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavex.vidpix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows each video by its title: the part of the given list (kept, not copied) that the search
 * text lets through.
 */
public final class MoreVideoAdapter extends RecyclerView.Adapter<MoreVideoAdapter.Holder> {

    private final Activity activity;
    private final List<String> videos;
    /**
     * While no text is set, this is the caller's own list object. After a non-empty filter, it is
     * a new list, so later changes to the caller's list don't reach it.
     */
    private List<String> shown;

    public MoreVideoAdapter(Activity activity, ArrayList<String> videos, int mode) {
        this.activity = activity;
        this.videos = videos;
        this.shown = videos;
    }

    /** Shows the videos whose title contains the text, ignoring case; an empty text shows all. */
    public void filter(String text) {
        if (text.isEmpty()) {
            shown = videos;
        } else {
            // Lowering with Locale.ROOT gives the same match on any device locale. "ocean" then
            // matches "Ocean Deep" and "Night OCEAN Drive".
            String query = text.toLowerCase(Locale.ROOT);
            shown = new ArrayList<>();
            for (String title : videos) {
                if (title.toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(title);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(activity.getLayoutInflater().inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(shown.get(position));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
