package paperwork.fourteen.bseven.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

/**
 * Same as DismissDialogListener; stateless, so one shared instance suffices.
 */
object CloseDialogListener : b.b_2 {
    override fun a(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
    }
}
