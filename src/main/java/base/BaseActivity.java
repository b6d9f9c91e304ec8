/*
 * Base for screens that bind their layout to a view model. onCreate inflates the layout, builds
 * the binding class named as the first type argument by reflection, creates the view model and
 * puts it into the binding variable. It also tracks at most one progress dialog, which is hidden
 * whenever the view model's loading state turns false. It wraps runtime permission checks so that
 * they also work on platforms before API 23.
 */
package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends Activity {

    /**
     * The only dialog that is tracked: showLoading replaces it, and hideLoading dismisses it if it
     * is still showing.
     */
    private ProgressDialog progressDialog;
    private T viewDataBinding;
    private V viewModel;

    /** The binding variable the view model is handed to. */
    public abstract int getVariableId();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install, so true is returned without a check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 nothing is requested, so no permission-result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading() {
        // Dismisses any earlier dialog first, so a second call can't leave an untracked dialog on
        // screen.
        hideLoading();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @SuppressWarnings("unchecked")
    private void performDataBinding() {
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        // The concrete activity must extend BaseActivity directly with real type arguments;
        // otherwise the generic superclass is not a ParameterizedType and the cast throws
        // ClassCastException, which is not caught here.
        try {
            // T is the binding class this activity names: it finds its views in the root
            Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // The binding class needs a public constructor that takes the root View; a missing
            // constructor or a failing one surfaces as IllegalStateException and onCreate fails.
            viewDataBinding = bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel = viewModel == null ? createViewModel() : viewModel;
        viewDataBinding.setVariable(getVariableId(), viewModel);
        // Only false is acted on: true never opens a dialog here, so showLoading has to be called
        // for that.
        viewModel.getIsLoading().observe(this, loading -> {
            if (!(Boolean) loading) {
                hideLoading();
            }
        });
    }
}
