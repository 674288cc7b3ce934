/*
 * Shows a six-character device activation code and hands the linking work to DeviceLinkPresenter.
 * Once the host activity exists, the fragment injects and binds the presenter, gathers device
 * details and asks for a code. The presenter answers through setDeviceLinkData, then polls until
 * the code is confirmed and calls showLinkedSuccess. onPause stops the scheduled poll, onResume
 * restarts it for the code already shown, and onDestroy unbinds the presenter.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.ActivationCode;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import java.util.Objects;

import javax.inject.Inject;

public class DeviceLinkFragment extends Fragment implements DeviceLinkView {
    Button button_cancel;
    AppCompatTextView tv_code_1;
    AppCompatTextView tv_code_2;
    AppCompatTextView tv_code_3;
    AppCompatTextView tv_code_4;
    AppCompatTextView tv_code_5;
    AppCompatTextView tv_code_6;
    AppCompatTextView text_step1_message_link;
    /**
     * Feature name passed to hasSystemFeature to tell Fire TV hardware apart from other devices.
     */
    final String AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv";
    /**
     * Defaults only; onActivityCreated overwrites both on every run, before the code request.
     */
    String partner = "amazon", devicePlatform = "firetv";
    String appVersion, deviceModel, deviceVersion, deviceId, strActivationCode;
    @Inject
    DeviceLinkPresenter deviceLinkPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_link_device, container, false);

        button_cancel = view.findViewById(R.id.button_cancel);
        tv_code_1 = view.findViewById(R.id.tv_code_1);
        tv_code_2 = view.findViewById(R.id.tv_code_2);
        tv_code_3 = view.findViewById(R.id.tv_code_3);
        tv_code_4 = view.findViewById(R.id.tv_code_4);
        tv_code_5 = view.findViewById(R.id.tv_code_5);
        tv_code_6 = view.findViewById(R.id.tv_code_6);
        text_step1_message_link = view.findViewById(R.id.text_step1_message_link);

        button_cancel.setBackground(ResourcesConstants.getSelectorDrawable());
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through the host activity's back handling rather than removing the
                // fragment here.
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must come before bind, because deviceLinkPresenter stays null until the
        // injector sets it.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        // Binding comes before the code request because the presenter's callbacks write to the
        // bound view.
        deviceLinkPresenter.bind(this);
        // On Fire TV both values become "firetv"; on any other device both become "google".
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
        deviceVersion = String.valueOf(Build.VERSION.SDK_INT);
        // ANDROID_ID serves as the device identifier for the code request and for every later
        // activation check.
        deviceId = Settings.Secure.getString(Objects.requireNonNull(getContext()).getContentResolver(), Settings.Secure.ANDROID_ID);
        appVersion = "1.2.3";
        // A new view gets a new code, so onResume has no earlier code to poll until it arrives.
        strActivationCode = null;
        deviceLinkPresenter.getActivationCode(partner, devicePlatform, deviceModel, deviceVersion, deviceId, appVersion);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the scheduled check timer is cancelled here; requests already sent keep running
        // until unbind.
        deviceLinkPresenter.clearDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polls again for the shown code, since onPause stopped the poll.
        if (strActivationCode != null) {
            deviceLinkPresenter.checkActivation(0, partner, strActivationCode, deviceId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind drops the view reference and cancels pending requests along with the check timer.
        deviceLinkPresenter.unbind();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
        // Errors from every request and the presenter's offline notice arrive here as a short
        // toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeviceLinkData(ActivationCode activationCode) {
        // The presenter passes every code response here, so a response with any other status
        // leaves the screen unchanged.
        if (activationCode.getStatus().equals("success")) {
            strActivationCode=activationCode.getActivationCode();
            text_step1_message_link.setText(activationCode.getActivationUrl());
            // The code needs at least six characters, one per box. For "AB12CD", box one shows "A"
            // and box six shows "D"; any characters past the sixth are not shown.
            final char[] charArray = activationCode.getActivationCode().toCharArray();
            tv_code_1.setText(String.valueOf(charArray[0]));
            tv_code_2.setText(String.valueOf(charArray[1]));
            tv_code_3.setText(String.valueOf(charArray[2]));
            tv_code_4.setText(String.valueOf(charArray[3]));
            tv_code_5.setText(String.valueOf(charArray[4]));
            tv_code_6.setText(String.valueOf(charArray[5]));
        }
    }

    @Override
    public void showLinkedSuccess() {
        DeviceLinkedSuccessFragment deviceLinkedSuccessFragment = new DeviceLinkedSuccessFragment();
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tell the frame layout to run the fragment
        fragmentTransaction.replace(R.id.fragment_container, deviceLinkedSuccessFragment);
        // Adding to the back stack means Back from the success screen returns to this fragment.
        fragmentTransaction.addToBackStack(null);
        // Commit or apply the changes
        fragmentTransaction.commit();
    }
}
