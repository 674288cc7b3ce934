/*
 * Sign-up screen. It collects first name, last name, email, password and a promotions checkbox,
 * then passes them with device details to LoginPresenter.signUp. onActivityCreated injects and
 * binds the presenter, picks the partner and platform strings by checking for the Fire TV system
 * feature, and reads the device model, SDK level and device id. onDestroy unbinds. Of the
 * LoginView callbacks, only showError, signUpSuccess and onSignUpError act; the rest are empty.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import javax.inject.Inject;

public class SignUpFragment extends Fragment implements LoginView {

    EditText et_first_name;
    EditText et_last_name;
    CheckBox checkbox_promotion;
    EditText et_email;
    EditText et_password;
    Button button_continue;

    /**
     * Filled in by SignUpFragment_MembersInjector during AndroidSupportInjection.inject, so it
     * stays null until onActivityCreated runs.
     */
    @Inject
    LoginPresenter loginPresenter;

    String deviceModel;
    String deviceVersion;
    String deviceId;
    String appVersion;

    /**
     * System feature name checked in onActivityCreated to choose the partner and platform values.
     */
    final String AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv";

    /**
     * Both branches in onActivityCreated overwrite these defaults before any click can send them.
     */
    String partner = "amazon";
    String devicePlatform = "firetv";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must come before bind, since loginPresenter is null until then.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        loginPresenter.bind(this);

        // A device reporting the feature sends "firetv" as both values; every other device sends
        // "google" as both.
        if (Objects.requireNonNull(getActivity()).getPackageManager().hasSystemFeature(AMAZON_FEATURE_FIRE_TV)) {
            Log.v("ContentValues", "Yes, this is a Fire TV device.");
            partner = "firetv";
            devicePlatform = "firetv";
        } else {
            partner = "google";
            devicePlatform = "google";
            Log.v("ContentValues", "No, this is not a Fire TV device.");
        }


        deviceModel = Build.MODEL;
        // The API level is stored as text, for example 28 becomes "28"; signUp takes no version
        // argument, so it is not sent there.
        deviceVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Reads the platform's per-device ANDROID_ID through the context's content resolver.
        deviceId = Settings.Secure.getString(Objects.requireNonNull(getContext()).getContentResolver(), Settings.Secure.ANDROID_ID);
        appVersion = "1.2.3";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_sign_up, container, false);

        et_first_name = view.findViewById(R.id.et_first_name);
        // getInputExtras(true) creates the bundle if it is missing. The keys give the input method
        // a label, help text, button captions and the field's position, numbered 1 to 4 of 4
        // across the fields.
        Bundle firstNameInputExtras = et_first_name.getInputExtras(true);
        firstNameInputExtras.putString("label", "First Name");
        firstNameInputExtras.putString("description", "Please enter First Name.");
        firstNameInputExtras.putString("backLabel", "Back");
        firstNameInputExtras.putString("nextLabel", "Next Last Name");
        firstNameInputExtras.putInt("fieldNumber", 1);
        firstNameInputExtras.putInt("fieldCount", 4);

        et_last_name = view.findViewById(R.id.et_last_name);
        Bundle lastNameInputExtras = et_last_name.getInputExtras(true);
        lastNameInputExtras.putString("label", "Last Name");
        lastNameInputExtras.putString("description", "Please enter Last Name.");
        lastNameInputExtras.putString("backLabel", "Back");
        lastNameInputExtras.putString("nextLabel", "Next Email");
        lastNameInputExtras.putInt("fieldNumber", 2);
        lastNameInputExtras.putInt("fieldCount", 4);


        et_email = view.findViewById(R.id.et_email);
        Bundle emailInputExtras = et_email.getInputExtras(true);
        emailInputExtras.putString("label", "Email");
        emailInputExtras.putString("description", "Please enter Email.");
        emailInputExtras.putString("backLabel", "Back");
        emailInputExtras.putString("nextLabel", "Next Password");
        emailInputExtras.putInt("fieldNumber", 3);
        emailInputExtras.putInt("fieldCount", 4);


        et_password = view.findViewById(R.id.et_password);
        Bundle passwordInputExtras = et_password.getInputExtras(true);
        passwordInputExtras.putString("label", "Password");
        passwordInputExtras.putString("description", "Please enter Password.");
        passwordInputExtras.putString("backLabel", "Back");
        passwordInputExtras.putString("nextLabel", "Done");
        passwordInputExtras.putInt("fieldNumber", 4);
        passwordInputExtras.putInt("fieldCount", 4);

        checkbox_promotion = view.findViewById(R.id.checkbox_promotion);
        button_continue = view.findViewById(R.id.button_continue);
        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());
        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = String.valueOf(et_email.getText());
                String password = String.valueOf(et_password.getText());
                String firstName = String.valueOf(et_first_name.getText());
                String lastName = String.valueOf(et_last_name.getText());
                boolean isPromotion = checkbox_promotion.isChecked();
                // All four fields must be non-empty, but nothing is trimmed, so a field holding
                // only spaces passes this check.
                if (!email.isEmpty() && !password.isEmpty() && !firstName.isEmpty() && !lastName.isEmpty()) {
                    // The email is sent as the user name.
                    loginPresenter.signUp(firstName, lastName, email,
                            password, isPromotion, partner,
                            devicePlatform, deviceModel, deviceId, appVersion);
                } else {
                    Toast.makeText(getActivity(), "Please enter all fields.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }


    @Override
    public void setAuthData(AuthData authData) {

    }

    @Override
    public void setAccountData(MyAccount myAccount) {

    }

    @Override
    public void setSubscriptionData(Subscription subscriptionPlans) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginPresenter.unbind();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onForgotPassword(Success success) {

    }

    @Override
    public void signUpSuccess(SignUpResponse signUpResponse) {
        // Acts only when the response carries a token; a success without one leaves the screen
        // unchanged with no message.
        if (signUpResponse.getAccessToken() != null && !signUpResponse.getAccessToken().isEmpty()) {
            Toast.makeText(getActivity(), "Sign up success.", Toast.LENGTH_SHORT).show();
            // Raises these static flags so that other pages can reload after the new account signs
            // in, then leaves this screen through a back press.
            Constants.REFRESH_HOME_PAGE = true;
            Constants.REFRESH_DETAILS_PAGE = true;
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void subscribedSuccessfully() {

    }

    @Override
    public void onLoginError(String text) {

    }

    @Override
    public void onSignUpError(String text) {
        // Each error opens a new dialog showing the server's message; cancelable lets the back key
        // close it as well as the OK button.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_error);
        dialog.setCancelable(true);
        TextView txt_error =
                dialog.findViewById(R.id.text_title_dialog);
        txt_error.setText(text);
        Button button_ok =
                dialog.findViewById(R.id.button_ok);
        button_ok.setBackground(ResourcesConstants.getSelectorDrawable());
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
