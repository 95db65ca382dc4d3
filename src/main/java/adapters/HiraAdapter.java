/*
 * Binds ContentValues rows to the hira_row layout, showing a song's title and artist or an
 * artist's name with an empty second line. Taps go through clickHandler, which a subclass
 * overrides to pick its own handler, and the shared DIFF_CALLBACK compares whole rows.
 */
package adapters;

import listeners.RowClickHandler;

import android.content.ContentValues;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.fenbevo.tononkira.R;

/** Rows of songs (title and artist) or of artists (name); a tap goes to listener. */
public class HiraAdapter extends ListAdapter<ContentValues, HiraAdapter.Holder> {
    /**
     * Whole-row equality serves as both identity and content check, so any changed column makes
     * ListAdapter treat the row as removed and re-added rather than changed.
     */
    public static final DiffUtil.ItemCallback<ContentValues> DIFF_CALLBACK = new DiffUtil.ItemCallback<ContentValues>() {
        @Override
        public boolean areItemsTheSame(@NonNull ContentValues a, @NonNull ContentValues b) {
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContentValues a, @NonNull ContentValues b) {
            return a.equals(b);
        }
    };
    public RowClickHandler listener;

    public HiraAdapter() {
        this(DIFF_CALLBACK, 0);
    }

    public HiraAdapter(DiffUtil.ItemCallback<ContentValues> callback, int unused) {
        super(callback);
    }

    protected RowClickHandler clickHandler() {
        return listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hira_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContentValues row = getItem(position);
        // The key's presence, not its value, picks the layout; artist rows selected from
        // android_mpihira carry only _id and anarana.
        boolean song = row.containsKey("lohateny");
        ((TextView) holder.itemView.findViewById(R.id.rowTitle)).setText(row.getAsString(song ? "lohateny" : "anarana"));
        ((TextView) holder.itemView.findViewById(R.id.rowArtist)).setText(song ? row.getAsString("anarana") : "");
        // The handler is looked up at tap time, so a handler set after binding still gets the tap,
        // but it must be set before any row is tapped.
        holder.itemView.setOnClickListener(view -> clickHandler().open(row));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
