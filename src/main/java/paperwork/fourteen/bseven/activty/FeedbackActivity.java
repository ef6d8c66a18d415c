/*
 * Reuses the note-editing layout as a feedback form: the save button is relabelled "提交", and a tap
 * trims the text, rejects empty input with a toast, and otherwise hands the text to a system share
 * chooser as plain text.
 */
package paperwork.fourteen.bseven.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import paperwork.fourteen.bseven.R;

/**
 * 意见反馈：通过系统分享发出
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        EditText content = findViewById(R.id.content);
        Button submit = findViewById(R.id.save);
        submit.setText("提交");
        // Nothing is stored locally; the text leaves the app only through the target the user
        // picks in the chooser, and backing out of it sends nothing.
        submit.setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
        });
    }
}
