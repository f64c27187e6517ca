/*
 * Base activity that runs four abstract setup hooks in a fixed order right after super.onCreate:
 * binding, toolbar, click listeners, then the remaining setup. Later hooks can therefore use views
 * the binding step created. Subclasses must also handle clicks themselves.
 */
package com.talsavel.wifimaster.binding.baseClass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();


}
