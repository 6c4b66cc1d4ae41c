package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a fresh menu activity.
	 */
	MenuMainActivity menu = Robolectric.setupActivity(MenuMainActivity.class);

	/** Opens the FAB dialog and picks row item (ShareThisApp, Background, ReadingSetting, MoreApp, Privacy, Credit). */
	Intent pick(int item) {
		menu.findViewById(R.id.fab).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(menu).getNextStartedActivity();
	}

	/** Taps row position of the dialog the FAB item opened. */
	void choose(int position) {
		ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
		// The click goes to myRelativeLayout inside the row, not to the list's item click.
		rows.getAdapter().getView(position, null, rows).findViewById(R.id.myRelativeLayout).performClick();
	}

	String title() {
		return ((TextView) menu.getSupportActionBar().getCustomView().findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void readingSettingStoresModeAndReloadsListAndTitle() {
		pick(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView rows = dialog.getListView();
		assertEquals(8, rows.getAdapter().getCount());
		// Positions are mode minus 1, so position 3 is the default mode 4.
		assertTrue(((android.widget.RadioButton) rows.getAdapter().getView(3, null, rows).findViewById(R.id.radioButton)).isChecked());
		// Position 2 is mode 3, English only. The bar title and the first chapter title switch to
		// English, and the dialog closes.
		choose(2);
		assertEquals("3", new MyUtilities().getPreferenceValue(menu, "LngMode"));
		assertEquals("Dhammapada", title());
		ListView list = menu.findViewById(R.id.listView);
		assertEquals("The Pairs", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void blackBackgroundIsStoredAndReopensTheMenuDark() {
		pick(1);
		// Background position 1 stores "2". The menu finishes and restarts itself to take the new
		// theme.
		choose(1);
		assertEquals("2", new MyUtilities().getPreferenceValue(menu, "BackgroundMode"));
		assertTrue(menu.isFinishing());
		Intent again = shadowOf(menu).getNextStartedActivity();
		assertEquals(MenuMainActivity.class.getName(), again.getComponent().getClassName());
		// Built from the restart intent to check the dark theme: not light, with a white title.
		MenuMainActivity dark = Robolectric.buildActivity(MenuMainActivity.class, again).setup().get();
		TypedValue light = new TypedValue();
		dark.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
		assertEquals(0, light.data);
		assertEquals(Color.WHITE, ((TextView) dark.getSupportActionBar().getCustomView().findViewById(R.id.title)).getCurrentTextColor());
	}

	@Test
	public void shareMoreAppsAndPrivacySendTheirIntents() {
		Intent share = pick(0);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.welvodor.dhammapada"));
		Intent more = pick(3);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getDataString().contains("/store/apps/dev"));
		assertEquals("https://privacy.example/policy", pick(4).getDataString());
	}

	@Test
	public void creditOpensAboutUsWithVersionAndPdfLink() {
		Intent credit = pick(5);
		assertEquals(AboutUs.class.getName(), credit.getComponent().getClassName());
		AboutUs about = Robolectric.buildActivity(AboutUs.class, credit).setup().get();
		assertEquals("v 1.5", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
		about.findViewById(R.id.action_button).performClick();
		assertTrue(shadowOf(about).getNextStartedActivity().getDataString().endsWith("Dhammapada_Pali_Myanmar_English.pdf"));
		about.getSupportActionBar().getCustomView().findViewById(R.id.imageView1).performClick();
		assertTrue(about.isFinishing());
	}
}
