/*
 * Names the Unicode code points of the hiragana letters as int constants, from A_SMALL at 0x3041
 * through N at 0x3093, plus one punctuation mark. The letters run in Unicode order, so callers can
 * compare them or step between them with simple arithmetic.
 */
package gus04.plugins.gus.transform.hiraganaconverter;

/**
 * ひらがな文字のコードポイントの一覧。
 */
public class CodePoints_hiragana {

    /**
     * Each small vowel sits one below its full form, so A_SMALL + 1 == A.
     */
    public static final int A_SMALL = 0x3041 ;
    public static final int A = 0x3042 ;
    public static final int I_SMALL = 0x3043 ;
    public static final int I = 0x3044 ;
    public static final int U_SMALL = 0x3045 ;
    public static final int U = 0x3046 ;
    public static final int E_SMALL = 0x3047 ;
    public static final int E = 0x3048 ;
    public static final int O_SMALL = 0x3049 ;
    public static final int O = 0x304a ;
    /**
     * Each voiced form follows its plain form directly, so KA (0x304b) + 1 gives GA (0x304c); this
     * holds through the K, S and T rows.
     */
    public static final int KA = 0x304b ;
    public static final int GA = 0x304c ;
    public static final int KI = 0x304d ;
    public static final int GI = 0x304e ;
    public static final int KU = 0x304f ;
    public static final int GU = 0x3050 ;
    public static final int KE = 0x3051 ;
    public static final int GE = 0x3052 ;
    public static final int KO = 0x3053 ;
    public static final int GO = 0x3054 ;
    public static final int SA = 0x3055 ;
    public static final int ZA = 0x3056 ;
    public static final int SHI = 0x3057 ;
    public static final int JI = 0x3058 ;
    public static final int SU = 0x3059 ;
    public static final int ZU = 0x305a ;
    public static final int SE = 0x305b ;
    public static final int ZE = 0x305c ;
    public static final int SO = 0x305d ;
    public static final int ZO = 0x305e ;
    public static final int TA = 0x305f ;
    public static final int DA = 0x3060 ;
    public static final int CHI = 0x3061 ;
    public static final int DJI = 0x3062 ;
    /**
     * The small TSU sits inside the T row, so TSU is CHI + 3, while plain letters elsewhere in
     * these rows are two apart.
     */
    public static final int TSU_SMALL = 0x3063 ;
    public static final int TSU = 0x3064 ;
    public static final int DZU = 0x3065 ;
    public static final int TE = 0x3066 ;
    public static final int DE = 0x3067 ;
    public static final int TO = 0x3068 ;
    public static final int DO = 0x3069 ;
    public static final int NA = 0x306a ;
    public static final int NI = 0x306b ;
    public static final int NU = 0x306c ;
    public static final int NE = 0x306d ;
    public static final int NO = 0x306e ;
    /**
     * In the H row each letter takes three slots: HA 0x306f, BA at +1 (0x3070) and PA at +2
     * (0x3071).
     */
    public static final int HA = 0x306f ;
    public static final int BA = 0x3070 ;
    public static final int PA = 0x3071 ;
    public static final int HI = 0x3072 ;
    public static final int BI = 0x3073 ;
    public static final int PI = 0x3074 ;
    public static final int HU = 0x3075 ;
    public static final int BU = 0x3076 ;
    public static final int PU = 0x3077 ;
    public static final int HE = 0x3078 ;
    public static final int BE = 0x3079 ;
    public static final int PE = 0x307a ;
    public static final int HO = 0x307b ;
    public static final int BO = 0x307c ;
    public static final int PO = 0x307d ;
    public static final int MA = 0x307e ;
    public static final int MI = 0x307f ;
    public static final int MU = 0x3080 ;
    public static final int ME = 0x3081 ;
    public static final int MO = 0x3082 ;
    /**
     * Small YA, YU and YO each sit one below their full form.
     */
    public static final int YA_SMALL = 0x3083 ;
    public static final int YA = 0x3084 ;
    public static final int YU_SMALL = 0x3085 ;
    public static final int YU = 0x3086 ;
    public static final int YO_SMALL = 0x3087 ;
    public static final int YO = 0x3088 ;
    public static final int RA = 0x3089 ;
    public static final int RI = 0x308a ;
    public static final int RU = 0x308b ;
    public static final int RE = 0x308c ;
    public static final int RO = 0x308d ;
    public static final int WA_SMALL = 0x308e ;
    public static final int WA = 0x308f ;
    public static final int WI = 0x3090 ;
    public static final int WE = 0x3091 ;
    public static final int WO = 0x3092 ;
    /**
     * N closes the consecutive run: 0x3041 to 0x3093 spans 83 values, one per letter constant.
     */
    public static final int N = 0x3093 ;
    /**
     * 0x3002 is the ideographic full stop, outside the hiragana run, so a range check from A_SMALL
     * to N excludes it.
     */
    public static final int POINT = 0x3002 ;
}
