/*
 * Robolectric tests of the picture-editing list adapters, the tab strip and the dialog listeners.
 * Each adapter is shown in a RecyclerView laid over MainActivity's content, and an observer
 * records the start position of every item-range change, so a test can check both which row shows
 * the selection mark (iv_item2 visible) and which rows were notified.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import paperwork.fourteen.bseven.activty.CloseDialogListener;
import paperwork.fourteen.bseven.activty.ConfirmDialogListener;
import paperwork.fourteen.bseven.activty.DismissDialogListener;
import paperwork.fourteen.bseven.activty.MainActivity;
import paperwork.fourteen.bseven.adapter.*;
import paperwork.fourteen.bseven.data.ResourceData;
import paperwork.fourteen.bseven.fragment.ShareFragment;

@RunWith(RobolectricTestRunner.class)
public class EditListsTest {

    private final MainActivity app = Screens.launch().get();
    /**
     * Start positions from onItemRangeChanged in arrival order, shared by every adapter observed
     * in one test.
     */
    private final List<Integer> changed = new ArrayList<>();

    /** Shows the adapter in a list over the app's window, at the window's size. */
    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Adding the list to the activity's window lets it be laid out, so its rows exist when the
        // test reads them.
        app.addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        observe(adapter);
        return list;
    }

    /**
     * RecyclerView delivers item changes with or without a payload to this three-argument
     * callback, so the override catches all of them.
     */
    private void observe(RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed.add(positionStart);
            }
        });
    }

    private static boolean marked(RecyclerView list, int position) {
        return Screens.row(list, position).findViewById(R.id.iv_item2).getVisibility() == View.VISIBLE;
    }

    private static int image(RecyclerView list, int position, int id) {
        View view = Screens.row(list, position).findViewById(id);
        // Reads back the drawable resource id Robolectric recorded, from the image of an ImageView
        // or the background of any other view.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    /** The checked row shows its mark; a move notifies both rows; refused moves and bad indexes. */
    @Test
    public void checkedRowsAndSelectionMoves() {
        // Constructed with 1 as the checked position, so row 1 starts marked.
        CameraFilterAdapter filters = new CameraFilterAdapter(1);
        RecyclerView filterList = list(filters);
        assertEquals("黑白", ((TextView) Screens.row(filterList, 0).findViewById(R.id.tv_item)).getText().toString());
        assertEquals(R.mipmap.filter_mono, image(filterList, 0, R.id.iv_item1));
        assertTrue(marked(filterList, 1) && !marked(filterList, 0));
        assertTrue(filters.setSelectedPosition(3));
        // Moving from 1 to 3 notifies the old row first, then the new one.
        assertEquals(Arrays.asList(1, 3), changed);
        assertTrue(marked(filterList, 3) && !marked(filterList, 1));
        // Re-selecting the checked row 3 and selecting position 4 both return false.
        assertFalse(filters.setSelectedPosition(3) || filters.setSelectedPosition(4));
        // Without a constructor argument nothing is checked, so getSelectedItem is null.
        assertNull(new CameraFilterAdapter().getSelectedItem());

        FrameAdapter frames = new FrameAdapter();
        RecyclerView frameList = list(frames);
        // FrameAdapter starts with row 1 marked; selecting row 0, the frame_none entry, leaves
        // that row unmarked.
        assertTrue(marked(frameList, 1));
        frames.setSelectedPosition(0);
        assertFalse(marked(frameList, 0));
        assertEquals(R.mipmap.frame_none, image(frameList, 0, R.id.iv_item1));

        GraffitiColorAdapter colors = new GraffitiColorAdapter();
        RecyclerView colorList = list(colors);
        assertTrue(marked(colorList, 0));
        // Colour rows tint the icon with SRC_ATOP; row 2 uses Color.RED, the third entry of
        // ResourceData.getColors().
        assertEquals(new PorterDuffColorFilter(ResourceData.getColors().get(2), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) Screens.row(colorList, 2).findViewById(R.id.iv_item1)).getColorFilter());

        PictureEditAdapter tools = new PictureEditAdapter();
        RecyclerView toolList = list(tools);
        // A tool row switches from the normal to the selected icon of the same PictureEditModel,
        // here index 2, graffiti.
        assertEquals(tools.getItem(2).getNorRes(), image(toolList, 2, R.id.qib_item));
        tools.setSelectedPosition(2);
        assertEquals(tools.getItem(2).getSelRes(), image(toolList, 2, R.id.qib_item));

        TypefaceAdapter typefaces = new TypefaceAdapter();
        RecyclerView typefaceList = list(typefaces);
        // After setList, row 0 shows the selected typeface icon and row 1 the normal one.
        typefaces.setList(Arrays.asList(Typeface.SERIF, Typeface.MONOSPACE));
        assertEquals(R.mipmap.ic_txt_typeface_sel, image(typefaceList, 0, R.id.tv_item));
        assertEquals(R.mipmap.ic_txt_typeface_nor, image(typefaceList, 1, R.id.tv_item));
    }

    /** Effects are checked by value; stickers show their images; the strip moves its mark, and a second tap on a tab keeps the screen. */
    @Test
    public void effectsStickersAndTabs() {
        SpecialEffectsAdapter effects = new SpecialEffectsAdapter(Arrays.asList(R.mipmap.frame_1, R.mipmap.frame_2));
        RecyclerView effectList = list(effects);
        // frame_2 sits at row 1, so selecting it notifies row 1.
        assertTrue(effects.selectItem(R.mipmap.frame_2));
        assertTrue(marked(effectList, 1) && !marked(effectList, 0));
        assertFalse(effects.selectItem(R.mipmap.frame_2));
        // frame_3 is not in the list, yet selecting it returns true and clears the mark on row 1,
        // notifying row 1 again, which gives changed [1, 1].
        assertTrue(effects.selectItem(R.mipmap.frame_3));
        assertEquals(Arrays.asList(1, 1), changed);
        assertFalse(marked(effectList, 1));
        assertEquals(R.mipmap.frame_3, image(list(new StickerAdapter(Arrays.asList(R.mipmap.frame_3))), 0, R.id.iv_item));

        // The strip's adapter is observed only from here, and changed is cleared so it holds only
        // tab notifications.
        RecyclerView tabList = app.findViewById(R.id.tabs);
        observe(tabList.getAdapter());
        changed.clear();
        // The first tap on row 1 moves the mark from row 0 to row 1, notifying both; idle() then
        // lets the fragment transaction run.
        Screens.row(tabList, 1).findViewById(R.id.btn).performClick();
        assertEquals(Arrays.asList(0, 1), changed);
        Screens.idle();
        Fragment share = Screens.shown(app);
        assertTrue(share instanceof ShareFragment);
        // A second tap on the selected tab adds no notifications, and the same ShareFragment
        // instance stays shown.
        Screens.row(tabList, 1).findViewById(R.id.btn).performClick();
        Screens.idle();
        assertEquals(Arrays.asList(0, 1), changed);
        assertSame(share, Screens.shown(app));
    }

    /** Each listener dismisses its dialog; Confirm then runs its action. */
    @Test
    public void dialogListenersDismiss() {
        int[] confirmed = {0};
        // Two singleton listeners and one that takes a lambda returning Kotlin's Unit.
        QMUIDialogAction.ActionListener[] listeners = {CloseDialogListener.INSTANCE, DismissDialogListener.INSTANCE,
                new ConfirmDialogListener(() -> {
                    confirmed[0]++;
                    return Unit.INSTANCE;
                })};
        for (QMUIDialogAction.ActionListener listener : listeners) {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(app).setMessage("确定吗？").addAction("好", listener).show();
            // Clicks the action labelled "好" in the dialog's view tree; every listener must close
            // its dialog, and only the confirm listener runs its action, so the counter ends at 1.
            Screens.click(dialog.getWindow().getDecorView(), "好");
            assertFalse(dialog.isShowing());
        }
        assertEquals(1, confirmed[0]);
    }
}
