/*
 * Binds the home screen. The constructor finds two lists, an expiry label and ten menu buttons by
 * id, and setVariable makes each button call one HomeViewModel method. The lists and the label are
 * only looked up here; nothing in this class fills them, so their contents come from whichever
 * code holds the binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.home.HomeViewModel;

public class HomeBinding extends ViewDataBinding {
    /**
     * A field is null when the inflated layout lacks its id, and setVariable would then fail on
     * that button.
     */
    public final RecyclerView rvSeries;
    public final RecyclerView rvMovies;
    public final TextView tvExpire;
    public final Button btnLive;
    public final Button btnMovies;
    public final Button btnTopMovies;
    public final Button btnKids;
    public final Button btnNetflix;
    public final Button btnShahid;
    public final Button btnSeries;
    public final Button btnTopSeries;
    public final Button btnTrends;
    public final Button btnSettings;

    public HomeBinding(View root) {
        super(root);
        rvSeries = root.findViewById(R.id.rv_series);
        rvMovies = root.findViewById(R.id.rv_movies);
        tvExpire = root.findViewById(R.id.tv_expire);
        btnLive = root.findViewById(R.id.btn_live);
        btnMovies = root.findViewById(R.id.btn_movies);
        btnTopMovies = root.findViewById(R.id.btn_top_movies);
        btnKids = root.findViewById(R.id.btn_kids);
        btnNetflix = root.findViewById(R.id.btn_netflix);
        btnShahid = root.findViewById(R.id.btn_shahid);
        btnSeries = root.findViewById(R.id.btn_series);
        btnTopSeries = root.findViewById(R.id.btn_top_series);
        btnTrends = root.findViewById(R.id.btn_trends);
        btnSettings = root.findViewById(R.id.btn_settings);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is ignored and the value must be a HomeViewModel; calling this again replaces
        // each listener.
        HomeViewModel viewModel = (HomeViewModel) value;
        btnLive.setOnClickListener(v -> viewModel.onLiveClicked());
        // btnMovies and btnSeries call the category handlers, not plain movie or series handlers.
        btnMovies.setOnClickListener(v -> viewModel.onMovieCategoriesClicked());
        btnTopMovies.setOnClickListener(v -> viewModel.onTopMoviesClicked());
        btnKids.setOnClickListener(v -> viewModel.onKidsClicked());
        btnNetflix.setOnClickListener(v -> viewModel.onNetflixClicked());
        btnShahid.setOnClickListener(v -> viewModel.onShahidClicked());
        btnSeries.setOnClickListener(v -> viewModel.onSeriesCategoriesClicked());
        btnTopSeries.setOnClickListener(v -> viewModel.onTopSeriesClicked());
        btnTrends.setOnClickListener(v -> viewModel.onTrendsClicked());
        // Settings is wired the same way as the content buttons; no button here gets a long-press
        // or focus handler.
        btnSettings.setOnClickListener(v -> viewModel.onSettingsClicked());
        return true;
    }
}
