/*
 * Static accessor that returns the registration number string resource through the application
 * context.
 */
package paperwork.fourteen.bseven.data;

import paperwork.fourteen.bseven.App;
import paperwork.fourteen.bseven.R;

public final class AppInfo {

    private AppInfo() {
    }

    /**
     * 备案号
     */
    public static String getBeianNumber() {
        return App.getContext().getString(R.string.beian_number);
    }
}
