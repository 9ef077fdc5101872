/*
 * Wraps an inflated text field with a floating hint label and an error label, configured from XML
 * attributes. The constructor reads the attributes into private fields, and onFinishInflate then
 * copies them onto the views and attaches listeners, so setup depends on that order. Typing clears
 * any shown error. Focus changes recolor the card shadow and move the hint between the label above
 * the field and the field's own placeholder.
 */
package com.dravano.riderapp.view.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dravano.riderapp.R
import com.dravano.riderapp.databinding.CustomInputViewBinding
import com.dravano.riderapp.extensions.getCompatColor
import com.dravano.riderapp.extensions.setShadowColor

import timber.log.Timber

class CustomInputView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var hintText: String? = null
    /**
     * Default cap on characters, replaced by attribute 4 when present and enforced through a
     * LengthFilter in setUpInputField.
     */
    private var maxLength = 250
    private var errorText: String? = null
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var digits: String? = null
    /**
     * Inflated without a parent, so the root's own layout attributes are not applied; init
     * attaches the root to this layout.
     */
    private val binding =
        CustomInputViewBinding.inflate(LayoutInflater.from(context), null, false)

    val inputField by lazy { binding.inputField }

    /**
     * The getter reads the label, so setting null reads back as an empty string. The setter shows
     * the label only when the hint is non-empty and the field has focus.
     */
    var hint: String?
        get() = binding.tvHint.text.toString()
        set(hint) {
            binding.tvHint.text = hint
            binding.tvHint.visibility =
                if (hint.isNullOrEmpty() || !binding.inputField.hasFocus())
                    View.GONE
                else
                    View.VISIBLE
        }

    var error: String?
        get() = binding.tvError.text.toString()
        set(error) {
            binding.tvError.text = error
            binding.tvError.visibility =
                if (error.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
            // Focus moves to the field only when a non-empty error is shown.
            if (!error.isNullOrEmpty())
                binding.inputField.requestFocus()
        }

    var text: String
        get() = binding.inputField.text.toString()
        set(text) {
            binding.inputField.setText(text)
            // Shows the label after any programmatic set, even with empty text, until the next
            // focus change recomputes its visibility.
            if (binding.tvHint.visibility != View.VISIBLE)
                binding.tvHint.visibility = View.VISIBLE
        }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is frozen, and children skip save and restore. This keeps the
        // child views of several instances, which share ids, from writing over each other's
        // entries in the shared container.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    init {
        addView(binding.root)
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomInputView, 0, 0
        )
        // parseAttributes recycles the array, so nothing may read it after this call.
        parseAttributes(typedArray)
    }

    // Indices refer to the attributes of R.styleable.CustomInputView
    private fun parseAttributes(attr: TypedArray) {
        try {
            // Indices are 0 digits, 1 error, 2 hint, 3 input type, 4 max length. A failing read is
            // logged and leaves that field and every later one at its default.
            hintText = attr.getString(2)
            errorText = attr.getString(1)
            digits = attr.getString(0)
            inputType =
                attr.getInt(3, InputType.TYPE_CLASS_TEXT)
            maxLength = attr.getInt(4, maxLength)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            attr.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Going through the property setters applies their visibility rules, and a non-empty error
        // attribute also requests focus here.
        hint = hintText
        error = errorText
        setUpInputField()
        binding.root.setOnClickListener {
            binding.inputField.requestFocus()
        }
    }

    private fun setUpInputField() {
        binding.inputField.hint = hint
        binding.inputField.inputType = inputType
        // With digits set, only those characters are accepted, so "0123456789" lets in digits
        // alone.
        digits?.let {
            binding.inputField.keyListener = DigitsKeyListener.getInstance(it)
        }
        binding.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears and hides the error, including a programmatic setText through
                // the text property.
                error = null
            }

        })
        binding.inputField.setOnFocusChangeListener { v, hasFocus ->
            binding.cvContent.setShadowColor(
                context.getCompatColor(
                    if (hasFocus) R.color.primaryColor
                    else R.color.card_shadow
                )
            )
            // The label stays visible whenever the field holds text. For an empty field with hint
            // "Name", focusing shows the label and blurring hides it.
            binding.tvHint.visibility = when {
                (binding.inputField.text.toString().isEmpty() && (hint.isNullOrEmpty() || !hasFocus)) -> View.GONE
                else -> View.VISIBLE
            }
            // While focused, the placeholder is cleared so it does not repeat the label. On blur
            // it is restored from the label text.
            if (hasFocus) {
                binding.inputField.hint = null
            } else {
                binding.inputField.hint = hint
            }

        }
    }
}
