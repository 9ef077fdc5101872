/*
 * Gives typed references to the views of the fragment_sign_up_basic_info layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up every required view id under
 * that root in a fixed order and wraps the included toolbar in its own LayoutToolbarBinding. It
 * calls the private constructor only when all lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field. All fields are final, so the references stay fixed for the life of the binding.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per bound view; callers read the public fields directly and reach the
 * layout root through getRoot.
 */
public final class FragmentSignUpBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bachoanKiTadad;

  @NonNull
  public final EditText dobTextview;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final TextView firstNameTextview;

  @NonNull
  public final TextView gharKaPatah;

  @NonNull
  public final EditText gharKaPatahEdittext;

  /**
   * A ConstraintLayout Group helper: it draws nothing itself, and changing its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group groupRelationship;

  @NonNull
  public final ConstraintLayout jinsSheherContainer;

  @NonNull
  public final AppCompatSpinner jinsTextview;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final TextView lastNameTextview;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final EditText refereCodeEt;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final AppCompatSpinner shadiShudaSpinner;

  @NonNull
  public final AppCompatSpinner sheherSpinner;

  @NonNull
  public final ProgressBar signUpProgress;

  @NonNull
  public final TextView tarekhePadaieshTextview;

  /**
   * Not a View but the nested binding made from the included toolbar, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarView;

  @NonNull
  public final CircleImageView userProfilePicture;

  @NonNull
  public final EditText zojaKaNaamEditText;

  @NonNull
  public final EditText zojaKiTareekPasdaish;

  /**
   * Private so that bind is the only way to create an instance; it assigns without checks because
   * bind has already rejected every null.
   */
  private FragmentSignUpBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bachoanKiTadad, @NonNull EditText dobTextview,
      @NonNull EditText firstNameEdittext, @NonNull TextView firstNameTextview,
      @NonNull TextView gharKaPatah, @NonNull EditText gharKaPatahEdittext,
      @NonNull Group groupRelationship, @NonNull ConstraintLayout jinsSheherContainer,
      @NonNull AppCompatSpinner jinsTextview, @NonNull EditText lastNameEdittext,
      @NonNull TextView lastNameTextview, @NonNull MaterialButton nextButton,
      @NonNull EditText refereCodeEt, @NonNull TextView referralCode,
      @NonNull ScrollView scrollViewContainer, @NonNull AppCompatSpinner shadiShudaSpinner,
      @NonNull AppCompatSpinner sheherSpinner, @NonNull ProgressBar signUpProgress,
      @NonNull TextView tarekhePadaieshTextview, @NonNull LayoutToolbarBinding toolbarView,
      @NonNull CircleImageView userProfilePicture, @NonNull EditText zojaKaNaamEditText,
      @NonNull EditText zojaKiTareekPasdaish) {
    this.rootView = rootView;
    this.bachoanKiTadad = bachoanKiTadad;
    this.dobTextview = dobTextview;
    this.firstNameEdittext = firstNameEdittext;
    this.firstNameTextview = firstNameTextview;
    this.gharKaPatah = gharKaPatah;
    this.gharKaPatahEdittext = gharKaPatahEdittext;
    this.groupRelationship = groupRelationship;
    this.jinsSheherContainer = jinsSheherContainer;
    this.jinsTextview = jinsTextview;
    this.lastNameEdittext = lastNameEdittext;
    this.lastNameTextview = lastNameTextview;
    this.nextButton = nextButton;
    this.refereCodeEt = refereCodeEt;
    this.referralCode = referralCode;
    this.scrollViewContainer = scrollViewContainer;
    this.shadiShudaSpinner = shadiShudaSpinner;
    this.sheherSpinner = sheherSpinner;
    this.signUpProgress = signUpProgress;
    this.tarekhePadaieshTextview = tarekhePadaieshTextview;
    this.toolbarView = toolbarView;
    this.userProfilePicture = userProfilePicture;
    this.zojaKaNaamEditText = zojaKaNaamEditText;
    this.zojaKiTareekPasdaish = zojaKiTareekPasdaish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a parent, and the
    // result is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_sign_up_basic_info, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBasicInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found and
    // the error message can name it.
    int id;
    // Labelled block: each break skips straight to the error path after the block, while the
    // success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both dob_textview and
      // next_button were absent, only dob_textview would be reported.
      id = R.id.bachoan_ki_tadad;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // of the layout.
      EditText bachoanKiTadad = rootView.findViewById(R.id.bachoan_ki_tadad);
      if (bachoanKiTadad == null) {
        break missingId;
      }

      id = R.id.dob_textview;
      EditText dobTextview = rootView.findViewById(R.id.dob_textview);
      if (dobTextview == null) {
        break missingId;
      }

      id = R.id.first_name_edittext;
      EditText firstNameEdittext = rootView.findViewById(R.id.first_name_edittext);
      if (firstNameEdittext == null) {
        break missingId;
      }

      id = R.id.first_name_textview;
      TextView firstNameTextview = rootView.findViewById(R.id.first_name_textview);
      if (firstNameTextview == null) {
        break missingId;
      }

      id = R.id.ghar_ka_patah;
      TextView gharKaPatah = rootView.findViewById(R.id.ghar_ka_patah);
      if (gharKaPatah == null) {
        break missingId;
      }

      id = R.id.ghar_ka_patah_edittext;
      EditText gharKaPatahEdittext = rootView.findViewById(R.id.ghar_ka_patah_edittext);
      if (gharKaPatahEdittext == null) {
        break missingId;
      }

      id = R.id.group_relationship;
      Group groupRelationship = rootView.findViewById(R.id.group_relationship);
      if (groupRelationship == null) {
        break missingId;
      }

      id = R.id.jins_sheher_container;
      ConstraintLayout jinsSheherContainer = rootView.findViewById(R.id.jins_sheher_container);
      if (jinsSheherContainer == null) {
        break missingId;
      }

      id = R.id.jins_textview;
      AppCompatSpinner jinsTextview = rootView.findViewById(R.id.jins_textview);
      if (jinsTextview == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      EditText lastNameEdittext = rootView.findViewById(R.id.last_name_edittext);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.last_name_textview;
      TextView lastNameTextview = rootView.findViewById(R.id.last_name_textview);
      if (lastNameTextview == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.refere_code_et;
      EditText refereCodeEt = rootView.findViewById(R.id.refere_code_et);
      if (refereCodeEt == null) {
        break missingId;
      }

      id = R.id.referralCode;
      TextView referralCode = rootView.findViewById(R.id.referralCode);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      ScrollView scrollViewContainer = rootView.findViewById(R.id.scroll_view_container);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.shadi_shuda_spinner;
      AppCompatSpinner shadiShudaSpinner = rootView.findViewById(R.id.shadi_shuda_spinner);
      if (shadiShudaSpinner == null) {
        break missingId;
      }

      id = R.id.sheher_spinner;
      AppCompatSpinner sheherSpinner = rootView.findViewById(R.id.sheher_spinner);
      if (sheherSpinner == null) {
        break missingId;
      }

      id = R.id.sign_up_progress;
      ProgressBar signUpProgress = rootView.findViewById(R.id.sign_up_progress);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.tarekhe_padaiesh_textview;
      TextView tarekhePadaieshTextview = rootView.findViewById(R.id.tarekhe_padaiesh_textview);
      if (tarekhePadaieshTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Looked up as a plain View because the toolbar is a separate layout; its contents are bound
      // by LayoutToolbarBinding on the next step, not here.
      View toolbarView = rootView.findViewById(R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarView = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.user_profile_picture;
      CircleImageView userProfilePicture = rootView.findViewById(R.id.user_profile_picture);
      if (userProfilePicture == null) {
        break missingId;
      }

      id = R.id.zoja_ka_naam_edit_text;
      EditText zojaKaNaamEditText = rootView.findViewById(R.id.zoja_ka_naam_edit_text);
      if (zojaKaNaamEditText == null) {
        break missingId;
      }

      id = R.id.zoja_ki_tareek_pasdaish;
      EditText zojaKiTareekPasdaish = rootView.findViewById(R.id.zoja_ki_tareek_pasdaish);
      if (zojaKiTareekPasdaish == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded; a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentSignUpBasicInfoBinding((LinearLayout) rootView, bachoanKiTadad, dobTextview,
          firstNameEdittext, firstNameTextview, gharKaPatah, gharKaPatahEdittext, groupRelationship,
          jinsSheherContainer, jinsTextview, lastNameEdittext, lastNameTextview, nextButton,
          refereCodeEt, referralCode, scrollViewContainer, shadiShudaSpinner, sheherSpinner,
          signUpProgress, tarekhePadaieshTextview, binding_toolbarView, userProfilePicture,
          zojaKaNaamEditText, zojaKiTareekPasdaish);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
