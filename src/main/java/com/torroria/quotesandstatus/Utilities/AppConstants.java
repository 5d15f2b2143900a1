/*
 * Gathers the app's fixed strings and styling tables in one place: short codes used as lookup
 * keys, file-extension and asset-path strings, two codes naming gradient kinds, and arrays of
 * colours, background names, pattern names and font files. Every member is static and final, so
 * each is read through the class name and never reassigned, though the elements inside the arrays
 * can still be written.
 */
package com.torroria.quotesandstatus.Utilities;

/**
 * The arrays below are read by index, and their sizes bound any valid index: COLORS_LIST holds 57
 * colours, BACKGROUNDS_LIST 429 names, PATTERNS 100 names and FONTS 56 file names. Names follow
 * their position, so BACKGROUNDS_LIST[0] is bk1 and BACKGROUNDS_LIST[428] is bk429, while index
 * 429 throws ArrayIndexOutOfBoundsException. Every colour is #RRGGBB except the final #00000000,
 * an #AARRGGBB value whose zero alpha makes it fully transparent. Font names carry their own
 * extension, mixing .ttf, .otf and one upper-case .TTF, so they must be used exactly as written.
 */
public class AppConstants {

    /**
     * Only the exact text of each key matters, and the keys here are all distinct so they cannot
     * collide; changing a value breaks any code that matches against the old text.
     */
    public static final String CATEGORY_PAGES_NUMS = "C_P_N";
    public static final String SINGLE_CATEGORY_NAME = "S_Q_N";
    public static final String SINGLE_CATEGORY_PAGES = "S_Q_P";
    /**
     * Unlike its neighbours this key has an M_ prefix; keep the text unchanged for the same
     * matching reason as the other keys.
     */
    public static final String IMG_ID = "M_IMG_ID";
    /**
     * This key's value is simply its own name rather than a short code, which is harmless as long
     * as it stays distinct from the other keys.
     */
    public static final String QUOTES_CATEGORY_NAMES = "QUOTES_CATEGORY_NAMES";
    public static final String QUOTE_STRING = "Q_STR";
    public static final String SHARE_SAVED_KEY = "S_S_K";
    public static final String GET_ASSETS = "file:///android_asset/";
    /**
     * Kept distinct from the other keys in this group so a colour value looked up by it is never
     * confused with a quote or image entry.
     */
    public static final String COLOR_CODE = "CLR_COD";


    /**
     * Extensions are lower case and include the leading dot, so appending one to a bare name gives
     * a full file name, e.g. "bk1" + PNG_EXE is "bk1.png".
     */
    public static final String PNG_EXE = ".png";
    /**
     * Same form as PNG_EXE: "bk1" + WEBP_EXE gives "bk1.webp".
     */
    public static final String WEBP_EXE = ".webp";

    /**
     * These upper-case forms are separate values because Java string comparisons such as equals
     * and endsWith are case-sensitive, so ".PNG" never matches ".png".
     */
    public static final String IMG_JPEG_EXE = ".JPEG";
    public static final String IMG_PNG_EXE = ".PNG";

    /**
     * The two gradient codes differ only in their last letter, which is enough to tell linear from
     * radial when one is compared by equals.
     */
    public final static String   GRADIENT_LINEAR = "g_o_l";
    public final static String   GRADIENT_RADIAL = "g_o_r";

    //this is the list of different colors to use with the quote
    public static final String[] COLORS_LIST = {"#795548", "#6D4C41", "#FB8C00", "#3E2723", "#000000", "#FFCC80", "#FFB74D", "#64B5F6", "#E6EE9C", "#26A69A",
            "#4CAF50", "#BF360C", "#5D4037", "#4E342E", "#EF5350", "#F44336", "#E53935", "#D32F2F", "#673AB7", "#43A047", "#DCE775", "#2E7D32",
            "#1B5E20", "#D4E157", "#AB47BC", "#9C27B0", "#388E3C", "#4527A0", "#311B92", "#90CAF9", "#01579B", "#FDD835", "#F4511E", "#E64A19",
            "#D84315", "#FFEBEE", "#FF5722", "#42A5F5", "#03A9F4", "#EF9A9A", "#039BE5", "#0288D1", "#FFA726", "#C62828", "#B71C1C", "#8E24AA",
            "#FF9800", "#E57373", "#CE93D8", "#BA68C8", "#80CBC4", "#4DB6AC", "#0277BD", "#FFCDD2", "#5E35B1", "#512DA8", "#00000000"
    };

    //this is the list of background names
    public static final String[] BACKGROUNDS_LIST = {"bk1", "bk2", "bk3", "bk4", "bk5", "bk6", "bk7", "bk8", "bk9", "bk10", "bk11", "bk12", "bk13",
            "bk14", "bk15", "bk16", "bk17", "bk18", "bk19", "bk20", "bk21", "bk22", "bk23", "bk24", "bk25", "bk26", "bk27", "bk28", "bk29", "bk30",
            "bk31", "bk32", "bk33", "bk34", "bk35", "bk36", "bk37", "bk38", "bk39", "bk40", "bk41", "bk42", "bk43", "bk44", "bk45", "bk46", "bk47",
            "bk48", "bk49", "bk50", "bk51", "bk52", "bk53", "bk54", "bk55", "bk56", "bk57", "bk58", "bk59", "bk60", "bk61", "bk62", "bk63", "bk64",
            "bk65", "bk66", "bk67", "bk68", "bk69", "bk70", "bk71", "bk72", "bk73", "bk74", "bk75", "bk76", "bk77", "bk78", "bk79", "bk80", "bk81",
            "bk82", "bk83", "bk84", "bk85", "bk86", "bk87", "bk88", "bk89", "bk90", "bk91", "bk92", "bk93", "bk94", "bk95", "bk96", "bk97", "bk98",
            "bk99", "bk100", "bk101", "bk102", "bk103", "bk104", "bk105", "bk106", "bk107", "bk108", "bk109", "bk110", "bk111", "bk112", "bk113",
            "bk114", "bk115", "bk116", "bk117", "bk118", "bk119", "bk120", "bk121", "bk122", "bk123", "bk124", "bk125", "bk126", "bk127", "bk128",
            "bk129", "bk130", "bk131", "bk132", "bk133", "bk134", "bk135", "bk136", "bk137", "bk138", "bk139", "bk140", "bk141", "bk142", "bk143",
            "bk144", "bk145", "bk146", "bk147", "bk148", "bk149", "bk150", "bk151", "bk152", "bk153", "bk154", "bk155", "bk156", "bk157", "bk158",
            "bk159", "bk160", "bk161", "bk162", "bk163", "bk164", "bk165", "bk166", "bk167", "bk168", "bk169", "bk170", "bk171", "bk172", "bk173",
            "bk174", "bk175", "bk176", "bk177", "bk178", "bk179", "bk180", "bk181", "bk182", "bk183", "bk184", "bk185", "bk186", "bk187", "bk188",
            "bk189", "bk190", "bk191", "bk192", "bk193", "bk194", "bk195", "bk196", "bk197", "bk198", "bk199", "bk200", "bk201", "bk202", "bk203",
            "bk204", "bk205", "bk206", "bk207", "bk208", "bk209", "bk210", "bk211", "bk212", "bk213", "bk214", "bk215", "bk216", "bk217", "bk218",
            "bk219", "bk220", "bk221", "bk222", "bk223", "bk224", "bk225", "bk226", "bk227", "bk228", "bk229", "bk230", "bk231", "bk232", "bk233",
            "bk234", "bk235", "bk236", "bk237", "bk238", "bk239", "bk240", "bk241", "bk242", "bk243", "bk244", "bk245", "bk246", "bk247", "bk248",
            "bk249", "bk250", "bk251", "bk252", "bk253", "bk254", "bk255", "bk256", "bk257", "bk258", "bk259", "bk260", "bk261", "bk262", "bk263",
            "bk264", "bk265", "bk266", "bk267", "bk268", "bk269", "bk270", "bk271", "bk272", "bk273", "bk274", "bk275", "bk276", "bk277", "bk278",
            "bk279", "bk280", "bk281", "bk282", "bk283", "bk284", "bk285", "bk286", "bk287", "bk288", "bk289", "bk290", "bk291", "bk292", "bk293",
            "bk294", "bk295", "bk296", "bk297", "bk298", "bk299", "bk300", "bk301", "bk302", "bk303", "bk304", "bk305", "bk306", "bk307", "bk308",
            "bk309", "bk310", "bk311", "bk312", "bk313", "bk314", "bk315", "bk316", "bk317", "bk318", "bk319", "bk320", "bk321", "bk322", "bk323",
            "bk324", "bk325", "bk326", "bk327", "bk328", "bk329", "bk330", "bk331", "bk332", "bk333", "bk334", "bk335", "bk336", "bk337", "bk338",
            "bk339", "bk340", "bk341", "bk342", "bk343", "bk344", "bk345", "bk346", "bk347", "bk348", "bk349", "bk350", "bk351", "bk352", "bk353",
            "bk354", "bk355", "bk356", "bk357", "bk358", "bk359", "bk360", "bk361", "bk362", "bk363", "bk364", "bk365", "bk366", "bk367", "bk368",
            "bk369", "bk370", "bk371", "bk372", "bk373", "bk374", "bk375", "bk376", "bk377", "bk378", "bk379", "bk380", "bk381", "bk382", "bk383",
            "bk384", "bk385", "bk386", "bk387", "bk388", "bk389", "bk390", "bk391", "bk392", "bk393", "bk394", "bk395", "bk396", "bk397", "bk398",
            "bk399", "bk400", "bk401", "bk402", "bk403", "bk404", "bk405", "bk406", "bk407", "bk408", "bk409", "bk410", "bk411", "bk412", "bk413",
            "bk414", "bk415", "bk416", "bk417", "bk418", "bk419", "bk420", "bk421", "bk422", "bk423", "bk424", "bk425", "bk426", "bk427", "bk428",
            "bk429"
    };

    //list of patterns
    public static final String[] PATTERNS = {"ptr1", "ptr2", "ptr3", "ptr4", "ptr5", "ptr6", "ptr7", "ptr8", "ptr9", "ptr10", "ptr11", "ptr12",
           "ptr13", "ptr14", "ptr15", "ptr16", "ptr17", "ptr18", "ptr19", "ptr20", "ptr21", "ptr22", "ptr23", "ptr24", "ptr25", "ptr26", "ptr27",
           "ptr28", "ptr29", "ptr30", "ptr31", "ptr32", "ptr33", "ptr34", "ptr35", "ptr36", "ptr37", "ptr38", "ptr39", "ptr40", "ptr41", "ptr42",
           "ptr43", "ptr44", "ptr45", "ptr46", "ptr47", "ptr48", "ptr49", "ptr50", "ptr51", "ptr52", "ptr53", "ptr54", "ptr55", "ptr56", "ptr57",
           "ptr58", "ptr59", "ptr60", "ptr61", "ptr62", "ptr63", "ptr64", "ptr65", "ptr66", "ptr67", "ptr68", "ptr69", "ptr70", "ptr71", "ptr72",
           "ptr73", "ptr74", "ptr75", "ptr76", "ptr77", "ptr78", "ptr79", "ptr80", "ptr81", "ptr82", "ptr83", "ptr84", "ptr85", "ptr86", "ptr87",
           "ptr88", "ptr89", "ptr90", "ptr91", "ptr92", "ptr93", "ptr94", "ptr95", "ptr96", "ptr97", "ptr98", "ptr99", "ptr100"
    } ;

    //list of used fonts to pick from
    public static final String[] FONTS = {"bur1.ttf", "bur2.ttf", "bur3.ttf", "bur4.ttf", "bur5.ttf", "bur6.ttf", "bur7.ttf", "bur8.ttf",
            "bur9.ttf", "bur10.ttf", "gro1.ttf", "gro2.ttf", "gro3.ttf", "gro4.ttf", "gro5.ttf", "gro6.ttf", "gro7.ttf", "gro8.ttf",
            "gro9.ttf", "gro10.ttf", "f52.ttf", "fontee_1.ttf", "fontee_2.ttf", "fontee_3.ttf", "fontee_4.otf", "fontee_5.ttf",
            "fontee_6.ttf", "fontee_7.TTF", "fontee_8.ttf", "fontee_9.ttf", "fontee_10.ttf", "fontee_11.ttf", "fontee_12.ttf",
            "fontee_13.ttf", "fontee_14.ttf", "fontee_15.ttf", "fontee_16.ttf", "fontee_17.ttf", "fontee_18.ttf", "fontee_19.ttf",
            "fontee_20.ttf", "fontee_21.ttf", "fontee_22.ttf", "fontee_23.otf", "fontee_24.ttf", "fontee_25.ttf", "fontee_26.ttf",
            "fontee_27.ttf", "fontee_28.ttf", "fontee_29.ttf", "fontee_30.otf", "fontee_31.ttf", "fontee_32.ttf", "fontee_33.ttf",
            "fontee_34.ttf", "fontee_35.ttf"
    };
}
