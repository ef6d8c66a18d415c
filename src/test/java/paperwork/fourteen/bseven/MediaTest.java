/*
 * Drives the media and camera tabs of the launched MainActivity under Robolectric and stands in
 * for the system picker and camera. pick clicks a button, takes the started-for-result intent and
 * checks that it is ACTION_GET_CONTENT. answer sends a result back to the same activity, and
 * picked builds the multi-item ClipData that the result carries. Each step idles the main looper
 * so that posted work has run before the toast is read.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import paperwork.fourteen.bseven.activty.CameraActivity;
import paperwork.fourteen.bseven.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts on a freshly
     * launched activity.
     */
    private final MainActivity app = Screens.launch().get();

    /** Taps the button and returns the picker request it sends. */
    private Intent pick(View button) {
        button.performClick();
        Screens.idle();
        // getNextStartedActivityForResult takes the pending request off the queue, so each pick
        // must follow exactly one click that starts a picker.
        Intent request = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        return request;
    }

    private void answer(Intent request, Intent result) {
        // A null result is sent as RESULT_CANCELED with no data, and any other result as
        // RESULT_OK.
        shadowOf(app).receiveResult(request, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        Screens.idle();
    }

    private static Intent picked(int count) {
        // The first Uri comes from newRawUri and the loop adds the rest. A count of 3 gives
        // media/0, media/1 and media/2. A count of 1 or 0 gives only media/0.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/0"));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        return result;
    }

    /** Each button asks the picker for its kind, and the result is reported. */
    @Test
    public void pickersRequestTheirKindAndReportTheResult() {
        View screen = Screens.open(app, "媒体").requireView();
        Intent image = pick(screen.findViewById(R.id.btnPickImage));
        assertEquals("image/*", image.getType());
        assertFalse(image.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        // The single-image answer uses setData, not ClipData, and the toast that is expected is
        // the file Uri's path without its scheme.
        answer(image, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        assertEquals("/sdcard/DCIM/a.jpg", ShadowToast.getTextOfLatestToast());

        Intent images = pick(screen.findViewById(R.id.btnPickImages));
        assertTrue(images.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        answer(images, picked(3));
        assertEquals("选择了3张图片", ShadowToast.getTextOfLatestToast());

        Intent video = pick(screen.findViewById(R.id.btnPickVideo));
        assertEquals("video/*", video.getType());
        answer(video, picked(1));
        assertEquals("选择了1个视频", ShadowToast.getTextOfLatestToast());

        Intent audio = pick(screen.findViewById(R.id.btnPickAudio));
        assertEquals("audio/*", audio.getType());
        answer(audio, picked(2));
        assertEquals("选择了2个音频", ShadowToast.getTextOfLatestToast());

        // Reset clears the toast count, so the test can check that a cancelled pick shows no toast
        // at all.
        ShadowToast.reset();
        answer(pick(screen.findViewById(R.id.btnPickAudio)), null);
        assertEquals(0, ShadowToast.shownToastCount());

        View quotes = Screens.open(app, "语录").requireView();
        // The quotes screen's button is found by its text 选择, and it opens the same image picker.
        assertEquals("image/*", pick(Screens.find(quotes, "选择")).getType());
    }

    /** The camera screen asks the device's camera for a photo and shows it; cancelled, it closes. */
    @Test
    public void cameraTakesAndShowsAPhoto() {
        View screen = Screens.open(app, "相机").requireView();
        screen.findViewById(R.id.camera).performClick();
        Screens.idle();
        // Robolectric does not start the activity by itself, so Screens.next builds CameraActivity
        // from the intent that MainActivity sent.
        CameraActivity camera = Screens.next(app, CameraActivity.class);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The photo goes back as the "data" bitmap extra, the thumbnail that ACTION_IMAGE_CAPTURE
        // returns when the request names no output Uri.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertNotNull(((ImageView) camera.findViewById(R.id.img)).getDrawable());

        // A second run opens a new CameraActivity to check the cancelled path, which must finish
        // it.
        screen.findViewById(R.id.camera).performClick();
        Screens.idle();
        camera = Screens.next(app, CameraActivity.class);
        capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }
}
