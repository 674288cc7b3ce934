/*
 * Chooses the first login screen from the presenter's login state and places it in
 * fragment_container.
 */
package com.fentevia.thesurfnetwork.ui.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentevia.thesurfnetwork.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Hosts the login fragments in fragment_container: the plans page when logged out, the
 * membership-required page when logged in.
 */
public class LoginActivity extends FragmentActivity {

    @Inject
    LoginPresenter loginPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android requires, so loginPresenter is
        // set before it is read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the fragment manager restores the fragment already in fragment_container,
        // so adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, loginPresenter.getIsLogin()
                            ? new SubscriptionRequiredFragment() : new SubscriptionFragment())
                    .commit();
        }
    }
}
