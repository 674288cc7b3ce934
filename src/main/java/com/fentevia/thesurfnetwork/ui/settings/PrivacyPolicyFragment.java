/*
 * Shows the privacy policy as HTML in a WebView. onResume shows the spinner and asks the presenter
 * for the policy. The result arrives in onPrivacyPolicy, which loads the returned markup, turns
 * its text white once the page has finished loading, and hides the spinner. Every other
 * MyAccountView callback is empty here.
 */
package com.fentevia.thesurfnetwork.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.SignOutResponse;
import com.fentevia.thesurfnetwork.data.model.TnC;
import com.fentevia.thesurfnetwork.data.model.account.MyAccount;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class PrivacyPolicyFragment extends Fragment implements MyAccountView {

    WebView webView2;
    ProgressBar progress_circular;

    @Inject
    SettingsPresenter settingsPresenter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_privacy_policy, container, false);

        webView2 = v.findViewById(R.id.webView2);
        progress_circular = v.findViewById(R.id.progress_circular);

        // The page background colour pairs with the white text set in onPageFinished so the policy
        // stays readable.
        webView2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.page_background));

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        // Bound here, before onResume issues getPrivacyPolicy, so the result has a view to come
        // back to.
        settingsPresenter.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        showProgress();
        settingsPresenter.getPrivacyPolicy();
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
    public void showError(String error) {

    }

    @Override
    public void onSignOut(SignOutResponse response) {

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTnC(TnC response) {

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onPrivacyPolicy(TnC response) {

        // JavaScript must be on for the javascript: URL in onPageFinished to run. Since it is set
        // here, it is enabled only once the content arrives.
        webView2.getSettings().setJavaScriptEnabled(true);

        // A new client is set on each call. onPageFinished fires after every load, so the text
        // colour is applied again each time.
        webView2.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Render the loaded text in white on the dark background
                view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            }
        });

        // The markup comes from getTerms of the TnC model, which both legal screens share. With an
        // empty base URL, relative links have no base to resolve against.
        webView2.loadDataWithBaseURL("", response.getTerms(), "text/html", "UTF-8", "");

        // Hidden right after the load is started, not when the page finishes rendering.
        hideProgress();
    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void onRestartSuccess() {

    }

    @Override
    public void setAccountData(MyAccount myAccount) {

    }
}
