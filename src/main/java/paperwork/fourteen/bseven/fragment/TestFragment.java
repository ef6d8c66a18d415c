/*
 * A BaseFragment screen with four buttons, each of which builds a media picker request and
 * launches it through one PickerMediaContract launcher registered in onAttach. The callback
 * branches on the result's integer kind, 1 to 4, and shows a message against the top bar, using
 * either a value from the first item or a count. Views are found through findCachedView, which
 * keeps a per-id map that onDestroyView empties.
 */
package paperwork.fourteen.bseven.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import java.util.HashMap;

import paperwork.fourteen.bseven.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<m> pickerLauncher;
    /**
     * Created on first lookup; maps view ids to the views found under getView().
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) findCachedView(paperwork.fourteen.bseven.R.id.topbar)).setTitle(R.string.app_name);
        ((Button) findCachedView(paperwork.fourteen.bseven.R.id.btnPickImage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Skips launching while the launcher is unset, rather than throwing a
                // NullPointerException.
                if (pickerLauncher != null) {
                    m request = new m();
                    request.q();
                    request.r(1);
                    pickerLauncher.launch(request);
                }
            }
        });
        ((Button) findCachedView(paperwork.fourteen.bseven.R.id.btnPickImages)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickerLauncher != null) {
                    m request = new m();
                    request.q();
                    // Unlike the single-image button, this request also calls p(9) and passes 2 to
                    // r. The callback's branches test the same values, 1 to 4, that the four
                    // buttons pass to r.
                    request.p(9);
                    request.r(2);
                    pickerLauncher.launch(request);
                }
            }
        });
        ((Button) findCachedView(paperwork.fourteen.bseven.R.id.btnPickVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickerLauncher != null) {
                    m request = new m();
                    request.s();
                    request.p(9);
                    request.r(3);
                    pickerLauncher.launch(request);
                }
            }
        });
        ((Button) findCachedView(paperwork.fourteen.bseven.R.id.btnPickAudio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickerLauncher != null) {
                    m request = new m();
                    request.d();
                    request.p(9);
                    request.r(4);
                    pickerLauncher.launch(request);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here, before the fragment is created, follows the AndroidX rule that result
        // launchers be registered before the fragment reaches the created state.
        this.pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<n>() {
            @Override
            public final void onActivityResult(n result) {
                // Nothing is shown unless d() returns true, and any kind other than 1 to 4 is
                // ignored.
                if (result.d()) {
                    int type = result.b();
                    if (type == 1) {
                        View titleBar = findCachedView(paperwork.fourteen.bseven.R.id.topbar);
                        // Only the first entry of the returned list is used for kind 1, so that
                        // list must not be empty here.
                        showMessage(titleBar, result.c().get(0).l());
                    } else if (type == 2) {
                        showMessage(findCachedView(paperwork.fourteen.bseven.R.id.topbar), "选择了" + result.c().size() + "张图片");
                    } else if (type == 3) {
                        showMessage(findCachedView(paperwork.fourteen.bseven.R.id.topbar), "选择了" + result.c().size() + "个视频");
                    } else if (type == 4) {
                        showMessage(findCachedView(paperwork.fourteen.bseven.R.id.topbar), "选择了" + result.c().size() + "个音频");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops findCachedView from returning views of the destroyed hierarchy
        // once the view is recreated.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        // On a miss the view is searched under getView(). If there is no view yet, null is
        // returned and nothing is cached.
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(viewId);
        // A null result is stored too, but get then returns null again, so an id that is not found
        // is searched anew on every call.
        this.viewCache.put(viewId, found);
        return found;
    }
}
