/*
 * Gives the artists screen a Repository over the songs database's artist DAO. It asks that DAO for
 * artists with a row limit and the fragment's query, returned as LiveData.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import dao.MpihiraDao;

import data.Repository;

import org.fenbevo.tononkira.db.TononkiraDatabase;

/** The artists. */
public class MpihiraListViewModel extends AndroidViewModel {
    public final Repository repository;

    public MpihiraListViewModel(Application application) {
        super(application);
        repository = new Repository(TononkiraDatabase.getInstance(application).mpihiraDao());
    }

    public LiveData<Object> getMpihira(int pageSize, String query) {
        // The cast relies on the constructor having built the repository with mpihiraDao.
        return ((MpihiraDao) repository.dao).artists(pageSize, query);
    }
}
