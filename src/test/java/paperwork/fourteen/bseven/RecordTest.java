/*
 * Drives the record-to-text tab with a fake microphone. startRecording grants the permissions,
 * installs an AudioRecordSource that produces a sine tone, taps record, waits for the stop icon
 * and then moves the main looper's clock on 2.5 s. Recording and recognition run off the main
 * thread, so results are polled with Screens.await. The micHeld flag, shared with the recorder's
 * read thread, can hold a read open. The record button's icon resource id tells whether recording
 * is running.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import paperwork.fourteen.bseven.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private final ActivityController<MainActivity> controller = Screens.launch();
    private final MainActivity app = controller.get();
    /**
     * Field initialisers run in order, so screen uses app after it is set, and every test starts
     * on the record tab.
     */
    private final View screen = Screens.open(app, "录音转文字").requireView();
    /** While set, the microphone's read stays open. */
    private volatile boolean micHeld;

    /** Grants the permissions and starts recording from a microphone that hears a tone of this amplitude. */
    private void startRecording(int amplitude) throws InterruptedException {
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Every read waits at least 5 ms and keeps waiting while micHeld is set. An
                    // interrupt ends the read with -1.
                    do {
                        Thread.sleep(5);
                    } while (micHeld);
                } catch (InterruptedException e) {
                    return -1;
                }
                // Bytes are written in pairs as 16-bit little-endian samples, and the i + 1 bound
                // skips an odd last byte. With amplitude 8000, i = 32 gives sin(1.6) ≈ 0.9996, so
                // the sample is 7996 and the tone peaks just under 8000.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short sample = (short) (amplitude * Math.sin(i / 20.0));
                    data[i] = (byte) sample;
                    data[i + 1] = (byte) (sample >> 8);
                }
                // The read always reports the full size, even when an odd last byte was left
                // unwritten.
                return size;
            }
        });
        tap(R.id.ib_record);
        // The icon changes only after recording has started on another thread, so it is polled.
        Screens.await(() -> recordIcon() == R.mipmap.stop_icon);
        // Moving the clock on 2.5 s runs the timer's posted ticks, so the duration shows 00:00:01
        // or 00:00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private int recordIcon() {
        return shadowOf(((ImageView) screen.findViewById(R.id.ib_record)).getDrawable()).getCreatedFromResId();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        Screens.idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap starts recording, the timer runs on while another tab is looked at; a second tap saves a WAV and shows the recognised text. */
    @Test
    public void twoTapsRecordAndRecognise() throws Exception {
        startRecording(8000);
        String before = text(R.id.tv_sound_record_duration);
        assertTrue(before.matches("00:00:0[12]"));
        Screens.open(app, "笔记");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.open(app, "录音转文字");
        // Zero-padded hh:mm:ss strings sort in time order, so "00:00:04" > "00:00:02" shows that
        // the timer kept running while the notes tab was shown.
        assertTrue(text(R.id.tv_sound_record_duration).compareTo(before) > 0);
        tap(R.id.ib_record);
        Screens.await(() -> !text(R.id.ed_to_text).isEmpty());
        assertEquals(R.mipmap.start_icon, recordIcon());
        // The text must hold the length in seconds and a four-digit peak starting with 7 or 8,
        // which fits the tone's peak just under 8000.
        assertTrue(text(R.id.ed_to_text).matches("语音[0-9.]+秒，最大音量[78]\\d{3}"));

        // The save directory must hold exactly one non-empty WAV file.
        File[] files = new File(App.getContext().getSaveDirPath()).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".wav") && files[0].length() > 0);
    }

    /** A recording with no sound in it is not recognised, and says so. */
    @Test
    public void silentRecordingIsNotRecognised() throws Exception {
        // Amplitude 0 makes every sample zero.
        startRecording(0);
        tap(R.id.ib_record);
        // Waits for a dialog whose view tree shows the failure message.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转文字失败了！") != null);
        assertEquals("", text(R.id.ed_to_text));
    }

    /** Closing the app while recording stops the recorder and its timer. */
    @Test
    public void closingWhileRecordingStops() throws Exception {
        startRecording(8000);
        // Destroying the activity mid-recording must still stop the recorder. A path reaching the
        // media scanner shows that the file was finished.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    /** Refused permissions: a message, and no recording. */
    @Test
    public void refusedPermissionRecordsNothing() {
        // No permission was granted in this test, so the tap requests them, and the next line
        // answers that request as denied.
        tap(R.id.ib_record);
        ShadowActivity.PermissionsRequest request = shadowOf(app).getLastRequestedPermission();
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.start_icon, recordIcon());
    }

    /** Copy copies the text or says there is none; reset stops, zeroes the timer and drops the result. */
    @Test
    public void copyAndReset() throws Exception {
        // The text field starts empty, so copy refuses.
        tap(R.id.ib_copy);
        assertEquals("没有可以复制的内容！", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.ed_to_text)).setText("会议纪要");
        tap(R.id.ib_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("会议纪要", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((TextView) screen.findViewById(R.id.ed_to_text)).setText("");
        startRecording(8000);
        // With the microphone held, the recorder thread is stuck in a read while reset runs.
        micHeld = true;
        tap(R.id.ib_reset);
        assertEquals(R.mipmap.start_icon, recordIcon());
        // A further 1.1 s would add one timer tick if the timer were still running, so 00:00:00
        // shows that it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:00:00", text(R.id.tv_sound_record_duration));
        // Releasing the microphone lets the read return so the recording can close. The text must
        // stay empty because reset drops the result.
        micHeld = false;
        Screens.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals("", text(R.id.ed_to_text));
    }
}
