/*
 * Opens the system camera through the TakePicturePreview contract as soon as the screen is created
 * and shows the returned thumbnail bitmap; a null result, as on cancel, closes the screen.
 */
package paperwork.fourteen.bseven.activty;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import paperwork.fourteen.bseven.R;

/**
 * 相机：通过系统相机拍照并显示，取消则关闭
 */
public class CameraActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ImageView photo = findViewById(R.id.img);
        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires.
        ActivityResultLauncher<Void> takePicture = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
            if (bitmap == null) {
                finish();
            } else {
                photo.setImageBitmap(bitmap);
            }
        });
        // Only on a fresh start, so recreation such as rotation does not reopen the camera; the
        // result still reaches the callback registered again above.
        if (savedInstanceState == null) {
            takePicture.launch(null);
        }
    }
}
