/*
 * Holds a Repository over the songs database's upgrade DAO. It adds no methods of its own, so
 * callers use the repository's DAO directly.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import data.Repository;

import org.fenbevo.tononkira.db.TononkiraDatabase;

/** The updates applied so far. */
public class UpgradeViewModel extends AndroidViewModel {
    public final Repository repository;

    public UpgradeViewModel(Application application) {
        super(application);
        repository = new Repository(TononkiraDatabase.getInstance(application).upgradeDao());
    }
}
