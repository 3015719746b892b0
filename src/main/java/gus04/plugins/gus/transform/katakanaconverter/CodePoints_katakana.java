package gus04.plugins.gus.transform.katakanaconverter;

/**
 * Unicode code points of the katakana block, one per letter. Values run without gaps from A_SMALL
 * (0x30A1) up to N (0x30F3), so a range test on these two bounds covers every constant here except
 * POINT.
 */
public class CodePoints_katakana 
{
    /**
     * Each small form sits exactly one below its full-size letter, e.g. A_SMALL 0x30A1 and A
     * 0x30A2.
     */
    public static final int A_SMALL = 0x30A1; //ァ
    public static final int A = 0x30A2; //ア
    public static final int I_SMALL = 0x30A3; // ィ
    public static final int I = 0x30A4; //イ
    public static final int U_SMALL =0x30A5; //ゥ
    public static final int U = 0x30A6; //ウ
    public static final int E_SMALL = 0x30A7; //ェ
    public static final int E = 0x30A8; //エ
    public static final int O_SMALL = 0x30A9; //ォ
    public static final int O = 0x30AA; //オ
    public static final int KA = 0x30AB; //カ
    /**
     * A voiced letter is its unvoiced letter plus one, e.g. KA 0x30AB gives GA 0x30AC.
     */
    public static final int GA = 0x30AC; //ガ
    public static final int KI = 0x30AD; //キ
    public static final int GI = 0x30AE; //ギ
    public static final int KU = 0x30AF; //ク
    public static final int GU = 0x30B0; //グ
    public static final int KE = 0x30B1; //ケ
    public static final int GE = 0x30B2; //ゲ
    public static final int KO = 0x30B3; //コ
    public static final int GO = 0x30B4; //ゴ
    public static final int SA = 0x30B5; //サ
    public static final int ZA = 0x30B6; //ザ
    public static final int SHI = 0x30B7; //シ
    public static final int JI = 0x30B8; //ジ
    public static final int SU = 0x30B9; //ス
    public static final int ZU = 0x30BA; //ズ
    public static final int SE = 0x30BB; //セ
    public static final int ZE = 0x30BC; //ゼ
    public static final int SO = 0x30BD; //ソ
    public static final int ZO = 0x30BE; //ゾ
    public static final int TA = 0x30BF; //タ
    public static final int DA = 0x30C0; //ダ
    public static final int CHI = 0x30C1; //チ
    public static final int DJI = 0x30C2; //ヂ
    /**
     * The small TSU is TSU minus one (0x30C4 - 1 = 0x30C3), so it falls between CHI's row and TSU.
     */
    public static final int TSU_SMALL = 0x30C3; //ッ
    public static final int TSU = 0x30C4; //ツ
    public static final int DZU = 0x30C5; //ヅ
    public static final int TE = 0x30C6; //テ
    public static final int DE = 0x30C7; //デ
    public static final int TO = 0x30C8; //ト
    public static final int DO = 0x30C9; //ド
    public static final int NA = 0x30CA; //ナ
    public static final int NI = 0x30CB; //ニ
    public static final int NU = 0x30CC; //ヌ
    public static final int NE = 0x30CD; //ネ
    public static final int NO = 0x30CE; //ノ
    public static final int HA = 0x30CF; //ハ
    /**
     * In the HA row each letter has three forms: plain, then plus one, then plus two, e.g. HA
     * 0x30CF, BA 0x30D0, PA 0x30D1.
     */
    public static final int BA = 0x30D0; //バ
    public static final int PA = 0x30D1; //パ
    public static final int HI = 0x30D2; //ヒ
    public static final int BI = 0x30D3; //ビ
    public static final int PI = 0x30D4; //ピ
    public static final int HU = 0x30D5; //フ
    public static final int BU = 0x30D6; //ブ
    public static final int PU = 0x30D7; //プ
    public static final int HE = 0x30D8; //ヘ
    public static final int BE = 0x30D9; //ベ
    public static final int PE = 0x30DA; //ペ
    public static final int HO = 0x30DB; //ホ
    public static final int BO = 0x30DC; //ボ
    public static final int PO = 0x30DD; //ポ
    public static final int MA = 0x30DE; //マ
    public static final int MI = 0x30DF; //ミ
    public static final int MU = 0x30E0; //ム
    public static final int ME = 0x30E1; //メ
    public static final int MO = 0x30E2; //モ
    public static final int YA_SMALL = 0x30E3; //ャ
    public static final int YA = 0x30E4; //ヤ
    public static final int YU_SMALL = 0x30E5; //ュ
    public static final int YU = 0x30E6; //ユ
    public static final int YO_SMALL = 0x30E7; //ョ
    public static final int YO = 0x30E8; //ヨ
    public static final int RA = 0x30E9; //ラ
    public static final int RI = 0x30EA; //リ
    public static final int RU = 0x30EB; //ル
    public static final int RE = 0x30EC; //レ
    public static final int RO = 0x30ED; //ロ
    public static final int WA_SMALL = 0x30EE; //ヮ
    public static final int WA = 0x30EF; //ワ
    public static final int WI = 0x30F0; //ヰ
    public static final int WE = 0x30F1; //ヱ
    public static final int WO = 0x30F2; //ヲ
    public static final int N = 0x30F3; //ン
    /**
     * This is the ideographic full stop, outside the 0x30A1 to 0x30F3 range above.
     */
    public static final int POINT = 0x3002; //。
}
