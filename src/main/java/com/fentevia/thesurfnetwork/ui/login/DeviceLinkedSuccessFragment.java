/*
 * Shows a confirmation after a device is linked. Its continue button sets the home and details
 * refresh flags in Constants, then closes the hosting activity.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.Constants;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import java.util.Objects;

public class DeviceLinkedSuccessFragment extends Fragment {
    Button button_continue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_account_link_success, container, false);
        button_continue = view.findViewById(R.id.button_continue);
        // The button gets the shared selector background from ResourcesConstants, the same call
        // the link screen's cancel button uses.
        button_continue.setBackground(ResourcesConstants.getSelectorDrawable());
        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.REFRESH_DETAILS_PAGE = true;
                Constants.REFRESH_HOME_PAGE = true;
                // requireNonNull throws if the fragment is no longer attached to an activity when
                // the button is pressed.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        return view;
    }
}
