/*
 * Application subclass that publishes itself through a static getter once created, starts LitePal,
 * and builds the recording directory under the app's private files area.
 */
package paperwork.fourteen.bseven;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {

    /**
     * Null until onCreate runs, so every static caller of getContext depends on the application
     * having been created first.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    /**
     * 录音保存目录
     */
    public String getSaveDirPath() {
        File dir = new File(getFilesDir(), "record");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
