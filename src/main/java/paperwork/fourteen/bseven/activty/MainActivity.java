/*
 * Main screen: a horizontal RecyclerView strip of tab titles switches the fragment shown in
 * R.id.container. TITLES and SCREENS are parallel lists, so a title's index picks its fragment
 * class, and the title also serves as that fragment's tag. show() hides every fragment in the
 * container and then shows or first adds the chosen one, so each screen is created once and keeps
 * its state. Permission results delivered to this activity are forwarded to PermissionHelper.
 */
package paperwork.fourteen.bseven.activty;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import paperwork.fourteen.bseven.R;
import paperwork.fourteen.bseven.adapter.TabAdapter;
import paperwork.fourteen.bseven.fragment.LogFrament;
import paperwork.fourteen.bseven.fragment.SettingFragment;
import paperwork.fourteen.bseven.fragment.ShareFragment;
import paperwork.fourteen.bseven.fragment.ShareFragment2;
import paperwork.fourteen.bseven.fragment.ShareFragment3;
import paperwork.fourteen.bseven.fragment.ShareFragment4;
import paperwork.fourteen.bseven.fragment.ShareFragment5;
import paperwork.fourteen.bseven.fragment.Tab2Frament;
import paperwork.fourteen.bseven.fragment.Tab3Frament;
import paperwork.fourteen.bseven.fragment.Tab4Fragment;
import paperwork.fourteen.bseven.fragment.TabFragment;
import paperwork.fourteen.bseven.fragment.TestFragment;
import paperwork.fourteen.bseven.fragment.XjFrament;
import paperwork.fourteen.bseven.fragment.YuyinFragment;
import paperwork.fourteen.bseven.util.PermissionHelper;

/**
 * 主页：顶部标签切换各页面
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Titles must stay unique and in the same order as SCREENS: indexOf returns the first match
     * and the title doubles as the fragment tag, e.g. "笔记" is index 9 and maps to LogFrament.
     */
    private static final List<String> TITLES = Arrays.asList("旅游世界", "分享", "文学理论", "小说", "艺术理论", "科普读物",
            "明星", "壁纸", "语录", "笔记", "相机", "录音转文字", "设置", "媒体");
    private static final List<Class<? extends Fragment>> SCREENS = Arrays.asList(TabFragment.class, ShareFragment.class,
            ShareFragment2.class, ShareFragment3.class, ShareFragment4.class, ShareFragment5.class, Tab2Frament.class,
            Tab3Frament.class, Tab4Fragment.class, LogFrament.class, XjFrament.class, YuyinFragment.class,
            SettingFragment.class, TestFragment.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView tabs = findViewById(R.id.tabs);
        tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter() {
        };
        tabAdapter.setList(new ArrayList<>(TITLES));
        // Items come from TITLES, so indexOf gives the tapped title's position; a null item is
        // ignored.
        tabAdapter.listener = item -> {
            if (item != null) {
                show(TITLES.indexOf(item));
            }
        };
        tabs.setAdapter(tabAdapter);
        // On recreation the FragmentManager restores the added fragments with their tags and
        // hidden state, so show(0) runs only on a fresh start.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    /** Keeps each screen once added: hides the one shown and shows (or first adds) the chosen one. */
    private void show(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding goes by container id rather than by the previous index, so any fragment in the
        // container is hidden, including ones restored after recreation.
        for (Fragment screen : manager.getFragments()) {
            if (screen.getId() == R.id.container) {
                transaction.hide(screen);
            }
        }
        // The tag lookup finds a screen added earlier; adding it again would put a second copy in
        // the container.
        Fragment chosen = manager.findFragmentByTag(TITLES.get(index));
        if (chosen == null) {
            // This add overload takes the class, so the FragmentManager instantiates it, here with
            // null arguments.
            transaction.add(R.id.container, SCREENS.get(index), null, TITLES.get(index));
        } else {
            transaction.show(chosen);
        }
        // commit() is asynchronous; the switch happens when the main thread runs the transaction.
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper asks through this activity, so its results arrive here and must be
        // passed on for its stored callback to run.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
