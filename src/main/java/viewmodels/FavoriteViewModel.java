/*
 * Opens the favourites database once per process and provides a Repository over its favourite DAO.
 * HiraItemClickListener reaches that DAO through repository.dao.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;

import data.Repository;

import org.fenbevo.tononkira.db.FavoriteDatabase;

/** The favourites; builds the favourites database the first time one is needed. */
public class FavoriteViewModel extends AndroidViewModel {
    public final Repository repository;

    public FavoriteViewModel(Application application) {
        super(application);
        // Locking on the class stops two view models created at the same time from each building
        // an instance. The first builder's application and migrations are the ones kept until
        // INSTANCE is set back to null.
        synchronized (FavoriteDatabase.class) {
            if (FavoriteDatabase.INSTANCE == null) {
                FavoriteDatabase.INSTANCE = Room.databaseBuilder(application, FavoriteDatabase.class, "favorite.db")
                        .addMigrations(FavoriteDatabase.migrationConfig).build();
            }
        }
        repository = new Repository(FavoriteDatabase.INSTANCE.favoriteDao());
    }
}
