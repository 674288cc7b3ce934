/*
 * Shows the terms and conditions in a WebView while acting as a MyAccountView for the settings
 * presenter. Injection and binding happen in onActivityCreated. Each onResume shows the spinner
 * and requests the terms again. onTnC loads the returned HTML, recolours its body text and hides
 * the spinner, and the other view callbacks do nothing here.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class TnCFragment extends Fragment implements MyAccountView {

    ProgressBar progress_circular;
    WebView webView2;
    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_tnc, container, false);
        webView2 = rootView.findViewById(R.id.webView2);
        progress_circular = rootView.findViewById(R.id.progress_circular);
        webView2.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.page_background));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Injection has to come before bind, because settingsPresenter stays null until this call
        // has run.
        AndroidSupportInjection.inject(this);

        super.onActivityCreated(savedInstanceState);
        // Makes this fragment the presenter's single view, replacing whichever view was bound
        // last.
        settingsPresenter.bind(TnCFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen comes back, so the spinner appears and the terms are
        // fetched again each time.
        showProgress();
        settingsPresenter.getTermsAndConditions();
    }

    @Override
    public void setAccountData(MyAccount myAccount) {

    }

    @Override
    public void showProgress() {
        progress_circular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onTnC(TnC response) {

        // JavaScript must be on for the javascript: URL run in onPageFinished to take effect.
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // Force white body text once the page has loaded
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });

        // The terms arrive as an HTML string, and once it renders, onPageFinished above applies
        // the white text.
        webView2.loadDataWithBaseURL("", response.getTerms(), "text/html", "UTF-8", "");
        // Loading is asynchronous, so the spinner hides as soon as loading starts, not when the
        // page finishes.
        hideProgress();
    }

    @Override
    public void onPrivacyPolicy(TnC response) {

    }

    @Override
    public void onSignOut(SignOutResponse signOutResponse) {

    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void onRestartSuccess() {

    }
}
