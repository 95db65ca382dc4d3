/*
 * Applies the downloaded updates when its button is tapped. It takes the JSON array that
 * FragmentObserver stored on UpdateFragment and shows the wait text and progress. On the database
 * executor it then writes each update's artists, songs and upgrade record in turn, and finally
 * hides the progress on the main thread.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import dao.MpihiraDao;
import dao.UpgradeDao;

import data.HiraDaoImpl;

import org.fenbevo.tononkira.db.TononkiraDatabase;
import org.fenbevo.tononkira.screens.UpdateFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Update now (1): once the server's updates are loaded, adds their artists, songs and upgrade rows. */
public class FragmentClickListener implements View.OnClickListener {
    private final UpdateFragment fragment;

    public FragmentClickListener(UpdateFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // loaded turns true only once the server's list has been parsed, so a tap before that does
        // nothing.
        if (!fragment.loaded) {
            return;
        }
        // The array and the DAOs are read on the main thread before the background task starts.
        JSONArray upgrades = fragment.upgrades;
        MpihiraDao artists = (MpihiraDao) fragment.mpihiraViewModel.repository.dao;
        HiraDaoImpl songs = (HiraDaoImpl) fragment.searchViewModel.repository.dao;
        UpgradeDao upgradeDao = (UpgradeDao) fragment.upgradeViewModel.repository.dao;
        fragment.binding.txtPleaseWait.setVisibility(View.VISIBLE);
        fragment.binding.pgwUpdate.setVisibility(View.VISIBLE);
        TononkiraDatabase.executor.execute(() -> {
            try {
                for (int i = 0; i < upgrades.length(); i++) {
                    JSONObject upgrade = upgrades.getJSONObject(i);
                    JSONArray newArtists = upgrade.getJSONArray("artists");
                    for (int j = 0; j < newArtists.length(); j++) {
                        JSONObject artist = newArtists.getJSONObject(j);
                        // Every insert is its own transaction, so lists that observe these tables
                        // may refresh many times during one update.
                        artists.insert(artist.getInt("id"), artist.getString("name"));
                    }
                    JSONArray newSongs = upgrade.getJSONArray("songs");
                    for (int j = 0; j < newSongs.length(); j++) {
                        JSONObject song = newSongs.getJSONObject(j);
                        songs.insert(song.getInt("id"), song.getString("title"), song.getInt("artistId"),
                                song.getString("lyrics"));
                    }
                    // The upgrade record is written only after its artists and songs, so a failure
                    // partway through leaves that update unrecorded.
                    upgradeDao.insert(upgrade.getInt("id"), upgrade.getString("date"));
                }
            } catch (JSONException e) {
                throw new IllegalStateException("The update server sent an update without its fields", e);
            } finally {
                // finally runs even when a field is missing, so the progress is hidden before the
                // exception leaves the executor task.
                new Handler(Looper.getMainLooper()).post(() -> {
                    fragment.binding.txtPleaseWait.setVisibility(View.GONE);
                    fragment.binding.pgwUpdate.setVisibility(View.GONE);
                });
            }
        });
    }
}
