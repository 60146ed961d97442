/*
 * Integer ids for data-binding variables and observable properties, each name mapped to a distinct
 * value from 0 to 63. Generated binding classes and code that calls setVariable or
 * notifyPropertyChanged look these ids up by name.
 */
package com.pelvelix.butler;

/**
 * Data-binding variable and property ids of the app, one set for every module: 0 to 38 as the
 * app mapper lists them (viewModel = 38, the id MvvmBaseFragment passes), later names after them.
 */
public class BR {
  /**
   * Id 0 is the data-binding convention for "all properties", so notifying it refreshes every
   * bound property of an observable.
   */
  public static final int _all = 0;

  public static final int alert = 1;

  public static final int beginTime = 2;

  public static final int btnText = 3;

  public static final int click = 4;

  public static final int count = 5;

  public static final int currentPosition = 6;

  public static final int detail = 7;

  public static final int draw = 8;

  public static final int endTime = 9;

  public static final int expand = 10;

  public static final int hideArrow = 11;

  public static final int hint = 12;

  public static final int icon = 13;

  public static final int imageResource = 14;

  public static final int img = 15;

  public static final int isMyMenu = 16;

  public static final int isSelect = 17;

  /**
   * Binding names are case-sensitive, so isSelect and isselect are separate variables with
   * separate ids, as are subTitle and subtitle below.
   */
  public static final int isselect = 18;

  public static final int item = 19;

  public static final int list = 20;

  public static final int manageMode = 21;

  public static final int maxLength = 22;

  public static final int maxvalue = 23;

  public static final int message = 24;

  public static final int min = 25;

  public static final int money = 26;

  public static final int operation = 27;

  public static final int position = 28;

  public static final int select = 29;

  public static final int selectvalue = 30;

  public static final int state = 31;

  public static final int str = 32;

  public static final int subTitle = 33;

  public static final int subtitle = 34;

  public static final int title = 35;

  public static final int value = 36;

  public static final int versionData = 37;

  public static final int viewModel = 38;

  /**
   * Ids from here on continue past 38 so that no existing number is reused.
   */
  public static final int alertText = 39;

  public static final int checked = 40;

  public static final int clickHandler = 41;

  public static final int currentStep = 42;

  public static final int endText = 43;

  public static final int filter = 44;

  public static final int group = 45;

  public static final int handler = 46;

  public static final int hintText = 47;

  public static final int iconEnabled = 48;

  public static final int imageUrl = 49;

  public static final int items = 50;

  public static final int keyword = 51;

  public static final int lastStep = 52;

  public static final int listener = 53;

  public static final int selected = 54;

  public static final int selectedPayWay = 55;

  public static final int shareItem = 56;

  public static final int startText = 57;

  public static final int status = 58;

  public static final int stepIndex = 59;

  public static final int text = 60;

  public static final int titleText = 61;

  public static final int typeText = 62;

  public static final int updateVersion = 63;
}
