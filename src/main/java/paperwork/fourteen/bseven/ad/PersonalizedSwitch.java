/*
 * Static on/off flag kept in the private "ad_settings" preferences file; reads default to true,
 * and writes use apply(), which updates memory at once and saves in the background.
 */
package paperwork.fourteen.bseven.ad;

import android.content.Context;
import android.content.SharedPreferences;

import paperwork.fourteen.bseven.App;

/**
 * 个性化推荐开关，保存在 SharedPreferences 中，默认开启
 */
public final class PersonalizedSwitch {

    private static final String KEY = "personalized_enabled";

    private PersonalizedSwitch() {
    }

    /**
     * Goes through App.getContext(), so App.onCreate must have run.
     */
    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return preferences().getBoolean(KEY, true);
    }

    public static void setEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY, enabled).apply();
    }
}
