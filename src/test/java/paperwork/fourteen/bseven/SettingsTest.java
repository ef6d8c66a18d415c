/*
 * Drives the settings tab of MainActivity. Each link row is clicked, the activity it starts is
 * built with Screens.next, and its title and content are checked. The recommendation switch is
 * read through its icon's resource id and its toast, and a second launch shows that its state
 * outlives the activity. The feedback page must refuse empty text and otherwise start a share
 * chooser that wraps a send intent.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import paperwork.fourteen.bseven.activty.AboutActivity;
import paperwork.fourteen.bseven.activty.FeedbackActivity;
import paperwork.fourteen.bseven.activty.MainActivity;
import paperwork.fourteen.bseven.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final MainActivity app = Screens.launch().get();

    private View settings() {
        // Every call taps the 设置 tab again and returns the shown screen's view.
        return Screens.open(app, "设置").requireView();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each link opens its page with its content. */
    @Test
    public void linksOpenTheirPages() {
        View settings = settings();
        settings.findViewById(R.id.layoutAbout).performClick();
        AboutActivity about = Screens.next(app, AboutActivity.class);
        assertEquals(app.getString(R.string.app_name), text(about, R.id.title));
        assertEquals("版本 1.0", text(about, R.id.content));
        settings.findViewById(R.id.layoutPrivacy).performClick();
        PrivacyActivity privacy = Screens.next(app, PrivacyActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title));
        assertEquals(app.getString(R.string.privacy_text), text(privacy, R.id.content));
        // The policy row also opens PrivacyActivity, but with a different title and text from the
        // privacy row.
        settings.findViewById(R.id.policy).performClick();
        PrivacyActivity agreement = Screens.next(app, PrivacyActivity.class);
        assertEquals("用户协议", text(agreement, R.id.title));
        assertEquals(app.getString(R.string.agreement_text), text(agreement, R.id.content));
    }

    private static int icon(View settings) {
        // getCreatedFromResId gives the resource id the drawable was built from, so the checks
        // compare which icon is set.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /** The switch flips, its icon and message follow, and a restarted app keeps its state. */
    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        View settings = settings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.qib_user_notice).getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings));
        settings.findViewById(R.id.qib_user_notice).performClick();
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A second MainActivity launched in the same test must show the closed icon, so the switch
        // state is kept beyond the first activity.
        settings = Screens.open(Screens.launch().get(), "设置").requireView();
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        // Tapping the text label flips the switch just as the icon does.
        settings.findViewById(R.id.qtv_user_notice).performClick();
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    /** The filing number is shown. */
    @Test
    public void filingNumberIsShown() {
        assertEquals(app.getString(R.string.beian_number),
                ((TextView) settings().findViewById(R.id.beian_numb)).getText().toString());
    }

    /** Typed feedback goes out through a share chooser; an empty field is refused. */
    @Test
    public void feedbackIsHandedOn() {
        settings().findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = Screens.next(app, FeedbackActivity.class);
        feedback.findViewById(R.id.save).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty field must start no activity.
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.save).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("希望增加夜间模式", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
