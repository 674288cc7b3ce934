/*
 * Shares mutable page-refresh flags and fixed string keys through static access.
 */
package com.fentevia.thesurfnetwork;

public class Constants {

    public static boolean REFRESH_HOME_PAGE;
    public static boolean REFRESH_GRID_PAGE;
    public static boolean REFRESH_DETAILS_PAGE;

    public static final String USER_TOKEN="USER_TOKEN";
    public static final String REVENUE_CAT_ENTITLEMENT="vaporvue";

}
