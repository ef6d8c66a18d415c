/*
 * A single shared dialog action that only dismisses the dialog it was clicked in, whichever button
 * index it gets.
 */
package paperwork.fourteen.bseven.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object CloseDialogListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
    }
}
