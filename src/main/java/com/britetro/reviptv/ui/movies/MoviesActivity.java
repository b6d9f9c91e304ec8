/*
 * Lists VOD categories in a sidebar and the posters of the chosen category in a grid, with search
 * and optional password locks on categories. onCreate hands the intent's category id to the
 * ViewModel, then setupRecyclerViews builds both adapters, the search view and the long-press
 * handler, and starts observing the ViewModel's categories. Each category list that arrives
 * installs the click handler that loads movies, so selectedCategory, shared by the click handler,
 * the unlock dialog and the search view, always names the last category whose movies were
 * requested. Locking needs a password: the first long press with none stored asks the user to
 * create one.
 */
package com.britetro.reviptv.ui.movies;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import base.BaseActivity;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.adapter.MovieAdapter;
import com.britetro.reviptv.adapter.VodCatAdapter;
import com.britetro.reviptv.ui.movie_info.MovieInfoActivity;
import com.britetro.reviptv.utils.GridLayoutManager;

import databinding.ActivityMoviesBinding;

import factory.ViewModelFactory;

import java.util.List;

import model.MovieItem;
import model.VodCategory;

import obfuse.NPStringFog;

import app.util.FavoriteAction;
import app.util.GridLayoutHelper;
import app.util.MacAddressHelper;

/**
 * Activity that displays a grid of VOD movie categories and their
 * poster items.  Supports password-protected category locking.
 *
 * <p>UI regions:
 * <ul>
 *   <li>Sidebar       - category list ({@link VodCatAdapter}).</li>
 *   <li>Main grid     - poster items for the selected category ({@link MovieAdapter}).</li>
 *   <li>Search bar.</li>
 * </ul>
 */
public class MoviesActivity extends BaseActivity<ActivityMoviesBinding, MoviesViewModel>
        implements MoviesView, MovieAdapter.MovieClickListener {

    //  Injected dependencies

    ViewModelFactory viewModelFactory = QuickPlayerApp.getViewModelFactory();


    // Data-binding reference &  ViewModel

    /** ViewModel obtained from the factory. */
    MoviesViewModel viewModel;

    ActivityMoviesBinding binding;

    // ── RecyclerView adapters ────────────────────────────────────────────────


    /** Adapter for the movie poster grid in the main content area. */
    private MovieAdapter movieAdapter;

    /** Adapter for the category sidebar list. */
    private VodCatAdapter categoryAdapter;

    /**
     * The currently selected category; updated each time a category is selected.
     */
    private VodCategory selectedCategory;

    //  Password helpers

    /**
     * Returns {@code true} when the user has not yet set a password.
     * An empty stored password string means no password has been configured.
     *
     * @return {@code true} if no password exists.
     */
    private boolean isPasswordEmpty() {
        return viewModel.getDataManager().getPassword().isEmpty();
    }

    // ── Lock / unlock dialogs ────────────────────────────────────────────────

    /**
     * Shows a dialog asking the user to confirm that they want to lock
     * {@code category} behind the password.
     * On confirmation the lock flag is persisted and the sidebar icon updated.
     *
     * @param category The category to lock.
     */
    private void showLockDialog(VodCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button btnYes = layout.findViewById(R.id.yes_button);
        Button btnNo = layout.findViewById(R.id.cancel_button);

        TextView tvTitle = layout.findViewById(R.id.dialog_title);
        TextView tvText = layout.findViewById(R.id.dialog_text);
        btnYes.setText(getResources().getString(R.string.add_lock));
        tvText.setText(getResources().getString(R.string.lock_message));
        tvTitle.setText(getResources().getString(R.string.lock_group_title));
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        // The window is made transparent so that only the inflated dialog layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        // The lock is persisted through the ViewModel and the adapter is told directly, so the
        // sidebar icon changes without reloading the categories.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                viewModel.updateFlag(FavoriteAction.LOCK, true, category.getCategoryId());
                categoryAdapter.setCategoryLocked(category, true);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the password and, if it matches, unlocks {@code category}.
     * On success the lock flag is cleared and the sidebar icon updated.
     *
     * @param category The category to unlock.
     */
    private void showUnlockAndRevealDialog(VodCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText etPass = layout.findViewById(R.id.password);
        // Focus alone does not open the soft keyboard; it only appears when the field is clicked,
        // through showKeyboard.
        etPass.setShowSoftInputOnFocus(false);
        etPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button btnConfirm = layout.findViewById(R.id.enter_password);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String attemptedPass = etPass.getText().toString();
                String storedPass = viewModel.getDataManager().getPassword();
                // An empty entry is always rejected, even if it would equal the stored password,
                // and the dialog closes after one attempt whether or not it matched.
                if (!attemptedPass.isEmpty() && attemptedPass.equals(storedPass)) {
                    viewModel.updateFlag(FavoriteAction.LOCK, false, category.getCategoryId());
                    categoryAdapter.setCategoryLocked(category, false);
                } else {
                    showToast(getString(R.string.wrong_password));
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the password before opening the locked {@code category}.
     *
     * @param category The locked category to open.
     */
    private void showUnlockDialog(VodCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText etPass = layout.findViewById(R.id.password);
        etPass.setShowSoftInputOnFocus(false);
        etPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button btnConfirm = layout.findViewById(R.id.enter_password);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Keeps the soft keyboard hidden when the dialog opens; the user must click the field to
        // type.
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String attemptedPass = etPass.getText().toString();
                String storedPass = viewModel.getDataManager().getPassword();
                if (!attemptedPass.isEmpty() && attemptedPass.equals(storedPass)) {
                    // selectedCategory changes only after a correct password, so a wrong one keeps
                    // the grid and the search fallback on the previous category.
                    selectedCategory = category;
                    viewModel.loadMovies(category.getCategoryId());
                } else {
                    showToast(getString(R.string.wrong_password));
                }
                dialog.dismiss();
            }
        });
    }


    private void showCategories(List<VodCategory> categories) {
        categoryAdapter.setCategories(categories);
        // The listener is replaced every time a new category list is observed, so only the latest
        // adapter contents drive selection.
        binding.categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //  Remember the tapped category; a locked one only once its password is entered
                VodCategory previous = selectedCategory;
                // Example: with category A shown, tapping locked category B sets selectedCategory
                // to B just long enough for the checks, then it is restored to A; only a correct
                // password in showUnlockDialog moves it to B.
                selectedCategory = categoryAdapter.getCategory(position);
                // Load movies for the selected category
                if (selectedCategory.getCategoryName().equals(NPStringFog.decode(""))) {
                    viewModel.loadAllMovies();
                } else {
                    if (!isLocked(selectedCategory.getCategoryId())) {
                        viewModel.loadMovies(selectedCategory.getCategoryId());
                    } else {
                        showUnlockDialog(selectedCategory);
                        selectedCategory = previous;
                    }
                }
                // The grid is refreshed from the ViewModel's movies LiveData, observed with this
                // activity as lifecycle owner.
                viewModel.getMovies().observe(MoviesActivity.this, movies -> refreshMovies(movies));
            }

            private void refreshMovies(List<MovieItem> movies) {
                movieAdapter.setMovies(movies);
                // The grid scrolls back to the top only when the new list has items; a null or
                // empty list just clears the adapter.
                if (movies != null && movies.size() > 0) {
                    //  Scroll back to the first item
                    binding.movieGrid.smoothScrollToPosition(0);
                }
            }
        });
    }

    private void updateMovies(List<MovieItem> movies) {
        movieAdapter.setMovies(movies);
    }

    private boolean isLocked(String categoryId) {
        // Lock state is kept per category id together with the ViewModel's CATEGORY_TYPE, so the
        // same id can be stored separately for other content types.
        return viewModel.getDataManager().isLocked(categoryId, MoviesViewModel.CATEGORY_TYPE);
    }

    private void setupRecyclerViews() {
        setupSearchView();
        categoryAdapter = new VodCatAdapter(this);
        binding.categoryList.setAdapter(categoryAdapter);

        // The column count comes from GridLayoutHelper, which accounts for the sidebar taking part
        // of the screen width.
        int columnsCount = GridLayoutHelper.getGridColumnsWithSidebar(this);
        GridLayoutManager movieLayoutManager = new GridLayoutManager(this, columnsCount, GridLayoutManager.VERTICAL, false);
        binding.movieGrid.setLayoutManager(movieLayoutManager);
        binding.movieGrid.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.movieGrid.setAdapter(movieAdapter);
        observeCategories();
        // A long press first makes sure a password exists; once one is stored, the same gesture
        // toggles the category between locked and unlocked.
        binding.categoryList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                VodCategory category = categoryAdapter.getCategory(position);
                if (isPasswordEmpty()) {
                    showCreatePasswordDialog();
                } else {
                    showLockOptions(category);
                }
                // Returning true consumes the long press so the normal item click does not also
                // fire.
                return true;
            }
        });
    }

    private void setupSearchView() {
        EditText searchPlate = binding.searchView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchPlate.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchPlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        ImageView closeIcon = binding.searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchIcon = binding.searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white);
        // The search view is expanded but left unfocused, so the keyboard does not open when the
        // screen appears.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra; searching happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Non-empty text is encoded with MacAddressHelper.encodeBase64 and appended to a
                // decoded prefix before searching. Clearing the text reloads the movies of
                // selectedCategory.
                if (!query.isEmpty()) {
                    String newText = NPStringFog.decode("") + MacAddressHelper.encodeBase64(query);
                    viewModel.searchMovies(newText);
                } else {
                    viewModel.loadMovies(selectedCategory.getCategoryId());
                }
                return false;
            }
        });
    }

    private void showKeyboard(View view) {
        // The input method service is looked up by a decoded name, and the null check skips the
        // request if no manager is returned.
        InputMethodManager imm = (InputMethodManager) getSystemService(NPStringFog.decode(""));
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    // ── Observers & wiring ───────────────────────────────────────────────────

    /**
     * Subscribes to [MoviesViewModel.getCategories] and shows the categories
     * in the sidebar.
     */
    private void observeCategories() {
        viewModel.getCategories().observe(this, categories -> showCategories(categories));
    }

    private void showLockOptions(VodCategory category) {
        if (isLocked(category.getCategoryId())) {
            showUnlockAndRevealDialog(category);
        } else {
            showLockDialog(category);
        }
    }

    @Override
    public MoviesViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoviesViewModel.class);
        return viewModel;
    }

    /**
     * Shows a dialog prompting the user to create a password of at least 5 characters.
     * Saves the password on confirmation.
     */
    public void showCreatePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView tvTitle = layout.findViewById(R.id.dialog_title);
        tvTitle.setText(getResources().getString(R.string.create_pass));
        EditText etPass = layout.findViewById(R.id.password);
        EditText etRePass = layout.findViewById(R.id.confirm_password);
        etPass.setShowSoftInputOnFocus(false);
        etRePass.setShowSoftInputOnFocus(false);
        etPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        etRePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard(view);
            }
        });
        Button btnSave = layout.findViewById(R.id.save_password);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
        // Focus moves to the first password field once the dialog is shown; the keyboard still
        // waits for a click.
        etPass.requestFocus();

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pass = etPass.getText().toString();
                String rePass = etRePass.getText().toString();

                // Checks run in order: both fields filled, both at least 5 characters, then equal.
                // Each failure shows a toast and leaves the dialog open; only a saved password
                // dismisses it. Example: "1234" and "1234" fail the length check, and "12345" and
                // "12346" fail the match.
                if (pass.isEmpty() || rePass.isEmpty()) {
                    showToast(getString(R.string.pass_not_empty));
                } else {
                    if (pass.length() < 5 || rePass.length() < 5) {
                        showToast(getString(R.string.pass_only_5_digits));
                    } else {
                        if (pass.equals(rePass)) {
                            showToast(getString(R.string.password_saved));
                            viewModel.getDataManager().setPassword(pass);
                            dialog.dismiss();
                        } else {
                            showToast(getString(R.string.pass_must_be_same));
                        }
                    }
                }
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCategorySelected() {
        // Index 1, the second sidebar entry rather than the first, is selected and loaded. Unlike
        // a tap, this path does not check whether that category is locked.
        binding.categoryList.setSelection(1);
        selectedCategory = categoryAdapter.getCategory(1);
        if (selectedCategory.getCategoryName().equals(NPStringFog.decode(""))) {
            viewModel.loadAllMovies();
        } else {
            viewModel.loadMovies(selectedCategory.getCategoryId());
        }
        // Movies from this path go to updateMovies, which sets the adapter without scrolling back
        // to the top.
        viewModel.getMovies().observe(this, movies -> updateMovies(movies));
    }

    @Override
    public void onMovieClick(View card, int position) {
        MovieItem movie = movieAdapter.getItem(position);

        // Open the movie details screen.
        Intent detailIntent = new Intent(this, MovieInfoActivity.class);
        // Only the stream id is passed on; the details screen loads the rest itself. The poster
        // view is shared with it through a scene transition using the transition_poster name.
        detailIntent.putExtra(NPStringFog.decode(""), movie.getStreamId());
        startActivity(detailIntent,
                ActivityOptions.makeSceneTransitionAnimation(this,
                        card.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster)).toBundle());
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        String categoryId = getIntent().getStringExtra(NPStringFog.decode(""));
        // The category id from the intent, which may be null, goes to the ViewModel before the
        // adapters and observers are set up.
        viewModel.setInitialCategory(categoryId);
        setupRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movies;
    }
}
