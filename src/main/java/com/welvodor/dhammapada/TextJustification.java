package com.welvodor.dhammapada;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

public class TextJustification {

	/**
	 * The text is rebuilt with padded spaces, so it lines up only while the view is maxWidth wide
	 * and uses this paint.
	 */
	public static void justify(final TextView textView, final float maxWidth) {
	    final String text = textView.getText().toString();
	    final Paint paint = textView.getPaint();
	    final ArrayList<String> paragraphs = new ArrayList<String>();

	    // Each paragraph is justified on its own, so the text keeps its line breaks
	    for (final String paragraph : text.split("\n")) {
	        // Creating a list of strings in which the string width does not exceed the maxWidth
	        final ArrayList<String> linesList = lineBreak(paragraph, paint, maxWidth);
	        paragraphs.add(TextUtils.join(" ", linesList));
	    }
	    textView.setText(TextUtils.join("\n", paragraphs));
	}

	private static ArrayList<String> lineBreak(final String text, final Paint paint, final float maxWidth) {
	    // Runs of whitespace part the words once, so no empty word adds a gap
	    final String[] textArr = text.trim().split("\\s+");
	    final ArrayList<String> linesList = new ArrayList<String>();
	    String line = "";
	    for (final String currentWord : textArr) {
	        // A word goes on the current line only if the width with its leading space still fits;
	        // the first word of a line takes no leading space, and a single word wider than
	        // maxWidth still gets a line of its own.
	        final float lineWidth = paint.measureText(line + " " + currentWord);

	        if (lineWidth <= maxWidth || line.isEmpty()) {
	            line += (line.isEmpty() ? "" : " ") + currentWord;
	        } else {
	            // Extra spaces are the leftover width divided by one space's width, truncated; for
	            // 37 px left and 10 px spaces that gives 3.
	            linesList.add(justifyLine(line, (int) ((maxWidth - paint.measureText(line)) / paint.measureText(" "))));

	            // Resetting new Line to new string (text)
	            line = currentWord;
	        }
	    }
	    // The last line is added without padding.
	    linesList.add(line);

	    return linesList;
	}

	private static String justifyLine(final String line, int totalSpaces) {
	    final String[] wordArr = line.split("\\s");
	    String justifiedLine = "";
	    final StringBuilder space = new StringBuilder(" ");

	    // Number of spaces that will be added to each word; the remainder is left in totalSpaces
	    for (; wordArr.length > 1 && totalSpaces >= wordArr.length - 1; totalSpaces -= wordArr.length - 1) {
	        space.append(" ");
	    }

	    // The first words get one extra space for the remainder
	    int i = 0;
	    for (final String word : wordArr) {
	        if (i < totalSpaces) {
	            // With 1 left over, only the first word gets the extra space, and every word, the
	            // last included, is followed by the gap.
	            justifiedLine += word + " " + space;
	        } else {
	            justifiedLine += word + space;
	        }
	        i++;
	    }

	    return justifiedLine;
	}
}
