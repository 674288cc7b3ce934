/*
 * Sign-in screen that gathers email and password, adds partner and device details, and hands them
 * to the bound LoginPresenter; it also routes to the device-link and forgot-password screens.
 * Device details are filled in onActivityCreated, after injection and binding, and are read when
 * Sign In is pressed. Results come back through LoginView: setAuthData closes the activity once a
 * token arrives and raises refresh flags, onLoginError shows a dialog, and showError shows a
 * toast. The presenter is unbound in onDestroy.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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

public class LoginFragment extends Fragment implements LoginView {
    @Inject
    LoginPresenter loginPresenter;

    Button button_forgot_password;
    Button button_link_device;
    Button button_sign_in;
    EditText et_email, et_password;
    /**
     * System feature name checked in onActivityCreated to choose the partner and platform values.
     */
    final String AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv";
    /**
     * Defaults only; both branches in onActivityCreated overwrite partner and devicePlatform on
     * every creation.
     */
    String partner = "amazon";
    String devicePlatform = "firetv";
    String appVersion;
    String deviceVersion;
    String deviceModel;
    String deviceId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection comes before super and bind, because loginPresenter is null until it is
        // injected.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        loginPresenter.bind(this);

        // requireNonNull throws NullPointerException if the fragment is detached. In each branch
        // partner and devicePlatform get the same value, e.g. feature present gives "firetv" for
        // both.
        if (Objects.requireNonNull(getActivity()).getPackageManager().hasSystemFeature(AMAZON_FEATURE_FIRE_TV)) {
            Log.v("ContentValues", "Yes, this is a Fire TV device.");
            partner = "firetv";
            devicePlatform = "firetv";
        } else {
            partner = "google";
            devicePlatform = "google";
            Log.v("ContentValues", "No, this is not a Fire TV device.");
        }

        // Build.MODEL and SDK_INT describe the running device; an API 28 device sends
        // deviceVersion "28".
        deviceModel = Build.MODEL;
        deviceVersion = String.valueOf(Build.VERSION.SDK_INT);
        // ANDROID_ID from the secure settings is sent as deviceId with each login request.
        deviceId = Settings.Secure.getString(Objects.requireNonNull(getContext()).getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Fixed value sent as appVersion with every login.
        appVersion = "1.2.3";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_login, container, false);

        et_email = view.findViewById(R.id.et_email);
        // getInputExtras(true) creates the extras bundle if absent; these keys describe the field
        // to an input method that reads them, as field 1 of 2.
        Bundle emailInputExtras = et_email.getInputExtras(true);
        emailInputExtras.putString("label", "Email");
        emailInputExtras.putString("description", "Please enter Email.");
        emailInputExtras.putString("backLabel", "Back");
        emailInputExtras.putString("nextLabel", "Next Password");
        emailInputExtras.putInt("fieldNumber", 1);
        emailInputExtras.putInt("fieldCount", 2);

        et_password = view.findViewById(R.id.et_password);
        // Same keys for the second field; fieldNumber 2 of 2 and nextLabel Done mark it as the
        // last one.
        Bundle passwordInputExtras = et_password.getInputExtras(true);
        passwordInputExtras.putString("label", "Password");
        passwordInputExtras.putString("description", "Please enter Password.");
        passwordInputExtras.putString("backLabel", "Back");
        passwordInputExtras.putString("nextLabel", "Done");
        passwordInputExtras.putInt("fieldNumber", 2);
        passwordInputExtras.putInt("fieldCount", 2);

        button_forgot_password = view.findViewById(R.id.button_forgot_password);
        button_sign_in = view.findViewById(R.id.button_sign_in);
        button_link_device = view.findViewById(R.id.button_link_device);

        button_forgot_password.setBackground(ResourcesConstants.getSelectorDrawable());
        button_sign_in.setBackground(ResourcesConstants.getSelectorDrawable());
        button_link_device.setBackground(ResourcesConstants.getSelectorDrawable());

        button_link_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new DeviceLinkFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment);
                // The back stack entry lets Back return here from the device-link screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        button_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = String.valueOf(et_email.getText());
                String password = String.valueOf(et_password.getText());
                // Both fields must be non-empty; otherwise no request is sent and a toast asks for
                // both.
                if (!email.isEmpty() && !password.isEmpty()) {
                    // Uses the device fields filled in onActivityCreated.
                    loginPresenter.login(email, password, partner, devicePlatform, deviceModel, deviceVersion,
                            deviceId, appVersion);
                } else {
                    Toast.makeText(getActivity(), "Please enter username and password.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        button_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new ForgotPasswordFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment);
                // Back from ForgotPasswordFragment returns here through this back stack entry.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bind in onActivityCreated.
        loginPresenter.unbind();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
        // Short toast for general presenter errors; login failures arrive through onLoginError and
        // get a dialog instead.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onLoginError(String message) {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity());
        // No title bar, so the message is shown in the layout's own title text view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_error);
        // Back also dismisses the dialog, besides the OK button.
        dialog.setCancelable(true);

        TextView text_title_dialog = dialog.findViewById(R.id.text_title_dialog);
        text_title_dialog.setText(message);

        Button button_ok = dialog.findViewById(R.id.button_ok);
        button_ok.setBackground(ResourcesConstants.getSelectorDrawable());
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void setAuthData(AuthData authData) {
        // Only a non-null, non-empty access token counts as signed in; otherwise nothing happens
        // and the activity stays open.
        if (authData.getAccessToken() != null && !authData.getAccessToken().isEmpty()) {
            // The static flags in Constants are raised before finish, so they are already set when
            // the activity closes.
            Constants.REFRESH_DETAILS_PAGE = true;
            Constants.REFRESH_HOME_PAGE = true;
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    /**
     * Callbacks left empty: forgot-password, subscription, account and sign-up results have no
     * effect on this screen.
     */
    @Override
    public void onForgotPassword(Success success) {
    }

    @Override
    public void setSubscriptionData(Subscription subscriptionPlans) {
    }

    @Override
    public void subscribedSuccessfully() {
    }

    @Override
    public void setAccountData(MyAccount myAccount) {
    }

    @Override
    public void onSignUpError(String message) {
    }

    @Override
    public void signUpSuccess(SignUpResponse signUpResponse) {
    }
}
