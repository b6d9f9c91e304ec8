/*
 * Login screen that asks for runtime permissions, then builds a form for either an active code or
 * a username and password, and hands the input to IntroViewModel. The view model calls back
 * through the IntroView methods here to show messages, open the home screen, offer an update or
 * start an APK download. On API 23 and above the form is only built after the permission request
 * returns with its first entry granted; otherwise the activity finishes. The active-code mode flag
 * lives in the view model's DataManager, so the switch listener, attemptLogin and setupForm all
 * read and write the same value.
 */
package com.britetro.reviptv.ui.intro;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import base.BaseActivity;
import databinding.ActivityIntroBinding;
import app.util.DownloadHelper;
import factory.ViewModelFactory;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.home.HomeActivity;

import java.util.Objects;

import obfuse.NPStringFog;

public class IntroActivity extends BaseActivity<ActivityIntroBinding, IntroViewModel> implements IntroView {
    /**
     * Factory from the application class, passed to ViewModelProviders so that IntroViewModel
     * receives the DataManager and SchedulerProvider its constructor needs.
     */
    ViewModelFactory viewModelFactory = QuickPlayerApp.getViewModelFactory();
    /**
     * Used only by installApk when its permission check fails; the array mixes decoded entries
     * with platform manifest constants.
     */
    private final String[] permissions = new String[]{
            NPStringFog.decode(""), Manifest.permission.ACCESS_NETWORK_STATE, NPStringFog.decode(""),
            Manifest.permission.RECEIVE_BOOT_COMPLETED, NPStringFog.decode(""),
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

    private ActivityIntroBinding binding;

    private IntroViewModel viewModel;
    /**
     * Both branches send the same array under request code 1, which onRequestPermissionsResult
     * matches to decide whether to build the form or close the screen.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{NPStringFog.decode(""), Manifest.permission.ACCESS_NETWORK_STATE, NPStringFog.decode(""),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, NPStringFog.decode(""),
                    Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{NPStringFog.decode(""), Manifest.permission.ACCESS_NETWORK_STATE, NPStringFog.decode(""),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, NPStringFog.decode(""),
                    Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
        }
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public IntroViewModel createViewModel() {

        // Obtain the view model from the injected factory
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // viewModel is assigned only in createViewModel, so that call must already have run by
        // this point or this line throws a NullPointerException; once set, the view model's
        // handlers can call back into this activity.
        viewModel.setNavigator(this);


        // Below API 23, permissions are granted at install time, so the form is built at once
        // without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        } else {
            setupForm();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first grant result decides. If it is granted the form is built; any other
        // outcome, including an empty result array from a cancelled request, closes the activity.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupForm();
            } else {
                finish();
            }
        }

    }

    @Override
    public void attemptLogin() {
        // The flag comes from DataManager, which the active-code switch listener updates, so this
        // branch follows the switch's last state.
        if (viewModel.getDataManager().isActiveCodeMode()) {
            // requireNonNull throws if the field returns null text; in this mode the same field
            // holds the active code rather than a username.
            String activeCode = Objects.requireNonNull(binding.usernameInput.getText()).toString();

            // Check that the active code is filled
            if (viewModel.isFilled(activeCode)) {
                // Show progress, then save the code and log in
                showLoading();
                // The code is stored before the request is sent, so a later autoLogin can find it
                // and log in again.
                viewModel.saveActiveCodeAndLogin(activeCode);
            } else {
                Toast.makeText(this, getString(R.string.invalid_active_code), Toast.LENGTH_SHORT).show();
            }
        } else {

            String username = Objects.requireNonNull(binding.usernameInput.getText()).toString();
            String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

            // Check that username and password are filled
            if (viewModel.isFilled(username) && viewModel.isFilled(password)) {
                // Show progress, then save the credentials and log in
                showLoading();
                // The stored username and password are what loginWithUsernameIfPresent checks on
                // later launches.
                viewModel.saveCredentialsAndLogin(username, password);
            } else {
                Toast.makeText(this, getString(R.string.invalid_active_code), Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void showMessage(String msg) {
        // Receives the server's auth text when the login status is neither 100 nor 101, and makes
        // the text view visible.
        binding.messageText.setText(msg);
        binding.messageText.setVisibility(View.VISIBLE);
    }
    /**
     * Listeners are registered first and the current switch state is applied next. Stored values
     * then fill the fields, and autoLogin runs before the MAC label is set. On first run autoLogin
     * creates and stores the MAC, so setting the label earlier would show nothing.
     */
    private void setupForm() {
        // Set up event listener for show password checkbox
        binding.showPasswordCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) ->
                // Show or hide the password based on the checkbox state
                binding.passwordInput.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));

        // Flipping the switch saves the mode at once, so attemptLogin and a later autoLogin use
        // it. Active-code mode hides the password field and checkbox and changes the single
        // input's hint.
        binding.activeCodeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getDataManager().setActiveCodeMode(isChecked);
            if (isChecked) {
                binding.passwordInput.setVisibility(View.GONE);
                binding.showPasswordCheckbox.setVisibility(View.GONE);
                binding.usernameInput.setHint(getResources().getString(R.string.active_code));
            } else {
                binding.passwordInput.setVisibility(View.VISIBLE);
                binding.showPasswordCheckbox.setVisibility(View.VISIBLE);
                binding.usernameInput.setHint(getResources().getString(R.string.username));
            }

        });

        // A change listener does not fire for the state the switch already has, so the same
        // visibility and hint are applied once here by hand.
        if (binding.activeCodeSwitch.isChecked()) {
            binding.passwordInput.setVisibility(View.GONE);
            binding.showPasswordCheckbox.setVisibility(View.GONE);
            binding.usernameInput.setHint(getResources().getString(R.string.active_code));
        } else {
            binding.passwordInput.setVisibility(View.VISIBLE);
            binding.showPasswordCheckbox.setVisibility(View.VISIBLE);
            binding.usernameInput.setHint(getResources().getString(R.string.username));
        }

        // Prefill follows the stored mode flag, not the switch. Only non-null stored values are
        // written, so missing values leave the fields as they are.
        if (viewModel.getDataManager().isActiveCodeMode()) {
            if (viewModel.getDataManager().getActiveCode() != null) {
                binding.usernameInput.setText(viewModel.getDataManager().getActiveCode());
            }
        } else {
            if (viewModel.getDataManager().getUsername() != null)
                binding.usernameInput.setText(viewModel.getDataManager().getUsername());
            if (viewModel.getDataManager().getPassword() != null)
                binding.passwordInput.setText(viewModel.getDataManager().getPassword());
        }


        // Starts a network login at once if an active code or a username and password are already
        // stored.
        viewModel.autoLogin();
        binding.macAddressText.setText(viewModel.getDataManager().getMacAddress());


    }
    @Override
    public void openHome() {
        startActivity(HomeActivity.createIntent(this));
        // Removes this screen from the back stack, so Back from home does not return to the login
        // form.
        finish();
    }


    @Override
    public void installApk(String downloadUrl) {
        // With the checked permission the download starts straight away; without it the whole
        // permissions array is requested under code 1.
        if (hasPermission(NPStringFog.decode("")))
        {
            new DownloadHelper(this).startDownload(downloadUrl);
        }
        else {
            requestPermissionsSafely(permissions, 1);
        }



    }



    /**
     * Shows an optional-update prompt in a custom dialog. Confirming dismisses it and starts the
     * download through installApk; declining dismisses it and continues to the home screen.
     */
    @Override
    public void showUpdateDialog(String downloadUrl) {
        // Create a layout for the dialog and customize it
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog attaches the view itself through setView.
        View customView = inflater.inflate(R.layout.dialog_message, null);


        Button yesButton = customView.findViewById(R.id.yes_button);
        Button noButton = customView.findViewById(R.id.cancel_button);

        TextView titleText = customView.findViewById(R.id.dialog_title);
        TextView messageText = customView.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.update));
        messageText.setText(getResources().getString(R.string.update_message));
        titleText.setText(getResources().getString(R.string.update_available));

        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Listeners are set after show and capture dialog, so each button dismisses it before
        // acting.
        yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            installApk(downloadUrl);
        });

        noButton.setOnClickListener(v -> {
            dialog.dismiss();
            openHome();
        });

    }
}
