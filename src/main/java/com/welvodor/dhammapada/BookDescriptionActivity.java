/*
 * Shows one book's paragraphs by passing the launching intent's "bookID" extra to a new
 * ParagraphFragment, which onCreate places in the layout_id_1 container. The action bar is set up
 * first, inside a try block, so a failure there still lets the fragment appear. onCreate assigns
 * only the scroll view among the fields.
 */
package com.welvodor.dhammapada;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

public class BookDescriptionActivity extends AppCompatActivity {

	String[] menutitles;
	TypedArray menuIcons;

    private CharSequence mDrawerTitle;

    private CharSequence mTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private List<RowItem2> rowItems;
    private CustomAdapter2 adapter;
    /**
     * These static fields are shared by every instance of this activity and keep their values when
     * the activity is recreated in the same process.
     */
    public static int scrollY;
    public static int scrollX;
    String[] unittitles;
    MediaPlayer mediaPlayer = null;
    ScrollView scrollView = null;
    int arr_resID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.unit_layout_default);
        scrollView = (ScrollView) findViewById(R.id.myScroll);

        Intent intent = getIntent();
        // This is null when the caller set no "bookID" extra; it is passed on to the fragment
        // unchanged.
        String passValue = intent.getStringExtra("bookID");

        // Any exception here is swallowed. This includes the NullPointerException thrown when
        // getSupportActionBar() returns null. Setup continues, so the fragment is still added.
        try {
            ActionBar actionBar = this.getSupportActionBar();

            // hide the navigation title
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayShowHomeEnabled(true);
            // The mask call above clears DISPLAY_SHOW_TITLE, and this call sets it again, so the
            // title ends up shown.
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.show();

            if (savedInstanceState != null) {
                // This restores the saved navigation index, defaulting to 0, and any failure is
                // caught below.
                int i = savedInstanceState.getInt("onetab", 0);
                actionBar.setSelectedNavigationItem(i);
            }
        } catch (Exception ex) {
            String msg = ex.getMessage();
        }

        // Show the book's paragraphs in a fragment
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        ParagraphFragment myFragment = new ParagraphFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookID",passValue);
        myFragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.layout_id_1, myFragment);
        // commit() runs the replace later on the main thread. Because replace() removes whatever
        // is in layout_id_1, a recreated activity ends up with a single fragment.
        fragmentTransaction.commit();
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Returning false leaves every menu item unhandled here, so other handlers may process it.
		return false;
	}

    String[] UnitArray2 = null;

}
