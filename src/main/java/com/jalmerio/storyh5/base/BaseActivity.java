/*
 * Activity base class that adds a call to hide the action bar.
 */
package com.jalmerio.storyh5.base;

import android.app.Activity;

public class BaseActivity extends Activity {

    public void hideCustomerTitBar() {
        getActionBar().hide();
    }
}
