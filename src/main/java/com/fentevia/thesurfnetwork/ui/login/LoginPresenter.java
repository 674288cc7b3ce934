/*
 * Runs the login, sign-up, entitlement, password-reset, account and subscription requests behind
 * the login screens and passes each result to the bound LoginView. Every request method follows
 * the same path: it checks connectivity, runs a DataManager observable on the io scheduler,
 * observes it on the main thread, and adds the subscription to a shared CompositeDisposable. bind
 * must come before any request, because both the offline branch and every callback call loginView
 * without a null check. Login and sign-up store the returned access token under "USER_TOKEN".
 * entitlement, getAccountData and getIsLogin read that key back, so they rely on an earlier login
 * or sign-up having stored it.
 */
package com.fentevia.thesurfnetwork.ui.login;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.thesurfnetwork.data.DataManager;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.ui.BasePresenter;
import com.fentevia.thesurfnetwork.util.Connectivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginPresenter implements BasePresenter<LoginView> {
    private static final String TAG = "HomePresenter";
    private final Connectivity connectivity;
    private LoginView loginView;
    private DataManager dataManager;
    /**
     * Parses raw JsonObject bodies into AuthData or SignUpResponse; the login and sign-up
     * callbacks are its only users.
     */
    private Gson gson;
    /**
     * The pending requests, cancelled by unbind() so that no callback reaches an unbound view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * LoginPresenter_Factory calls this constructor with the injected connectivity check, data
     * source and Gson.
     */
    @Inject
    public LoginPresenter(final Connectivity connectivity, final DataManager dataManager, Gson gson) {
        this.connectivity = connectivity;
        this.dataManager = dataManager;
        this.gson = gson;
    }

    @Override
    public void bind(LoginView view) {
        // Replaces any earlier view without clearing pending requests, so a request started for
        // the old view reports to the new one.
        loginView = view;
    }

    @Override
    public void unbind() {
        loginView = null;
        // clear() disposes every subscription added in the onSubscribe callbacks, so no onNext or
        // onError runs after the view is nulled. Unlike dispose(), it leaves the composite usable,
        // so a later bind can start new requests.
        disposables.clear();
    }

    /**
     * Sends the credentials and device details, then reads the raw JSON body by hand. A body with
     * an access token becomes AuthData for the view. A body with status "error" shows its message.
     * Any other body is ignored.
     */
    public void login(String user_name, String password,
                      String partner, String device_platform,
                      String device_model, String device_version,
                      String device_id, String app_version) {
        if (connectivity.isConnected()) {
            dataManager.loginUser(user_name, password, partner, device_platform, device_model, device_version, device_id, app_version)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            // A response with no body leaves responseJson null, so status and
                            // accessToken stay empty and the view gets no callback at all.
                            JsonObject responseJson = null;
                            if (jsonObjectResponse.body() != null)
                                responseJson = jsonObjectResponse.body().getAsJsonObject();
                            String status = "";
                            // holds the access token when the response carries one
                            String accessToken = "";

                            // "status" takes precedence: the token is read only when no "status"
                            // key exists. For example, {"status":"error","message":"Wrong
                            // password"} yields status "error" with an empty token and leads to
                            // onLoginError("Wrong password"). {"access_token":"abc"} yields token
                            // "abc" and the AuthData path.
                            if (responseJson != null) {
                                if (responseJson.get("status") != null) {
                                    status = responseJson.get("status").getAsString();
                                } else if (responseJson.get("access_token") != null) {
                                    accessToken = responseJson.get("access_token").getAsString();
                                }
                            }
                            if (!accessToken.isEmpty()) {
                                // The TypeToken gives Gson the AuthData type, and fromJson maps
                                // the whole body again, not just the token field.
                                Type type = new TypeToken<AuthData>() {
                                }.getType();
                                AuthData authData = gson.fromJson(jsonObjectResponse.body(), type);
                                // The view is told before the token is stored, so a getIsLogin
                                // call made inside setAuthData still sees the previously stored
                                // value.
                                loginView.setAuthData(authData);
                                if (authData.getAccessToken() != null && !authData.getAccessToken().isEmpty())
                                    dataManager.storeString("USER_TOKEN", authData.getAccessToken());
                            } else {
                                // Only the exact lowercase "error" reaches the view; a body with
                                // another status and no token produces no callback.
                                if (status.equals("error")) {
                                    loginView.onLoginError(responseJson.get("message").getAsString());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error the observable signals is shown through the throwable's
                            // message, which can be null.
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // When offline, no request is made; progress is hidden first so the screen does not
            // stay busy behind the message.
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }


    /**
     * Sends the sign-up form and device details. A body with status "success" is parsed into
     * SignUpResponse, and its token, when present, is stored. A body with status "error" passes
     * its message to onSignUpError.
     */
    public void signUp(String firstName, String lastName, String user_name, String password, boolean is_promotions,
                       String partner, String device_platform,
                       String device_model, String device_id, String app_version) {
        if (connectivity.isConnected()) {
            dataManager.signUpUser(firstName, lastName, user_name, password, is_promotions, partner, device_platform, device_model, device_id, app_version)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            JsonObject responseJson = null;
                            if (jsonObjectResponse.body() != null)
                                responseJson = jsonObjectResponse.body().getAsJsonObject();

                            String status = "";
                            // Here status is the only field read; a body with only an access token
                            // and no status leaves status empty and produces no callback.
                            if (responseJson != null && responseJson.get("status") != null) {
                                status = responseJson.get("status").getAsString();
                            }
                            // The comparison is case-sensitive, so "Success" would be ignored,
                            // unlike entitlement, which ignores case.
                            if (status.equals("success")) {
                                Type type = new TypeToken<SignUpResponse>() {
                                }.getType();
                                SignUpResponse signUpResponse = gson.fromJson(jsonObjectResponse.body(), type);
                                // Unlike login, the token is stored before the view is notified,
                                // so signUpSuccess can already rely on USER_TOKEN.
                                if (signUpResponse.getAccessToken() != null && !signUpResponse.getAccessToken().isEmpty())
                                    dataManager.storeString("USER_TOKEN", signUpResponse.getAccessToken());
                                loginView.signUpSuccess(signUpResponse);
                            } else if (status.equals("error")) {
                                loginView.onSignUpError(responseJson.get("message").getAsString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }
    /**
     * Sends the stored USER_TOKEN together with the purchase receipt, store user id and partner,
     * and reports success or the server's error message.
     */
    public void entitlement(String receiptId,
                            String amazonUserId, String partner) {
        if (connectivity.isConnected()) {
            dataManager.entitlement(dataManager.getString("USER_TOKEN"),receiptId,amazonUserId,partner)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            JsonObject responseJson = null;
                            if (jsonObjectResponse.body() != null)
                                responseJson = jsonObjectResponse.body().getAsJsonObject();
                            String status = "";

                            if (responseJson != null) {
                                if (responseJson.get("status") != null) {
                                    status = responseJson.get("status").getAsString();
                                }
                            }
                            // equalsIgnoreCase lets "SUCCESS" or "Error" match as well; any other
                            // status, or an empty body, gives no callback.
                            if (status.equalsIgnoreCase("success")) {
                                loginView.subscribedSuccessfully();
                            } else if (status.equalsIgnoreCase("error")) {
                                // The error message goes through onLoginError, the same callback
                                // that login failures use.
                                loginView.onLoginError(responseJson.get("message").getAsString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }

    /**
     * The DataManager returns a typed Success model, so no manual JSON parsing is needed here.
     */
    public void forgotPasswordCall(String user_name) {

        if (connectivity.isConnected()) {
            dataManager.forgotPassword(user_name).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Success>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Success success) {
                            // A null status, or any status other than "success", goes to showError
                            // with the server's message.
                            if (success.getStatus() != null && success.getStatus().equals("success")) {
                                loginView.onForgotPassword(success);
                            } else {
                                loginView.showError(success.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }

    /**
     * Fetches the account with the stored token and passes every emitted MyAccount to the view
     * without checking any status.
     */
    public void getAccountData() {
        if (connectivity.isConnected()) {
            dataManager.getMyAccount(dataManager.getString("USER_TOKEN")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyAccount>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(MyAccount myAccount) {
                            loginView.setAccountData(myAccount);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }


    /**
     * Loads the subscription plans and passes them to the view only when their status is exactly
     * "success".
     */
    public void subscriptionDataCall() {
        if (connectivity.isConnected()) {

            dataManager.getSubscriptionData().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Subscription>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Subscription subscriptionPlans) {
                            // Any other status is dropped silently, with no error shown and no
                            // progress hidden.
                            if (subscriptionPlans.getStatus() != null && subscriptionPlans.getStatus().equals("success")) {
                                loginView.setSubscriptionData(subscriptionPlans);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }

    /**
     * True only for a stored token that is non-null and non-empty; for example, "" or a missing
     * value gives false.
     */
    public boolean getIsLogin() {
        String dataToken = dataManager.getString("USER_TOKEN");
        if (dataToken != null && !dataToken.isEmpty()) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Handles results exactly as subscriptionDataCall does and differs only in the DataManager
     * call it uses; both report through setSubscriptionData.
     */
    public void subscriptionGoogleDataCall() {
        if (connectivity.isConnected()) {
            dataManager.getGoogleSubscriptionData().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Subscription>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Subscription subscriptionPlans) {
                            if (subscriptionPlans.getStatus() != null && subscriptionPlans.getStatus().equals("success")) {
                                loginView.setSubscriptionData(subscriptionPlans);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loginView.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loginView.hideProgress();
            loginView.showError("Device is not connected to network");
        }
    }
}
