/*
 * Reads the bottom section of the layout config through UiUtils.pullXML, takes the url of its
 * default item and shows that page in a WebFragment filling the activity's content view.
 */
package com.telvolio.webapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.telvolio.webapp.fragment.WebFragment;
import com.telvolio.webapp.uiconfig.BottomConfig;
import com.telvolio.webapp.uiconfig.UiUtils;

/**
 * Launcher: shows the page of the bottom item at defIndex in a WebFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier WebFragment itself, so adding one here again would stack a second
        // copy.
        if (savedInstanceState == null) {
            BottomConfig bottomConfig = UiUtils.pullXML(this).getBottomConfig();
            // getDefIndex must be a valid index into getItems, or get throws; with defIndex 1 and
            // two items, the second item's url is loaded.
            String url = bottomConfig.getItems().get(bottomConfig.getDefIndex()).getUrl();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WebFragment.newInstance(url))
                    .commit();
        }
    }
}
