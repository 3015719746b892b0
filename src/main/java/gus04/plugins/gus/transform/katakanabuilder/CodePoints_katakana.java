/*
 * Unicode code points for the katakana used by KatakanaBuilder, which appends each one through
 * Character.toChars. Every value lies in the Basic Multilingual Plane, so each becomes exactly one
 * char. The numbers follow the Unicode katakana block, where related forms sit next to each other.
 */
package gus04.plugins.gus.transform.katakanabuilder;

public class CodePoints_katakana
{

/**
 * Each small vowel is one code point below its full-size form, as with A_SMALL 0x30A1 and A
 * 0x30A2.
 */
public final static int A_SMALL=0x30A1;
public final static int A=0x30A2;

public final static int I_SMALL=0x30A3;
public final static int I=0x30A4;

public final static int U_SMALL=0x30A5;
public final static int U=0x30A6;

public final static int E_SMALL=0x30A7;
public final static int E=0x30A8;

public final static int O_SMALL=0x30A9;
public final static int O=0x30AA;

/**
 * From KA to DO the voiced form is the next code point, as with KA 0x30AB + 1 = GA 0x30AC.
 */
public final static int KA=0x30AB;
public final static int GA=0x30AC;

public final static int KI=0x30AD;
public final static int GI=0x30AE;

public final static int KU=0x30AF;
public final static int GU=0x30B0;

public final static int KE=0x30B1;
public final static int GE=0x30B2;

public final static int KO=0x30B3;
public final static int GO=0x30B4;

public final static int SA=0x30B5;
public final static int ZA=0x30B6;

public final static int SHI=0x30B7;
public final static int JI=0x30B8;

public final static int SU=0x30B9;
public final static int ZU=0x30BA;

public final static int SE=0x30BB;
public final static int ZE=0x30BC;

public final static int SO=0x30BD;
public final static int ZO=0x30BE;

public final static int TA=0x30BF;
public final static int DA=0x30C0;

public final static int CHI=0x30C1;
public final static int DJI=0x30C2;

/**
 * KatakanaBuilder emits the small tsu before a doubled consonant, so "kka" gives TSU_SMALL then
 * KA.
 */
public final static int TSU_SMALL=0x30C3;
public final static int TSU=0x30C4;

public final static int DZU=0x30C5;

public final static int TE=0x30C6;
public final static int DE=0x30C7;

public final static int TO=0x30C8;
public final static int DO=0x30C9;

public final static int NA=0x30CA;
public final static int NI=0x30CB;
public final static int NU=0x30CC;
public final static int NE=0x30CD;
public final static int NO=0x30CE;

/**
 * In the H rows the forms come in threes, so PA = HA + 2, that is 0x30CF + 2 = 0x30D1.
 */
public final static int HA=0x30CF;
public final static int BA=0x30D0;
public final static int PA=0x30D1;

public final static int HI=0x30D2;
public final static int BI=0x30D3;
public final static int PI=0x30D4;

/**
 * KatakanaBuilder also uses HU for the f syllables, with a small vowel after it for fa, fi, fe and
 * fo.
 */
public final static int HU=0x30D5;
public final static int BU=0x30D6;
public final static int PU=0x30D7;

public final static int HE=0x30D8;
public final static int BE=0x30D9;
public final static int PE=0x30DA;

public final static int HO=0x30DB;
public final static int BO=0x30DC;
public final static int PO=0x30DD;

public final static int MA=0x30DE;
public final static int MI=0x30DF;
public final static int MU=0x30E0;
public final static int ME=0x30E1;
public final static int MO=0x30E2;

public final static int YA_SMALL=0x30E3;
public final static int YA=0x30E4;

public final static int YU_SMALL=0x30E5;
public final static int YU=0x30E6;

public final static int YO_SMALL=0x30E7;
public final static int YO=0x30E8;

public final static int RA=0x30E9;
public final static int RI=0x30EA;
public final static int RU=0x30EB;
public final static int RE=0x30EC;
public final static int RO=0x30ED;

public final static int WA_SMALL=0x30EE;
public final static int WA=0x30EF;
public final static int WI=0x30F0;
public final static int WE=0x30F1;
public final static int WO=0x30F2;

public final static int N=0x30F3;


/**
 * This value lies outside the katakana block: U+3002 is the ideographic full stop, which
 * KatakanaBuilder emits for '.'.
 */
public final static int POINT=0x3002;

}
