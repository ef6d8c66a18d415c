/*
 * A dialog action that closes its dialog first and then runs the onConfirm function given at
 * construction.
 */
package paperwork.fourteen.bseven.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class ConfirmDialogListener(
    private val onConfirm: () -> Unit
) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()
        onConfirm()
    }
}
