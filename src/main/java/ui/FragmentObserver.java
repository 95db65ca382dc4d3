/*
 * Routes each observed value by variant: a count into the About screen's text, a row list into the
 * favourites adapter, or the newest applied update into askServer. askServer shows that update's
 * date and fetches the server's list on the database executor. Back on the main thread it stores
 * the list on UpdateFragment, sets loaded and reports how many updates are available.
 */
package ui;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import base.BaseFragment;

import org.fenbevo.tononkira.R;
import org.fenbevo.tononkira.db.TononkiraDatabase;
import org.fenbevo.tononkira.screens.AboutFragment;
import org.fenbevo.tononkira.screens.FavoriteListFragment;
import org.fenbevo.tononkira.screens.UpdateFragment;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/**
 * 0: About's number of songs; 1: the favourites list; 4: the newest update applied, then the
 * updates that the server has after it.
 */
public class FragmentObserver implements Observer<Object> {
    private final BaseFragment fragment;
    private final int variant;

    public FragmentObserver(BaseFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (variant == 0) {
            ((TextView) ((AboutFragment) fragment).binding.countText)
                    .setText(String.format(fragment.translate("about_hira_count"), value));
        } else if (variant == 1) {
            ((FavoriteListFragment) fragment).adapter.submitList((List<ContentValues>) value);
        } else {
            // Every variant other than 0 and 1 lands here, so its value must be a ContentValues
            // row or null.
            askServer((UpdateFragment) fragment, (ContentValues) value);
        }
    }

    private static void askServer(UpdateFragment fragment, ContentValues newest) {
        if (newest != null) {
            ((Toolbar) fragment.binding.toolbar).setSubtitle(newest.getAsString("daty"));
        }
        // With no applied update since=0 is sent; otherwise the newest _id is sent, for example
        // ?since=12.
        String url = fragment.preferences.getString("update_url", fragment.getString(R.string.update_url))
                + "?since=" + (newest == null ? 0 : newest.getAsLong("_id"));
        // The texts are translated here on the main thread, before the background task starts.
        String available = fragment.translate("update_available");
        String upToDate = fragment.translate("update_up_to_date");
        TextView info = (TextView) fragment.binding.txtUpdateInfo;
        TononkiraDatabase.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes Scanner return the whole stream as one token; an empty
                // body throws and falls into the catch.
                JSONArray upgrades = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                new Handler(Looper.getMainLooper()).post(() -> {
                    // upgrades is stored before loaded is set, both on the main thread, so
                    // FragmentClickListener never finds loaded true without the array.
                    fragment.upgrades = upgrades;
                    fragment.loaded = true;
                    info.setText(upgrades.length() == 0 ? upToDate : String.format(available, upgrades.length()));
                });
            } catch (Exception e) {
                // The server can't be reached or gave no list: the no-internet text stays.
            }
        });
    }
}
