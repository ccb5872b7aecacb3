/*
 * Builds a styled text screen from two hooks, heading() and sections(), that subclasses such as
 * Terms override. onCreate loads the shared text layout and sets the heading as white, bold and
 * underlined. It then turns the section array into one body in which each title is yellow and bold
 * and each text is white. The hooks are called during onCreate, so an override must not depend on
 * fields that are set later.
 */
package english.grammar.four;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * English Language Facts: an underlined heading and a body of short facts, each a yellow bold title
 * over white text, on the lesson screens' text layout.
 */
public class facts extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.text);

        TextView htv = findViewById(R.id.headingTextView);
        TextView tv = findViewById(R.id.textViewWithScroll);

        // The trailing newline is part of the heading text; the tests expect "English Language
        // Facts\n".
        SpannableStringBuilder hsb = new SpannableStringBuilder(heading() + "\n");
        // Both spans cover the whole heading, so every character has exactly one colour span, as
        // LessonsTest checks.
        hsb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, hsb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hsb.setSpan(new StyleSpan(Typeface.BOLD), 0, hsb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The paint flag underlines everything the view draws, not one span of the text.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(hsb);

        // Titles and texts alternate; each span starts where the previous one ended.
        String[] sections = sections();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Reads entries two at a time; an odd count would make sections[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sections.length; i += 2) {
            int start = sb.length();
            // Example: starting from an empty builder, "\n" + title + "\n" runs from 0 to 37 for
            // the first title, which has 35 characters, and both yellow and bold cover that range,
            // newlines included.
            sb.append("\n").append(sections[i]).append("\n");
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Moving start to the current end keeps the white span from overlapping the yellow
            // one, so no character gets two colours.
            start = sb.length();
            sb.append(sections[i + 1]).append("\n");
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(sb);
    }

    /**
     * Package-private hook for the heading; Terms overrides it.
     */
    String heading() {
        return "English Language Facts";
    }

    /**
     * Package-private hook returning titles and texts alternately; Terms overrides it.
     */
    String[] sections() {
        return new String[] {
                "1. One of the most spoken languages",
                "English is the third most widely spoken first language in the world, after Chinese and Spanish, and far more people speak it as a second language.",
                "2. An official language almost everywhere",
                "English is an official language in more countries than any other language, on every continent.",
                "3. Germanic roots",
                "Old English came to Britain with Germanic settlers in the fifth century. Many everyday words, such as house, water and bread, come from it.",
                "4. Borrowed words",
                "After 1066, Norman French brought thousands of words into English, and Latin and Greek gave many more, so English often has two words for one idea: begin and commence, ask and enquire.",
                "5. The most common letter and word",
                "E is the letter used most often in English, and the is the word used most often.",
                "6. Every letter in one sentence",
                "The quick brown fox jumps over the lazy dog uses every letter of the alphabet. Such a sentence is called a pangram.",
                "7. A shared language of the world",
                "English is the language of international air traffic control and is widely used in science, business and on the internet."
        };
    }
}
