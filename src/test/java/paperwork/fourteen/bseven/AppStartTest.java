/*
 * Robolectric test that launches MainActivity, checks that the home screen is a TabFragment, then
 * opens several tabs and checks each screen's title; the "媒体" tab shows the app name instead of
 * its tab label.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paperwork.fourteen.bseven.activty.MainActivity;
import paperwork.fourteen.bseven.fragment.TabFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final MainActivity app = Screens.launch().get();

    /** The launcher shows the home screen, and each tab opens its screen under its title. */
    @Test
    public void everyScreenOpensFromTheStripWithItsTitle() {
        // findFragmentById on the container returns the fragment that show(0) added on the fresh
        // start.
        assertTrue(app.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TabFragment);
        for (String title : new String[]{"语录", "笔记", "相机", "录音转文字", "明星", "壁纸", "旅游世界"}) {
            assertEquals(title, Screens.title(Screens.open(app, title)));
        }
        assertEquals(app.getString(R.string.app_name), Screens.title(Screens.open(app, "媒体")));
    }
}
