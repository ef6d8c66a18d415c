/*
 * Shows the app name as the title and "版本" plus the installed versionName, read from the package
 * manager, in the shared about layout.
 */
package paperwork.fourteen.bseven.activty;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import paperwork.fourteen.bseven.R;

/**
 * 关于我们：应用名称与版本
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.content)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package name; a NameNotFoundException is
            // rethrown unchecked, so onCreate crashes instead of leaving the version text blank.
            throw new IllegalStateException(e);
        }
    }
}
