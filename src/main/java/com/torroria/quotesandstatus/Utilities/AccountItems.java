/*
 * Holds the fixed strings the app uses for a local saving folder name, a remote base URL with
 * paths built from it, and outside pages and a contact address it links to.
 */
package com.torroria.quotesandstatus.Utilities;

public class AccountItems {
    //saving folder name
    public static final String SAVING_FOLDER = "quote_app_saved";

    public static final String WEB_PREFIX = "http://quotes-host.example/quotes/";
    /**
     * JSON_URL and THUMBS_PREFIX are built by appending to WEB_PREFIX, so a change to that base
     * moves both, and each relies on its trailing slash as the separator.
     */
    public static final String JSON_URL = WEB_PREFIX+"category.json";

    public static final String FOLDER_KEY = "";

    public static final String THUMBS_PREFIX = WEB_PREFIX+"thumbs/";
    public static final String POLICY_LINK = "https://policy-blog.example/2019/08/privacy-policy-what-information-does.html?m=1";
    public static final String REPORT_EMAIL = "support@mail.example";
    public static final String RATE_PREFIX  = "https://play.google.com/store/apps/details?id=";
    public static final String DEV_ACCOUNT = "https://play.google.com/store/apps/developer?id=Sample+Developer";
}
