/*
 * Editor for one note stored through LitePal. start() passes a type and the note; type 1 loads
 * that note's text for editing, while any other type creates a new note dated today. Save trims
 * the text, refuses empty input, then saves the note and closes the screen.
 */
package paperwork.fourteen.bseven.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import paperwork.fourteen.bseven.R;
import paperwork.fourteen.bseven.entity.LogModel;

/**
 * 写笔记：type 0 新建，type 1 查看并修改
 */
public class LogActivity extends AppCompatActivity {

    /**
     * The note being edited, filled in onCreate and written by the save button.
     */
    private LogModel log;

    public static void start(Activity activity, LogModel log, int type) {
        Intent intent = new Intent(activity, LogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("log", log);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        EditText content = findViewById(R.id.content);
        // Any type other than 1, including a missing extra (default 0), takes the new-note branch
        // and ignores the "log" extra.
        if (getIntent().getIntExtra("type", 0) == 1) {
            log = (LogModel) getIntent().getSerializableExtra("log");
            content.setText(log.getContent());
        } else {
            log = new LogModel();
            // Stored as a yyyy-MM-dd string, so ordering the strings also orders the dates.
            log.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        }
        findViewById(R.id.save).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            log.setContent(text);
            // Content is the trimmed text; the success toast and finish() run only after save()
            // returns, so an empty input keeps the screen open.
            log.save();
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
