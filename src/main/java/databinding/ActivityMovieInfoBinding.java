/*
 * Binds the movie info screen. Views are looked up once by id, then setVariable ties them to a
 * MovieInfoViewModel, showing the movie's name and forwarding the three button clicks.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.movie_info.MovieInfoViewModel;

public class ActivityMovieInfoBinding extends ViewDataBinding {
    public final TextView movieName;
    public final Button favoriteButton;
    public final Button playButton;
    public final Button trailerButton;

    public ActivityMovieInfoBinding(View root) {
        super(root);
        movieName = root.findViewById(R.id.movie_name);
        favoriteButton = root.findViewById(R.id.favorite_button);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        MovieInfoViewModel viewModel = (MovieInfoViewModel) value;
        // The root view's context is cast to the hosting activity, which owns the observation;
        // each movie that is posted replaces the name text.
        viewModel.getMovieLiveData().observe((Activity) getRoot().getContext(), movie -> movieName.setText(movie.getName()));
        // The buttons only forward clicks; the view model decides what each click does.
        favoriteButton.setOnClickListener(v -> viewModel.onFavoriteClicked());
        playButton.setOnClickListener(v -> viewModel.onPlayClicked());
        trailerButton.setOnClickListener(v -> viewModel.onTrailerClicked());
        return true;
    }
}
