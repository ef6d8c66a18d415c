package paperwork.fourteen.bseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import paperwork.fourteen.bseven.activty.MainActivity;

/** Test helper: starts the app as its launcher does, opens its screens from the tab strip, follows them. */
public final class Screens {

    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }

    /** Taps the strip's tab with this title and returns the screen it shows. */
    public static Fragment open(MainActivity activity, String title) {
        RecyclerView tabs = activity.findViewById(R.id.tabs);
        int position = 0;
        while (find(row(tabs, position), title) == null) {
            position++;
        }
        click(row(tabs, position), title);
        return shown(activity);
    }

    /** The screen shown in the container: the one that is not hidden. */
    public static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            if (screen.getId() == R.id.container && !screen.isHidden()) {
                assertNull(shown);
                shown = screen;
            }
        }
        return shown;
    }

    public static String title(Fragment screen) {
        return ((QMUITopBarLayout) screen.requireView().findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /** The row at this position of a list, scrolled to and laid out by the window. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", row);
        return row.itemView;
    }

    /** Clicks the view in this tree that shows the text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    /** The view in this tree that shows the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the activity that this one has just started, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
