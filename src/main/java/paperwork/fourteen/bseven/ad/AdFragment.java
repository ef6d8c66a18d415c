/*
 * Base for ad-bearing screens on top of BaseFragment: it caches the host context and activity at
 * attach time, passes onFirstShow to AdStandIn.showInterstitial, and offers helpers for a banner
 * in a FrameLayout, one tracked loading dialog and a short failure tip. Subclasses override
 * onFirstShow or onLazyLoad for the work that follows the ad.
 */
package paperwork.fourteen.bseven.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdStandIn;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import paperwork.fourteen.bseven.base.BaseFragment;

/**
 * 带广告的页面：插屏广告关闭后执行页面的后续动作
 */
public abstract class AdFragment extends BaseFragment {

    protected Activity activity;
    protected Activity mActivity;
    protected Context context;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        // These fields stay null until onAttach, so showAd and the dialog and banner helpers must
        // not run before the fragment is attached.
        activity = requireActivity();
        mActivity = activity;
    }

    /**
     * 显示插屏广告，关闭后回调 onFirstShow
     */
    protected void showAd() {
        AdStandIn.showInterstitial(activity, this::onFirstShow);
    }

    /**
     * 广告关闭后的动作；未重写时交给 onLazyLoad
     */
    protected void onFirstShow() {
        onLazyLoad();
    }

    protected void onLazyLoad() {
    }

    protected void showBannerAd(FrameLayout fl) {
        // Clearing first means repeated calls leave a single banner view in the container.
        fl.removeAllViews();
        fl.addView(AdStandIn.banner(context));
    }

    protected void loadBannerAd(FrameLayout fl) {
        showBannerAd(fl);
    }

    protected void showLoading(String message) {
        // Dismisses any earlier dialog first, so only one loading dialog is tracked and none is
        // left open without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showErrorTip(QMUITopBarLayout topBar, String message) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message).create();
        tipDialog.show();
        // Posted on the top bar's handler, the tip closes itself after 1500 ms; it is not tracked,
        // so hideLoading does not touch it.
        topBar.postDelayed(tipDialog::dismiss, 1500);
    }
}
