/*
 * Binds the PIN-change layout to typed references: a ScrollView root holding a button and three
 * edit texts. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. bind resolves the four views once and either returns a fully populated
 * instance or throws, so no public field is ever null afterwards.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChangePinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton changePinButton;

  @NonNull
  public final AppCompatEditText confirmPinText;

  @NonNull
  public final AppCompatEditText newPinText;

  @NonNull
  public final AppCompatEditText oldPinText;

  private FragmentChangePinBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton changePinButton, @NonNull AppCompatEditText confirmPinText,
      @NonNull AppCompatEditText newPinText, @NonNull AppCompatEditText oldPinText) {
    this.rootView = rootView;
    this.changePinButton = changePinButton;
    this.confirmPinText = confirmPinText;
    this.newPinText = newPinText;
    this.oldPinText = oldPinText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always false here and is done by hand below, so bind receives the root itself. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.change_pin_button;
      MaterialButton changePinButton = rootView.findViewById(id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.confirm_pin_text;
      AppCompatEditText confirmPinText = rootView.findViewById(id);
      if (confirmPinText == null) {
        break missingId;
      }

      id = R.id.new_pin_text;
      AppCompatEditText newPinText = rootView.findViewById(id);
      if (newPinText == null) {
        break missingId;
      }

      id = R.id.old_pin_text;
      AppCompatEditText oldPinText = rootView.findViewById(id);
      if (oldPinText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of any other type raises
      // ClassCastException.
      return new FragmentChangePinBinding((ScrollView) rootView, changePinButton,
          confirmPinText, newPinText, oldPinText);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // confirm_pin_text and old_pin_text are both absent, confirm_pin_text is named, because it is
    // checked second and old_pin_text fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
