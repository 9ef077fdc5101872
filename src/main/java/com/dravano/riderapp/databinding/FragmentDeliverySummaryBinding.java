/*
 * Gives typed access to the delivery summary screen under a ConstraintLayout root. It covers
 * customer details, order number, instructions, payment inputs, a swipe control and a nested
 * order-summary section. inflate builds the layout and hands it to bind, which walks 23 ids in a
 * fixed order. bind either returns an instance with every field set or throws, naming the first
 * missing id. One of those ids is wrapped in its own LayoutOrderSummaryBinding, so this class
 * holds a child binding rather than a raw view for that section.
 */
package com.dravano.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravano.riderapp.R;
import com.dravano.riderapp.view.widgets.slideToActView.SlideToActView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliverySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callCustomerButton;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references in the
   * layout. Setting visibility on this field shows or hides that whole set at once, without
   * touching each member.
   */
  @NonNull
  public final Group cashPaymentViewGroup;

  @NonNull
  public final MaterialButton collectCashButton;

  /**
   * The input wrapper and its inner edit text are bound separately. Hints and error messages are
   * set on the TextInputLayout, while the entered text is read from the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout collectedAmountInputLayout;

  @NonNull
  public final TextInputEditText collectedAmountInputText;

  @NonNull
  public final TextInputLayout commentsInputLayout;

  @NonNull
  public final TextInputEditText commentsInputText;

  @NonNull
  public final ConstraintLayout customerAddressParentLayout;

  @NonNull
  public final TextView customerAddressText;

  @NonNull
  public final TextView customerNameText;

  /**
   * Typed as the app's own SlideToActView from the view.widgets package, so its behaviour is
   * defined there and not by a platform class.
   */
  @NonNull
  public final SlideToActView deliveredSwipeButton;

  @NonNull
  public final ImageView directionButton;

  @NonNull
  public final CardView instructionsLayout;

  @NonNull
  public final TextView instructionsTitleTv;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final CardView orderNoLayout;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final TextView orderNumberText;

  /**
   * Not a view but a child binding built in bind from the view with id order_summary_container.
   * The views inside that container are reached through its fields.
   */
  @NonNull
  public final LayoutOrderSummaryBinding orderSummaryContainer;

  /**
   * Another Group, so visibility set here applies to all the views it references, independently of
   * cashPaymentViewGroup.
   */
  @NonNull
  public final Group qrCodePaymentViewGroup;

  @NonNull
  public final MaterialButton scanAlfalahQrButton;

  /**
   * An inner scroller. The root is a ConstraintLayout, so only this child's content scrolls, not
   * the whole screen.
   */
  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final ImageView verifiedAddressIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches the lookup order in bind.
   */
  private FragmentDeliverySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callCustomerButton, @NonNull Group cashPaymentViewGroup,
      @NonNull MaterialButton collectCashButton,
      @NonNull TextInputLayout collectedAmountInputLayout,
      @NonNull TextInputEditText collectedAmountInputText,
      @NonNull TextInputLayout commentsInputLayout, @NonNull TextInputEditText commentsInputText,
      @NonNull ConstraintLayout customerAddressParentLayout,
      @NonNull TextView customerAddressText, @NonNull TextView customerNameText,
      @NonNull SlideToActView deliveredSwipeButton, @NonNull ImageView directionButton,
      @NonNull CardView instructionsLayout, @NonNull TextView instructionsTitleTv,
      @NonNull TextView instructionsTv, @NonNull CardView orderNoLayout,
      @NonNull TextView orderNoTitleTv, @NonNull TextView orderNumberText,
      @NonNull LayoutOrderSummaryBinding orderSummaryContainer,
      @NonNull Group qrCodePaymentViewGroup, @NonNull MaterialButton scanAlfalahQrButton,
      @NonNull NestedScrollView scrollViewContainer, @NonNull ImageView verifiedAddressIv) {
    this.rootView = rootView;
    this.callCustomerButton = callCustomerButton;
    this.cashPaymentViewGroup = cashPaymentViewGroup;
    this.collectCashButton = collectCashButton;
    this.collectedAmountInputLayout = collectedAmountInputLayout;
    this.collectedAmountInputText = collectedAmountInputText;
    this.commentsInputLayout = commentsInputLayout;
    this.commentsInputText = commentsInputText;
    this.customerAddressParentLayout = customerAddressParentLayout;
    this.customerAddressText = customerAddressText;
    this.customerNameText = customerNameText;
    this.deliveredSwipeButton = deliveredSwipeButton;
    this.directionButton = directionButton;
    this.instructionsLayout = instructionsLayout;
    this.instructionsTitleTv = instructionsTitleTv;
    this.instructionsTv = instructionsTv;
    this.orderNoLayout = orderNoLayout;
    this.orderNoTitleTv = orderNoTitleTv;
    this.orderNumberText = orderNumberText;
    this.orderSummaryContainer = orderSummaryContainer;
    this.qrCodePaymentViewGroup = qrCodePaymentViewGroup;
    this.scanAlfalahQrButton = scanAlfalahQrButton;
    this.scrollViewContainer = scrollViewContainer;
    this.verifiedAddressIv = verifiedAddressIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor sized by a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because attaching during inflation would return the
    // parent instead of the root that bind needs. Attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.call_customer_button;
      ImageView callCustomerButton = rootView.findViewById(id);
      if (callCustomerButton == null) {
        break missingId;
      }

      id = R.id.cash_payment_view_group;
      Group cashPaymentViewGroup = rootView.findViewById(id);
      if (cashPaymentViewGroup == null) {
        break missingId;
      }

      id = R.id.collect_cash_button;
      MaterialButton collectCashButton = rootView.findViewById(id);
      if (collectCashButton == null) {
        break missingId;
      }

      id = R.id.collected_amount_input_layout;
      TextInputLayout collectedAmountInputLayout = rootView.findViewById(id);
      if (collectedAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.collected_amount_input_text;
      TextInputEditText collectedAmountInputText = rootView.findViewById(id);
      if (collectedAmountInputText == null) {
        break missingId;
      }

      id = R.id.comments_input_layout;
      TextInputLayout commentsInputLayout = rootView.findViewById(id);
      if (commentsInputLayout == null) {
        break missingId;
      }

      id = R.id.comments_input_text;
      TextInputEditText commentsInputText = rootView.findViewById(id);
      if (commentsInputText == null) {
        break missingId;
      }

      id = R.id.customer_address_parent_layout;
      ConstraintLayout customerAddressParentLayout = rootView.findViewById(id);
      if (customerAddressParentLayout == null) {
        break missingId;
      }

      id = R.id.customer_address_text;
      TextView customerAddressText = rootView.findViewById(id);
      if (customerAddressText == null) {
        break missingId;
      }

      id = R.id.customer_name_text;
      TextView customerNameText = rootView.findViewById(id);
      if (customerNameText == null) {
        break missingId;
      }

      // The ids here mix snake_case and camelCase. Each lookup must use the exact id name from the
      // layout, or bind throws for that view.
      id = R.id.deliveredSwipeButton;
      SlideToActView deliveredSwipeButton = rootView.findViewById(id);
      if (deliveredSwipeButton == null) {
        break missingId;
      }

      id = R.id.direction_button;
      ImageView directionButton = rootView.findViewById(id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      CardView instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.instructionsTitleTv;
      TextView instructionsTitleTv = rootView.findViewById(id);
      if (instructionsTitleTv == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = rootView.findViewById(id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.orderNoLayout;
      CardView orderNoLayout = rootView.findViewById(id);
      if (orderNoLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTitleTv;
      TextView orderNoTitleTv = rootView.findViewById(id);
      if (orderNoTitleTv == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_summary_container;
      // Looked up as a plain View, because here it is only checked for presence. Its typed
      // contents are resolved by the child binding on the next line.
      View orderSummaryContainer = rootView.findViewById(id);
      if (orderSummaryContainer == null) {
        break missingId;
      }
      // The child binding is built right away, before the last four lookups, so its bind has
      // already run even if a later id is missing and this method throws. Any exception thrown by
      // that bind passes straight out of this method, not through the missingId path below.
      LayoutOrderSummaryBinding binding_orderSummaryContainer = LayoutOrderSummaryBinding.bind(orderSummaryContainer);

      id = R.id.qr_code_payment_view_group;
      Group qrCodePaymentViewGroup = rootView.findViewById(id);
      if (qrCodePaymentViewGroup == null) {
        break missingId;
      }

      id = R.id.scan_alfalah_qr_button;
      MaterialButton scanAlfalahQrButton = rootView.findViewById(id);
      if (scanAlfalahQrButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      NestedScrollView scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.verifiedAddressIv;
      ImageView verifiedAddressIv = rootView.findViewById(id);
      if (verifiedAddressIv == null) {
        break missingId;
      }

      // The cast requires that rootView is the layout root itself, a ConstraintLayout. Passing
      // some other view that merely contains these ids fails here with ClassCastException.
      return new FragmentDeliverySummaryBinding((ConstraintLayout) rootView, callCustomerButton,
          cashPaymentViewGroup, collectCashButton, collectedAmountInputLayout,
          collectedAmountInputText, commentsInputLayout, commentsInputText,
          customerAddressParentLayout, customerAddressText, customerNameText, deliveredSwipeButton,
          directionButton, instructionsLayout, instructionsTitleTv, instructionsTv, orderNoLayout,
          orderNoTitleTv, orderNumberText, binding_orderSummaryContainer, qrCodePaymentViewGroup,
          scanAlfalahQrButton, scrollViewContainer, verifiedAddressIv);
    }
    // id is the last value assigned before the break. For example, if both collect_cash_button and
    // verifiedAddressIv are absent, collect_cash_button is reported: it is third of the 23 checks,
    // and verifiedAddressIv is last.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the exception identifies
    // the missing view by name instead of by a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
