/*
 * Both the songs list and the search results go through this view model, each as LiveData from the
 * songs database's DAO. getHiraPage asks for one page by size, index and query. search asks for
 * all matches, up to a limit, for the form's fields and options.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import data.HiraDaoImpl;
import data.Repository;

import org.fenbevo.tononkira.db.TononkiraDatabase;

/** The songs: pages of the list and search results. */
public class SearchViewModel extends AndroidViewModel {
    public final Repository repository;

    public SearchViewModel(Application application) {
        super(application);
        repository = new Repository(TononkiraDatabase.getInstance(application).hiraDao());
    }

    public LiveData<Object> getHiraPage(int pageSize, int page, String query) {
        // The page index counts from 0, as HiraQueryTextListener starts it. The search limit grows
        // by 20 at a time in ResultScrollListener.
        return ((HiraDaoImpl) repository.dao).page(pageSize, page, query);
    }

    public LiveData<Object> search(int limit, String title, String artist, String text, boolean firstOption,
            boolean secondOption) {
        return ((HiraDaoImpl) repository.dao).search(limit, title, artist, text, firstOption, secondOption);
    }
}
