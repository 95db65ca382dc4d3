/*
 * Reuses HiraAdapter's binding and diffing unchanged and only sends taps to itemClickHandler
 * instead of listener.
 */
package adapters;

import listeners.RowClickHandler;

import android.content.ContentValues;

import androidx.recyclerview.widget.DiffUtil;

import listeners.ItemClickHandler;

/** The artists' and the search results' rows; a tap goes to itemClickHandler. */
public class HiraListAdapter extends HiraAdapter {
    public static final DiffUtil.ItemCallback<ContentValues> ITEM_CALLBACK = DIFF_CALLBACK;
    public ItemClickHandler itemClickHandler;

    public HiraListAdapter() {
        super();
    }

    public HiraListAdapter(DiffUtil.ItemCallback<ContentValues> callback, int unused) {
        super(callback, unused);
    }

    /**
     * HiraAdapter's click lambdas call this at tap time, so listener is never used for rows of
     * this adapter.
     */
    @Override
    protected RowClickHandler clickHandler() {
        return itemClickHandler;
    }
}
