/*
 * An AdFragment tab whose top bar gets a right-hand text button. Tapping it builds a picker
 * request and hands it to a launcher registered with PickerMediaContract, whose callback receives
 * the result. The launcher is assigned in initView right after the button's listener is set.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import paperwork.fourteen.bseven.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private ActivityResultLauncher<m> pickerLauncher;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        this.topbar.setTitle("语录");
        // The listener reads pickerLauncher only when tapped, not when it is created, so assigning
        // the launcher a few lines below still reaches the click.
        this.topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m request = new m();
                request.q();
                request.r(1);
                Tab4Fragment.this.pickerLauncher.launch(request);
            }
        });
        this.pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<n>() {
            @Override
            public void onActivityResult(n result) {
                result.d();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
    }
}
