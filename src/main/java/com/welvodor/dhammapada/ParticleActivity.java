/*
 * Hosts two action-bar tabs, Vocabulary and Song, that swap fragments in one container for the
 * item whose dbID (and, for Song, audio_mp3) came in the launching Intent. onCreate reads those
 * extras and adds the tabs; each tab selection builds a fresh fragment, passes the extras in a
 * Bundle, and replaces the container content. The selected tab index is saved on rotation and
 * restored in onCreate. The options menu opens an about screen, and Back closes the activity
 * outright.
 */
package com.welvodor.dhammapada;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

public class ParticleActivity extends AppCompatActivity implements ActionBar.TabListener{

	private List<RowItem2> rowItems;
	private CustomAdapter2 adapter;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	String[] menutitles;
	TypedArray menuIcons;

	KrVocabularyControlFragment fram0;
	ParticleDynamicFragment fram1;
	LinearLayout rl;
	String[] unittitles;
	int arr_resID = 0;
	String  UnitArray2[] = null;
	FragmentTransaction fragMentTra = null;
	String dbID ;
	String audio_mp3 ;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consonant_sound);

        // Both extras are kept in fields so every tab switch can pass them to a newly built
        // fragment.
        dbID = getIntent().getStringExtra("dbID");
        audio_mp3 = getIntent().getStringExtra("audio_mp3");
        
         // Any exception during tab setup is swallowed, leaving the activity without tabs or
         // content.
         try{

        	  rl = (LinearLayout)findViewById(R.id.fragment_container);

        	  fragMentTra = getFragmentManager().beginTransaction();

			    final ActionBar actionBar = getSupportActionBar();
			    // Both tabs are inserted at position 0, so Song ends up before Vocabulary. They
			    // are added as selected only on first launch; after a restore the saved index is
			    // reapplied below.
			    if(savedInstanceState == null) {
		            actionBar.addTab(actionBar.newTab().setText("Vocabulary")
	        			    .setTabListener(this),0,true);
		
		            actionBar.addTab(actionBar.newTab().setText("Song")
	        			    .setTabListener(this),0,true);
		        }else {
		        		actionBar.addTab(actionBar.newTab().setText("Vocabulary")
							.setTabListener(this),0,false);

		        		actionBar.addTab(actionBar.newTab().setText("Song")
							.setTabListener(this),0,false);		
		            
		        }
		
			    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			    
			    actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			   
			    actionBar.setDisplayShowHomeEnabled(true);
			    actionBar.setDisplayShowTitleEnabled(true);
			    actionBar.show();
			   
			    if(savedInstanceState != null) {
		            actionBar.setSelectedNavigationItem(savedInstanceState.getInt("onetab",0));
		        }
         	}
            catch(Exception e){e.getMessage();}
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Stored under "onetab" and read back by onCreate; the index reflects the tab order, where
	    // Song is 0.
	    outState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


	@Override
	public void onTabSelected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {

		// Tabs are told apart by their label text, so these strings must match those used in
		// onCreate.
		if(tab.getText().equals("Song")){

			// Views added to the container directly are cleared before the fragment replace.
			try{ rl.removeAllViews();}catch(Exception e){}
			fram1 = new ParticleDynamicFragment();

			Bundle bundle = new Bundle();
			bundle.putString("dbID", dbID);
			bundle.putString("audio_mp3", audio_mp3);
			fram1.setArguments(bundle);


		      fragMentTra.addToBackStack(null);
		      // A new transaction is begun for each switch because a committed transaction cannot
		      // be reused; replace drops whatever fragment currently fills the container.
		      fragMentTra = getFragmentManager().beginTransaction();
	            fragMentTra.replace(rl.getId(), fram1);
	            fragMentTra.commit();
	          

		}
		
		else	if(tab.getText().equals("Vocabulary")){

			try{
				rl.removeAllViews();
			}catch(Exception e){}
			
			fram0 = new KrVocabularyControlFragment();

			Bundle bundle1	= new Bundle();
			// Reads the same extra that onCreate stored in dbID.
			bundle1.putString("dbID", getIntent().getStringExtra("dbID"));

			fram0.setArguments(bundle1);

		      fragMentTra.addToBackStack(null);
		      fragMentTra = getFragmentManager().beginTransaction();
	            fragMentTra.replace(rl.getId(), fram0);
	            fragMentTra.commit();

		}

	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
	}

	@Override 
	    public void onTabReselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft){
		
	
		
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        Intent i;

        // This item is consumed without any action.
        if(itemID == R.id.our_apps){
        	

        	return true;
        }else if(itemID == R.id.about){

        	i = new Intent();
        	i.setClass(this, AboutUs.class);
        	startActivity(i);
        	return true;
        }
        // Toggle Drawer on menu button press
        if(mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return false;
    }
	
	@Override
	public void onBackPressed() {
	
		// finish() ends the activity, so Back leaves the screen rather than stepping back through
		// tab switches.
		this.finish();
    	super.onBackPressed();
	}
}
