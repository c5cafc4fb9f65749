/*
 * Builds its whole screen from a single WebView made in code, with JavaScript on, and loads the
 * URL that the caller put in the intent's "newurl" extra.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of the "newurl" extra; links open inside it.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link taps would leave the WebView for another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("newurl"));
    }
}
