/*
 * Builds the settings menu from layout_settings and routes its two buttons. My Account checks the
 * presenter's login state at each click, pushing MyAccountFragment when logged in and starting
 * LoginActivity otherwise; About always pushes AboutFragment. Pushed fragments replace the hosting
 * activity's fragment_container content and go on the back stack, so Back returns to this menu.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Settings menu: My Account (login when logged out) and About, opened in the activity's fragment
 * container.
 */
public class SettingsFragment extends Fragment {

    @Inject
    SettingsPresenter settingsPresenter;

    Button button_my_account, button_about;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection happens here, which in the fragment lifecycle is after onCreateView, so
        // settingsPresenter is still null while the view is being built.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_settings, container, false);

        button_my_account = v.findViewById(R.id.button_my_account);
        button_about = v.findViewById(R.id.button_about);

        button_my_account.setBackground(ResourcesConstants.getSelectorDrawable());
        button_about.setBackground(ResourcesConstants.getSelectorDrawable());

        // settingsPresenter is read only inside the click handler, by which time onActivityCreated
        // has injected it; the login state is checked again at each click.
        button_my_account.setOnClickListener(view -> {
            if (settingsPresenter.getIsLogin()) {
                show(new MyAccountFragment());
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        button_about.setOnClickListener(view -> show(new AboutFragment()));

        return v;
    }

    private void show(Fragment fragment) {
        // The activity's manager is used because fragment_container is in the activity's layout,
        // not in this fragment's view.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // An unnamed back-stack entry: Back pops it and brings this menu back.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
