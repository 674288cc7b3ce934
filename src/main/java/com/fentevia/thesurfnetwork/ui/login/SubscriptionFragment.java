/*
 * Shows the subscription screen, with monthly and yearly plan tiles when the build enables in-app
 * purchase and fixed explanatory text when it does not. A signed-in user on a Fire TV device can
 * start an Amazon purchase of parentSKU from either tile; anyone else is sent to SignUpFragment
 * instead. After the activity exists, onActivityCreated injects and binds loginPresenter, sets
 * partner from the fire_tv system feature, registers purchasingListener and builds handler, then
 * asks for plan data, which comes back through setSubscriptionData. onResume queries Amazon again
 * each time. Purchase and update receipts go to loginPresenter.entitlement with partner, and
 * subscribedSuccessfully marks the pages for refresh and finishes the activity.
 */
package com.fentevia.thesurfnetwork.ui.login;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.fentevia.thesurfnetwork.BuildConfig;
import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.AuthData;
import com.fentevia.thesurfnetwork.data.model.Success;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;
import com.fentevia.thesurfnetwork.data.model.signup.SignUpResponse;
import com.fentevia.thesurfnetwork.data.model.subscription.Subscription;
import com.fentevia.thesurfnetwork.util.CheckDeviceType;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fragment which displays two subscription packages.
 * 1. monthly subscription
 * 2. yearly subscription
 */
public class SubscriptionFragment extends Fragment implements LoginView {

    /**
     * Assigned by AndroidSupportInjection.inject in onActivityCreated, so any code that uses it
     * must run after that call.
     */
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Shown while plan data is requested, and hidden again by setSubscriptionData.
     */
    ProgressBar progress_circular;

    ConstraintLayout cl_subscription_layout;

    RelativeLayout rl_monthly, rl_yearly, rl_login;
    /**
     * Looked up only when BuildConfig.inAppPurchase is true and null otherwise, so every method
     * that writes to them checks the same flag first.
     */
    TextView tv_monthly, tv_monthly_free_trial, tv_monthly_price;
    TextView tv_yearly, tv_yearly_free_trial, tv_yearly_price;
    TextView tv_login, tv_login_msg;

    /**
     * Looked up and filled only in the non-in-app branch of onCreateView.
     */
    TextView text_title, text_message, text_message_bottom;

    /**
     * SKU sent to PurchasingService.purchase from both plan tiles and to getProductData in
     * onResume.
     */
    String parentSKU = "SURF401";

    /**
     * Defaults that onActivityCreated overwrites from the device feature check; partner goes with
     * every entitlement call.
     */
    String partner = "amazon";
    String devicePlatform = "firetv";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.layout_subscription, container, false);

        progress_circular = v.findViewById(R.id.progress_circular);
        cl_subscription_layout = v.findViewById(R.id.cl_subscription_layout);
        rl_monthly = v.findViewById(R.id.rl_monthly);
        rl_yearly = v.findViewById(R.id.rl_yearly);
        rl_login = v.findViewById(R.id.rl_login);

        // The login tile gets the selector background in both build modes, unlike the plan tiles.
        rl_login.setBackground(ResourcesConstants.getSelectorDrawable());

        tv_login = v.findViewById(R.id.tv_login);
        tv_login_msg = v.findViewById(R.id.tv_login_msg);

        // The build flag chooses between clickable purchase tiles and the non-in-app title and
        // messages.
        if (BuildConfig.inAppPurchase) {
            rl_monthly.setBackground(ResourcesConstants.getSelectorDrawable());
            rl_yearly.setBackground(ResourcesConstants.getSelectorDrawable());

            tv_monthly = v.findViewById(R.id.tv_monthly);
            tv_monthly_free_trial = v.findViewById(R.id.tv_monthly_free_trial);
            tv_monthly_price = v.findViewById(R.id.tv_monthly_price);

            tv_yearly = v.findViewById(R.id.tv_yearly);
            tv_yearly_free_trial = v.findViewById(R.id.tv_yearly_free_trial);
            tv_yearly_price = v.findViewById(R.id.tv_yearly_price);

            // A signed-in user on a Fire TV device starts an Amazon purchase, and a signed-in user
            // on any other device gets no action. A user who is not signed in is sent to
            // SignUpFragment, which goes on the back stack so Back returns to this screen.
            rl_monthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginPresenter.getIsLogin()) {
                        if (CheckDeviceType.isFireTVDevice(getActivity())) {
                            PurchasingService.purchase(parentSKU);
                        }
                    } else {
                        SignUpFragment signUpFragment = new SignUpFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.replace(R.id.fragment_container, signUpFragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
            });

            // Same flow as the monthly tile, including the purchase of parentSKU.
            rl_yearly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginPresenter.getIsLogin()) {
                        if (CheckDeviceType.isFireTVDevice(getActivity())) {
                            PurchasingService.purchase(parentSKU);
                        }
                    } else {
                        SignUpFragment signUpFragment = new SignUpFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.replace(R.id.fragment_container, signUpFragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
            });
        } else {
            // Without in-app purchase the plan views are never looked up, which is why
            // setSubscriptionData checks the flag before touching them.
            text_title = v.findViewById(R.id.text_title);
            text_message = v.findViewById(R.id.text_message);
            text_message_bottom = v.findViewById(R.id.text_message_bottom);

            text_title.setText(R.string.login_non_inapp_title);
            text_message.setText(R.string.login_non_inapp_top_message);
            text_message_bottom.setText(R.string.login_non_inapp_bottom_message);
        }

        // The back stack entry lets Back return from LoginFragment to this screen.
        rl_login.setOnClickListener(v1 -> {
            LoginFragment loginFragment = new LoginFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragment_container, loginFragment);
            ft.addToBackStack(null);
            ft.commit();
        });

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection happens before super and before any use of loginPresenter, because the field
        // is null until this call.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);

        // Binding routes the presenter's results to this fragment's LoginView callbacks.
        loginPresenter.bind(this);

        // requireNonNull throws a NullPointerException if the fragment is no longer attached to an
        // activity.
        if (Objects.requireNonNull(getActivity()).getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            Log.v(TAG, "Yes, this is a Fire TV device.");
            partner = "amazon";
            devicePlatform = "firetv";
        } else {
            partner = "google";
            devicePlatform = "google";
            Log.v(TAG, "No, this is not a Fire TV device.");
        }

        // A signed-in user needs no login tile.
        if (loginPresenter.getIsLogin()) {
            rl_login.setVisibility(View.GONE);
        }

        if (BuildConfig.inAppPurchase) {
            // The listener and handler are set up only for a signed-in user on a Fire TV device,
            // which is the only case where the tiles call PurchasingService.purchase.
            if (loginPresenter.getIsLogin()) {
                if (CheckDeviceType.isFireTVDevice(getActivity())) {
                    PurchasingService.registerListener(getActivity(), purchasingListener);
                    handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            // Messages whose obj is the string "Subscribed" produce a long toast;
                            // any other obj is ignored.
                            if (msg.obj.equals("Subscribed")) {
                                Toast.makeText(getActivity(), "SUBSCRIBED", Toast.LENGTH_LONG).show();
                            }
                        }
                    };
                }
            }

            // The device type picks the presenter call that loads the plans, and either result
            // reaches setSubscriptionData.
            if (CheckDeviceType.isFireTVDevice(getActivity())) {
                loginPresenter.subscriptionDataCall();
            } else {
                loginPresenter.subscriptionGoogleDataCall();
            }

            // The spinner stays up until setSubscriptionData hides it.
            showProgress();
        }
    }

    /**
     * Assigned only on the signed-in Fire TV path of onActivityCreated, the same path that
     * registers purchasingListener, which is where it is read.
     */
    Handler handler;

    /**
     * Runs on every resume. For a signed-in Fire TV user it asks Amazon for user data, the full
     * purchase history (reset true) and product data for parentSKU. The answers arrive later in
     * purchasingListener's matching methods.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginPresenter.getIsLogin()) {
            if (CheckDeviceType.isFireTVDevice(getActivity())) {
                PurchasingService.getUserData();
                PurchasingService.getPurchaseUpdates(true);
                Set<String> productSkus = new HashSet<String>();
                productSkus.add(parentSKU);
                PurchasingService.getProductData(productSkus);
                Log.v("Validating SKUs", "Validating SKUs with Amazon");
            }
        }
    }

    @Override
    public void showProgress() {
        progress_circular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * No-op LoginView callbacks; this screen reacts only to showError, setSubscriptionData and
     * subscribedSuccessfully.
     */
    @Override
    public void onLoginError(String message) {
    }

    /**
     * Presenter error messages appear as a short toast.
     */
    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signUpSuccess(SignUpResponse signUpResponse) {
    }

    @Override
    public void onSignUpError(String message) {
    }

    @Override
    public void onForgotPassword(Success passwordResponse) {
    }

    @Override
    public void setAuthData(AuthData authData) {
    }

    @Override
    public void setAccountData(MyAccount myAccount) {
    }

    /**
     * Fills each tile from subscriptionPlans.getMonetization(): the length title becomes the plan
     * name, title the free-trial line and subtitle the price, and each tile is made visible. It
     * does nothing without in-app purchase, because the tile text views were never looked up.
     */
    @Override
    public void setSubscriptionData(Subscription subscriptionPlans) {
        if (BuildConfig.inAppPurchase) {
            rl_monthly.setVisibility(View.VISIBLE);
            tv_monthly.setText(subscriptionPlans.getMonetization().getMonthly().getLength().getTitle());
            tv_monthly_free_trial.setText(subscriptionPlans.getMonetization().getMonthly().getTitle());
            tv_monthly_price.setText(subscriptionPlans.getMonetization().getMonthly().getSubTitle());

            rl_yearly.setVisibility(View.VISIBLE);
            tv_yearly.setText(subscriptionPlans.getMonetization().getYearly().getLength().getTitle());
            tv_yearly_free_trial.setText(subscriptionPlans.getMonetization().getYearly().getTitle());
            tv_yearly_price.setText(subscriptionPlans.getMonetization().getYearly().getSubTitle());

            hideProgress();
        }
    }

    /**
     * Sets static flags so the detail and home pages reload their data, then closes the hosting
     * activity. requireNonNull throws if the fragment is detached.
     */
    @Override
    public void subscribedSuccessfully() {
        Constants.REFRESH_DETAILS_PAGE = true;
        Constants.REFRESH_HOME_PAGE = true;

        Objects.requireNonNull(getActivity()).finish();
    }


    /**
     * Filled by onUserDataResponse on success and left unchanged on failure.
     */
    private String currentUserId;
    private String currentMarketplace;


    /**
     * Receives Amazon's answers to the requests made in onResume and by the tile clicks, one
     * method per request type.
     */
    PurchasingListener purchasingListener = new PurchasingListener() {
        @Override
        public void onUserDataResponse(UserDataResponse response) {

            UserDataResponse.RequestStatus status = response.getRequestStatus();

            // The switch covers only SUCCESSFUL and FAILED; any other status passes through it
            // with no action.
            switch (status) {
                case SUCCESSFUL:
                    currentUserId = response.getUserData().getUserId();
                    currentMarketplace = response.getUserData().getMarketplace();
                    break;
                case FAILED:
                    break;
            }
        }

        @Override
        public void onProductDataResponse(ProductDataResponse response) {
            ProductDataResponse.RequestStatus status = response.getRequestStatus();

            switch (status) {
                case SUCCESSFUL:
                    //Pass the product data response object and get the product data from the response

                    final Map<String, Product> products = response.getProductData();
                    for (final String key : products.keySet()) {
                        Product product = products.get(key);

                        //All type of attributes can be retrieved using product object.

                        Log.v("Product:", String.format("Product: %s\n Type: %s\n SKU: %s\n Price: %s\n Description: %s\n ", product.getTitle(), product.getProductType(), product.getSku(), product.getPrice(), product.getDescription()));

                    }

                    final Set<String> unavailableSkus = response.getUnavailableSkus();

                    for (final String s : unavailableSkus) {
                        Log.v("Unavailable SKU:" + s, "Unavailable SKU:" + s);
                    }
                    break;

                case FAILED:
                    Log.v("FAILED", "FAILED");
                    break;
            }
        }

        @Override
        public void onPurchaseResponse(PurchaseResponse response) {

            PurchaseResponse.RequestStatus status = response.getRequestStatus();

            switch (status) {
                case SUCCESSFUL:
                    PurchasingService.notifyFulfillment(
                            response.getReceipt().getReceiptId(), FulfillmentResult.FULFILLED);
                    Log.d("getReceiptId", "receipt.getReceiptId() : " + response.getReceipt().getReceiptId());
                    loginPresenter.entitlement(response.getReceipt().getReceiptId(), response.getUserData().getUserId(), partner);

                    break;
                case FAILED:
                    // The dialog is built on the current activity and can be closed with its OK
                    // button or by cancelling, since it is cancelable.
                    Dialog dialog = new Dialog(getActivity());

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog_error);
                    dialog.setCancelable(true);

                    TextView text_title_dialog = dialog.findViewById(R.id.text_title_dialog);
                    text_title_dialog.setText("Failed to purchase subscription please try again.");

                    Button button_ok = dialog.findViewById(R.id.button_ok);
                    button_ok.setBackground(ResourcesConstants.getSelectorDrawable());
                    button_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                    break;
            }
        }

        @Override
        public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {

            PurchaseUpdatesResponse.RequestStatus status = response.getRequestStatus();

            switch (status) {
                case SUCCESSFUL:
                    for (final Receipt receipt : response.getReceipts()) {
                        if (!receipt.isCanceled()) {
                            Message msg = new Message();
                            msg.obj = "Subscribed";
                            // Calling handleMessage directly runs it at once on the current thread
                            // instead of queuing the message on the main looper.
                            handler.handleMessage(msg);
                            Log.d("getReceiptId", "receipt.getReceiptId() : " + receipt.getReceiptId());
                            loginPresenter.entitlement(receipt.getReceiptId(), response.getUserData().getUserId(), partner);
                        }
                    }
                    if (response.hasMore()) {
                        PurchasingService.getPurchaseUpdates(true);
                    }
                    break;
                // A failed history query shows the same error dialog as a failed purchase.
                case FAILED:
                    Log.d("FAILED", "FAILED");
                    Dialog dialog = new Dialog(getActivity());

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog_error);
                    dialog.setCancelable(true);

                    TextView text_title_dialog = dialog.findViewById(R.id.text_title_dialog);
                    text_title_dialog.setText("Failed to purchase subscription please try again.");

                    Button button_ok = dialog.findViewById(R.id.button_ok);
                    button_ok.setBackground(ResourcesConstants.getSelectorDrawable());
                    button_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                    break;
            }
        }
    };

}
