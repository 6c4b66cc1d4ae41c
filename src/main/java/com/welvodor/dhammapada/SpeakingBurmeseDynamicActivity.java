/*
 * Shows one phrase topic at a time as a list of rows, each pairing a first line in an asset font,
 * an italic second line and a plain third line with an image that plays that row's audio when
 * tapped. The launching intent carries resource names for a row layout, four parallel string
 * arrays and a title. onCreate resolves these into static fields, which the static nested list
 * fragment and its adapter read when building rows. A navigation drawer lists the topics, and
 * picking one starts a fresh instance of this activity with that topic's names and finishes the
 * current one. Starting playback is handed to the application object.
 */
package com.welvodor.dhammapada;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the drawer, the action bar toggle and a single list fragment in R.id.container. Its static
 * fields pass the current topic's resolved ids to the fragment, so they hold the values of
 * whichever instance ran onCreate last.
 */
public class SpeakingBurmeseDynamicActivity extends AppCompatActivity {
	 private DrawerLayout mDrawerLayout;
	    /**
	     * Created in onCreate and then used by onPostCreate, onConfigurationChanged and
	     * onOptionsItemSelected, so those callbacks depend on onCreate having run first.
	     */
	    ActionBarDrawerToggle mDrawerToggle;
	        
	    /**
	     * Captured at creation and shown in the action bar while the drawer is open.
	     */
	    private CharSequence mDrawerTitle;
	    /**
	     * Shown while the drawer is closed; the setTitle override keeps it current, and the
	     * fragment calls that override with the topic title.
	     */
	    private CharSequence mTitle;
	    /**
	     * Static, so a player held here outlives a single instance; onDestroy releases it.
	     */
	    private static MediaPlayer mMediaPlayer;
	    
	    /**
	     * Drawer rows, one per entry of the audio_files array, in that array's order.
	     */
	    private List<RowItem2> rowItems;
	    private ListView mDrawerList;
	    /**
	     * Only usable inside onCreate, because it is recycled as soon as the rows are built.
	     */
	    TypedArray menuIcons;
	    String[] menutitles;
	    String[] unittitles;
	    private CustomAdapter2  adapter;
	    

		Array dataArr = null;
		int arr_resID= 0;
		String[] UnitArray2 = null;
		/**
		 * Layout id resolved from the mykey_lay extra. It is static because the nested fragment is
		 * static and has no reference to an activity instance.
		 */
		static int resID_lay;
		/**
		 * Ids of the four parallel string arrays from mykey1 to mykey4. resID_1 supplies the list
		 * contents and row count, resID_2 the italic line, resID_3 the third line, and resID_4 the
		 * raw audio resource names stored in each image's tag.
		 */
		static int resID_1;
		static int resID_2;
		static int resID_3;
		static int resID_4;
		/**
		 * Topic title from the mykey_title extra, later applied by the fragment through setTitle.
		 */
		static String title;
		
		

		
		
	    /**
	     * The static ids and title are assigned before the fragment transaction is committed, so
	     * the fragment's onActivityCreated and getView see this topic's values.
	     */
	    @Override
 
 public void onCreate(Bundle savedInstanceState) {

             super.onCreate(savedInstanceState);
             // The lookups of drawer_layout, left_drawer and container below expect those views in
             // this layout.
             setContentView(R.layout.speaking_burmese_dynamic_activity);

    
             // Both titles start as the activity's label; mTitle is replaced once the fragment
             // sets the topic title.
             mTitle = mDrawerTitle = getTitle();
             
             
             menutitles = getResources().getStringArray(R.array.audio_files);
             unittitles = getResources().getStringArray(R.array.category_item);		
             // Reads per-item resource ids from the same array resource as the titles, so index i
             // of menuIcons lines up with menutitles[i]; a missing id falls back to -1.
             menuIcons = getResources().obtainTypedArray(R.array.audio_files);
             
             // Getting reference to the DrawerLayout
             mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

          mDrawerList = (ListView) findViewById(R.id.left_drawer);
             rowItems = new ArrayList<RowItem2>();

             // Builds the rows in array order, so a drawer position is also an index into
             // audio_files, which updateDisplay_2 relies on when it re-reads that array.
             for (int i = 0; i < menutitles.length; i++) {
            	 String item = menutitles[i];
            	 rowItems.add(new RowItem2(item, "", menuIcons.getResourceId(i, -1)));
             }
             // Recycle the typed array
             menuIcons.recycle();
             // The adapter is given the application context rather than the activity and renders
             // rowItems in the drawer.
             adapter = new CustomAdapter2(getApplicationContext(),rowItems);
             mDrawerList.setAdapter(adapter);
             // Setting the on click listener for the Drawer
             mDrawerList.setOnItemClickListener(new SlideitemListener());
             // Enabling the Home button
             
             getSupportActionBar().setDisplayHomeAsUpEnabled(true);
             // Enabling the Action Bar Drawer Toggle
             getSupportActionBar().setHomeButtonEnabled(true);

             // The anonymous subclass swaps the action bar title between mTitle and mDrawerTitle
             // as the drawer closes and opens, then invalidates the options menu so
             // onPrepareOptionsMenu runs again.
             mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                          null, // no toolbar
                          R.string.app_name, // nav drawer open - description for accessibility
                          R.string.app_name // nav drawer close - description for accessibility
             ) {
                    @Override
                    public void onDrawerClosed(View view) {
                          getSupportActionBar().setTitle(mTitle);
                          // calling onPrepareOptionsMenu() to show action bar icons
                          invalidateOptionsMenu();
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                       getSupportActionBar().setTitle(mDrawerTitle);
                          // calling onPrepareOptionsMenu() to hide action bar icons
                          invalidateOptionsMenu();
                    }
             };
             // Registers the toggle for drawer slide, open and close events; without it the title
             // switching above would never run.
             mDrawerLayout.setDrawerListener(mDrawerToggle);
             
             
             // Resource names of the selected topic, resolved to ids below
             String mKey = getIntent().getStringExtra("mykey_lay"); 
             String mKey1 = getIntent().getStringExtra("mykey1"); 
             String mKey2 = getIntent().getStringExtra("mykey2"); 
             String mKey3 = getIntent().getStringExtra("mykey3"); 
             String mKey4 = getIntent().getStringExtra("mykey4"); 
             String mKey5 = getIntent().getStringExtra("mykey_title");
             // Stored statically before the fragment is created so that onActivityCreated can read
             // it.
             title = mKey5;
             
            // getIdentifier maps a resource name and type to an id in this package and returns 0
            // when nothing matches. For example, "greeting_in_burmese" with type "array" yields
            // the id of that string array. An id of 0 that reaches inflate or getStringArray in
            // the adapter throws Resources.NotFoundException.
            resID_lay = getApplicationContext().getResources().getIdentifier(mKey, "layout",  getApplicationContext().getPackageName());
             resID_1 = getApplicationContext().getResources().getIdentifier(mKey1, "array",  getApplicationContext().getPackageName());
          resID_2 = getApplicationContext().getResources().getIdentifier(mKey2, "array",  getApplicationContext().getPackageName());
          resID_3 = getApplicationContext().getResources().getIdentifier(mKey3, "array",  getApplicationContext().getPackageName());
          resID_4 = getApplicationContext().getResources().getIdentifier(mKey4, "array",  getApplicationContext().getPackageName());
          
   
			// After recreation the FragmentManager restores the earlier fragment into container. A
			// new one is added only when the container is empty, so the restored instance is kept
			// rather than replaced.
			if (this.getFragmentManager().findFragmentById(R.id.container) == null) {
				ArrayListFragment2 fragment = new ArrayListFragment2();
					// Uses getFragmentManager, not the support manager, because ArrayListFragment2
					// extends the framework ListFragment.
					getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
			}
             

 
       }
		
	    
	    
	    

	    


	     @Override
	       public boolean onPrepareOptionsMenu(Menu menu) {
	             mDrawerLayout.isDrawerOpen(mDrawerList);
	          
	             return super.onPrepareOptionsMenu(menu);
	       }

	     @Override
	       protected void onPostCreate(Bundle savedInstanceState) {
	             super.onPostCreate(savedInstanceState);
	             // Sync the toggle state after onRestoreInstanceState has occurred.
	             mDrawerToggle.syncState();
	       }
	      
	     @Override
	       public void onConfigurationChanged(Configuration newConfig) {
	             super.onConfigurationChanged(newConfig);
	             // Pass any configuration change to the drawer toggls
	             mDrawerToggle.onConfigurationChanged(newConfig);
	       }
	 	
		
		
     /**
      *  The click listner for ListView in the navigation drawer
      */
      

     class SlideitemListener implements ListView.OnItemClickListener {

             /**
              * position is the index of the tapped drawer row, which matches the audio_files index
              * because the rows were built in that order.
              */
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position,
                          long id) {
                  
                    
                    // Every path through updateDisplay_2 ends by closing the drawer, whether or
                    // not a topic matched.
                    updateDisplay_2(position);
             }
             
           
       }
     
     // Opens the selected topic in a new instance of this activity
     private void updateDisplay_2(int position) {
           // The tapped row is matched by its text rather than its index, so each topic stays
           // wired to its own resources as long as the label text is unchanged. Each branch sends
           // the same layout name plus four array names that share a prefix. For example,
           // "Parting" sends parting_in_burmese, parting_in_phonetic, parting_in_english and
           // parting_in_audio.
           String[] topics = getResources().getStringArray(R.array.audio_files);		
           // TextUtils.equals compares content and accepts nulls. A label that matches no branch
           // starts nothing and only closes the drawer.
           if ( TextUtils.equals("Greetings", topics[position] )  ) {
   			
   			// An explicit intent back to this same class, so the new topic gets a fresh onCreate
   			// that resolves its names into the static ids.
   			Intent intent = new Intent(); 
               //pass a message to receiver     
   			  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   			  intent.putExtra("mykey_title", "Greetings"); 
               intent.putExtra("mykey_lay", "list_item_layout"); 
               intent.putExtra("mykey1", "greeting_in_burmese");
               intent.putExtra("mykey2", "greeting_in_phonetic");
               intent.putExtra("mykey3", "greeting_in_english");
               intent.putExtra("mykey4", "greeting_in_audio");
   			    
   			   // The new instance's onCreate overwrites the static ids and title before its
   			   // fragment reads them.
   			   startActivity(intent);
   			   // Finishing the current instance keeps one topic screen on the back stack, so Back
   			   // leaves the topics instead of returning to the previous one.
   			   finish();
   			
   			}
   			else if ( TextUtils.equals("Parting", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Parting"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "parting_in_burmese");
                   intent.putExtra("mykey2", "parting_in_phonetic");
                   intent.putExtra("mykey3", "parting_in_english");
                   intent.putExtra("mykey4", "parting_in_audio");
   				    
   				   startActivity(intent);
   				   finish();
   				
   			}
   			else if ( TextUtils.equals("Introducing", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Introducing"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "introducing_in_burmese");
                   intent.putExtra("mykey2", "introducing_in_phonetic");
                   intent.putExtra("mykey3", "introducing_in_english");
                   intent.putExtra("mykey4", "introducing_in_audio");
   				   startActivity(intent);
   				   finish();
   				}
   				
   				else if ( TextUtils.equals("Enquiry", topics[position] )  ) {
   					
   					Intent intent = new Intent(); 
                       //pass a message to receiver     
   					  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   					  intent.putExtra("mykey_title", "Enquiry"); 
                      intent.putExtra("mykey_lay", "list_item_layout"); 
                      intent.putExtra("mykey1", "enquiry_in_burmese");
                      intent.putExtra("mykey2", "enquiry_in_phonetic");
                      intent.putExtra("mykey3", "enquiry_in_english");
                      intent.putExtra("mykey4", "enquiry_in_audio");
   					   startActivity(intent);
   					   finish();
   					
   				}	
   			else if ( TextUtils.equals("Renting car", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Renting car"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "renting_car_in_burmese");
                   intent.putExtra("mykey2", "renting_car_in_phonetic");
                   intent.putExtra("mykey3", "renting_car_in_english");
                   intent.putExtra("mykey4", "renting_car_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Making calls", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Making calls"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "making_call_in_burmese");
                   intent.putExtra("mykey2", "making_call_in_phonetic");
                   intent.putExtra("mykey3", "making_call_in_english");
                   intent.putExtra("mykey4", "making_call_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Asking help", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Asking help"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "asking_help_in_burmese");
                   intent.putExtra("mykey2", "asking_help_in_phonetic");
                   intent.putExtra("mykey3", "asking_help_in_english");
                   intent.putExtra("mykey4", "asking_help_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Shopping", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Shopping"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "shopping_in_burmese");
                   intent.putExtra("mykey2", "shopping_in_phonetic");
                   intent.putExtra("mykey3", "shopping_in_english");
                   intent.putExtra("mykey4", "shopping_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Asking permission", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Asking permission"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "asking_permission_in_burmese");
                   intent.putExtra("mykey2", "asking_permission_in_phonetic");
                   intent.putExtra("mykey3", "asking_permission_in_english");
                   intent.putExtra("mykey4", "asking_permission_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Body parts", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Body parts"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "body_part_in_burmese");
                   intent.putExtra("mykey2", "body_part_in_phonetic");
                   intent.putExtra("mykey3", "body_part_in_english");
                   intent.putExtra("mykey4", "body_part_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Day-Month-Year", topics[position] )  ) {
   				
   				// The drawer label "Day-Month-Year" differs from the title sent, "Day Month Year",
   				// so the text matched and the title displayed must be edited separately.
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Day Month Year"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "day_month_year_in_burmese");
                   intent.putExtra("mykey2", "day_month_year_in_phonetic");
                   intent.putExtra("mykey3", "day_month_year_in_english");
                   intent.putExtra("mykey4", "day_month_year_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Relationship", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Relationship"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "relationship_in_burmese");
                   intent.putExtra("mykey2", "relationship_in_phonetic");
                   intent.putExtra("mykey3", "relationship_in_english");
                   intent.putExtra("mykey4", "relationship_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Numbers", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Numbers"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "numbers_in_burmese");
                   intent.putExtra("mykey2", "numbers_in_phonetic");
                   intent.putExtra("mykey3", "numbers_in_english");
                   intent.putExtra("mykey4", "numbers_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Apology", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Apology"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "apology_in_burmese");
                   intent.putExtra("mykey2", "apology_in_phonetic");
                   intent.putExtra("mykey3", "apology_in_english");
                   intent.putExtra("mykey4", "apology_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Colors", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Colors"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "color_in_burmese");
                   intent.putExtra("mykey2", "color_in_phonetic");
                   intent.putExtra("mykey3", "color_in_english");
                   intent.putExtra("mykey4", "color_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Health", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Health"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "health_in_burmese");
                   intent.putExtra("mykey2", "health_in_phonetic");
                   intent.putExtra("mykey3", "health_in_english");
                   intent.putExtra("mykey4", "health_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Dresswear", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Dresswear"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "dresswear_in_burmese");
                   intent.putExtra("mykey2", "dresswear_in_phonetic");
                   intent.putExtra("mykey3", "dresswear_in_english");
                   intent.putExtra("mykey4", "dresswear_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Jewellery", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Jewellery"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "jewellery_in_burmese");
                   intent.putExtra("mykey2", "jewellery_in_phonetic");
                   intent.putExtra("mykey3", "jewellery_in_english");
                   intent.putExtra("mykey4", "jewellery_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Fruits", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Fruits"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "fruit_in_burmese");
                   intent.putExtra("mykey2", "fruit_in_phonetic");
                   intent.putExtra("mykey3", "fruit_in_english");
                   intent.putExtra("mykey4", "fruit_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Vegetable", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Vegetable"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "vegetable_in_burmese");
                   intent.putExtra("mykey2", "vegetable_in_phonetic");
                   intent.putExtra("mykey3", "vegetable_in_english");
                   intent.putExtra("mykey4", "vegetable_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Meal", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Meal"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "meal_in_burmese");
                   intent.putExtra("mykey2", "meal_in_phonetic");
                   intent.putExtra("mykey3", "meal_in_english");
                   intent.putExtra("mykey4", "meal_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Season", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Season"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "season_in_burmese");
                   intent.putExtra("mykey2", "season_in_phonetic");
                   intent.putExtra("mykey3", "season_in_english");
                   intent.putExtra("mykey4", "season_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Flowers", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Flowers"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "flower_in_burmese");
                   intent.putExtra("mykey2", "flower_in_phonetic");
                   intent.putExtra("mykey3", "flower_in_english");
                   intent.putExtra("mykey4", "flower_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Holidays", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Holidays"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "holiday_in_burmese");
                   intent.putExtra("mykey2", "holiday_in_phonetic");
                   intent.putExtra("mykey3", "holiday_in_english");
                   intent.putExtra("mykey4", "holiday_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("At the train station", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "At the train station"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   // Array names do not follow the label text: "At the train station" uses the
                   // train_station prefix, so each label and its array names must be kept in step
                   // by hand.
                   intent.putExtra("mykey1", "train_station_in_burmese");
                   intent.putExtra("mykey2", "train_station_in_phonetic");
                   intent.putExtra("mykey3", "train_station_in_english");
                   intent.putExtra("mykey4", "train_station_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("At the hotel", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "At the hotel"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "hotel_in_burmese");
                   intent.putExtra("mykey2", "hotel_in_phonetic");
                   intent.putExtra("mykey3", "hotel_in_english");
                   intent.putExtra("mykey4", "hotel_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Talking about time", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Talking about time"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "talk_time_in_burmese");
                   intent.putExtra("mykey2", "talk_time_in_phonetic");
                   intent.putExtra("mykey3", "talk_time_in_english");
                   intent.putExtra("mykey4", "talk_time_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
   			else if ( TextUtils.equals("Making wishes", topics[position] )  ) {
   				
   				Intent intent = new Intent(); 
                   //pass a message to receiver     
   				  intent.setClass(this, SpeakingBurmeseDynamicActivity.class);
   				  intent.putExtra("mykey_title", "Making wishes"); 
                   intent.putExtra("mykey_lay", "list_item_layout"); 
                   intent.putExtra("mykey1", "make_wish_in_burmese");
                   intent.putExtra("mykey2", "make_wish_in_phonetic");
                   intent.putExtra("mykey3", "make_wish_in_english");
                   intent.putExtra("mykey4", "make_wish_in_audio");
   				   startActivity(intent);
   				   finish();
   				
   			}	
           
             // close the drawer
             mDrawerLayout.closeDrawer(mDrawerList);
       }
       /**
        * Stores the title as well as showing it, so onDrawerClosed restores the latest title. The
        * fragment's call with the topic title arrives here.
        */
       @Override
       public void setTitle(CharSequence title) {
             mTitle = title;
             getSupportActionBar().setTitle(mTitle);
       }
       
       @Override
       public boolean onOptionsItemSelected(MenuItem item) {
             // Pass the event to ActionBarDrawerToggle, if it returns
             // true, then it has handled the app icon touch event
             
         if (mDrawerToggle.onOptionsItemSelected(item)) {
             // The toggle consumes taps on the home button to open or close the drawer.
             return true;
         }
        
         // Any other item, including those inflated from R.menu.main, is reported as unhandled.
         return false;
       }       
       
	  

	        @Override
	         public boolean onCreateOptionsMenu(Menu menu) {

	             // Returning true makes the inflated menu visible.
	             getMenuInflater().inflate(R.menu.main, menu);
	             return true;

	         }
	        
	        /**
	         * Declared static, so it holds no reference to an activity instance; it reads the
	         * topic through the outer class's static fields.
	         */
	        public static class ArrayListFragment2 extends ListFragment {
	     		/**
	     		 * Set by the adapter constructor and used by the click listener to resolve audio
	     		 * names.
	     		 */
	     		Context myContext;

	     		@Override
	     		public void onActivityCreated(Bundle savedInstanceState) {
	     			super.onActivityCreated(savedInstanceState);
	     			// Goes through the activity's setTitle override, which updates mTitle as well
	     			// as the action bar.
	     			getActivity().setTitle(title);
	     			// The row count equals the length of the resID_1 array; getView indexes the
	     			// other three arrays by the same position.
	     			setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, getResources().getStringArray(resID_1)));
	     			
	     			
	     		}
	     		
	     		
	     		
	     		 /**
	     		  * Binds each position to a row built from the four parallel arrays instead of a
	     		  * single text item.
	     		  */
	     		 private class MyArrayAdapter extends ArrayAdapter<String> {

	     		    public MyArrayAdapter(Context context, int resource,int textViewResourceId, String[] objects) {

	     		        // Pass context, text view resource id, and string array to super class
	     		        super(context,resource, textViewResourceId, objects);
	     		       
	     		        // Stores the context on the enclosing fragment, since the listener below
	     		        // needs it after construction.
	     		        myContext = context;
	     		        

	     		    }
	     		   
	     		    @Override
	     		    public boolean isEnabled(int position) {
	     		    	
	     		    	// Every row reports disabled, so the list does not respond to row taps;
	     		    	// the only interaction is the click listener on each row's image.
	     		    	return false;
	     		    }
	     		    @Override
	     		    public boolean areAllItemsEnabled() {
	     		      // Matches isEnabled, telling the ListView that no row is clickable.
	     		      return false;
	     		    }

	     		    @Override
	     		    public View getView(int position, View convertView, ViewGroup parent) {

	     		        // Get LayoutInflater object.
	     		        LayoutInflater inflater = LayoutInflater.from(getContext());
	     		 
	     		        // Inflate the custom row layout from your XML.
	     		        if (convertView == null)
	     		        {
	     		        	// Inflates only when no recycled view is offered. A recycled row keeps
	     		        	// its child views, and everything below rebinds them for the new
	     		        	// position.
	     		        	convertView = inflater.inflate(resID_lay, null, false);
	     		        }
	     		 
	     		        // If the asset cannot be loaded, the exception is only logged and typeface
	     		        // stays null, so setTypeface falls back to the default font.
	     		        Typeface typeface = null;
	     		       
	     		        try {

	     		            // The font file is loaded from assets each time a row is bound.
	     		            typeface = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
	     		        } catch (Exception e) {

	     		            e.printStackTrace();
	     		        }

	     		        
	     	    	 
	     	            
	     	            // All four arrays are fetched on every bind. Each must have at least as
	     	            // many items as resID_1, or indexing by position throws
	     	            // ArrayIndexOutOfBoundsException.
	     	            String[] temp1 = getResources().getStringArray(resID_1);
	     	            String[] temp2 = getResources().getStringArray(resID_2);
	     	            String[] temp3 = getResources().getStringArray(resID_3);
	     	            String[] temp4 = getResources().getStringArray(resID_4);
	     	            

	     	            
	     	            // The ids imageView1 and textView1 to textView3 must exist in the layout
	     	            // named by mykey_lay; otherwise findViewById returns null and the setters
	     	            // below throw.
	     	            ImageView ivImage = (ImageView) convertView.findViewById(R.id.imageView1); 
	     	    
	     	            
	     	        	TextView tvOne = (TextView) convertView.findViewById(R.id.textView1);
	     	            // Only the first line uses the asset font; the other two keep the layout's
	     	            // font.
	     	            tvOne.setTypeface(typeface);
	     	            TextView tvTwo = (TextView) convertView.findViewById(R.id.textView2);
	     	            TextView tvThree = (TextView) convertView.findViewById(R.id.textView3);
	     	            
	     	            
	     	           
	     	            
	     	            temp1[position].equals("1");

	     	        	tvOne.setText(temp1[position]);
	     	            // Wraps the phonetic text in italic tags followed by two non-breaking
	     	            // spaces. For "abc", the markup is <I>abc&nbsp;&nbsp; </I>, and any markup
	     	            // inside the array item is interpreted as HTML too.
	     	            tvTwo.setText(Html.fromHtml("<I>" + temp2[position] + "&nbsp;&nbsp; </I>"));
	     	            tvThree.setText(temp3[position]);
	     	         
	     	         // The tag carries this row's raw resource name. It is reset on every bind, so
	     	         // a recycled row never plays the previous row's audio.
	     	         ivImage.setTag(temp4[position]);
	     	         // A new listener on every bind replaces any listener left on a recycled
	     	         // image.
	     	         ivImage.setOnClickListener(new DynamicOnClickListener(position));
	     	         
	     		        return convertView;
	     		    }
	     		    /**
	     		     * Keeps the row position, but playback is driven by the clicked view's tag.
	     		     */
	     		    public class DynamicOnClickListener implements View.OnClickListener {
	     		    	 int position;

	     		    	public DynamicOnClickListener(int position) {
	     		    		this.position = position;
	     		    	}
	     		    	
						public int getPosition() {
							return position;
						}
	     		    	@Override
	     		    	public void onClick(View v)

	     		    	{
	     		    		 // v is the ImageView itself, and findViewById on a view returns that
	     		    		 // view when its own id matches.
	     		    		 int resID;
	     		    		 // The tag holds the name of the raw audio resource
	     		    		 ImageView ivImage = (ImageView) v.findViewById(R.id.imageView1);
	     		    		 
	     		    	     // Resolves the tag text as a raw resource in this package; an unknown
	     		    	     // name gives 0, which is passed on unchanged.
	     		    	     resID = myContext.getResources().getIdentifier(ivImage.getTag().toString(), "raw", myContext.getPackageName());
	     		    	     // The cast requires the application class to be MyAudio, or it throws
	     		    	     // ClassCastException; starting the sound is left to
	     		    	     // methodStartingPlayback.
	     		    	     MyAudio audio = ((MyAudio) getActivity().getApplication());
	     		    		audio.methodStartingPlayback(resID);

	     		    	}

	     		    }
	     		}
	     	
	        	     		
	     		
	     		
	     	}
	        @Override

	    	protected void onDestroy() {

	    		super.onDestroy();
	    		

	    		// Releases the static player if one is set, and nulls the field so no later
	    		// instance calls into a released player.
	    		if (mMediaPlayer != null) {
	    			mMediaPlayer.release();
	    			mMediaPlayer = null;

	    		}
	    	}
	}
