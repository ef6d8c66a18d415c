/*
 * Stand-in for the recorder library (not served by any registry): records from the microphone
 * with android.media.AudioRecord on a worker thread into a WAV file, and reports to its listener
 * on the main thread.
 */
package tech.oom.idealrecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IdealRecorder {

    /** The recording's form: audio source, sample rate, channel mask and encoding, as AudioRecord takes them. */
    public static class i_2 {
        final int audioSource;
        final int sampleRate;
        final int channelConfig;
        final int audioFormat;

        public i_2(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }

    private static final int WAV_HEADER_SIZE = 44;
    private static IdealRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String path;
    private i_2 config = new i_2(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private int maxRecordMillis = 60000;
    private int intervalMillis = 100;
    private b listener;
    private b recordingListener;
    private volatile boolean running;

    public static synchronized IdealRecorder getInstance() {
        if (instance == null) {
            instance = new IdealRecorder();
        }
        return instance;
    }

    public void s(String path) {
        this.path = path;
    }

    public void r(i_2 config) {
        this.config = config;
    }

    /** The longest recording, in milliseconds. */
    public void q(int maxRecordMillis) {
        this.maxRecordMillis = maxRecordMillis;
    }

    /** How much audio each read takes, in milliseconds. */
    public void u(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void t(b listener) {
        this.listener = listener;
    }

    /** Starts recording, unless a recording is under way. */
    public synchronized void v() {
        if (running) {
            return;
        }
        running = true;
        final String target = path;
        final i_2 recordConfig = config;
        final b callback = listener;
        recordingListener = callback;
        new Thread(() -> record(target, recordConfig, callback), "IdealRecorder").start();
    }

    /** Stops recording and reports the stop at once, on the caller's thread; the file is then finished and reported. */
    public void w() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        recordingListener.g();
    }

    private void record(String target, i_2 recordConfig, b callback) {
        int channels = recordConfig.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bytesPerSample = recordConfig.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        int byteRate = recordConfig.sampleRate * channels * bytesPerSample;
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(recordConfig.sampleRate, recordConfig.channelConfig,
                recordConfig.audioFormat), byteRate * intervalMillis / 1000);
        long maxBytes = (long) byteRate * maxRecordMillis / 1000;
        AudioRecord audioRecord = null;
        boolean saved = false;
        try (RandomAccessFile file = new RandomAccessFile(new File(target), "rw")) {
            file.setLength(0);
            file.write(new byte[WAV_HEADER_SIZE]);
            audioRecord = new AudioRecord(recordConfig.audioSource, recordConfig.sampleRate,
                    recordConfig.channelConfig, recordConfig.audioFormat, bufferSize);
            audioRecord.startRecording();
            post(callback::f);
            byte[] buffer = new byte[bufferSize];
            long dataSize = 0;
            // Each chunk read here only goes to the file, unlike the library, whose listener also
            // receives the recorded audio data and a volume level while recording.
            while (running && dataSize < maxBytes) {
                int read = audioRecord.read(buffer, 0, (int) Math.min(buffer.length, maxBytes - dataSize));
                if (read < 0) {
                    break;
                }
                file.write(buffer, 0, read);
                dataSize += read;
            }
            audioRecord.stop();
            file.seek(0);
            file.write(wavHeader(dataSize, recordConfig.sampleRate, channels, bytesPerSample));
            saved = true;
        } catch (IOException | RuntimeException e) {
            saved = false;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        if (endedByItself()) {
            post(callback::g);
        }
        if (saved) {
            post(() -> callback.b(target));
        } else {
            post(() -> callback.a(target));
        }
    }

    /** True where the recording ended without w(), which has then not reported the stop. */
    private synchronized boolean endedByItself() {
        boolean wasRunning = running;
        running = false;
        return wasRunning;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static byte[] wavHeader(long dataSize, int sampleRate, int channels, int bytesPerSample) {
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (36 + dataSize)).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels);
        header.putInt(sampleRate).putInt(sampleRate * channels * bytesPerSample);
        header.putShort((short) (channels * bytesPerSample)).putShort((short) (8 * bytesPerSample));
        header.put("data".getBytes()).putInt((int) dataSize);
        return header.array();
    }
}
