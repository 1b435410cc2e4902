/*
 * Opens a web page in-app from two intent extras: pageName becomes the toolbar title and url is
 * loaded into the WebView. The view is set up by loadPage, which
 * DiscoveryWebViewFullScreenActivity also calls, so both screens behave alike.
 */
package com.mellano.stock.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mellano.crazystone.R;

/**
 * Shows the page of the "url" extra in a WebView under a toolbar titled with the "pageName"
 * extra; links load inside it and the navigation arrow closes it.
 */
public class DiscoveryWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives BaseActivity the name it reports in onResume and onPause; onCreate runs before
        // onResume, so the name is set in time.
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_discovery_web_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        String pageName = getIntent().getStringExtra("pageName");
        // A missing extra gives an empty title rather than null.
        toolbar.setTitle(pageName == null ? "" : pageName);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadPage((WebView) findViewById(R.id.web_view), getIntent().getStringExtra("url"));
    }

    /**
     * Turns on JavaScript and keeps link navigation inside the given view before loading url.
     */
    static void loadPage(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
