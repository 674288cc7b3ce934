/*
 * Builds the about screen: the app name with a version string, plus two buttons that each open a
 * legal-text screen. onCreateView inflates the layout, fills the text, gives both buttons the
 * selector background and wires their clicks. Each click replaces the content of the activity's
 * fragment_container with the matching fragment and records that on the back stack, so Back
 * returns here.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

public class AboutFragment extends Fragment {

    TextView tv_help_message;
    Button button_t_n_c, button_privacy_policy;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_about_and_legal, container, false);

        tv_help_message = v.findViewById(R.id.tv_help_message);
        // The version is a literal in this call and is not read from package info. The format
        // places it after the name, separated by a blank line.
        tv_help_message.setText(String.format("TheSurfNetwork for Google TV\n\n%s", "1.2.3"));

        button_t_n_c = v.findViewById(R.id.button_t_n_c);
        button_privacy_policy = v.findViewById(R.id.button_privacy_policy);

        button_t_n_c.setBackground(ResourcesConstants.getSelectorDrawable());
        button_privacy_policy.setBackground(ResourcesConstants.getSelectorDrawable());

        button_t_n_c.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                TnCFragment fragment = new TnCFragment();
                // getActivity() is taken at click time, and clicks can only arrive while this view
                // is attached to the activity.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                // addToBackStack(null) records the replace, so Back pops it and restores this
                // fragment. The null name means the entry can't be popped by name.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        button_privacy_policy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The privacy screen loads its own content through SettingsPresenter in its
                // onResume, so nothing is passed to it here.
                PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        return v;
    }
}
