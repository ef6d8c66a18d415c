/*
 * Settings screen whose entries open the feedback, about and privacy screens or flip the
 * personalized recommendation flag kept by PersonalizedSwitch. initView loads a banner ad into a
 * frame, sets the switch icon from the stored state, shows the switch only on three build
 * channels, and fills in a registration number from AppInfo. viewClick either builds an intent and
 * falls through to a single startActivity call, or handles its case itself and returns.
 */
package paperwork.fourteen.bseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paperwork.fourteen.bseven.activty.AboutActivity;
import paperwork.fourteen.bseven.activty.FeedbackActivity;
import paperwork.fourteen.bseven.activty.PrivacyActivity;
import paperwork.fourteen.bseven.ad.AdFragment;
import paperwork.fourteen.bseven.ad.PersonalizedSwitch;
import paperwork.fourteen.bseven.data.AppInfo;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.qtv_user_notice)
    TextView qtv_user_notice;

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.beian_numb)
    TextView beian_numb;

    @OnClick({R.id.feedback, R.id.layoutAbout, R.id.layoutPrivacy, R.id.policy, R.id.qib_user_notice, R.id.qtv_user_notice})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.layoutPrivacy:
                // Privacy and policy both open PrivacyActivity and differ only in the 0 or 1
                // argument.
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.qib_user_notice:
            case R.id.qtv_user_notice:
                // Reads the current state, then sets both the icon and the stored flag to the
                // opposite value, so the two stay in step.
                if (PersonalizedSwitch.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedSwitch.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedSwitch.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        // The banner is placed into the FrameLayout bound as fl.
        loadBannerAd(fl);
        // The icon must match the stored state each time the view is built, because viewClick
        // changes it only on a tap.
        if (PersonalizedSwitch.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The personalized recommendation switch is only shown on these channels
        int setting_visible = "vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel)) ? View.VISIBLE : View.GONE;
        // Icon and label are hidden together with GONE, so they take up no space on the other
        // channels.
        qib_user_notice.setVisibility(setting_visible);
        qtv_user_notice.setVisibility(setting_visible);
        // The text is read from AppInfo each time the view is built.
        beian_numb.setText(AppInfo.getBeianNumber());
    }


}
