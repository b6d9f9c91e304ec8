/*
 * Holds the movies screen's category list, movie grid and search box, each looked up once by id.
 * setVariable binds nothing, so the code that uses these fields does all the wiring.
 */
package databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;

public class ActivityMoviesBinding extends ViewDataBinding {
    public final ListView categoryList;
    public final RecyclerView movieGrid;
    /**
     * searchView is the androidx SearchView, not the framework one.
     */
    public final SearchView searchView;

    public ActivityMoviesBinding(View root) {
        super(root);
        categoryList = root.findViewById(R.id.category_list);
        movieGrid = root.findViewById(R.id.movie_grid);
        searchView = root.findViewById(R.id.search_view);
    }

    /** The movies layout binds nothing to the view model: the activity wires its views itself. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
