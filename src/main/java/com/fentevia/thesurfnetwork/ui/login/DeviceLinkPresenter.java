/*
 * Links a device through DataManager: it requests an activation code, polls whether that code has
 * been activated, then confirms and stores the access token. getActivationCode starts the chain,
 * and a successful code triggers checkActivation. Each check result goes to
 * activationCheckResponse, which requests a new code, schedules a retry or confirms the token.
 * Network calls run on the io scheduler and report on the main thread to the bound view. Requests
 * share one CompositeDisposable and the single check timer lives in disposableActivationCheck, so
 * bind must come before getActivationCode, and unbind cancels both.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.ActivationCheck;
import com.fentevia.thesurfnetwork.data.model.ActivationCode;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeviceLinkPresenter implements BasePresenter<DeviceLinkView> {
    private static final String TAG = "DeviceLinkPresenter";
    private final Connectivity connectivity;
    private DataManager dataManager;
    /**
     * Callbacks use this without a null check, so a view must stay bound while any request or
     * timer is live.
     */
    private DeviceLinkView deviceLinkView;
    /**
     * Saved by getActivationCode, so an "error" check result can request a fresh code with the
     * same device details.
     */
    private String partner, devicePlatform, deviceModel, deviceVersion, deviceId, appVersion;
    /**
     * Holds at most one pending check timer; each scheduling call disposes the previous one first.
     */
    private Disposable disposableActivationCheck;
    /**
     * The pending code, check and confirm requests, cancelled by unbind() together with the
     * scheduled check.
     */
    private final CompositeDisposable disposableRequests = new CompositeDisposable();

    @Override
    public void bind(DeviceLinkView deviceLinkView) {
        this.deviceLinkView = deviceLinkView;
    }

    @Override
    public void unbind() {
        deviceLinkView = null;
        disposableRequests.clear();
        clearDisposable();
    }


    @Inject
    public DeviceLinkPresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
    }

    public void getActivationCode(String partner, String devicePlatform, String deviceModel, String deviceVersion, String deviceId, String appVersion) {
        this.partner = partner;
        this.deviceId = deviceId;
        this.devicePlatform = devicePlatform;
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
        // When offline, no request is made and polling stops until getActivationCode or
        // checkActivation is called again.
        if (connectivity.isConnected()) {
            Observable<ActivationCode> observable = dataManager.getActivationCode(partner, devicePlatform, deviceModel, deviceVersion, deviceId, appVersion);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ActivationCode>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableRequests.add(d);
                        }

                        @Override
                        public void onNext(ActivationCode activationCode) {
                            // Only a "success" response starts polling; the view still receives
                            // every response, whatever its status.
                            if (activationCode.getStatus().equals("success")) {
                                // Kept in the field so that a later "retry" result polls for the
                                // same code.
                                strActivationCode = activationCode.getActivationCode();
                                DeviceLinkPresenter.this.checkActivation(activationCode.getRetryInterval(), partner, strActivationCode, deviceId);
                            }
                            deviceLinkView.setDeviceLinkData(activationCode);
                        }

                        @Override
                        public void onError(Throwable e) {
                            deviceLinkView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            deviceLinkView.hideProgress();
            deviceLinkView.showError("Device is not connected to network");
        }
    }

    /**
     * Errors from a check timer reach the view the same way as request errors.
     */
    private void onErrorActivationCheckDisposable(Throwable throwable) {
        deviceLinkView.showError(throwable.getMessage());
    }

    public void checkActivation(final int seconds, String partner, String activationCode, String deviceId) {
        // Disposing any earlier timer keeps only one check scheduled at a time.
        clearDisposable();
        // A zero-second timer runs the first check right away on the main thread; only
        // retryCheckActivation applies a delay.
        disposableActivationCheck = Observable.timer(0, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> getCheckActivation(partner, activationCode, deviceId), e -> onErrorActivationCheckDisposable(e));
    }

    public void retryCheckActivation(final int seconds, String partner, String activationCode, String deviceId) {
        clearDisposable();
        // For a retry interval of 5, the next check request goes out five seconds after the
        // "retry" result arrives.
        disposableActivationCheck = Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> getCheckActivation(partner, activationCode, deviceId), e -> onErrorActivationCheckDisposable(e));
    }

    public void activationCheckResponse(ActivationCheck activationCheck) {
        final String status = activationCheck.getStatus();
        // A status other than these three schedules nothing further and tells the view nothing.
        switch (status) {
            case "error":
                // The timer is dropped before a new code is requested, so no check for the old
                // code stays scheduled.
                if (this.disposableActivationCheck != null && !this.disposableActivationCheck.isDisposed()) {
                    this.disposableActivationCheck.dispose();
                }
                getActivationCode(partner, devicePlatform, deviceModel, deviceVersion, deviceId, appVersion);
                break;
            case "retry":
                if (this.disposableActivationCheck != null && !this.disposableActivationCheck.isDisposed()) {
                    this.disposableActivationCheck.dispose();
                }
                // Uses the code saved from the last getActivationCode response, not the one the
                // finished check was sent with.
                retryCheckActivation(activationCheck.getRetryInterval(), partner, strActivationCode, deviceId);
                break;
            case "success":
                // No new timer is scheduled on "success", so polling stops while the token is
                // confirmed.
                confirmAccessToken(activationCheck.getAccessToken());
                break;
            default:
                break;
        }
    }

    private void confirmAccessToken(String accessToken) {
        if (connectivity.isConnected()) {
            Observable<AuthData> observable = dataManager.confirmAccessToken(accessToken);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AuthData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableRequests.add(d);
                        }

                        @Override
                        public void onNext(AuthData authData) {
                            // Any other status from the confirmation is ignored, leaving the link
                            // screen as it is with no further check scheduled.
                            if (authData.getStatus().equals("success")) {
                                // The confirmed token, not the one from the check, is stored under
                                // the key "USER_TOKEN" before the view switches to the success
                                // screen.
                                dataManager.storeString("USER_TOKEN",authData.getAccessToken());
                                if (DeviceLinkPresenter.this.disposableActivationCheck != null && !DeviceLinkPresenter.this.disposableActivationCheck.isDisposed()) {
                                    DeviceLinkPresenter.this.disposableActivationCheck.dispose();
                                }
                                deviceLinkView.showLinkedSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            deviceLinkView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            deviceLinkView.hideProgress();
            deviceLinkView.showError("Device is not connected to network");
        }
    }

    /**
     * The code from the latest successful getActivationCode response, read by the "retry" branch.
     */
    private String strActivationCode;

    /**
     * Each result, including another "retry", goes to activationCheckResponse, which closes the
     * polling loop.
     */
    public void getCheckActivation(String partner, String activationCode, String deviceId) {
        if (connectivity.isConnected()) {
            Observable<ActivationCheck> observable = dataManager.getCheckActivation(partner, activationCode, deviceId);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ActivationCheck>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableRequests.add(d);
                        }

                        @Override
                        public void onNext(ActivationCheck activationCheck) {
                            DeviceLinkPresenter.this.activationCheckResponse(activationCheck);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed check request shows the error and schedules nothing
                            // further, so polling stops.
                            deviceLinkView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            deviceLinkView.hideProgress();
            deviceLinkView.showError("Device is not connected to network");
        }
    }


    /**
     * Only the timer is cancelled; requests already in flight stay in disposableRequests until
     * unbind clears them.
     */
    public void clearDisposable() {
        if (disposableActivationCheck != null && !disposableActivationCheck.isDisposed()) {
            disposableActivationCheck.dispose();
            disposableActivationCheck = null;
        }
    }

}
