package com.dravano.riderapp;

public class BR {
  public static final int _all = 0;

  public static final int amountColor = 1;

  public static final int amountText = 2;

  public static final int dateText = 3;

  public static final int descText = 4;

  public static final int descriptionText = 5;

  public static final int orderNoText = 6;

  public static final int reasonText = 7;

  public static final int showArrow = 8;

  public static final int tvDescriptionTopMargin = 9;

  public static final int tvNumberColor = 10;

  public static final int tvNumberSize = 11;

  public static final int vendorNameText = 12;
}
