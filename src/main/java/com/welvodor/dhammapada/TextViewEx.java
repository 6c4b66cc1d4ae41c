package com.welvodor.dhammapada;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text can be justified to its width with TextJustification.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setText(String text, boolean justify) {
		super.setText(text);
		if (justify) {
			// Posted so it runs after layout, when getWidth() is known. The width given excludes
			// horizontal padding. With justify false the text is left as set.
			post(new Runnable() {
				@Override
				public void run() {
					TextJustification.justify(TextViewEx.this, getWidth() - getPaddingLeft() - getPaddingRight());
				}
			});
		}
	}
}
