/*
 * Declares typed fields for the views of the fragment_login layout and the static entry points
 * that produce a binding for it; FragmentLoginBindingImpl fills the fields. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload calls into ViewDataBinding to inflate
 * or bind R.layout.fragment_login.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final AppCompatImageView appLogo;
    public final MaterialTextView btnChangeBaseUrl;
    public final MaterialButton btnForgotPin;
    public final MaterialButton btnSignUp;
    public final EditText ciPhoneNumberText;
    public final EditText ciPinText;
    public final TextView firstNameTextview;
    public final MaterialButton loginButton;
    public final TextView pinTextview;

    /**
     * Protected so only subclasses construct it. The first three arguments go unchanged to
     * ViewDataBinding, and _localFieldCount tells it how many observable fields the subclass
     * tracks.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appLogo, MaterialTextView btnChangeBaseUrl, MaterialButton btnForgotPin, MaterialButton btnSignUp, EditText ciPhoneNumberText, EditText ciPinText, TextView firstNameTextview, MaterialButton loginButton, TextView pinTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.btnChangeBaseUrl = btnChangeBaseUrl;
        this.btnForgotPin = btnForgotPin;
        this.btnSignUp = btnSignUp;
        this.ciPhoneNumberText = ciPhoneNumberText;
        this.ciPinText = ciPinText;
        this.firstNameTextview = firstNameTextview;
        this.loginButton = loginButton;
        this.pinTextview = pinTextview;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding that ViewDataBinding creates for R.layout.fragment_login
        // being a FragmentLoginBinding.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, the same as the four-argument form called
        // with null and false.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(View view, Object component) {
        // Passes the layout id to ViewDataBinding's static bind, so it can build the matching
        // binding for a view that is already inflated.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }
}
