/*
 * Drives the notes tab of MainActivity. list() opens the tab and returns its RecyclerView. write()
 * goes through the add button, builds the LogActivity it starts, types the text and saves. Then it
 * pauses and resumes MainActivity by hand, so the screen gets its resume pass before the list is
 * read. The tests rely on newer notes being placed above older ones.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import paperwork.fourteen.bseven.activty.LogActivity;
import paperwork.fourteen.bseven.activty.MainActivity;
import paperwork.fourteen.bseven.adapter.LogAdapter;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private final ActivityController<MainActivity> app = Screens.launch();

    private RecyclerView list() {
        // Every call taps the 笔记 tab again and reads list1 from whichever screen is shown.
        return Screens.open(app.get(), "笔记").requireView().findViewById(R.id.list1);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Screens.row scrolls to the row and lays it out before its text view is read.
        return ((TextView) Screens.row(list, position).findViewById(id)).getText().toString();
    }

    /** Writes a note through the note screen, as the add button does. */
    private void write(RecyclerView list, String content) {
        list.getRootView().findViewById(R.id.add).performClick();
        Screens.idle();
        LogActivity editor = Screens.next(app.get(), LogActivity.class);
        ((EditText) editor.findViewById(R.id.content)).setText(content);
        editor.findViewById(R.id.save).performClick();
        // A save with text finishes the editor, and the empty-text case below checks that the
        // editor stays open.
        assertTrue(editor.isFinishing());
        // The editor's finish never brings MainActivity back here, so pause and resume reproduce
        // that return.
        app.pause().resume();
        Screens.idle();
    }

    /** No notes shows the empty view and the year. */
    @Test
    public void emptyListShowsEmptyViewAndYear() {
        RecyclerView list = list();
        LogAdapter adapter = (LogAdapter) list.getAdapter();
        assertTrue(adapter.hasEmptyView());
        // The expected label is the clock's current year followed by 年.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年",
                ((TextView) list.getRootView().findViewById(R.id.year)).getText().toString());
    }

    /** The add button opens a new note; saved, it tops the list; empty text is refused. */
    @Test
    public void writtenNoteShowsAtTheTop() {
        RecyclerView list = list();
        write(list, "买牛奶");
        write(list, "写周报");
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest note sits at position 0, so the second note written is the one that leads.
        assertEquals("写周报", text(list, 0, R.id.content));
        assertFalse(text(list, 0, R.id.date).isEmpty());

        list.getRootView().findViewById(R.id.add).performClick();
        Screens.idle();
        LogActivity editor = Screens.next(app.get(), LogActivity.class);
        editor.findViewById(R.id.save).performClick();
        assertFalse(editor.isFinishing());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }

    /** A tapped note opens with its text, and the change is saved in place. */
    @Test
    public void tappedNoteOpensAndSavesChanges() {
        RecyclerView list = list();
        write(list, "旧内容");
        write(list, "另一条");
        // Position 1 holds the first note written, because the later one is on top.
        Screens.row(list, 1).performClick();
        Screens.idle();
        LogActivity editor = Screens.next(app.get(), LogActivity.class);
        EditText content = editor.findViewById(R.id.content);
        assertEquals("旧内容", content.getText().toString());
        content.setText("新内容");
        editor.findViewById(R.id.save).performClick();
        app.pause().resume();
        Screens.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The count stays at 2 and the new text is at position 1, so the edit replaced the note
        // instead of adding another.
        assertEquals("新内容", text(list, 1, R.id.content));
    }

    /** A long press asks first; 取消 keeps the note, 删除 removes it. */
    @Test
    public void longPressDeletesAfterConfirm() {
        RecyclerView list = list();
        write(list, "要删除的");
        Screens.row(list, 0).performLongClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's buttons are found by their text in the dialog window's view tree.
        Screens.click(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());

        Screens.row(list, 0).performLongClick();
        Screens.idle();
        dialog = ShadowDialog.getLatestDialog();
        Screens.click(dialog.getWindow().getDecorView(), "删除");
        assertFalse(dialog.isShowing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // An empty getData() shows that the note is gone from the adapter's backing list as well
        // as from its count.
        assertTrue(((LogAdapter) list.getAdapter()).getData().isEmpty());
    }
}
