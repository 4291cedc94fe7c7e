/*
 * Shows a dialog that cannot be dismissed by touch or back key, and turns two phrases of an HTML
 * rule text into clickable spans that report taps to an EventListener. The listener is stored by
 * setEventListener and used in two ways. onActivityCreated copies it into the data binding once.
 * The span click handlers read the field again at tap time. onCreateView sets up the dialog window
 * and key handling and returns the lazily inflated binding root. onActivityCreated then enables
 * link clicks on tvRule and assigns the freshly built rule text.
 */
package com.lorsato.login.ui.splash

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.login.R
import com.lorsato.login.databinding.TipDialogBinding

class TipDialogFragment : CBaseDialogFragment() {

    /**
     * Created on first access; onCreateView returns its root and onActivityCreated binds data into
     * the same instance.
     */
    private val binding by lazy { TipDialogBinding.inflate(layoutInflater) }

    private var listener: EventListener? = null

    /**
     * Returning false makes onCreateView pass false to both setCanceledOnTouchOutside and
     * setCancelable.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun dismiss() {
        // Routing through dismissAllowingStateLoss means a dismiss issued after the host saved its
        // state does not throw.
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets the listener value current at this moment, so setEventListener must run
        // before this for the layout to see it.
        binding.listener = listener
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans, so
        // onClick would never fire.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        binding.rule = this.rule
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the transparent
        // theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTransparentTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the binding root is what the dialog shows.
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCancelable)
        dialog?.setCancelable(isCancelable)
        dialog?.window?.let {
            // requestFeature has to run before content is added to the window, which is why this
            // happens here rather than after the view is attached.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.CENTER)
        }
        // Runs after the dialog exists; if dialog is null the safe call installs nothing.
        onKeyListener()
        return binding.root
    }

    // Swallows the back key so the dialog cannot be dismissed with it
    private fun onKeyListener() {
        // Returns true only for the back key, which consumes both its down and up events; every
        // other key returns false and keeps default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Rebuilt on every read. If the rendered text holds both phrases, the result carries two
     * spans; if it holds neither, it is plain text.
     */
    private val rule: Spanned
        get() {
            val text = getString(R.string.login_tip_router)
            val source = CommonUtils.fromHtml(text)
            val ss = SpannableString(source)
            // Both helpers add spans to the same SpannableString in place.
            setServiceProtocolClickable(ss)
            setPrivacyProtocolClickable(ss)
            return ss
        }

    private fun setServiceProtocolClickable(ss: SpannableString) {
        val text = getString(R.string.login_service_protocol_book)
        // Only the first match is linked, and the search runs on the rendered plain text, not on
        // the HTML source. A missing phrase gives -1 and the method returns without adding a span.
        val start = ss.toString().indexOf(text)
        if (start == -1) return
        // The end is exclusive: start 10 with a 6-character phrase gives end 16, covering
        // characters 10 through 15.
        val end = start + text.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The field is read when the tap happens, so a listener set after
                // onActivityCreated still receives taps; with no listener the tap does nothing.
                listener?.onServiceClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so ClickableSpan's default link colouring and underline are
                // not applied.
                ds.linkColor = ds.color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setPrivacyProtocolClickable(ss: SpannableString) {
        val text = getString(R.string.login_privacy_protocol_book)
        // Same matching rule as the service phrase: first occurrence only, and no span when the
        // phrase is absent.
        val start = ss.toString().indexOf(text)
        if (start == -1) return
        val end = start + text.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                listener?.onPrivacyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = ds.color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setEventListener(listener: EventListener) {
        // Call this before the dialog reaches onActivityCreated so the layout binding also
        // receives it.
        this.listener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment under the given tag with an asynchronous commit, not an immediate one.
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commit()
    }

    /**
     * Only onPrivacyClick and onServiceClick are called from this class, by the spans. The whole
     * listener is also handed to the layout binding.
     */
    interface EventListener {
        fun onPrivacyClick()

        fun onAgreeClick()

        fun onDisagreeClick()

        fun onServiceClick()
    }

    companion object {
        fun newInstance(): TipDialogFragment {
            return TipDialogFragment()
        }
    }

}
