/*
 * A camera tab: tapping the button sets cameraState to 1 and calls showAd. onLazyLoad posts a task
 * that starts CameraActivity only when that flag is 1, then resets it to -1.
 */
package paperwork.fourteen.bseven.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paperwork.fourteen.bseven.activty.CameraActivity;
import paperwork.fourteen.bseven.ad.AdFragment;

public class XjFrament extends AdFragment {
    @BindView(R.id.camera)
    QMUIAlphaImageButton camera;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * -1 means no pending camera request; 1 means the button was tapped and the request is not yet
     * handled.
     */
    private int cameraState = -1;

    private void onCameraClick(View view) {
        this.cameraState = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xj;
    }

    @Override
    protected void initView() {
        this.topbar.setTitle("相机");
        this.camera.setOnClickListener(view -> onCameraClick(view));
    }

    @Override
    protected void onLazyLoad() {
        this.topbar.post(new Runnable() {
            @Override
            public void run() {
                if (XjFrament.this.cameraState == 1) {
                    XjFrament.this.startActivity(new Intent(XjFrament.this.context, CameraActivity.class));
                }
                // Reset unconditionally, so the activity opens at most once per tap.
                XjFrament.this.cameraState = -1;
            }
        });
    }
}
