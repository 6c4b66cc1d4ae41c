/*
 * Hosts one unit screen. onCreate reads the unit's strings from the launching Intent, shows the
 * chapter text as the title, and places either a BookFragment or a PunctuationFragment in the
 * layout_id_2 container, giving each the same five-value argument bundle. The Intent's Fragment
 * extra chooses which fragment is used, and dbID is also kept in a static field that outlives this
 * instance. The options menu opens AboutUs, or echoes a tapped item's title as a toast.
 */
package com.welvodor.dhammapada;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

public class Unit_1 extends AppCompatActivity {
    MediaPlayer mediaPlayer = null;
    ScrollView scrollView = null;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    String[] unittitles, menutitles;
    TypedArray menuIcons;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;

    private CustomAdapter2 adapter;
    private List<RowItem2> rowItems;

    /**
     * Static and public, so this one pair of values is shared by every instance and can be read
     * from other classes.
     */
    public static int scrollX, scrollY;

    int arr_resID = 0;
    String [] UnitArray2 = null;
    /**
     * Static, so each onCreate overwrites it and it holds the id from the most recently created
     * Unit_1.
     */
    static String dbID;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit_layout_default);
        // Null when the Intent has no dbID extra; that null is passed into the fragment bundle
        // unchanged, as are the other extras read below.
        dbID = getIntent().getStringExtra("dbID");

        scrollView = (ScrollView) findViewById(R.id.myScroll);

        String unit_chap_items = getIntent().getStringExtra("unit_chap_items");
        String unit_eng_desc = getIntent().getStringExtra("unit_eng_desc");
        String unit_myan_desc = getIntent().getStringExtra("unit_myan_desc");
        String unit_no = getIntent().getStringExtra("unit_no");
        String fragment = getIntent().getStringExtra("Fragment");

        setTitle(unit_chap_items);
        try {
            // If there is no support action bar, the first call on it throws NullPointerException,
            // which the catch below absorbs, so onCreate continues without the title setup.
            final ActionBar actionBar = getSupportActionBar();
            // The mask limits this call to the show-title flag and clears it;
            // setDisplayShowTitleEnabled(true) two lines down sets it again, so the title ends up
            // shown.
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.show();

            //Set Selected Tab from Saved State
                if (savedInstanceState != null)
                    actionBar.setSelectedNavigationItem(savedInstanceState.getInt("onetab", 0));

        }catch(Exception ex) { String error = ex.getMessage();
        }

        // TextUtils.equals accepts null, so a null or unknown Fragment value fails both tests and
        // falls through to the else branch; for example, an Intent without that extra opens
        // PunctuationFragment.
        if(TextUtils.equals(fragment, "books_fragment")) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            BookFragment etf = new BookFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dbID",dbID);
            bundle.putString("unit_chap_items",unit_chap_items);
            bundle.putString("unit_eng_desc", unit_eng_desc);
            bundle.putString("unit_myan_desc", unit_myan_desc);
            bundle.putString("unit_no", unit_no);
            etf.setArguments(bundle);
            // replace removes whatever fragment is already in layout_id_2; because onCreate runs
            // again when the activity is recreated, a new fragment is placed each time.
            ft.replace(R.id.layout_id_2, etf);
            ft.commit();
        }else if(TextUtils.equals(fragment, "books_fragment_1")) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            BookFragment etf = new BookFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dbID",dbID);
            bundle.putString("unit_chap_items",unit_chap_items);
            bundle.putString("unit_eng_desc", unit_eng_desc);
            bundle.putString("unit_myan_desc", unit_myan_desc);
            bundle.putString("unit_no", unit_no);
            etf.setArguments(bundle);
            ft.replace(R.id.layout_id_2, etf);
            ft.commit();
        }else {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            PunctuationFragment etf = new PunctuationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dbID",dbID);
            bundle.putString("unit_chap_items",unit_chap_items);
            bundle.putString("unit_eng_desc", unit_eng_desc);
            bundle.putString("unit_myan_desc", unit_myan_desc);
            bundle.putString("unit_no", unit_no);
            etf.setArguments(bundle);
            ft.replace(R.id.layout_id_2, etf);
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent menuIntent;
      switch (item.getItemId()) {
            case R.id.about:
                menuIntent = new Intent();
                menuIntent.setClass(this,
                        AboutUs.class);
                startActivity(menuIntent);
                return true;

            default:
                // Items without a submenu are consumed by showing their title and returning true;
                // only submenu items reach return false, which leaves them to other handlers.
                if (!item.hasSubMenu()) {
                    Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
                    return true;
                }
                break;
        }

        return false;
    }

}
