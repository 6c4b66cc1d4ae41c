package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/**
	 * Gathers the texts of every TextView under view, depth first, each followed by '\n'. Hidden
	 * views count too, and an empty text still adds its '\n'.
	 */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}

	/**
	 * LngMode is stored before the screen is built, because the screen reads it when it is
	 * created.
	 */
	static AutoLayoutUnit open(String mode, String chapter) {
		new MyUtilities().storePreferenceKeyValue(RuntimeEnvironment.getApplication(), "LngMode", mode);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoLayoutUnit.class)
				.putExtra("MyanSerialNo", chapter).putExtra("UnitTitle", "Dhammapada");
		AutoLayoutUnit unit = Robolectric.buildActivity(AutoLayoutUnit.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return unit;
	}

	/**
	 * Each expected text only has to appear somewhere. Their order relative to each other is not
	 * checked.
	 */
	static void assertShows(String mode, String... expected) {
		String shown = texts(open(mode, "1").findViewById(R.id.layout_id_2));
		for (String text : expected) {
			assertTrue("mode " + mode + " lacks " + text + " in\n" + shown, shown.contains(text));
		}
	}

	@Test
	public void tappingAChapterOpensItsVerses() {
		MenuMainActivity menu = Robolectric.setupActivity(MenuMainActivity.class);
		ListView list = menu.findViewById(R.id.listView);
		// List position 1 opens chapter "2", since chapters are numbered from 1.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(AutoLayoutUnit.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("MyanSerialNo"));
		AutoLayoutUnit unit = Robolectric.buildActivity(AutoLayoutUnit.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		String shown = texts(unit.findViewById(R.id.layout_id_2));
		// Chapter 2 begins at verse 21.
		assertTrue(shown, shown.contains("Pali verse 21") && shown.contains("Myanmar verse 21"));
		TextView title = unit.getSupportActionBar().getCustomView().findViewById(R.id.title);
		assertEquals("Dhammapada Pali", title.getText().toString());
	}

	@Test
	public void paliAlone() {
		assertShows("1", "Chapter 1\nYamaka Vagga\n", "Namo tassa bhagavato", "1/\nManopubbangama", "3-\n4/\nAkkocchi");
	}

	@Test
	public void englishAlone() {
		assertShows("3", "Chapter 1\nThe Pairs\n", "1.\nMind precedes", "3-\n4.\nHe abused me");
	}

	@Test
	public void paliAndMyanmar() {
		assertShows("4", "Yamaka Vagga (Myanmar)", "1/\nManopubbangama", "1/\nVerse 1 (Myanmar)");
	}

	@Test
	public void paliAndEnglish() {
		assertShows("5", "The Pairs", "1/\nManopubbangama", "1.\nMind precedes");
	}

	@Test
	public void myanmarAndEnglish() {
		assertShows("6", "1/\nVerse 1 (Myanmar)", "1.\nMind precedes");
	}

	@Test
	public void paliMyanmarEnglish() {
		// A single joined string checks the order of the three languages within one verse.
		assertShows("7", "Manopubbangama dhamma, manosettha manomaya.\n1/\nVerse 1 (Myanmar)\n1/\nMind precedes");
	}

	@Test
	public void paliEnglishMyanmar() {
		assertShows("8", "Manopubbangama dhamma, manosettha manomaya.\n1/\nMind precedes all things; mind is their chief.\n1/\nVerse 1 (Myanmar)");
	}

	@Test
	public void arrowsMoveBetweenChaptersAndHideAtTheEnds() {
		AutoLayoutUnit unit = open("4", "1");
		// The first chapter shows no previous arrow.
		assertEquals(View.GONE, unit.findViewById(R.id.ib_previous).getVisibility());
		unit.findViewById(R.id.ib_next).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(unit.findViewById(R.id.layout_id_2)).contains("Pali verse 21"));
		assertEquals(View.VISIBLE, unit.findViewById(R.id.ib_previous).getVisibility());
		unit.findViewById(R.id.ib_previous).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(unit.findViewById(R.id.layout_id_2)).contains("Manopubbangama"));
		// Chapter 26 is the last one and shows no next arrow.
		assertEquals(View.GONE, open("4", "26").findViewById(R.id.ib_next).getVisibility());
	}
}
