/*
 * Converts a romaji string into hiragana with a recursive scanner over two per-instance buffers.
 * transform hands the text to toHiragana, which replaces both buffers and feeds one character at a
 * time to handleChar. That dispatcher writes vowels and the period directly, and passes each
 * consonant's following character to a row handler such as handleKRow, which may read one more
 * character for a 'y', 'h', 's' or 'z' combination. Every handler pulls characters through next()
 * and writes code points through put(), so all of them share one read position and one output. A
 * character that fits no branch is consumed and dropped without error, and each call must finish
 * before another call on the same instance replaces the buffers.
 */
package gus04.plugins.gus.transform.hiraganabuilder;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

public class HiraganaBuilder implements Plugin, Transform
{
    /**
     * The metadata getters here and below each return a fixed constant and read no conversion
     * state, so they give the same answer before, during and after a call to transform.
     */
    @Override
    public String getDate()
    {
        return "2005.09.28";
    }

    @Override
    public String getID()
    {
        return "GUS_HIRAGANABUILDER";
    }

    @Override
    public double getVersion()
    {
        return 1.0;
    }


    @Override
    public String getUse()
    {
        return "gui";
    }

    @Override
    public String getDescription()
    {
        return "It transforms romaji into hiragana";
    }

    @Override
    public double sinceGus04ver()
    {
        return 1.33;
    }

    @Override
    public boolean isStandalone() { return true; }

    @Override
    public String toString()
    {
        // Returning the ID makes any place that prints this object show the same string that getID
        // returns.
        return getID();
    }

    /**
     * Holds the unread rest of the current input; next() removes characters from its front, so its
     * length is the only record of how far the scan has got.
     */
    private StringBuffer input;
    /**
     * Holds the hiragana written so far in the current call; put() appends to it and toHiragana
     * returns its contents once input is empty.
     */
    private StringBuffer output;

    private char next()
    {
        // Row handlers call next() without checking for more input, so an empty buffer yields '@'
        // instead of an exception. '@' matches no branch in handleChar or in any row handler, so a
        // consonant left at the end of input, such as the 'k' in "nek", writes nothing; "nek"
        // gives only NE.
        if (input.length() == 0) {
            return '@';
        }
        // Reading index 0 and then deleting it shifts the rest of the StringBuffer left, so each
        // call costs time in proportion to the characters still unread.
        char c = input.charAt(0);
        input.deleteCharAt(0);
        return c;
    }

    private void put(int codePoint)
    {
        // Character.toChars gives a surrogate pair for a code point above U+FFFF and a single char
        // otherwise, so put writes any valid code point correctly; an invalid one makes toChars
        // throw IllegalArgumentException.
        output.append(Character.toChars(codePoint));
    }

    @Override
    public Object transform(Object o) throws Exception
    {
        // Any object is converted through its toString form; a null argument throws
        // NullPointerException here, before either buffer is touched.
        return toHiragana(o.toString());
    }

    private String toHiragana(String s)
    {
        // Both buffers are replaced rather than cleared, so output from an earlier call never
        // leaks into this result.
        input = new StringBuffer(s);
        output = new StringBuffer();
        // The loop only tests for emptiness, because one handleChar call may consume several
        // characters. For "kya", this pass reads 'k', handleKRow reads 'y' and handleKyRow reads
        // 'a', so the loop then ends. An empty string skips the loop and returns an empty string.
        while (input.length() > 0) {
            handleChar(next());
        }
        return output.toString();
    }

    private void handleChar(char c)
    {
        // Only lowercase ASCII letters and '.' are recognised. Uppercase letters, digits, spaces
        // and other punctuation fall through every branch and vanish, and 'l', 'q', 'v' and 'x'
        // have no branch either.
        if (c == 'a') {
            put(CodePoints_hiragana.A);
        } else if (c == 'i') {
            put(CodePoints_hiragana.I);
        } else if (c == 'u') {
            put(CodePoints_hiragana.U);
        } else if (c == 'e') {
            put(CodePoints_hiragana.E);
        } else if (c == 'o') {
            put(CodePoints_hiragana.O);
        } else if (c == 'y') {
            // A 'y' at the start of a syllable comes here; a 'y' after a consonant is read inside
            // that consonant's row handler and never reaches this branch.
            handleYRow(next());
        } else if (c == 'k') {
            handleKRow(next());
        } else if (c == 'g') {
            handleGRow(next());
        } else if (c == 's') {
            handleSRow(next());
        } else if (c == 'z') {
            handleZRow(next());
        } else if (c == 'j') {
            handleJRow(next());
        } else if (c == 't') {
            handleTRow(next());
        } else if (c == 'd') {
            handleDRow(next());
        } else if (c == 'm') {
            handleMRow(next());
        } else if (c == 'n') {
            handleNRow(next());
        } else if (c == 'r') {
            handleRRow(next());
        } else if (c == 'h') {
            handleHRow(next());
        } else if (c == 'f') {
            handleFRow(next());
        } else if (c == 'b') {
            handleBRow(next());
        } else if (c == 'p') {
            handlePRow(next());
        } else if (c == 'c') {
            handleCRow(next());
        } else if (c == 'w') {
            handleWRow(next());
        } else if (c == '.') {
            put(CodePoints_hiragana.POINT);
        }
    }

    /**
     * Every row handler has already used up the character it receives. If that character matches
     * no branch, both letters are dropped and nothing is re-read: "kx" produces nothing. This rule
     * holds for all handle*Row methods but handleNRow, which reads such a character again.
     */
    private void handleKRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.KA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.KI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.KU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.KE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.KO);
        } else if (c == 'y') {
            handleKyRow(next());
        } else if (c == 'k') {
            // A doubled consonant writes a small TSU for the first letter and then recurses with
            // the next character, as if the second letter began the syllable. "kka" gives
            // TSU_SMALL, KA and "kkka" gives two TSU_SMALL then KA. "kk" at the end of input gives
            // a single TSU_SMALL, because the recursive call receives '@'.
            put(CodePoints_hiragana.TSU_SMALL);
            handleKRow(next());
        }
    }

    private void handleGRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.GA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.GI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.GU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.GE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.GO);
        } else if (c == 'y') {
            handleGyRow(next());
        } else if (c == 'g') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleGRow(next());
        }
    }

    /**
     * There is no 'i' branch, so "si" produces nothing. The SHI syllable is reached only
     * through "sh" in handleShRow.
     */
    private void handleSRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.SA);
        } else if (c == 'u') {
            put(CodePoints_hiragana.SU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.SE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.SO);
        } else if (c == 'y') {
            // Both "sya" and "sha" write SHI, YA_SMALL, so the two spellings give the same output.
            handleSyRow(next());
        } else if (c == 'h') {
            // handleShRow accepts only i, a, u and o and has no doubling branch, so "she" and
            // "shh" both drop all three letters.
            handleShRow(next());
        } else if (c == 's') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleSRow(next());
        }
    }

    private void handleShRow(char c)
    {
        if (c == 'i') {
            put(CodePoints_hiragana.SHI);
        } else if (c == 'a') {
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }

    private void handleZRow(char c)
    {
        // There is no 'i' branch, so "zi" drops both letters; JI is written only from the J row
        // and from the "zy" combinations.
        if (c == 'a') {
            put(CodePoints_hiragana.ZA);
        } else if (c == 'u') {
            put(CodePoints_hiragana.ZU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.ZE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.ZO);
        } else if (c == 'y') {
            handleZyRow(next());
        } else if (c == 'z') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleZRow(next());
        }
    }

    private void handleJRow(char c)
    {
        // Unlike the other rows, 'j' needs no 'y' for the small-y forms: "ja" writes JI, YA_SMALL
        // directly, the same output as "zya". "je" writes nothing.
        if (c == 'i') {
            put(CodePoints_hiragana.JI);
        } else if (c =='a') {
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YO_SMALL);
        } else if (c == 'j') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleJRow(next());
        }
    }

    /**
     * Only "ta", "te", "to", "ts" and "tt" are handled. "ti" and "tu" drop both letters; the
     * CHI and TSU syllables come only from "chi" and "tsu".
     */
    private void handleTRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.TA);
        } else if (c == 'e') {
            put(CodePoints_hiragana.TE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.TO);
        } else if (c == 's') {
            // An 's' after 't' always consumes one more character, and handleTsRow accepts only
            // 'u'. So "tsa" drops three letters, while "ttsu" gives TSU_SMALL, TSU through the
            // doubling branch below.
            handleTsRow(next());
        } else if (c == 't') {
            // A small TSU before CH is spelled "cchi" in this scanner. "tchi" drops both 't' and
            // 'c' here, and the following 'h' then starts the H row, so "tchi" gives HI.
            put(CodePoints_hiragana.TSU_SMALL);
            handleTRow(next());
        }
    }

    private void handleTsRow(char c)
    {
        if (c == 'u') {
            put(CodePoints_hiragana.TSU);
        }
    }

    /**
     * "di" and "du" produce nothing here. Only "dzu" reaches DZU.
     */
    private void handleDRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.DA);
        } else if (c == 'e') {
            put(CodePoints_hiragana.DE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.DO);
        } else if (c == 'z') {
            handleDzRow(next());
        } else if (c == 'd') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleDRow(next());
        }
    }

    private void handleMRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.MA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.MI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.MU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.ME);
        } else if (c == 'o') {
            put(CodePoints_hiragana.MO);
        } else if (c == 'y') {
            handleMyRow(next());
        } else if (c == 'm') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleMRow(next());
        }
    }

    /**
     * Any consonant after 'n' emits N and then reads the consonant's own syllable. For
     * example, "shinbun" becomes SHI, N, BU, N, the last one coming from the else
     * branch when the input has run out. The else branch then reads any other char as usual, so
     * "n." gives N, POINT.
     */
    private void handleNRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.NA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.NI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.NU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.NE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.NO);
        } else if (c == 'y') {
            // 'y' is tested before any consonant branch, so "nya" becomes NI, YA_SMALL rather than
            // N followed by YA. Writing "n'ya" gives N, YA instead: the apostrophe lands in the
            // else branch, which writes N and drops it.
            handleNyRow(next());
        } else if (c == 'k') {
            put(CodePoints_hiragana.N);
            handleKRow(next());
        } else if (c == 'g') {
            put(CodePoints_hiragana.N);
            handleGRow(next());
        } else if (c == 's') {
            put(CodePoints_hiragana.N);
            handleSRow(next());
        } else if (c == 'z') {
            put(CodePoints_hiragana.N);
            handleZRow(next());
        } else if (c == 'j') {
            put(CodePoints_hiragana.N);
            handleJRow(next());
        } else if (c == 't') {
            put(CodePoints_hiragana.N);
            handleTRow(next());
        } else if (c == 'd') {
            put(CodePoints_hiragana.N);
            handleDRow(next());
        } else if (c == 'm') {
            put(CodePoints_hiragana.N);
            handleMRow(next());
        } else if (c == 'n') {
            // After a second 'n' the scan restarts in this handler rather than in handleChar. So
            // "konnichi" gives KO, N, NI, CHI, and "nn" at the end of input gives N, N, the second
            // N coming from the else branch when it receives '@'.
            put(CodePoints_hiragana.N);
            handleNRow(next());
        } else if (c == 'r') {
            put(CodePoints_hiragana.N);
            handleRRow(next());
        } else if (c == 'h') {
            put(CodePoints_hiragana.N);
            handleHRow(next());
        } else if (c == 'b') {
            put(CodePoints_hiragana.N);
            handleBRow(next());
        } else if (c == 'p') {
            put(CodePoints_hiragana.N);
            handlePRow(next());
        } else if (c == 'c') {
            put(CodePoints_hiragana.N);
            handleCRow(next());
        } else if (c == 'w') {
            put(CodePoints_hiragana.N);
            handleWRow(next());
        } else {
            put(CodePoints_hiragana.N);
            handleChar(c);
        }
    }

    private void handleRRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.RA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.RI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.RU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.RE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.RO);
        } else if (c == 'y') {
            handleRyRow(next());
        } else if (c == 'r') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleRRow(next());
        }
    }

    private void handleHRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.HA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.HI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.HU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.HE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.HO);
        } else if (c == 'y') {
            handleHyRow(next());
        } else if (c == 'h') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleHRow(next());
        }
    }

    /**
     * "fu" is HU; "fa", "fi", "fe" and "fo" write it followed by a small vowel.
     */
    private void handleFRow(char c)
    {
        if (c == 'u') {
            put(CodePoints_hiragana.HU);
        } else if (c == 'a') {
            put(CodePoints_hiragana.HU);
            put(CodePoints_hiragana.A_SMALL);
        } else if (c == 'i') {
            put(CodePoints_hiragana.HU);
            put(CodePoints_hiragana.I_SMALL);
        } else if (c == 'e') {
            put(CodePoints_hiragana.HU);
            put(CodePoints_hiragana.E_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.HU);
            put(CodePoints_hiragana.O_SMALL);
        } else if (c == 'f') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleFRow(next());
        }
    }

    private void handleBRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.BA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.BI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.BU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.BE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.BO);
        } else if (c == 'y') {
            handleByRow(next());
        } else if (c == 'b') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleBRow(next());
        }
    }

    private void handlePRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.PA);
        } else if (c == 'i') {
            put(CodePoints_hiragana.PI);
        } else if (c == 'u') {
            put(CodePoints_hiragana.PU);
        } else if (c == 'e') {
            put(CodePoints_hiragana.PE);
        } else if (c == 'o') {
            put(CodePoints_hiragana.PO);
        } else if (c == 'y') {
            handlePyRow(next());
        } else if (c == 'p') {
            put(CodePoints_hiragana.TSU_SMALL);
            handlePRow(next());
        }
    }

    private void handleWRow(char c)
    {
        // The W row has no 'u' branch and no doubling branch. "wu" drops both letters, and in
        // "wwa" the second 'w' is consumed here, leaving 'a' for the main loop to write as a plain
        // A.
        if (c == 'a') {
            put(CodePoints_hiragana.WA);
        } else if (c == 'o') {
            put(CodePoints_hiragana.WO);
        } else if (c == 'e') {
            put(CodePoints_hiragana.WE);
        } else if (c == 'i') {
            put(CodePoints_hiragana.WI);
        }
    }

    private void handleDzRow(char c)
    {
        if (c == 'u') {
            put(CodePoints_hiragana.DZU);
        }
    }

    private void handleYRow(char c)
    {
        // Only a, u and o may follow a lone 'y', and 'y' has no doubling branch. "yi" and "ye"
        // drop both letters, and "yya" writes nothing for "yy" before the main loop turns 'a' into
        // A.
        if (c == 'a') {
            put(CodePoints_hiragana.YA);
        } else if (c == 'u') {
            put(CodePoints_hiragana.YU);
        } else if (c == 'o') {
            put(CodePoints_hiragana.YO);
        }
    }

    /**
     * 'c' is valid only in "ch" and in a doubled "cc". For example, "cchi" becomes TSU_SMALL, CHI.
     */
    private void handleCRow(char c)
    {
        if (c == 'h') {
            handleChRow(next());
        } else if (c == 'c') {
            put(CodePoints_hiragana.TSU_SMALL);
            handleCRow(next());
        }
    }
    /**
     * "cha", "chu" and "cho" write CHI plus a small-y code point, while "chi" writes CHI
     * alone. "che" produces nothing.
     */
    private void handleChRow(char c)
    {
        if (c == 'i') {
            put(CodePoints_hiragana.CHI);
        } else if (c =='a') {
            put(CodePoints_hiragana.CHI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.CHI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.CHI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleMyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.MI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.MI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.MI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleNyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.NI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.NI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.NI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleRyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.RI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.RI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.RI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    /**
     * Each "y" combination writes the 'i'-column syllable of its row followed by one of YA_SMALL,
     * YU_SMALL or YO_SMALL. An 'i' or 'e' after the 'y' drops all three letters.
     */
    private void handleKyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.KI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.KI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.KI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleGyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.GI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.GI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.GI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleSyRow(char c)
    {
        if (c == 'a') {
            // handleSRow has no 'i'-column syllable of its own, so this method uses SHI, and "syo"
            // gives the same output as "sho".
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.SHI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleZyRow(char c)
    {
        if (c == 'a') {
            // The ZY row writes JI, giving the same output as the J row: "zyu" and "ju" both
            // become JI, YU_SMALL.
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.JI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleHyRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.HI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.HI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.HI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handleByRow(char c)
    {
        if (c == 'a') {
            put(CodePoints_hiragana.BI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.BI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.BI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
    private void handlePyRow(char c)
    {
        // Doubling reaches here through handlePRow: "ppya" gives TSU_SMALL, then handlePRow reads
        // 'y' and this method writes PI, YA_SMALL.
        if (c == 'a') {
            put(CodePoints_hiragana.PI);
            put(CodePoints_hiragana.YA_SMALL);
        } else if (c == 'u') {
            put(CodePoints_hiragana.PI);
            put(CodePoints_hiragana.YU_SMALL);
        } else if (c == 'o') {
            put(CodePoints_hiragana.PI);
            put(CodePoints_hiragana.YO_SMALL);
        }
    }
}
