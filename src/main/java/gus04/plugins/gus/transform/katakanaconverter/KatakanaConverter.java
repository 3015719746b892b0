package gus04.plugins.gus.transform.katakanaconverter;

import gus04.plugins.gus.transform.hiraganaconverter.HiraganaConverter;

/**
 * Turns katakana into romaji, the inverse of KatakanaBuilder, with HiraganaConverter's rules read
 * from this package's code point table.
 */
public class KatakanaConverter extends HiraganaConverter
{
	public String getID()          { return  "GUS_KATAKANACONVERTER"; }
	public String getDescription() { return  "It transforms katakana into romaji"; }

	public KatakanaConverter() throws Exception
	{
		super(CodePoints_katakana.class);
	}
}
