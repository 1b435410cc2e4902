/*
 * Binds the web view, the loading indicator and the network-error view from the source into the
 * fragment's package-visible fields by resource id; reset sets all three back to null.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.webkit.WebView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class DiscoveryWebViewFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment target, Object source) {
    // The quoted field name is what the error reports when the id is missing from the layout.
    target.webView = (WebView) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.loadMore = finder.findRequiredView(source, R.id.load_more, "field 'loadMore'");
    target.networkError = finder.findRequiredView(source, R.id.network_error, "field 'networkError'");
  }

  public void reset(com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment target) {
    target.webView = null;
    target.loadMore = null;
    target.networkError = null;
  }
}
