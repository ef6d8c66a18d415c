/*
 * Shows either the privacy policy or the user agreement in the about layout, picking the title and
 * text string resources from the "type" extra passed by start().
 */
package paperwork.fourteen.bseven.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import paperwork.fourteen.bseven.R;

/**
 * type 0 隐私政策，type 1 用户协议
 */
public class PrivacyActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Only type 0, or a missing extra, gives the privacy policy; every other value, not just
        // 1, shows the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        ((TextView) findViewById(R.id.title)).setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
