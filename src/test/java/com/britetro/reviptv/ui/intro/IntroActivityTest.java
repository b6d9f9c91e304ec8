/*
 * Tests the login screen against a PanelServer loaded from a temporary JSON file with two answers:
 * "/" accepts the login and "/refused" rejects it. setUp points mURL.mUrl at "/" and routes
 * RxJava's unhandled errors into a field, so a test can wait for an error raised off the main
 * thread. start builds the screen and answers its permission request with a grant or a denial.
 * Most tests then fill the form, click login, and poll the main looper until the outcome shows on
 * screen, in the DataManager or in the captured error.
 */
package com.britetro.reviptv.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.R;
import com.britetro.reviptv.ui.home.HomeActivity;
import com.shadeed.reviptv.mURL;

import app.repository.DataManager;
import databinding.ActivityIntroBinding;
import io.reactivex.plugins.RxJavaPlugins;
import panel.PanelServer;

import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen as the app starts it, against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * Maps request paths to replies: "/" answers with status 100, an expiry date and a version,
     * and "/refused" with status 102 and the auth text the screen is expected to show.
     */
    private static final String ANSWERS = "{\"/\": {\"status\": 100, \"auth\": \"ok\", \"expiryDate\": \"2030-12-31\", \"version\": \"1.0\"},"
            + " \"/refused\": {\"status\": 102, \"auth\": \"Account expired\"}}";
    private PanelServer panel;
    private String base;
    /**
     * Written by the RxJava error handler: null until an error arrives, then the most recent one.
     */
    private final AtomicReference<Throwable> uncaught = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // A temp file lets each run supply its own answers instead of the repository's sample.
        Path data = Files.createTempFile("panel", ".json");
        Files.writeString(data, ANSWERS);
        panel = new PanelServer(0, data);
        panel.start();
        base = "http://127.0.0.1:" + panel.getPort();
        mURL.mUrl = base + "/";
        // Without this, an error with no handler of its own would go to RxJava's default handling
        // instead of being recorded for the test.
        RxJavaPlugins.setErrorHandler(uncaught::set);
    }

    @After
    public void tearDown() {
        panel.stop();
        // reset restores the default handler, so the capture does not leak into other test
        // classes.
        RxJavaPlugins.reset();
    }

    private static DataManager dataManager() {
        return QuickPlayerApp.getDataManager();
    }

    private static IntroActivity start(boolean granted) {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity activity = controller.get();
        // The screen must ask for its permissions with request code 1; the reply below reuses the
        // same requested names.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return activity;
    }

    /**
     * Same polling as in HomeActivityTest: up to 250 rounds of a 20 ms sleep plus a main-looper
     * idle, about five seconds in all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void grantedPermissionsSetUpTheFormAndDeniedOnesCloseTheScreen() {
        IntroActivity activity = start(true);
        ActivityIntroBinding binding = activity.getViewDataBinding();
        assertEquals(View.VISIBLE, binding.passwordInput.getVisibility());
        assertEquals(activity.getString(R.string.username), binding.usernameInput.getHint().toString());
        // the random MAC's format is hidden, so the MAC field shows ""
        assertEquals("", binding.macAddressText.getText().toString());
        assertEquals("", dataManager().getMacAddress());
        // Setting up the form must not contact the server, so no request method has been recorded.
        assertNull(panel.lastMethod);

        // A denied permission must finish the screen.
        assertTrue(start(false).isFinishing());
    }

    @Test
    public void activeCodeSwitchAndShowPasswordCheckboxChangeTheForm() {
        ActivityIntroBinding binding = start(true).getViewDataBinding();
        binding.showPasswordCheckbox.setChecked(true);
        // Checking the box swaps the field to HideReturnsTransformationMethod, and unchecking it
        // restores PasswordTransformationMethod.
        assertTrue(binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        binding.showPasswordCheckbox.setChecked(false);
        assertTrue(binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Active-code mode hides the password field and its checkbox, changes the hint, and stores
        // the mode in the DataManager.
        binding.activeCodeSwitch.setChecked(true);
        assertEquals(View.GONE, binding.passwordInput.getVisibility());
        assertEquals(View.GONE, binding.showPasswordCheckbox.getVisibility());
        assertEquals("Active code", binding.usernameInput.getHint().toString());
        assertTrue(dataManager().isActiveCodeMode());
    }

    @Test
    public void emptyFieldsGiveTheToastAndSendNothing() {
        IntroActivity activity = start(true);
        activity.getViewDataBinding().loginButton.performClick();
        // With both fields empty, the toast uses the invalid_active_code text even in user-name
        // mode, and nothing is sent.
        assertEquals(activity.getString(R.string.invalid_active_code), ShadowToast.getTextOfLatestToast());
        assertNull(panel.lastMethod);
    }

    @Test
    public void refusedLoginShowsTheAuthText() throws Exception {
        // Points requests at the path whose reply carries status 102.
        mURL.mUrl = base + "/refused";
        IntroActivity activity = start(true);
        ActivityIntroBinding binding = activity.getViewDataBinding();
        binding.usernameInput.setText("demo");
        binding.passwordInput.setText("secret");
        binding.loginButton.performClick();
        // The progress dialog is showing right after the click, before any reply; it must be
        // dismissed once the message appears.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        waitFor(() -> binding.messageText.getVisibility() == View.VISIBLE);
        assertEquals("Account expired", binding.messageText.getText().toString());
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals("POST", panel.lastMethod);
        // every key is hidden: the form field "" carries {"": ""}, not the credentials
        assertEquals("={\"\":\"\"}", URLDecoder.decode(panel.lastBody, "UTF-8"));
        // The typed credentials are saved to the DataManager even though the login is refused.
        assertEquals("demo", dataManager().getUsername());
        assertEquals("secret", dataManager().getPassword());
    }

    @Test
    public void acceptedLoginSavesTheAccountThenStopsAtTheHiddenAppVersion() throws Exception {
        IntroActivity activity = start(true);
        activity.getViewDataBinding().usernameInput.setText("demo");
        activity.getViewDataBinding().passwordInput.setText("secret");
        activity.getViewDataBinding().loginButton.performClick();
        // The accepted reply leads to a NumberFormatException raised off the main thread, so the
        // test waits for the captured RxJava error instead of a screen change.
        waitFor(() -> uncaught.get() != null);
        // the expiry date is the second value saveAccountInfo stores
        assertEquals("2030-12-31", dataManager().getHost());
        assertTrue(uncaught.get() instanceof NumberFormatException);
        // openHome would finish the screen
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedCredentialsLogInAgainAtStart() throws Exception {
        dataManager().setUsername("demo");
        dataManager().setPassword("secret");
        start(true);
        // With a user name and password already stored, starting the screen sends a POST without
        // any click.
        waitFor(() -> "POST".equals(panel.lastMethod));
    }

    @Test
    public void updateDialogOpensHomeOrStartsTheDownload() {
        IntroActivity activity = start(true);
        activity.showUpdateDialog("http://127.0.0.1/app.apk");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must skip the update and start HomeActivity.
        dialog.findViewById(R.id.cancel_button).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // the install permission's name is hidden (""): without it the screen asks again
        activity.showUpdateDialog("http://127.0.0.1/app.apk");
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        // Without the install permission, yes makes the screen request permissions again, six
        // names this time.
        assertEquals(6, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // with it, DownloadHelper runs to the DownloadManager lookup, whose service name is hidden too
        shadowOf(activity.getApplication()).grantPermissions("");
        // After the grant, yes reaches DownloadHelper and fails the same way as in
        // DownloadHelperTest.
        activity.showUpdateDialog("http://127.0.0.1/app.apk");
        View yes = ShadowAlertDialog.getLatestDialog().findViewById(R.id.yes_button);
        try {
            yes.performClick();
            // Reached only if the click returns normally, which fails the test; catching only
            // NullPointerException lets any other exception fail it too.
            throw new AssertionError("the download was enqueued");
        } catch (NullPointerException expected) {
            // getSystemService("") gave no DownloadManager
        }
    }
}
