package com.welvodor.dhammapada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryAndNotificationTest {

	@Test
	public void mainActivityListsCategoriesAndHandlesItsMenu() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = main.findViewById(android.R.id.list);
		// The three category rows; position 1 is "Verses".
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Verses", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textView1)).getText().toString());

		shadowOf(main).clickMenuItem(R.id.our_apps);
		// Here our_apps opens MenuMainActivity, whereas on AdvertiseSyncActivity it opens
		// AdvertiseSplash.
		assertEquals(MenuMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		shadowOf(main).clickMenuItem(R.id.about);
		assertEquals(AboutUs.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The PopupMenu only supplies a real Menu for onCreateOptionsMenu to fill, so the sync
		// item can be handed to onOptionsItemSelected.
		PopupMenu popup = new PopupMenu(main, list);
		main.onCreateOptionsMenu(popup.getMenu());
		main.onOptionsItemSelected(popup.getMenu().findItem(R.id.sync_books));
		// The toast is only there after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Sync books", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void notificationViewShowsItsExtras() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationView.class)
				.putExtra("title", "New book").putExtra("text", "Line one").putExtra("text2", "Line two");
		NotificationView view = Robolectric.buildActivity(NotificationView.class, intent).setup().get();
		assertEquals("New book", ((TextView) view.findViewById(R.id.title)).getText().toString());
		assertEquals("Line one", ((TextView) view.findViewById(R.id.text)).getText().toString());
		assertEquals("Line two", ((TextView) view.findViewById(R.id.text2)).getText().toString());
	}
}
