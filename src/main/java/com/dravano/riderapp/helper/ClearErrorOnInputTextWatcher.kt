package com.dravano.riderapp.helper

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Removes the layout's error as soon as the user edits its text.
 */
class ClearErrorOnInputTextWatcher(private val inputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
