package com.mellano.stock.fragment.discoverySubPage;

import android.view.View;

import com.mellano.stock.user.UserPreferences;

/**
 * Retries the fragment's page after a load error when the user taps the error view.
 */
class WebViewRetryListener implements View.OnClickListener {
    final DiscoveryWebViewFragment fragment;

    WebViewRetryListener(DiscoveryWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Appends the current token to the token-less mUrl and then hides the error view; the
        // loading indicator is not shown again.
        fragment.webView.loadUrl(fragment.mUrl + UserPreferences.getInstance().getToken());
        fragment.networkError.setVisibility(View.GONE);
    }
}
