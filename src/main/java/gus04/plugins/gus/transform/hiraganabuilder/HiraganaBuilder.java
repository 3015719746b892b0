package gus04.plugins.gus.transform.hiraganabuilder;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

public class HiraganaBuilder implements Plugin, Transform
{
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
        return getID();
    }

    /**
     * These hold per-call state that toHiragana resets on every call. One instance must therefore
     * run only one conversion at a time, since two concurrent calls would share and corrupt both
     * buffers.
     */
    private StringBuffer input;
    private StringBuffer output;

    /**
     * '@' is the end-of-input marker; no handler matches it, so a syllable cut off at the end,
     * such as a trailing "k" or "ky", produces nothing. Input that itself contains '@' is treated
     * the same way.
     */
    private char next()
    {
        if (input.length() == 0) {
            return '@';
        }
        char c = input.charAt(0);
        input.deleteCharAt(0);
        return c;
    }

    /**
     * Every code point used in this class fits in one char, so each put adds exactly one char to
     * the output.
     */
    private void put(int codePoint)
    {
        output.append(Character.toChars(codePoint));
    }

    /**
     * The object is converted with toString(), so a null argument throws NullPointerException.
     */
    @Override
    public Object transform(Object o) throws Exception
    {
        return toHiragana(o.toString());
    }

    /**
     * Each pass of the loop consumes at least one character. Handlers may read further characters,
     * and after the input runs out next() keeps returning '@'. So the loop always terminates, and
     * an empty string returns "".
     */
    private String toHiragana(String s)
    {
        input = new StringBuffer(s);
        output = new StringBuffer();
        while (input.length() > 0) {
            handleChar(next());
        }
        return output.toString();
    }

    /**
     * Only lowercase romaji and '.' are mapped. Every other character, including uppercase
     * letters, spaces, digits and existing kana, is dropped without output.
     */
    private void handleChar(char c)
    {
        if (c == 'a') {
            put(0x3042);
        } else if (c == 'i') {
            put(0x3044);
        } else if (c == 'u') {
            put(0x3046);
        } else if (c == 'e') {
            put(0x3048);
        } else if (c == 'o') {
            put(0x304A);
        } else if (c == 'y') {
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
            put(0x3002);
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
            put(0x304B);
        } else if (c == 'i') {
            put(0x304D);
        } else if (c == 'u') {
            put(0x304F);
        } else if (c == 'e') {
            put(0x3051);
        } else if (c == 'o') {
            put(0x3053);
        } else if (c == 'y') {
            handleKyRow(next());
        } else if (c == 'k') {
            put(0x3063);
            handleKRow(next());
        }
    }

    private void handleGRow(char c)
    {
        if (c == 'a') {
            put(0x304C);
        } else if (c == 'i') {
            put(0x304E);
        } else if (c == 'u') {
            put(0x3050);
        } else if (c == 'e') {
            put(0x3052);
        } else if (c == 'o') {
            put(0x3054);
        } else if (c == 'y') {
            handleGyRow(next());
        } else if (c == 'g') {
            put(0x3063);
            handleGRow(next());
        }
    }

    /**
     * There is no 'i' branch, so "si" produces nothing. The 0x3057 syllable is reached only
     * through "sh" in handleShRow.
     */
    private void handleSRow(char c)
    {
        if (c == 'a') {
            put(0x3055);
        } else if (c == 'u') {
            put(0x3059);
        } else if (c == 'e') {
            put(0x305B);
        } else if (c == 'o') {
            put(0x305D);
        } else if (c == 'y') {
            handleSyRow(next());
        } else if (c == 'h') {
            handleShRow(next());
        } else if (c == 's') {
            put(0x3063);
            handleSRow(next());
        }
    }

    private void handleShRow(char c)
    {
        if (c == 'i') {
            put(0x3057);
        } else if (c == 'a') {
            put(0x3057);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3057);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3057);
            put(0x3087);
        }
    }

    private void handleZRow(char c)
    {
        if (c == 'a') {
            put(0x3056);
        } else if (c == 'u') {
            put(0x305A);
        } else if (c == 'e') {
            put(0x305C);
        } else if (c == 'o') {
            put(0x305E);
        } else if (c == 'y') {
            handleZyRow(next());
        } else if (c == 'z') {
            put(0x3063);
            handleZRow(next());
        }
    }

    private void handleJRow(char c)
    {
        if (c == 'i') {
            put(0x3058);
        } else if (c =='a') {
            put(0x3058);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3058);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3058);
            put(0x3087);
        } else if (c == 'j') {
            put(0x3063);
            handleJRow(next());
        }
    }

    /**
     * Only "ta", "te", "to", "ts" and "tt" are handled. "ti" and "tu" drop both letters; the
     * 0x3061 and 0x3064 syllables come only from "chi" and "tsu".
     */
    private void handleTRow(char c)
    {
        if (c == 'a') {
            put(0x305F);
        } else if (c == 'e') {
            put(0x3066);
        } else if (c == 'o') {
            put(0x3068);
        } else if (c == 's') {
            handleTsRow(next());
        } else if (c == 't') {
            put(0x3063);
            handleTRow(next());
        }
    }

    private void handleTsRow(char c)
    {
        if (c == 'u') {
            put(0x3064);
        }
    }

    /**
     * "di" and "du" produce nothing here. Only "dzu" reaches 0x3065.
     */
    private void handleDRow(char c)
    {
        if (c == 'a') {
            put(0x3060);
        } else if (c == 'e') {
            put(0x3067);
        } else if (c == 'o') {
            put(0x3069);
        } else if (c == 'z') {
            handleDzRow(next());
        } else if (c == 'd') {
            put(0x3063);
            handleDRow(next());
        }
    }

    private void handleMRow(char c)
    {
        if (c == 'a') {
            put(0x307E);
        } else if (c == 'i') {
            put(0x307F);
        } else if (c == 'u') {
            put(0x3080);
        } else if (c == 'e') {
            put(0x3081);
        } else if (c == 'o') {
            put(0x3082);
        } else if (c == 'y') {
            handleMyRow(next());
        } else if (c == 'm') {
            put(0x3063);
            handleMRow(next());
        }
    }

    /**
     * Any consonant after 'n' emits 0x3093 and then reads the consonant's own syllable. For
     * example, "shinbun" becomes 0x3057, 0x3093, 0x3076, 0x3093, the last one coming from the else
     * branch when the input has run out. The else branch then reads any other char as usual, so
     * "n." gives 0x3093, 0x3002.
     */
    private void handleNRow(char c)
    {
        if (c == 'a') {
            put(0x306A);
        } else if (c == 'i') {
            put(0x306B);
        } else if (c == 'u') {
            put(0x306C);
        } else if (c == 'e') {
            put(0x306D);
        } else if (c == 'o') {
            put(0x306E);
        } else if (c == 'y') {
            handleNyRow(next());
        } else if (c == 'k') {
            put(0x3093);
            handleKRow(next());
        } else if (c == 'g') {
            put(0x3093);
            handleGRow(next());
        } else if (c == 's') {
            put(0x3093);
            handleSRow(next());
        } else if (c == 'z') {
            put(0x3093);
            handleZRow(next());
        } else if (c == 'j') {
            put(0x3093);
            handleJRow(next());
        } else if (c == 't') {
            put(0x3093);
            handleTRow(next());
        } else if (c == 'd') {
            put(0x3093);
            handleDRow(next());
        } else if (c == 'm') {
            put(0x3093);
            handleMRow(next());
        } else if (c == 'n') {
            put(0x3093);
            handleNRow(next());
        } else if (c == 'r') {
            put(0x3093);
            handleRRow(next());
        } else if (c == 'h') {
            put(0x3093);
            handleHRow(next());
        } else if (c == 'b') {
            put(0x3093);
            handleBRow(next());
        } else if (c == 'p') {
            put(0x3093);
            handlePRow(next());
        } else if (c == 'c') {
            put(0x3093);
            handleCRow(next());
        } else if (c == 'w') {
            put(0x3093);
            handleWRow(next());
        } else {
            put(0x3093);
            handleChar(c);
        }
    }

    private void handleRRow(char c)
    {
        if (c == 'a') {
            put(0x3089);
        } else if (c == 'i') {
            put(0x308A);
        } else if (c == 'u') {
            put(0x308B);
        } else if (c == 'e') {
            put(0x308C);
        } else if (c == 'o') {
            put(0x308D);
        } else if (c == 'y') {
            handleRyRow(next());
        } else if (c == 'r') {
            put(0x3063);
            handleRRow(next());
        }
    }

    private void handleHRow(char c)
    {
        if (c == 'a') {
            put(0x306F);
        } else if (c == 'i') {
            put(0x3072);
        } else if (c == 'u') {
            put(0x3075);
        } else if (c == 'e') {
            put(0x3078);
        } else if (c == 'o') {
            put(0x307B);
        } else if (c == 'y') {
            handleHyRow(next());
        } else if (c == 'h') {
            put(0x3063);
            handleHRow(next());
        }
    }

    /**
     * "fu" is 0x3075; "fa", "fi", "fe" and "fo" write it followed by a small vowel.
     */
    private void handleFRow(char c)
    {
        if (c == 'u') {
            put(0x3075);
        } else if (c == 'a') {
            put(0x3075);
            put(0x3041);
        } else if (c == 'i') {
            put(0x3075);
            put(0x3043);
        } else if (c == 'e') {
            put(0x3075);
            put(0x3047);
        } else if (c == 'o') {
            put(0x3075);
            put(0x3049);
        } else if (c == 'f') {
            put(0x3063);
            handleFRow(next());
        }
    }

    private void handleBRow(char c)
    {
        if (c == 'a') {
            put(0x3070);
        } else if (c == 'i') {
            put(0x3073);
        } else if (c == 'u') {
            put(0x3076);
        } else if (c == 'e') {
            put(0x3079);
        } else if (c == 'o') {
            put(0x307C);
        } else if (c == 'y') {
            handleByRow(next());
        } else if (c == 'b') {
            put(0x3063);
            handleBRow(next());
        }
    }

    private void handlePRow(char c)
    {
        if (c == 'a') {
            put(0x3071);
        } else if (c == 'i') {
            put(0x3074);
        } else if (c == 'u') {
            put(0x3077);
        } else if (c == 'e') {
            put(0x307A);
        } else if (c == 'o') {
            put(0x307D);
        } else if (c == 'y') {
            handlePyRow(next());
        } else if (c == 'p') {
            put(0x3063);
            handlePRow(next());
        }
    }

    /**
     * The 'w' row accepts all four vowels except 'u'. "wu" produces nothing, and there is no "ww"
     * doubling.
     */
    private void handleWRow(char c)
    {
        if (c == 'a') {
            put(0x308F);
        } else if (c == 'o') {
            put(0x3092);
        } else if (c == 'e') {
            put(0x3091);
        } else if (c == 'i') {
            put(0x3090);
        }
    }

    private void handleDzRow(char c)
    {
        if (c == 'u') {
            put(0x3065);
        }
    }

    /**
     * Only "ya", "yu" and "yo" are handled; any other vowel after 'y' drops both letters.
     */
    private void handleYRow(char c)
    {
        if (c == 'a') {
            put(0x3084);
        } else if (c == 'u') {
            put(0x3086);
        } else if (c == 'o') {
            put(0x3088);
        }
    }

    /**
     * 'c' is valid only in "ch" and in a doubled "cc". For example, "cchi" becomes 0x3063, 0x3061.
     */
    private void handleCRow(char c)
    {
        if (c == 'h') {
            handleChRow(next());
        } else if (c == 'c') {
            put(0x3063);
            handleCRow(next());
        }
    }
    /**
     * "cha", "chu" and "cho" write 0x3061 plus a small-y code point, while "chi" writes 0x3061
     * alone. "che" produces nothing.
     */
    private void handleChRow(char c)
    {
        if (c == 'i') {
            put(0x3061);
        } else if (c =='a') {
            put(0x3061);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3061);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3061);
            put(0x3087);
        }
    }
    private void handleMyRow(char c)
    {
        if (c == 'a') {
            put(0x307F);
            put(0x3083);
        } else if (c == 'u') {
            put(0x307F);
            put(0x3085);
        } else if (c == 'o') {
            put(0x307F);
            put(0x3087);
        }
    }
    private void handleNyRow(char c)
    {
        if (c == 'a') {
            put(0x306B);
            put(0x3083);
        } else if (c == 'u') {
            put(0x306B);
            put(0x3085);
        } else if (c == 'o') {
            put(0x306B);
            put(0x3087);
        }
    }
    private void handleRyRow(char c)
    {
        if (c == 'a') {
            put(0x308A);
            put(0x3083);
        } else if (c == 'u') {
            put(0x308A);
            put(0x3085);
        } else if (c == 'o') {
            put(0x308A);
            put(0x3087);
        }
    }
    /**
     * Each "y" combination writes the 'i'-column syllable of its row followed by one of 0x3083,
     * 0x3085 or 0x3087. An 'i' or 'e' after the 'y' drops all three letters.
     */
    private void handleKyRow(char c)
    {
        if (c == 'a') {
            put(0x304D);
            put(0x3083);
        } else if (c == 'u') {
            put(0x304D);
            put(0x3085);
        } else if (c == 'o') {
            put(0x304D);
            put(0x3087);
        }
    }
    private void handleGyRow(char c)
    {
        if (c == 'a') {
            put(0x304E);
            put(0x3083);
        } else if (c == 'u') {
            put(0x304E);
            put(0x3085);
        } else if (c == 'o') {
            put(0x304E);
            put(0x3087);
        }
    }
    private void handleSyRow(char c)
    {
        if (c == 'a') {
            put(0x3057);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3057);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3057);
            put(0x3087);
        }
    }
    private void handleZyRow(char c)
    {
        if (c == 'a') {
            put(0x3058);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3058);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3058);
            put(0x3087);
        }
    }
    private void handleHyRow(char c)
    {
        if (c == 'a') {
            put(0x3072);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3072);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3072);
            put(0x3087);
        }
    }
    private void handleByRow(char c)
    {
        if (c == 'a') {
            put(0x3073);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3073);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3073);
            put(0x3087);
        }
    }
    private void handlePyRow(char c)
    {
        if (c == 'a') {
            put(0x3074);
            put(0x3083);
        } else if (c == 'u') {
            put(0x3074);
            put(0x3085);
        } else if (c == 'o') {
            put(0x3074);
            put(0x3087);
        }
    }
}
