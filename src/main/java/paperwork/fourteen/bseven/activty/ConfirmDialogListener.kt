package paperwork.fourteen.bseven.activty

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

class ConfirmDialogListener(
    private val onConfirm: () -> Unit
) : b.b_2 {
    override fun a(dialog: QMUIDialog, which: Int) {
        // Dismissed first, so the dialog closes even if onConfirm throws.
        dialog.dismiss()
        onConfirm()
    }
}
