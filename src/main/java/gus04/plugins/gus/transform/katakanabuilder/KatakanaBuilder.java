package gus04.plugins.gus.transform.katakanabuilder;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

/** This plugin handles the transformation from romaji to katakana.
* n.b. Only some rules of romaji are considered, in particular
* the one about long vowels or about other "precautions" will not be handled.
*/

public class KatakanaBuilder implements Plugin,Transform
{

/**
 * Working buffers for one conversion. toKatakana replaces both on every call, so nothing carries
 * over from one call to the next.
 */
private StringBuffer input,output;


public String getDate(){return "2005.09.30";}

public String getID(){return "GUS_KATAKANABUILDER";}

public double getVersion(){return 1.00;}

public String getUse(){return "gui";}

public String getDescription(){return "It transforms romaji into katakana";}

public double sinceGus04ver(){return 1.33;}

public boolean isStandalone(){return true;}

public String toString(){return getID();}


private char next()
	{
	// '@' is the end marker. A literal '@' in the text cannot be told from the end: both match no
	// branch and are dropped.
	if(input.length()==0){return '@';}// it means the End of File (EOF)
	
	char carac;
	carac=input.charAt(0);
	// Reading consumes the char, so a handler that rejects it has still used it up.
	input.deleteCharAt(0);
	
	return carac;
	}
	

private void put(int codePoint)
	{
	// All the katakana values are below 0x10000, so toChars yields exactly one char.
	output.append(Character.toChars(codePoint));
	}

public Object transform(Object object) throws Exception
	{
	return toKatakana(object.toString());
	}

private String toKatakana(String text)
	{	
	input=new StringBuffer(text);
	output=new StringBuffer();
	
	// The loop checks the length before each read because the handlers read further chars
	// themselves. One handleChar call can consume several chars, e.g. "nkya" is taken in one call.
	while(input.length()>0){handleChar(next());}
	
	return output.toString();
	}
	
/**
 * Dispatches on one char. Each consonant handler then reads and always consumes the following
 * char, even when it matches nothing, so "kx a" outputs only A; n alone reads such a char again.
 */
private void handleChar(char carac)
	{
	// Only lowercase romaji and '.' produce output. Uppercase letters, digits, spaces and newlines
	// fall through every branch and are dropped, so "ka ki" gives KA KI with no space.
	if(carac=='a'){put(CodePoints_katakana.A);}
	
	else if(carac=='i'){put(CodePoints_katakana.I);}
	else if(carac=='u'){put(CodePoints_katakana.U);}
	else if(carac=='e'){put(CodePoints_katakana.E);}
	else if(carac=='o'){put(CodePoints_katakana.O);}
	
	 // Y
	 
	 else if(carac=='y'){y(next());}
	
	// K
		
	else if(carac=='k'){k(next());}
	
	// G
	
	else if(carac=='g'){g(next());}
	
	// S
	
	else if(carac=='s'){s(next());}
	
	// Z
	
	else if(carac=='z'){z(next());}
	
	// J
	
	else if(carac=='j'){j(next());}
	
	// T
	
	else if(carac=='t'){t(next());}
	
	// D
	
	else if(carac=='d'){d(next());}
	
	// M
	
	else if(carac=='m'){m(next());}
	
	// N
	
	else if(carac=='n'){n(next());}
	
	// R
	
	else if(carac=='r'){r(next());}
	
	// H
	
	else if(carac=='h'){h(next());}
	
	// F
	
	else if(carac=='f'){f(next());}
	
	// B
	
	else if(carac=='b'){b(next());}
	
	// P
	
	else if(carac=='p'){p(next());}
	
	// C
	
	else if(carac=='c'){c(next());}
	
	// W
	
	else if(carac=='w'){w(next());}
		
	// The POINT
	
	else if(carac=='.'){put(CodePoints_katakana.POINT);}
	}
	


	
/**
 * A doubled consonant emits a small TSU and restarts the same handler on the next char. "kka"
 * gives small TSU then KA, and "kkka" gives two small TSU. Each repeat adds one level of
 * recursion.
 */
private void k(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.KA);}
	else if(carac=='i'){put(CodePoints_katakana.KI);}
	else if(carac=='u'){put(CodePoints_katakana.KU);}
	else if(carac=='e'){put(CodePoints_katakana.KE);}
	else if(carac=='o'){put(CodePoints_katakana.KO);}
	
	// small y
	
	else if(carac=='y'){ky(next());}
	
	// small k
	
	else if(carac=='k'){put(CodePoints_katakana.TSU_SMALL);k(next());}
	}

private void g(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.GA);}
	else if(carac=='i'){put(CodePoints_katakana.GI);}
	else if(carac=='u'){put(CodePoints_katakana.GU);}
	else if(carac=='e'){put(CodePoints_katakana.GE);}
	else if(carac=='o'){put(CodePoints_katakana.GO);}
	
	// small y
	
	else if(carac=='y'){gy(next());}
	
	// small g
	
	else if(carac=='g'){put(CodePoints_katakana.TSU_SMALL);g(next());}

	}

private void s(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.SA);}
	// the case with i
	else if(carac=='u'){put(CodePoints_katakana.SU);}
	else if(carac=='e'){put(CodePoints_katakana.SE);}
	else if(carac=='o'){put(CodePoints_katakana.SO);}
	
	// small y
	
	else if(carac=='y'){sy(next());}
	else if(carac=='h'){sh(next());}
	
	// small s
	
	else if(carac=='s'){put(CodePoints_katakana.TSU_SMALL);s(next());}
	}

/**
 * Reached from s after 'h'. sy gives the same output, so "sha" and "sya" both give SHI plus a
 * small YA.
 */
private void sh(char carac)
	{
	// small s<h>, small <y>
	
	if(carac=='i'){put(CodePoints_katakana.SHI);}
	else if(carac=='a'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void z(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.ZA);}
	// the case with i
	else if(carac=='u'){put(CodePoints_katakana.ZU);}
	else if(carac=='e'){put(CodePoints_katakana.ZE);}
	else if(carac=='o'){put(CodePoints_katakana.ZO);}
	
	// small y
	
	else if(carac=='y'){zy(next());}
	
	// small z
	
	else if(carac=='z'){put(CodePoints_katakana.TSU_SMALL);z(next());}	
	}
	
/**
 * j needs no y step: "ja" gives JI plus a small YA, the same as "zya" gives through zy.
 */
private void j(char carac)
	{
	// <j>i, small <y>
	
	if(carac=='i'){put(CodePoints_katakana.JI);}
	else if(carac=='a'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YO_SMALL);}
	
	// small j
	
	else if(carac=='j'){put(CodePoints_katakana.TSU_SMALL);j(next());}
	}

/**
 * Recognised here: ta, te, to, tsu through ts, and doubled t. CHI comes through c, as in "chi".
 */
private void t(char carac)
	{
	// <ch>i, <ts>u
	
	if(carac=='a'){put(CodePoints_katakana.TA);}
	else if(carac=='e'){put(CodePoints_katakana.TE);}
	else if(carac=='o'){put(CodePoints_katakana.TO);}
	
	// ts
	
	else if(carac=='s'){ts(next());}
	
	// small t
	
	else if(carac=='t'){put(CodePoints_katakana.TSU_SMALL);t(next());}
	}

/**
 * Only "tsu" is accepted. "tsa" consumes all three chars and outputs nothing.
 */
private void ts(char carac)
	{
	if(carac=='u'){put(CodePoints_katakana.TSU);}
	}
	
private void d(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.DA);}
	// the case with i
	else if(carac=='e'){put(CodePoints_katakana.DE);}
	else if(carac=='o'){put(CodePoints_katakana.DO);}
	
	// dz
	
	else if(carac=='z'){dz(next());}
	
	// small d
	
	else if(carac=='d'){put(CodePoints_katakana.TSU_SMALL);d(next());}
	}

private void m(char carac)
	{

	if(carac=='a'){put(CodePoints_katakana.MA);}
	else if(carac=='i'){put(CodePoints_katakana.MI);}
	else if(carac=='u'){put(CodePoints_katakana.MU);}
	else if(carac=='e'){put(CodePoints_katakana.ME);}
	else if(carac=='o'){put(CodePoints_katakana.MO);}
	
	// small y
	
	else if(carac=='y'){my(next());}
	
	// small m
	
	else if(carac=='m'){put(CodePoints_katakana.TSU_SMALL);m(next());}
	}

/**
 * Before a vowel or y, n joins the syllable. Before another consonant it emits N and hands the
 * consonant it has already read to that consonant's handler, so "nka" gives N then KA. Any other
 * char gets a lone N and is then read as usual, so "n." gives N then the POINT, a trailing "n" sees
 * '@' and gives N, and a trailing "nn" gives N twice.
 */
private void n(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.NA);}
	else if(carac=='i'){put(CodePoints_katakana.NI);}
	else if(carac=='u'){put(CodePoints_katakana.NU);}
	else if(carac=='e'){put(CodePoints_katakana.NE);}
	else if(carac=='o'){put(CodePoints_katakana.NO);}
	
	// small y
	
	else if(carac=='y'){ny(next());}
	
	// syllabic n before a consonant
	
	else if(carac=='k'){put(CodePoints_katakana.N);k(next());}
	else if(carac=='g'){put(CodePoints_katakana.N);g(next());}
	else if(carac=='s'){put(CodePoints_katakana.N);s(next());}
	else if(carac=='z'){put(CodePoints_katakana.N);z(next());}
	else if(carac=='j'){put(CodePoints_katakana.N);j(next());}
	else if(carac=='t'){put(CodePoints_katakana.N);t(next());}
	else if(carac=='d'){put(CodePoints_katakana.N);d(next());}
	else if(carac=='m'){put(CodePoints_katakana.N);m(next());}
	else if(carac=='n'){put(CodePoints_katakana.N);n(next());}
	else if(carac=='r'){put(CodePoints_katakana.N);r(next());}
	else if(carac=='h'){put(CodePoints_katakana.N);h(next());}
	else if(carac=='b'){put(CodePoints_katakana.N);b(next());}
	else if(carac=='p'){put(CodePoints_katakana.N);p(next());}
	else if(carac=='c'){put(CodePoints_katakana.N);c(next());}
	else if(carac=='w'){put(CodePoints_katakana.N);w(next());} 
	 
	else{put(CodePoints_katakana.N);handleChar(carac);} // because n<char> is not a correct syllabus
	}

private void r(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.RA);}
	else if(carac=='i'){put(CodePoints_katakana.RI);}
	else if(carac=='u'){put(CodePoints_katakana.RU);}
	else if(carac=='e'){put(CodePoints_katakana.RE);}
	else if(carac=='o'){put(CodePoints_katakana.RO);}
	
	// small y
	
	else if(carac=='y'){ry(next());}
	
	// small r
	
	else if(carac=='r'){put(CodePoints_katakana.TSU_SMALL);r(next());}
	}

private void h(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.HA);}
	else if(carac=='i'){put(CodePoints_katakana.HI);}
	else if(carac=='u'){put(CodePoints_katakana.HU);}
	else if(carac=='e'){put(CodePoints_katakana.HE);}
	else if(carac=='o'){put(CodePoints_katakana.HO);}
	
	// small y
	
	else if(carac=='y'){hy(next());}
	
	// small h
	
	else if(carac=='h'){put(CodePoints_katakana.TSU_SMALL);h(next());}
	}

private void b(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.BA);}
	else if(carac=='i'){put(CodePoints_katakana.BI);}
	else if(carac=='u'){put(CodePoints_katakana.BU);}
	else if(carac=='e'){put(CodePoints_katakana.BE);}
	else if(carac=='o'){put(CodePoints_katakana.BO);}
	
	// small y
	
	else if(carac=='y'){by(next());}
	
	// small b
	
	else if(carac=='b'){put(CodePoints_katakana.TSU_SMALL);b(next());}
	}
	
private void p(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.PA);}
	else if(carac=='i'){put(CodePoints_katakana.PI);}
	else if(carac=='u'){put(CodePoints_katakana.PU);}
	else if(carac=='e'){put(CodePoints_katakana.PE);}
	else if(carac=='o'){put(CodePoints_katakana.PO);}
	
	// small y
	
	else if(carac=='y'){py(next());}
	
	// small p
	
	else if(carac=='p'){put(CodePoints_katakana.TSU_SMALL);p(next());}
	}
	

// STRANGE ONES


/**
 * FU alone, or followed by a small vowel for fa, fi, fe and fo.
 */
private void f(char carac)
	{
	if(carac=='u'){put(CodePoints_katakana.HU);}
	else if(carac=='a'){put(CodePoints_katakana.HU);put(CodePoints_katakana.A_SMALL);}
	else if(carac=='i'){put(CodePoints_katakana.HU);put(CodePoints_katakana.I_SMALL);}
	else if(carac=='e'){put(CodePoints_katakana.HU);put(CodePoints_katakana.E_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.HU);put(CodePoints_katakana.O_SMALL);}
	else if(carac=='f'){put(CodePoints_katakana.TSU_SMALL);f(next());}
	}

private void w(char carac)
	{
	// Only wa, wi, we and wo produce output. Any other char after w is consumed with no output.
	if(carac=='a'){put(CodePoints_katakana.WA);}
	else if(carac=='o'){put(CodePoints_katakana.WO);}
	else if(carac=='e'){put(CodePoints_katakana.WE);}
	else if(carac=='i'){put(CodePoints_katakana.WI);}
	}	
	
private void dz(char carac)
	{
	if(carac=='u'){put(CodePoints_katakana.DZU);}
	}
	
private void y(char carac)
	{
	// Only ya, yu and yo produce output. "yi" and "ye" consume both chars silently.
	if(carac=='a'){put(CodePoints_katakana.YA);}
	else if(carac=='u'){put(CodePoints_katakana.YU);}
	else if(carac=='o'){put(CodePoints_katakana.YO);}
	}


/**
 * c only begins "ch" or a doubled c, so "cchi" gives small TSU then CHI, and "ca" outputs nothing.
 */
private void c(char carac)
	{
	// small c
	
	if(carac=='h'){ch(next());}
	else if(carac=='c'){put(CodePoints_katakana.TSU_SMALL);c(next());}
	}


// SMALL Y (Youon in japanese)

private void ch(char carac)
	{
	if(carac=='i'){put(CodePoints_katakana.CHI);}
	else if(carac=='a'){put(CodePoints_katakana.CHI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.CHI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.CHI);put(CodePoints_katakana.YO_SMALL);}
	}

/**
 * Each y handler writes the i-column syllable, then a small YA, YU or YO. 'e' or 'i' after y gives
 * nothing, e.g. "mye" outputs nothing.
 */
private void my(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.MI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.MI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.MI);put(CodePoints_katakana.YO_SMALL);}
	}

private void ny(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.NI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.NI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.NI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void ry(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.RI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.RI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.RI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void ky(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.KI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.KI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.KI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void gy(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.GI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.GI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.GI);put(CodePoints_katakana.YO_SMALL);}
	}
	
	
private void sy(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.SHI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void zy(char carac)
	{
	// WARNING JI (and not ZI!)
	if(carac=='a'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.JI);put(CodePoints_katakana.YO_SMALL);}
	}
	
private void hy(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.HI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.HI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.HI);put(CodePoints_katakana.YO_SMALL);}
	}

private void by(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.BI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.BI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.BI);put(CodePoints_katakana.YO_SMALL);}
	}

private void py(char carac)
	{
	if(carac=='a'){put(CodePoints_katakana.PI);put(CodePoints_katakana.YA_SMALL);}
	else if(carac=='u'){put(CodePoints_katakana.PI);put(CodePoints_katakana.YU_SMALL);}
	else if(carac=='o'){put(CodePoints_katakana.PI);put(CodePoints_katakana.YO_SMALL);}
	}
	


	
}
