/*
 * Drives the settings screens. Each public request method first checks connectivity, then runs a
 * DataManager call on the io scheduler and delivers the result on the Android main thread to
 * whichever MyAccountView was last passed to bind. Calls made for the signed-in user read the
 * stored "USER_TOKEN" string and pass it to DataManager. signOut blanks that string on success,
 * and getIsLogin reads it later. Every subscription is added to one CompositeDisposable, so unbind
 * detaches the view and cancels all in-flight requests together. A view must be bound before any
 * request method runs, because both the offline branch and every callback call the view field
 * directly.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class SettingsPresenter implements BasePresenter<MyAccountView> {
    private static final String TAG = "HomePresenter";
    private final Connectivity connectivity;
    private DataManager dataManager;
    private Gson gson;
    /**
     * Only one view is held at a time; bind overwrites it and unbind sets it to null while also
     * clearing the disposables.
     */
    private MyAccountView myAccountView;
    /**
     * The pending requests, cancelled by unbind() so that no callback reaches an unbound view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used both by SettingsPresenter_Factory and by SettingsPresenterModule, which passes in a
     * newly created Gson.
     */
    @Inject
    public SettingsPresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
        this.gson = gson;
    }

    /**
     * Replacing the view does not cancel requests already running, so their results go to the
     * newly bound view.
     */
    public void bind(MyAccountView myAccountView) {
        this.myAccountView = myAccountView;
    }

    /**
     * clear() disposes every pending subscription but keeps the container usable, so the presenter
     * can be bound and used again; dispose() would instead make later add() calls dispose their
     * subscriptions at once.
     */
    public void unbind() {
        this.myAccountView = null;
        disposables.clear();
    }

    /**
     * Fetches the account for the stored token and passes it to setAccountData; a failure reaches
     * the view only as the exception message through showError.
     */
    public void getAccountData() {
        if (connectivity.isConnected()) {
            // The network call runs on the io scheduler and the observer runs on the main thread,
            // because the view methods touch Android widgets.
            dataManager.getMyAccount(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyAccount>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the Disposable here is what lets unbind cancel this
                            // request; every observer below does the same.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(MyAccount myAccount) {
                            myAccountView.setAccountData(myAccount);
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // With no connection no request starts and no callback will follow, so progress is
            // hidden here before the error is shown.
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }

    /**
     * Reads the raw JSON body of the cancel response instead of a typed model and reports the
     * result according to its "status" field.
     */
    public void cancelMembership() {
        if (connectivity.isConnected()) {
            dataManager.cancelMembership(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            // Retrofit leaves body() null for a non-2xx response, and in that case
                            // responseObject is null.
                            JsonObject responseObject = jsonObjectResponse.body() != null ? jsonObjectResponse
                                    .body().getAsJsonObject() : null;
                            // A missing body or a missing status field becomes "", so neither
                            // branch below fires and the view gets no callback. For example,
                            // {"status":"success"} calls onCancelSuccess and
                            // {"status":"error","message":"x"} shows "x".
                            String status = responseObject != null && responseObject.get("status") != null ?
                                    responseObject.get("status")
                                    .getAsString() : "";
                            if (status.equals("success")) {
                                myAccountView.onCancelSuccess();
                            } else if (status.equals("error")) {
                                // The error branch reads a "message" field from the same object as
                                // the status.
                                myAccountView.showError(responseObject.get("message").getAsString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }  
    
    /**
     * Same flow as cancelMembership, sent to the restart call and ending in onRestartSuccess.
     */
    public void restartMembership() {
        if (connectivity.isConnected()) {
            dataManager.restartMembership(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            JsonObject responseObject = jsonObjectResponse.body() != null ? jsonObjectResponse
                                    .body().getAsJsonObject() : null;
                            String status = responseObject != null && responseObject.get("status") != null ?
                                    responseObject.get("status")
                                    .getAsString() : "";
                            // Any status other than "success" or "error" is passed over without
                            // telling the view.
                            if (status.equals("success")) {
                                myAccountView.onRestartSuccess();
                            } else if (status.equals("error")) {
                                myAccountView.showError(responseObject.get("message").getAsString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }

    /**
     * Needs no token; the fetched TnC goes to onTnC, where the view renders it.
     */
    public void getTermsAndConditions() {
        if (connectivity.isConnected()) {
            dataManager.getTnC()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TnC>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(TnC tnc) {
                            myAccountView.onTnC(tnc);
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }

    /**
     * Uses the same TnC model as the terms request but hands the result to onPrivacyPolicy.
     */
    public void getPrivacyPolicy() {
        if (connectivity.isConnected()) {
            dataManager.getPrivacyPolicy()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TnC>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(TnC tnc) {
                            myAccountView.onPrivacyPolicy(tnc);
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }

    public void signOut() {
        if (connectivity.isConnected()) {
            dataManager.signOut(dataManager.getString("USER_TOKEN"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SignOutResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SignOutResponse signOutResponse) {
                            // On "success" the view is told first and then the stored token is set
                            // to "", so getIsLogin returns false from then on; any other status
                            // keeps the token.
                            if (signOutResponse.getStatus().equals("success")) {
                                myAccountView.onSignOut(signOutResponse);
                                dataManager.storeString("USER_TOKEN", "");
                            }
                            // Progress is hidden for every delivered response, whatever its
                            // status, whereas the other requests leave that to the view.
                            myAccountView.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            myAccountView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            myAccountView.hideProgress();
            myAccountView.showError("Device is not connected to network");
        }
    }

    /**
     * A null or empty token counts as signed out. For example, after a successful signOut stores
     * "", this returns false.
     */
    public boolean getIsLogin() {
        String tokenValue = dataManager.getString("USER_TOKEN");
        return tokenValue != null && !tokenValue.isEmpty();
    }
}
