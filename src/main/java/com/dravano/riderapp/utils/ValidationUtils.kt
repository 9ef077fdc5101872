/*
 * Checks user-entered email, mobile number, CNIC and PIN strings, with required lengths read from
 * integer resources, and rounds order amounts down or up to whole numbers.
 */
package com.dravano.riderapp.utils

import android.content.Context
import android.util.Patterns
import com.dravano.riderapp.R

object ValidationUtils {
    fun isValidEmailAddress(emailAddress: String): Boolean {
        return emailAddress.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()
    }

    /**
     * Both rules must hold: the length must equal the resource value and the number must start
     * with one of 030 through 034.
     */
    fun isValidMobileNumber(context: Context, number: String): Boolean {
        return number.length == context.resources.getInteger(R.integer.length_phoneNumber) &&
                (number.startsWith("030") || number.startsWith("031") || number.startsWith("032") ||
                        number.startsWith("033") || number.startsWith("034"))
    }

    fun isValidCNIC(context: Context, cnic: String): Boolean {
        // The pattern is anchored at both ends, so "12345-1234567-1" matches, but the same digits
        // without dashes or with extra characters do not.
        val regex = Regex("^[0-9]{5}-[0-9]{7}-[0-9]{1}$") //13 digit cnic : ddddd-ddddddd-d format. where d represents digit
        return regex.matches(cnic)
    }


    fun isValidPin(context: Context, pin: String): Boolean {
        return pin.length == context.resources.getInteger(R.integer.length_pinCode)
    }

    fun minOrderAmount(amount :Double): Int {
        // Dividing and multiplying by 1 leaves the value unchanged, so 12.7 floors to 12.0 and
        // rint returns 12. Values outside the Int range are clamped by toInt.
        val value = (Math.floor(amount / 1) * 1);
        val result = 0 + Math.rint(value).toInt();
        return result
    }

    fun maxOrderAmount(amount :Double): Int {
        // Ceil rounds any fraction up, so 12.2 becomes 13.0 and the method returns 13.
        val value = (Math.ceil(amount / 1) * 1);
        val result = 0 + Math.rint(value).toInt();
        return result
    }

}
