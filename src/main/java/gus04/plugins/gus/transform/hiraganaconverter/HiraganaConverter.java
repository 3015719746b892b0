package gus04.plugins.gus.transform.hiraganaconverter;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Turns kana into romaji, the inverse of HiraganaBuilder: each kana of the code point table is
 * written as the name of its constant (SHI gives shi, TSU tsu, HU hu), POINT as '.', a small tsu
 * doubles the next consonant, a small ya, yu or yo joins the syllable before it (kya, sha,
 * cha, ja) and hu with a small vowel gives fa, fi, fe, fo. Other characters pass unchanged. KatakanaConverter reads its own table the same way.
 */
public class HiraganaConverter implements Plugin, Transform
{
	public String getDate()        { return  "2005.09.28"; }
	public String getID()          { return  "GUS_HIRAGANACONVERTER"; }
	public double getVersion()     { return  1.0; }
	public String getUse()         { return  "service"; }
	public String getDescription() { return  "It transforms hiragana into romaji"; }
	public double sinceGus04ver()   { return  1.33; }
	public boolean isStandalone()   { return  true; }
	public String toString()        { return  getID(); }

	private HashMap romaji = new HashMap();
	private HashMap smallY = new HashMap();
	private HashMap smallV = new HashMap();
	private int tsuSmall;

	public HiraganaConverter() throws Exception
	{
		this(CodePoints_hiragana.class);
	}

	/**
	 * Other small kana have no romaji and pass unchanged.
	 */
	protected HiraganaConverter(Class codePoints) throws Exception
	{
		Field[] f = codePoints.getFields();
		for(int i = 0; i < f.length; i++)
		{
			String name = f[i].getName().toLowerCase();
			Character c = (char)f[i].getInt(null);
			if(name.equals("point")) romaji.put(c, ".");
			else if(name.equals("tsu_small")) tsuSmall = c.charValue();
			else if(name.matches("y._small")) smallY.put(c, name.substring(1,2));
			else if(name.matches("[aieo]_small")) smallV.put(c, name.substring(0,1));
			else if(!name.endsWith("_small")) romaji.put(c, name);
		}
	}

	public Object transform(Object obj) throws Exception
	{
		String s = obj.toString();
		StringBuffer b = new StringBuffer();
		for(int i = 0; i < s.length(); i++)
		{
			String r = (String)romaji.get(s.charAt(i));
			char n = i+1 < s.length() ? s.charAt(i+1) : 0;
			String next = (String)romaji.get(n);
			// A small tsu doubles the consonant that follows: kka, cchi, ttsu.
			if(s.charAt(i) == tsuSmall && next != null && "aiueon.".indexOf(next.charAt(0)) < 0)
				b.append(next.charAt(0));
			else if(r != null && r.length() > 1 && r.endsWith("i") && smallY.containsKey(n))
			{
				// ki + small ya gives kya, but shi, chi and ji drop the y: sha, cha, ja.
				String base = r.substring(0,r.length()-1);
				b.append(base.matches(".*(sh|ch|j)") ? base : base+"y").append(smallY.get(n));
				i++;
			}
			// hu + small a, i, e or o gives fa, fi, fe, fo.
			else if("hu".equals(r) && smallV.containsKey(n))
			{
				b.append("f").append(smallV.get(n));
				i++;
			}
			else b.append(r != null ? r : String.valueOf(s.charAt(i)));
		}
		return b.toString();
	}
}
