/*
 * Receives one page of song rows and appends it to what the adapter already shows, so pages
 * accumulate as HiraListScrollListener asks for more. HiraQueryTextListener empties the list
 * before the first page of a new search.
 */
package ui;

import android.content.ContentValues;
import android.view.View;

import androidx.lifecycle.Observer;

import org.fenbevo.tononkira.screens.HiraListFragment;

import java.util.ArrayList;
import java.util.List;

/** Appends a page of songs to the list; the empty text shows only while the list has none. */
public class HiraListObserver implements Observer<Object> {
    private final HiraListFragment fragment;

    public HiraListObserver(int unused, HiraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object page) {
        // The shown rows are copied into a new list before appending. The adapter's list is never
        // changed in place; the whole new list is submitted.
        List<ContentValues> rows = new ArrayList<>(fragment.adapter.getCurrentList());
        rows.addAll((List<ContentValues>) page);
        fragment.adapter.submitList(rows);
        // An empty page that follows full ones still leaves rows non-empty, so the empty text
        // stays hidden.
        fragment.binding.emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
