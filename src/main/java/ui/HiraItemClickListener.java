/*
 * When the favourite image is clicked, the current favourite state is read from the fragment and
 * the database write is handed to FavoriteDatabase's executor, off the click's thread. A song
 * already marked as favourite is deleted by its id. Otherwise the Favorite held in favoriteState,
 * which HiraItemObserver sets once the song's row arrives, is inserted.
 */
package ui;

import data.Favorite;

import android.view.View;

import dao.FavoriteDao;

import org.fenbevo.tononkira.db.FavoriteDatabase;
import org.fenbevo.tononkira.screens.HiraItemFragment;

/** The song's favourite image: takes the song out of the favourites, or adds it once it is shown. */
public class HiraItemClickListener implements View.OnClickListener {
    private final HiraItemFragment fragment;

    public HiraItemClickListener(HiraItemFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FavoriteDao dao = (FavoriteDao) fragment.favoriteViewModel.repository.dao;
        // These fields are copied into locals so that the executor task sees them as they were at
        // the click.
        boolean remove = fragment.isFavorite;
        int hiraId = fragment.hiraId;
        Favorite favorite = fragment.favoriteState;
        // If the song is not yet a favourite and no row has arrived, favoriteState is still null
        // and the click does nothing.
        if (remove || favorite != null) {
            FavoriteDatabase.executor.execute(() -> {
                if (remove) {
                    dao.delete(hiraId);
                } else {
                    dao.insert(favorite);
                }
            });
        }
    }
}
