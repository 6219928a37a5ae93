package com.rentero.exercitetv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rentero.exercitetv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1000017;
  public static final String VERSION_NAME = "1.5.1";
  public static final String APP_STORE_ID = "YOUR_APP_STORE_ID";
  public static final String IOS_SUBSCRIPTION_PAGE_URL = "https://apps.apple.com/account/subscriptions";
  public static final String IOS_BILLING_PAGE_URL = "https://reportaproblem.apple.com";
  public static final String API_URL_KR = "https://api.demofit.example";
  public static final String MYDATA_SCHEME = "demofit://mydata/token";
  public static final String API_URL_EN = "https://ec2-api.demofit.example";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final String MYDATA_END_POINT = "mydhub://app/demofit/authtoken?token=";
  public static final String WEB_RESOURCES_URL_KR = "https://resources-kr.demofit.example";
  public static final String IS_EXERCITE_TESTING_MODE = "N";
  public static final String DEEPLINK_URL = "https://www.demofit.example";
  public static final String AOS_STORE_URL = "https://play.google.com/store/account";
  public static final String DLINK_URL = "https://links.demofit.example";
  public static final String WEB_SERVICE_URL = "https://app.demofit.example";
  public static final String FBASE_WEBCLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
  public static final String WEB_RESOURCES_URL_EN = "https://resources-en.demofit.example";
  public static final String APP_PACKAGE_NAME = "com.rentero.exercitetv";
}
