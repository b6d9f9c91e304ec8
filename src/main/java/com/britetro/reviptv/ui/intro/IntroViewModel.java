/*
 * Runs the login request for either an active code or stored credentials and turns the server's
 * answer into navigation on IntroView. Both paths build a request through DataManager, run it on
 * the io scheduler and handle it on the ui scheduler. A status of 100 or 101 saves the account
 * info, then compares the reported version with a local version string to choose a forced install,
 * an update dialog or the home screen. Any other status, or an error, clears the loading flag, and
 * only the status case shows a message. autoLogin is the startup entry point: it makes sure a MAC
 * address is stored, then logs in with whatever the stored mode has saved.
 */
package com.britetro.reviptv.ui.intro;

import android.os.Build;
import android.text.TextUtils;

import base.BaseViewModel;
import model.VodInfoResponse;
import app.repository.DataManager;
import app.util.MacAddressHelper;
import app.util.SchedulerProvider;

import obfuse.NPStringFog;

public class IntroViewModel extends BaseViewModel<IntroView> {
    public IntroViewModel(DataManager dataManager,
                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    // Method to handle the server response
    private void handleCredentialsResponse(VodInfoResponse vodInfoResponse) throws Exception {
        String app_version = NPStringFog.decode("");
        int status = vodInfoResponse.getStatus();
        String auth = vodInfoResponse.getAuth();
        if (status == 100 || status == 101) {
            getDataManager().saveAccountInfo(vodInfoResponse.getAuth(), vodInfoResponse.getExpiryDate(), vodInfoResponse.getServerUrl(), vodInfoResponse.getServerUsername(),
                    vodInfoResponse.getServerPassword(), vodInfoResponse.getAccountType(), vodInfoResponse.getLogoUrl(), vodInfoResponse.getBackgroundUrl(), vodInfoResponse.getAnnouncement(), vodInfoResponse.getContactInfo()
            );
            double version;
            try {
                // If the server version does not parse, the local version is used instead, which
                // makes both update branches false and leads to openHome.
                version = Double.parseDouble(vodInfoResponse.getVersion());
            } catch (Exception ignored) {
                version = Double.parseDouble(app_version);
            }

            // For example, server 2.1 against local 2.0 with forceUpdate 1 shows two messages and
            // starts the install. The same versions with forceUpdate 0 open the update dialog, and
            // 2.0 against 2.0 goes home. Loading is not cleared in any of these branches.
            if (vodInfoResponse.getForceUpdate() == 1 && version > Double.parseDouble(app_version)) {
                getNavigator().showMessage(NPStringFog.decode(""));
                getNavigator().showMessage(NPStringFog.decode(""));
                getNavigator().installApk(vodInfoResponse.getDownloadUrl());
            } else if (version > Double.parseDouble(app_version)) {
                getNavigator().showUpdateDialog(vodInfoResponse.getDownloadUrl());
            } else {
                getNavigator().openHome();
            }


        } else {
            setIsLoading(false);
            // The server's auth field doubles as the error text shown on the form.
            getNavigator().showMessage(auth);
        }

    }


    /**
     * Only clears the loading flag; no message is shown, so a network failure leaves the form as
     * it was.
     */
    private void handleCredentialsError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }



    /**
     * Same steps and outcomes as handleCredentialsResponse, used as the active-code request's
     * success callback.
     */
    private void handleActiveCodeResponse(VodInfoResponse vodInfoResponse) throws Exception {
        String app_version = NPStringFog.decode("");
        int status = vodInfoResponse.getStatus();
        String auth = vodInfoResponse.getAuth();
        if (status == 100 || status == 101) {
            getDataManager().saveAccountInfo(vodInfoResponse.getAuth(), vodInfoResponse.getExpiryDate(), vodInfoResponse.getServerUrl(), vodInfoResponse.getServerUsername(),
                    vodInfoResponse.getServerPassword(), vodInfoResponse.getAccountType(), vodInfoResponse.getLogoUrl(), vodInfoResponse.getBackgroundUrl(), vodInfoResponse.getAnnouncement(), vodInfoResponse.getContactInfo()
            );
            double version;
            try {
                version = Double.parseDouble(vodInfoResponse.getVersion());
            } catch (Exception ignored) {
                version = Double.parseDouble(app_version);
            }

            if (vodInfoResponse.getForceUpdate() == 1 && version > Double.parseDouble(app_version)) {
                getNavigator().showMessage(NPStringFog.decode(""));
                getNavigator().showMessage(NPStringFog.decode(""));
                getNavigator().installApk(vodInfoResponse.getDownloadUrl());
            } else if (version > Double.parseDouble(app_version)) {
                getNavigator().showUpdateDialog(vodInfoResponse.getDownloadUrl());
            } else {
                getNavigator().openHome();
            }


        } else {
            setIsLoading(false);
            getNavigator().showMessage(auth);
        }

    }

    private void handleActiveCodeError(Throwable throwable) throws Exception {
        setIsLoading(false);

    }

    /**
     * Sets loading, then sends the active-code request. The subscription is added to the base
     * class's composite disposable.
     */
    public void loginWithActiveCode() {
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().fetchAccountInfo(getDataManager().createRequestBody(NPStringFog.decode("")))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                vodInfoResponse -> handleActiveCodeResponse(vodInfoResponse),
                                throwable -> handleActiveCodeError(throwable)));
    }

    public void loginWithUsernameIfPresent() {
        // Call login automatically
        String savedUsername = getDataManager().getUsername();
        String savedPassword = getDataManager().getPassword();
        // Only null is checked, so stored empty strings still trigger a request.
        if (savedUsername != null && savedPassword != null) {
            requestLogin();
        } else {
            setIsLoading(false);
        }
    }

    public void loginWithActiveCodeIfPresent() {
        // Only a null stored code skips the request; in that case loading is cleared so the form
        // stays usable.
        if (getDataManager().getActiveCode() != null) {

            loginWithActiveCode();
        } else {
            setIsLoading(false);
        }
    }


    /**
     * Called from setupForm. The MAC step runs only while none is stored, so the value chosen on
     * first run is kept for later launches and also saved as the device id; on Android 11 and
     * above that value is randomly generated.
     */
    public void autoLogin() {
        if (getDataManager().getMacAddress() == null) {

            String deviceMacAddress;

            // Check if the Android version is 11 (R) or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                deviceMacAddress = MacAddressHelper.generateRandomMacAddress();
            } else {
                deviceMacAddress = MacAddressHelper.getDeviceMacAddress();
            }
            getDataManager().setMacAddress(deviceMacAddress);
            getDataManager().setDeviceId(deviceMacAddress);



        }

        if (getDataManager().isActiveCodeMode()) {
            loginWithActiveCodeIfPresent();
        } else {
            loginWithUsernameIfPresent();
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so both fail; a string of spaces
     * passes.
     */
    public boolean isFilled(String username) {
        return !TextUtils.isEmpty(username);
    }




    // Method to save credentials and then perform login automatically
    public void saveCredentialsAndLogin(String username, String password) {
        getDataManager().setUsername(username);
        getDataManager().setPassword(password);
        // After the credentials are saved, call login
        requestLogin();
    }

    /**
     * Only forwards to the view's attemptLogin, which validates the input and calls back into
     * saveActiveCodeAndLogin or saveCredentialsAndLogin.
     */
    public void submit()
    {
        getNavigator().attemptLogin();
    }

    public void saveActiveCodeAndLogin(String activeCode)
    {
        getDataManager().setActiveCode(activeCode);
        // After active code is saved, call login
        loginWithActiveCode();
    }



    /**
     * Sets loading and runs the credentials request on the io scheduler. The response or error is
     * delivered on the ui scheduler so the handlers can call the navigator.
     */
    public void requestLogin() {


        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().fetchAccountInfo(getDataManager().createRequestBody(NPStringFog.decode("")))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                vodInfoResponse -> handleCredentialsResponse(vodInfoResponse),
                                throwable -> handleCredentialsError(throwable)));


    }
}
