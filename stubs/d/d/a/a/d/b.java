/*
 * Plain stand-in for the cloud speech recognizer (a server, not rebuilt): it sends nothing out.
 * It answers on the main thread from the audio it is given: status 2 with a "[start,end]text"
 * result that tells the audio's length and loudest sample, or status 3 where the data holds no
 * sound.
 */
package d.d.a.a.d;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class b {

    private static long nextRequestId = 1;

    private c listener;

    public b(String appId, String secretId, String secretKey) {
    }

    public void p(c listener) {
        this.listener = listener;
    }

    public void o(d.d.a.a.b.c params) {
        long requestId = nextRequestId++;
        byte[] data = params.getData() == null ? new byte[0] : params.getData();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // 16-bit PCM; a WAV file's 44-byte header gives its byte rate and is skipped.
        int byteRate = 32000;
        if (data.length >= 44 && new String(data, 0, 4).equals("RIFF")) {
            byteRate = buffer.getInt(28);
            buffer.position(44);
        }
        int samples = buffer.remaining() / 2;
        int peak = 0;
        while (buffer.remaining() >= 2) {
            peak = Math.max(peak, Math.abs((int) buffer.getShort()));
        }
        final String result;
        final int status;
        if (peak == 0) {
            result = null;
            status = 3;
        } else {
            long millis = samples * 2000L / byteRate;
            result = "[0," + millis + "]语音" + millis / 1000.0 + "秒，最大音量" + peak;
            status = 2;
        }
        final Exception exception = status == 3 ? new IllegalArgumentException("no sound in the data") : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.f(this, requestId, result, status, exception));
    }
}
