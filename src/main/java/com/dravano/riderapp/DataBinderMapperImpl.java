package com.dravano.riderapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravano.riderapp.databinding.CustomInputViewBindingImpl;
import com.dravano.riderapp.databinding.FragmentEarningsDetailCommonSubscreenBindingImpl;
import com.dravano.riderapp.databinding.FragmentEarningsTabsBindingImpl;
import com.dravano.riderapp.databinding.FragmentForgotPinBindingImpl;
import com.dravano.riderapp.databinding.FragmentFuelAllowanceBindingImpl;
import com.dravano.riderapp.databinding.FragmentLoginBindingImpl;
import com.dravano.riderapp.databinding.FragmentMyLeavesHistoryBindingImpl;
import com.dravano.riderapp.databinding.FragmentSignUpShiftPreferenceBindingImpl;
import com.dravano.riderapp.databinding.LayoutCardKeyValueBindingImpl;
import com.dravano.riderapp.databinding.LayoutDateRangeSelectorBindingImpl;
import com.dravano.riderapp.databinding.LayoutFailedOrderDetailRowBindingImpl;
import com.dravano.riderapp.databinding.LayoutItemLeaveHeaderBindingImpl;
import com.dravano.riderapp.databinding.LayoutLeaveDetailItemBindingImpl;
import com.dravano.riderapp.databinding.LayoutOvertimeEarningsDetailRowBindingImpl;
import com.dravano.riderapp.databinding.LeaveCalendarWeekLayoutBindingImpl;
import com.dravano.riderapp.databinding.LeaveCalenderDayLayoutBindingImpl;
import com.dravano.riderapp.databinding.ListItemRiderJobTypeBindingImpl;
import com.dravano.riderapp.databinding.ListItemWorkShiftButtonBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CUSTOMINPUTVIEW = 1;

  private static final int LAYOUT_FRAGMENTEARNINGSDETAILCOMMONSUBSCREEN = 2;

  private static final int LAYOUT_FRAGMENTEARNINGSTABS = 3;

  private static final int LAYOUT_FRAGMENTFORGOTPIN = 4;

  private static final int LAYOUT_FRAGMENTFUELALLOWANCE = 5;

  private static final int LAYOUT_FRAGMENTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTMYLEAVESHISTORY = 7;

  private static final int LAYOUT_FRAGMENTSIGNUPSHIFTPREFERENCE = 8;

  private static final int LAYOUT_LAYOUTCARDKEYVALUE = 9;

  private static final int LAYOUT_LAYOUTDATERANGESELECTOR = 10;

  private static final int LAYOUT_LAYOUTFAILEDORDERDETAILROW = 11;

  private static final int LAYOUT_LAYOUTITEMLEAVEHEADER = 12;

  private static final int LAYOUT_LAYOUTLEAVEDETAILITEM = 13;

  private static final int LAYOUT_LAYOUTOVERTIMEEARNINGSDETAILROW = 14;

  private static final int LAYOUT_LEAVECALENDARWEEKLAYOUT = 15;

  private static final int LAYOUT_LEAVECALENDERDAYLAYOUT = 16;

  private static final int LAYOUT_LISTITEMRIDERJOBTYPE = 17;

  private static final int LAYOUT_LISTITEMWORKSHIFTBUTTON = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.custom_input_view, LAYOUT_CUSTOMINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_earnings_detail_common_subscreen, LAYOUT_FRAGMENTEARNINGSDETAILCOMMONSUBSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_earnings_tabs, LAYOUT_FRAGMENTEARNINGSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_forgot_pin, LAYOUT_FRAGMENTFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_fuel_allowance, LAYOUT_FRAGMENTFUELALLOWANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_my_leaves_history, LAYOUT_FRAGMENTMYLEAVESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.fragment_sign_up_shift_preference, LAYOUT_FRAGMENTSIGNUPSHIFTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_card_key_value, LAYOUT_LAYOUTCARDKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_date_range_selector, LAYOUT_LAYOUTDATERANGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_failed_order_detail_row, LAYOUT_LAYOUTFAILEDORDERDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_item_leave_header, LAYOUT_LAYOUTITEMLEAVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_leave_detail_item, LAYOUT_LAYOUTLEAVEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.layout_overtime_earnings_detail_row, LAYOUT_LAYOUTOVERTIMEEARNINGSDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.leave_calendar_week_layout, LAYOUT_LEAVECALENDARWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.leave_calender_day_layout, LAYOUT_LEAVECALENDERDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.list_item_rider_job_type, LAYOUT_LISTITEMRIDERJOBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravano.riderapp.R.layout.list_item_work_shift_button, LAYOUT_LISTITEMWORKSHIFTBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMINPUTVIEW: {
          if ("layout/custom_input_view_0".equals(tag)) {
            return new CustomInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSDETAILCOMMONSUBSCREEN: {
          if ("layout/fragment_earnings_detail_common_subscreen_0".equals(tag)) {
            return new FragmentEarningsDetailCommonSubscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_detail_common_subscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSTABS: {
          if ("layout/fragment_earnings_tabs_0".equals(tag)) {
            return new FragmentEarningsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPIN: {
          if ("layout/fragment_forgot_pin_0".equals(tag)) {
            return new FragmentForgotPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUELALLOWANCE: {
          if ("layout/fragment_fuel_allowance_0".equals(tag)) {
            return new FragmentFuelAllowanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuel_allowance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLEAVESHISTORY: {
          if ("layout/fragment_my_leaves_history_0".equals(tag)) {
            return new FragmentMyLeavesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_leaves_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSHIFTPREFERENCE: {
          if ("layout/fragment_sign_up_shift_preference_0".equals(tag)) {
            return new FragmentSignUpShiftPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_shift_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDKEYVALUE: {
          if ("layout/layout_card_key_value_0".equals(tag)) {
            return new LayoutCardKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATERANGESELECTOR: {
          if ("layout/layout_date_range_selector_0".equals(tag)) {
            return new LayoutDateRangeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_range_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILEDORDERDETAILROW: {
          if ("layout/layout_failed_order_detail_row_0".equals(tag)) {
            return new LayoutFailedOrderDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_failed_order_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLEAVEHEADER: {
          if ("layout/layout_item_leave_header_0".equals(tag)) {
            return new LayoutItemLeaveHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_leave_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEAVEDETAILITEM: {
          if ("layout/layout_leave_detail_item_0".equals(tag)) {
            return new LayoutLeaveDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leave_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOVERTIMEEARNINGSDETAILROW: {
          if ("layout/layout_overtime_earnings_detail_row_0".equals(tag)) {
            return new LayoutOvertimeEarningsDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overtime_earnings_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVECALENDARWEEKLAYOUT: {
          if ("layout/leave_calendar_week_layout_0".equals(tag)) {
            return new LeaveCalendarWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_calendar_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVECALENDERDAYLAYOUT: {
          if ("layout/leave_calender_day_layout_0".equals(tag)) {
            return new LeaveCalenderDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_calender_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRIDERJOBTYPE: {
          if ("layout/list_item_rider_job_type_0".equals(tag)) {
            return new ListItemRiderJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rider_job_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKSHIFTBUTTON: {
          if ("layout/list_item_work_shift_button_0".equals(tag)) {
            return new ListItemWorkShiftButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_work_shift_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amountColor");
      sKeys.put(2, "amountText");
      sKeys.put(3, "dateText");
      sKeys.put(4, "descText");
      sKeys.put(5, "descriptionText");
      sKeys.put(6, "orderNoText");
      sKeys.put(7, "reasonText");
      sKeys.put(8, "showArrow");
      sKeys.put(9, "tvDescriptionTopMargin");
      sKeys.put(10, "tvNumberColor");
      sKeys.put(11, "tvNumberSize");
      sKeys.put(12, "vendorNameText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/custom_input_view_0", com.dravano.riderapp.R.layout.custom_input_view);
      sKeys.put("layout/fragment_earnings_detail_common_subscreen_0", com.dravano.riderapp.R.layout.fragment_earnings_detail_common_subscreen);
      sKeys.put("layout/fragment_earnings_tabs_0", com.dravano.riderapp.R.layout.fragment_earnings_tabs);
      sKeys.put("layout/fragment_forgot_pin_0", com.dravano.riderapp.R.layout.fragment_forgot_pin);
      sKeys.put("layout/fragment_fuel_allowance_0", com.dravano.riderapp.R.layout.fragment_fuel_allowance);
      sKeys.put("layout/fragment_login_0", com.dravano.riderapp.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_leaves_history_0", com.dravano.riderapp.R.layout.fragment_my_leaves_history);
      sKeys.put("layout/fragment_sign_up_shift_preference_0", com.dravano.riderapp.R.layout.fragment_sign_up_shift_preference);
      sKeys.put("layout/layout_card_key_value_0", com.dravano.riderapp.R.layout.layout_card_key_value);
      sKeys.put("layout/layout_date_range_selector_0", com.dravano.riderapp.R.layout.layout_date_range_selector);
      sKeys.put("layout/layout_failed_order_detail_row_0", com.dravano.riderapp.R.layout.layout_failed_order_detail_row);
      sKeys.put("layout/layout_item_leave_header_0", com.dravano.riderapp.R.layout.layout_item_leave_header);
      sKeys.put("layout/layout_leave_detail_item_0", com.dravano.riderapp.R.layout.layout_leave_detail_item);
      sKeys.put("layout/layout_overtime_earnings_detail_row_0", com.dravano.riderapp.R.layout.layout_overtime_earnings_detail_row);
      sKeys.put("layout/leave_calendar_week_layout_0", com.dravano.riderapp.R.layout.leave_calendar_week_layout);
      sKeys.put("layout/leave_calender_day_layout_0", com.dravano.riderapp.R.layout.leave_calender_day_layout);
      sKeys.put("layout/list_item_rider_job_type_0", com.dravano.riderapp.R.layout.list_item_rider_job_type);
      sKeys.put("layout/list_item_work_shift_button_0", com.dravano.riderapp.R.layout.list_item_work_shift_button);
    }
  }
}
