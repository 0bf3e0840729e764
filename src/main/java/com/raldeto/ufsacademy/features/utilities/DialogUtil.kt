/*
 * Builds and shows themed Android AlertDialogs for confirmations, plain alerts, guest prompts and
 * custom-view prompts, and builds a chooser intent for sharing plain text. Each dialog method
 * returns at once when the context is null. Otherwise it builds, creates and shows the dialog on
 * the spot without returning it. One progress dialog is kept in shared object state:
 * showProgressDialog creates and shows it only when none is showing, isProgressDialogVisible reads
 * it, and hideProgressDialog dismisses and clears it, so show and hide calls are meant to be
 * paired.
 */
package com.raldeto.ufsacademy.features.utilities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.raldeto.ufsacademy.R

object DialogUtil {
    /**
     * The single progress dialog shared by all callers; null until first shown and set back to
     * null only by hideProgressDialog.
     */
    private var sProgressAlertDialog: AlertDialog? = null

    @JvmStatic
    fun showConfirmationDialog(
        context: Context?,
        nPopUpMsg: Int,
        nPositiveButton: Int,
        nNegativeButton: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonClickListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) {
        // Passes a null title, so the dialog shows only the message and the two buttons.
        showConfirmationDialog(
            context,
            null,
            nPopUpMsg,
            nPositiveButton,
            nNegativeButton,
            positiveButtonClickListener,
            negativeButtonClickListener,
            isCancelable
        )
    }

    @JvmStatic
    fun showConfirmationDialog(
        context: Context?,
        szTitle: String?,
        nPopUpMsg: Int,
        nPositiveButton: Int,
        nNegativeButton: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonClickListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeDark)
        builder.setTitle(szTitle) // This is the header
            .setMessage(nPopUpMsg) // This is the message.
            .setPositiveButton(nPositiveButton, positiveButtonClickListener) // This adds the Confirm button
            .setNegativeButton(nNegativeButton, negativeButtonClickListener) // This adds the Cancel button
        val dialog = builder.create()
        // Dialog buttons exist only once the dialog is shown, so the color change must run in the
        // show listener; it depends on isCancelable, not on any other flag.
        dialog.setOnShowListener {
            // Turns the Confirm button red
            if (isCancelable) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(context.getColor(R.color.color_red))
            }
        }
        dialog.show()
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        message: String?,
        pListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle(null) // This is the header
            .setMessage(message) // This is the message.
            .setPositiveButton(R.string.ok, pListener) // This adds the positive button
        val dialog = builder.create()
        dialog.show()
    }

    @JvmStatic
    fun showGuestAlertDialog(
        context: Context?,
        szGuestTitle: String?,
        szGuestDesc: String?,
        pListener: DialogInterface.OnClickListener?,
        szPositiveButtonText: String?,
        szNegativeButtonText: String?,
        isCancelable: Boolean
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // Title and message are set only inside these branches, so if both button texts are null
        // or empty the dialog has no title, message or buttons.
        if (!TextUtils.isEmpty(szPositiveButtonText)) {
            builder.setTitle(szGuestTitle) // This is the header
                .setMessage(szGuestDesc) // This is the message.
                .setPositiveButton(szPositiveButtonText, pListener) // This adds the positive button
        }
        // Both buttons share pListener, which must tell them apart by its which argument
        // (BUTTON_POSITIVE or BUTTON_NEGATIVE).
        if (!TextUtils.isEmpty(szNegativeButtonText)) {
            builder.setTitle(szGuestTitle) // This is the header
                .setMessage(szGuestDesc) // This is the message.
                .setNegativeButton(szNegativeButtonText, pListener) // This adds the negative button
        }
        val dialog: Dialog = builder.create()
        dialog.setCancelable(isCancelable)
        dialog.show()
    }

    @JvmStatic
    fun showCustomViewDialog(
        context: Context?,
        szTitle: String?,
        szMsg: Int,
        view: View,
        nPositiveButton: Int,
        nNegativeButton: Int,
        positiveButtonClickListener: View.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeDark)
        // The positive button is given no listener here; its click handler is attached in the show
        // listener instead.
        builder.setTitle(szTitle) // This is the header
            .setMessage(szMsg) // This is the message.
            .setView(view) // This is the view.
            .setPositiveButton(nPositiveButton, null) // This adds the positive button
            .setNegativeButton(nNegativeButton, negativeButtonClickListener)
        val dialog = builder.create()
        dialog.setOnShowListener {
            if (isCancelable) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(context.getColor(R.color.color_red))
            }
            // Setting the button's own OnClickListener replaces the dialog's built-in handler, so
            // tapping the positive button does not dismiss the dialog; positiveButtonClickListener
            // has to dismiss it when its input is accepted.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(positiveButtonClickListener)
        }
        dialog.show()
    }

    @JvmStatic
    fun getShareAppIntent(szMessage: String): Intent {
        // Uses an empty subject.
        return getShareAppIntent(szMessage, "")
    }

    @JvmStatic
    fun getShareAppIntent(szMessage: String, szSubject: String?): Intent {
        val sendIntent: Intent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, szSubject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, szMessage)
        sendIntent.setType("text/plain")
        // Wraps the send intent in a chooser with no title, so the user picks the target app each
        // time.
        return Intent.createChooser(sendIntent, null)
    }

    @JvmStatic
    fun isProgressDialogVisible(): Boolean {
        // A local copy lets the null check smart-cast the mutable field.
        val dialog = sProgressAlertDialog
        return dialog != null && dialog.isShowing
    }

    @JvmStatic
    fun showProgressDialog(context: Context?, isCancelable: Boolean) {
        if (context == null) return
        // Prevents stacking a second progress dialog; a call while one is showing is ignored, even
        // if isCancelable differs.
        if (!isProgressDialogVisible()) {
            val builder = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
            val view = LayoutInflater.from(context).inflate(R.layout.custom_progress_bar, null)
            builder.setView(view)
            builder.setCancelable(isCancelable)
            sProgressAlertDialog = builder.create()
            // After the user cancels, the field still points at the dismissed dialog; because
            // visibility checks isShowing, the next showProgressDialog still builds a fresh one.
            sProgressAlertDialog?.setOnDismissListener { dialogInterface ->
                dialogInterface?.dismiss()
                isProgressDialogVisible()
            }
            // Exceptions from show, such as when the context's window is no longer valid, are
            // swallowed, leaving the field set to a dialog that is not showing.
            try {
                if (sProgressAlertDialog != null) sProgressAlertDialog!!.show()
            } catch (ignored: Exception) {
            }
        }
    }

    @JvmStatic
    fun hideProgressDialog() {
        try {
            // The dialog is dismissed and the field cleared only while it is showing; a dialog
            // closed another way keeps its reference until the next showProgressDialog replaces
            // it.
            if (sProgressAlertDialog != null && isProgressDialogVisible()) {
                sProgressAlertDialog?.dismiss()
                sProgressAlertDialog = null
            }
        } catch (ignored: Exception) {
        }
    }
}
