/*
 * Terms screen opened on a first start, before the terms are accepted. Its links open the privacy
 * policy and the terms of service, whose addresses MainActivityB's drawer also uses. Accepting
 * stores the choice in AppPref, opens MainActivityB and closes this screen, so later starts go
 * straight to the main screen.
 */
package com.talsavel.wifimaster;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talsavel.wifimaster.binding.appPref.AppPref;
import com.talsavel.wifimaster.binding.utils.AppConstants;
import com.talsavel.wifimaster.binding.view.MainActivityB;

public class DisclosurActivity1 extends AppCompatActivity implements View.OnClickListener {

    public static String strPrivacyUri = "https://www.example.com/privacy";
    public static String strTermsUri = "https://www.example.com/terms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosur1);
        findViewById(R.id.txtDisclosurPrivacy).setOnClickListener(this);
        findViewById(R.id.txtDisclosurTerms).setOnClickListener(this);
        findViewById(R.id.btnDisclosurAccept).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDisclosurPrivacy:
                openLink(strPrivacyUri);
                break;
            case R.id.txtDisclosurTerms:
                openLink(strTermsUri);
                break;
            case R.id.btnDisclosurAccept:
                AppPref.setIsTermsAccept(DisclosurActivity1.this, true);
                startActivity(new Intent(DisclosurActivity1.this, MainActivityB.class));
                finish();
                break;
        }
    }

    private void openLink(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            AppConstants.logError("DisclosurActivity1", "no browser for " + uri);
        }
    }
}
