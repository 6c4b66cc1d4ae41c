package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void splashShowsVersionThenOpensMenu() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals("v 1.5", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());
		Intent next = null;
		// The menu starts after a delay, so this polls up to 50 times 100 ms. If nothing starts,
		// next stays null and the assertion below throws.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MenuMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuListsChaptersInDefaultMode() {
		MenuMainActivity menu = Robolectric.setupActivity(MenuMainActivity.class);
		ListView list = menu.findViewById(R.id.listView);
		// One row per chapter, 26 in all.
		assertEquals(26, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Yamaka Vagga", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		// Default mode 4 (Pali-Myanmar): Pali title, Myanmar line, no English line. The first
		// launch stores "4" as LngMode.
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_myanmar1).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.tv_english).getVisibility());
		assertEquals("1-20", ((TextView) row.findViewById(R.id.tv_from_to)).getText().toString());
		TextView title = menu.getSupportActionBar().getCustomView().findViewById(R.id.title);
		assertEquals("Dhammapada Pali", title.getText().toString());
		assertEquals("4", new MyUtilities().getPreferenceValue(menu, "LngMode"));
	}
}
