/*
 * Shows one numbered Dhammapada unit (1 to 26) in the language combination chosen by the user, and
 * lets the user step to the previous or next unit or pick one from a drawer list. onCreate applies
 * the theme, settles the language-mode code (defaulting to "4"), reads the starting serial number
 * and title from the launching intent, then calls BrowseMode. BrowseMode is the single rendering
 * path: the previous/next buttons, the drawer handler and onCreate all first set SerialNo and then
 * call it. It updates button visibility, swaps the fragment that fits the mode into the content
 * container, and rebuilds the custom action bar title. SerialNo and UnitTitle are the shared
 * state, and SerialNo must hold numeric text before any BrowseMode call, because BrowseMode parses
 * it straight away.
 */
package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class AutoLayoutUnit extends AppCompatActivity {

	
	 MyUtilities utilities;
	 /**
	  * SerialNo is the current unit number kept as decimal text; each navigation path parses it,
	  * changes or replaces it, and then calls BrowseMode, which reads it again for the button
	  * visibility and the fragment arguments. Mode is the language-mode code settled in onCreate.
	  */
	 String UnitTitle, Mode, SerialNo, ScrollTO;
	 
	 MediaPlayer mediaPlayer = null;
	 ScrollView scrollView = null;
	 
	 public static int scrollX;
	 public static int scrollY;
	 
	 int arr_resID=0;
	 String[] UnitArray2=null;
	 
	 AlertDialog.Builder mybuilder = null;
	 AlertDialog myalert = null;
	 
	 /**
	  * EngSerialNo is indexed by drawer position in updateDisplay_2, so its entries must be
	  * numeric strings that BrowseMode can parse.
	  */
	 ArrayList<String> MyanSerialNo, EngSerialNo;
	 
	 
	    // nav drawer title
	    private CharSequence mDrawerTitle;
	 
	    // used to store app title
	    private CharSequence mTitle;
	 
	    ArrayList<String> MyanmarTitle;
	    ArrayList<String> EnglishTitle;
	    ArrayList<String> PaliTitle;
	    static ArrayList<String> TitleKey;
	    static ArrayList<String> TitleValue;
	    
	    ArrayList<String> MyanFromTo, EngFromTo, ChapterTitle;
	    
	    int resID;
	   
	    /**
	     * At the ends of the unit range, BrowseMode hides these buttons rather than disabling
	     * them, so no click can take SerialNo below 1 or above 26.
	     */
	    ImageButton ib_next,ib_previous;
	    
	    /**
	     * The drawer closes only after BrowseMode succeeds in updateDisplay_2.
	     */
	    private DrawerLayout mDrawerLayout;
	    private ListView mDrawerList;
	    private ActionBarDrawerToggle mDrawerToggle;
	    private List<RowItem5> rowItems;
	    private CustomAdapter4 adapter;
	    
	 /**
	  * Builds the screen in a fixed order: theme, content view, mode, listeners, intent data,
	  * first render. Each later step depends on the earlier ones.
	  */
	 @Override
	public void onCreate(Bundle savedInstanceState)
	 {
		 super.onCreate(savedInstanceState);
		 // The theme must be set before setContentView inflates the layout, or it would not apply.
		 // A bgMode that is empty, null or "1" keeps the default theme, and any other value
		 // selects AppTheme_Dark. BrowseMode uses the same test to pick the matching action bar
		 // layout.
		 if (!TextUtils.equals(MyAudio.bgMode, "") && !TextUtils.equals(MyAudio.bgMode, null) && !TextUtils.equals(MyAudio.bgMode, "1")) {
		   		setTheme(R.style.AppTheme_Dark);
		   	}
		 setContentView(R.layout.unit_layout_default_2);
		 
		 utilities = new MyUtilities();
		 
		 // The language mode lives in shared preferences under "LngMode", so it is shared with
		 // every other screen that reads that key.
		 Mode = utilities.getPreferenceValue(AutoLayoutUnit.this, "LngMode");
  	   	// On first use no mode is stored. "4" is written back so that the button and drawer
  	   	// handlers, which read the preference again, also see "4" and not an empty value.
  	   	if (TextUtils.equals(Mode, "") || TextUtils.equals(Mode, null)) {
  	   		utilities.storePreferenceKeyValue(AutoLayoutUnit.this, "LngMode", "4");
  	   		Mode = "4";
  	   	} 
  	   	
  	   	ib_previous = (ImageButton) findViewById(R.id.ib_previous);
  	   	ib_previous.setOnClickListener(new View.OnClickListener() {
  	   		public void onClick(View v)
  	   		{
  	   			// The string is parsed, decremented and stored back as text. For example, "5"
  	   			// becomes "4". The button is hidden while the unit is 1, so this cannot reach 0
  	   			// through a click.
  	   			int serialNo = Integer.parseInt(SerialNo);
  	   			SerialNo = String.valueOf(serialNo-1);
  	   			
  	        	// The mode is read from preferences on every click instead of from the Mode field.
  	        	// A mode saved elsewhere while this screen is open therefore takes effect on the
  	        	// next step.
  	        	BrowseMode(utilities.getPreferenceValue(v.getContext(), "LngMode"), false);
  				// This resets the scroll position so the new unit starts at the top and not at the
  				// old unit's offset. scrollView is assigned further down in onCreate, which runs
  				// before any click can be delivered.
  				scrollView.scrollTo(0, 0);
  	   		}
  	   	});
  	   	
  	 
  	  ib_next = (ImageButton) findViewById(R.id.ib_next);
	  	   	ib_next.setOnClickListener(new View.OnClickListener() {
	  	   		public void onClick(View v)
	  	   		{
	  	   		// This mirrors the previous button. For example, "25" becomes "26", and BrowseMode
	  	   		// then hides this button because 26 is the last unit.
	  	   		int serialNo = Integer.parseInt(SerialNo);
	  			SerialNo = String.valueOf(serialNo+1);
	  			
	  	        	BrowseMode(utilities.getPreferenceValue(v.getContext(), "LngMode"), false);
				scrollView.scrollTo(0, 0);
	  	        	}
	  	   	});
	  	   	
	  	// Both button listeners use this field, so it must be set before onCreate returns.
	  	scrollView = (ScrollView) findViewById(R.id.myScroll);	
	  	   	
	  	// The starting unit number comes from the "MyanSerialNo" extra. If that extra is missing,
	  	// SerialNo is null and the first BrowseMode call fails in Integer.parseInt with a
	  	// NumberFormatException.
	  	SerialNo = getIntent().getStringExtra("MyanSerialNo");
	  	// The title may contain HTML markup, because each BrowseMode branch renders it through
	  	// Html.fromHtml.
	  	UnitTitle = getIntent().getStringExtra("UnitTitle");
	  	getIntent().getStringExtra("EnglishTitle");
	  	   	
	  	 // Mode was already replaced by "4" above if it was empty or null, so this branch test
	  	 // gives the same call as BrowseMode(Mode, true) for every value.
	  	 if( (TextUtils.equals(Mode, "")) || (TextUtils.equals(Mode, null)) || (TextUtils.equals(Mode, "4")) )
	     {
	     	BrowseMode("4", true);
	     	
	     }
	     else
	     {
	     	BrowseMode(Mode, true);
	     }
	  	  		 
		
	 }
	 
	 //~~~~~~~~~~~~~~~~~### Drawer ###~~~~~~~~~~~~~~~~~~~~//
		
		@SuppressWarnings("deprecation")
		private void updateDisplay_2(int position)
		{
		   
			// One catch covers a position outside EngSerialNo, a null list and a non-numeric
			// serial number thrown from BrowseMode. In each case the user sees a toast, and the
			// drawer stays open because closeDrawer comes after the failing call.
			try{ 
		   // The drawer position maps directly to a serial number. Position 0 gives the first
		   // entry of EngSerialNo, which then drives the same rendering path as the buttons.
		   SerialNo = EngSerialNo.get(position);
		   BrowseMode(utilities.getPreferenceValue(AutoLayoutUnit.this, "LngMode"), false);
		   mDrawerLayout.closeDrawer(mDrawerList);
		}catch(Exception e)
		   {
		   	Toast.makeText(AutoLayoutUnit.this, "Navigation Error!", Toast.LENGTH_SHORT).show();
		   }
		   
		    
		}
		
		/**
		 * Only the field is stored and super is not called, so the framework title is not changed
		 * by this call. The visible title is the custom action bar view that BrowseMode fills from
		 * UnitTitle.
		 */
		@Override
		public void setTitle(CharSequence title) {
			mTitle = title;
		}
	 
		/**
		 * Displays the fragment and action bar title for the given language mode
		 * */
		@SuppressWarnings("deprecation")
		
		
			public void BrowseMode(String lngMode, boolean isNewStart) {
				
				// no previous button on the first unit, no next button on the last
				if( Integer.parseInt(SerialNo) == 1 )
				{
					// SerialNo is parsed here before anything else, so null or non-numeric text
					// stops the whole method. A value outside 1..26, such as 0 or 30, leaves both
					// buttons visible.
					ib_previous.setVisibility(View.GONE);
				}
				else
				{
					ib_previous.setVisibility(View.VISIBLE);
				}
				
				// 26 is the number of the last unit. "26" hides the next button, and "25" shows it
				// again.
				if( Integer.parseInt(SerialNo) == 26 )
				{
					ib_next.setVisibility(View.GONE);
				}
				else
				{
					ib_next.setVisibility(View.VISIBLE);
				}
				
				 // update the main content by replacing fragments
		        
		        if( (TextUtils.equals(lngMode, "")) || (TextUtils.equals(lngMode, null)) || (TextUtils.equals(lngMode, "1")) )
		        {
		        	// An empty, null or "1" mode renders DefalutFragment with the "Pali" argument.
		        	// The fragment reads these three bundle keys to choose which text to show.
		        	String mode_EngPali = "Pali";
		        	
		        	// replace removes whatever fragment currently fills layout_id_2, so repeated
		        	// navigation never stacks fragments. With no addToBackStack call, Back leaves
		        	// the activity instead of stepping through earlier units.
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		DefalutFragment fragment = new DefalutFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		bundle.putString("LngMode", mode_EngPali); 
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		// commit schedules the transaction rather than running it at once. The action
		    		// bar work below therefore runs before the new fragment is attached.
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			  // createFromAsset throws if the font asset cannot be loaded. The catch
		    			  // then leaves titleFont null, and that null is passed to setTypeface
		    			  // below.
		    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	// This is the same bgMode test as the theme choice in onCreate, so the dark bar
		      	// layout appears only with the dark theme.
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	// The custom view spans the full bar width and is left-aligned.
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		// The title is rendered as HTML with a spannable buffer, so markup inside
		      		// UnitTitle is shown as formatting and not as literal tags.
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		// Most modes use 27 for the title size. Mode "3" uses 19 with a different
		      		// font.
		      		tTextView.setTextSize(27);
		      		
		      		ImageView headerImageView = (ImageView) v
		      				.findViewById(R.id.imageView1);

		      		// The header image acts as a back control by finishing this activity, which
		      		// returns to the screen below it in the task.
		      		headerImageView.setOnClickListener(new View.OnClickListener() {
		      					public void onClick(View v) {
		      						AutoLayoutUnit.this.finish();
		      					}
		      				});
		      	// The built-in title and up arrow are switched off and custom display switched on,
		      	// so only the inflated view shows in the bar.
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
		        
		        else if( TextUtils.equals(lngMode, "2") )
		        {
		        	
		        	
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		DefalutFragment fragment = new DefalutFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		// Mode "2" uses the same DefalutFragment as mode "1" and differs only in the
		    		// "Myanmar" argument.
		    		bundle.putString("LngMode", "Myanmar");
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		// This is the same theme-matched bar choice as in the Pali branch.
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		// This is the same HTML title rendering as the other branches.
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		tTextView.setTextSize(27);
		      		
		      		ImageView headerImageView = (ImageView) v
		  	    			.findViewById(R.id.imageView1);

		  	    	// As in the other branches, tapping the header closes the unit screen.
		  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
		  	    				public void onClick(View v) {
		  	    					AutoLayoutUnit.this.finish();
		  	    				}
		  	    			});
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
		        else if( TextUtils.equals(lngMode, "3") )
		        {
		        	
		        	
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		DefalutFragment fragment = new DefalutFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		// Mode "3" also uses DefalutFragment, with the "English" argument.
		    		bundle.putString("LngMode", "English");
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			 // This is the only branch that loads the ZAWGYI-ONE font. If loading
		    			 // fails, the title again gets a null typeface.
		    			 titleFont = Typeface.createFromAsset(getAssets(), "ZAWGYI-ONE-20051130.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		// The smaller size 19 pairs with the font loaded in this branch, whereas every
		      		// other branch uses 27.
		      		tTextView.setTextSize(19);
		      		
		      		ImageView headerImageView = (ImageView) v
		  	    			.findViewById(R.id.imageView1);

		  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
		  	    				public void onClick(View v) {
		  	    					AutoLayoutUnit.this.finish();
		  	    				}
		  	    			});
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
		        else if( TextUtils.equals(lngMode, "4") )
		        {
		        	
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		// Mode "4", the default written by onCreate, uses its own PaliMyanFragment and
		    		// not DefalutFragment.
		    		PaliMyanFragment fragment = new PaliMyanFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		// The "PaliMyan" argument is passed alongside a fragment class that is already
		    		// specific to this mode.
		    		bundle.putString("LngMode", "PaliMyan"); 
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			  // This branch uses the same WININNWA font as most other modes.
		    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		tTextView.setTextSize(27);
		      		
		      		ImageView headerImageView = (ImageView) v
		      				.findViewById(R.id.imageView1);

		      		headerImageView.setOnClickListener(new View.OnClickListener() {
		      					public void onClick(View v) {
		      						AutoLayoutUnit.this.finish();
		      					}
		      				});
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
		        else if( TextUtils.equals(lngMode, "5") )
		        {
		        	
		        	
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		// Mode "5" shows PaliEnglishFragment with the "PaliEng" argument.
		    		PaliEnglishFragment fragment = new PaliEnglishFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		bundle.putString("LngMode", "PaliEng");
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	// This is the same theme-matched bar choice as in the branches above.
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		tTextView.setTextSize(27);
		      		
		      		ImageView headerImageView = (ImageView) v
		  	    			.findViewById(R.id.imageView1);

		  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
		  	    				public void onClick(View v) {
		  	    					AutoLayoutUnit.this.finish();
		  	    				}
		  	    			});
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
		        else if( TextUtils.equals(lngMode, "6") )
		        {
		        	
		        	
		        	FragmentManager fragmentManager = getFragmentManager();
		    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		    		
		    		// Mode "6" shows MyanEnglishFragment with the "MyanEng" argument.
		    		MyanEnglishFragment fragment = new MyanEnglishFragment();
		    		Bundle bundle = new Bundle();
		    		bundle.putString("MyanSerialNo", SerialNo);
		    		bundle.putString("UnitTitle", UnitTitle);
		    		bundle.putString("LngMode", "MyanEng");
		    	
		    		// set our fragment to setArguments
		    		fragment.setArguments(bundle);
		    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
		    		fragmentTransaction.commit();
		        	
		        	Typeface titleFont = null;  
		    		  try   
		    		  {  
		    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		    		  }  
		    		  catch (Exception e)   
		    		  {  
		    			  e.printStackTrace();  
		    		  }
		      	    
		    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		      	    View v = null;
		      	// The layout choice again follows bgMode and not the language mode.
		      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
		      	{
		      		v = inflator.inflate(R.layout.action_bar_2, null);
		      	}
		      	else
		      	{
		      		v = inflator.inflate(R.layout.action_bar_black2, null);
		      	}
		      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
		      	ActionBar.LayoutParams.MATCH_PARENT,
		      	ActionBar.LayoutParams.WRAP_CONTENT,
		      	Gravity.LEFT);
		      	         
		      	TextView tTextView = (TextView) v.findViewById(R.id.title);
		      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
		      		tTextView.setTextColor(MyAudio.textColor);
		      		tTextView.setTypeface(titleFont);
		      		tTextView.setTextSize(27);
		      		
		      		ImageView headerImageView = (ImageView) v
		  	    			.findViewById(R.id.imageView1);

		  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
		  	    				public void onClick(View v) {
		  	    					AutoLayoutUnit.this.finish();
		  	    				}
		  	    			});
		      	this.getSupportActionBar().setCustomView(v, lp1);
		      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		        }
        else if( TextUtils.equals(lngMode, "7") )
        {
        	

        	FragmentManager fragmentManager = getFragmentManager();
    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    		
    		// Mode "7" shows PaliMyanEngFragment with the "PaliMyanEng" argument.
    		PaliMyanEngFragment fragment = new PaliMyanEngFragment();
    		Bundle bundle = new Bundle();
    		bundle.putString("MyanSerialNo", SerialNo);
    		bundle.putString("UnitTitle", UnitTitle);
    		bundle.putString("LngMode", "PaliMyanEng");
    	
    		// set our fragment to setArguments
    		fragment.setArguments(bundle);
    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
    		fragmentTransaction.commit();
        	
        	Typeface titleFont = null;  
    		  try   
    		  {  
    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
    		  }  
    		  catch (Exception e)   
    		  {  
    			  e.printStackTrace();  
    		  }
      	    
    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
      	    View v = null;
      	// This is the same theme-matched bar choice as in the branches above.
      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
      	{
      		v = inflator.inflate(R.layout.action_bar_2, null);
      	}
      	else
      	{
      		v = inflator.inflate(R.layout.action_bar_black2, null);
      	}
      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
      	ActionBar.LayoutParams.MATCH_PARENT,
      	ActionBar.LayoutParams.WRAP_CONTENT,
      	Gravity.LEFT);
      	         
      	TextView tTextView = (TextView) v.findViewById(R.id.title);
      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
      		tTextView.setTextColor(MyAudio.textColor);
      		tTextView.setTypeface(titleFont);
      		tTextView.setTextSize(27);
      		
      		ImageView headerImageView = (ImageView) v
  	    			.findViewById(R.id.imageView1);

  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
  	    				public void onClick(View v) {
  	    					AutoLayoutUnit.this.finish();
  	    				}
  	    			});
      	this.getSupportActionBar().setCustomView(v, lp1);
      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
 else if( TextUtils.equals(lngMode, "8") )
        {
        	
        	FragmentManager fragmentManager = getFragmentManager();
    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    		
    		// Mode "8" shows PaliEngMyanFragment with its own bundle of the same three keys.
    		PaliEngMyanFragment fragment = new PaliEngMyanFragment();
    		Bundle bundle = new Bundle();
    		bundle.putString("MyanSerialNo", SerialNo);
    		bundle.putString("UnitTitle", UnitTitle);
    		bundle.putString("LngMode", "PaliMyanEng");
    	
    		// set our fragment to setArguments
    		fragment.setArguments(bundle);
    		fragmentTransaction.replace(R.id.layout_id_2, fragment);
    		fragmentTransaction.commit();
        	
        	Typeface titleFont = null;  
    		  try   
    		  {  
    			  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
    		  }  
    		  catch (Exception e)   
    		  {  
    			  e.printStackTrace();  
    		  }
      	    
    		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
      	    View v = null;
      	// This branch builds the same action bar as mode "7".
      	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
      	{
      		v = inflator.inflate(R.layout.action_bar_2, null);
      	}
      	else
      	{
      		v = inflator.inflate(R.layout.action_bar_black2, null);
      	}
      	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
      	ActionBar.LayoutParams.MATCH_PARENT,
      	ActionBar.LayoutParams.WRAP_CONTENT,
      	Gravity.LEFT);
      	         
      	TextView tTextView = (TextView) v.findViewById(R.id.title);
      		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
      		tTextView.setTextColor(MyAudio.textColor);
      		tTextView.setTypeface(titleFont);
      		tTextView.setTextSize(27);
      		
      		ImageView headerImageView = (ImageView) v
  	    			.findViewById(R.id.imageView1);

  	    	headerImageView.setOnClickListener(new View.OnClickListener() {
  	    				public void onClick(View v) {
  	    					AutoLayoutUnit.this.finish();
  	    				}
  	    			});
      	this.getSupportActionBar().setCustomView(v, lp1);
      	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
      	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
        
		        else
			        {
			        	 // Any code not matched above, for example "9", falls through to
			        	 // DefalutFragment with "English". Unlike mode "3", it keeps the WININNWA
			        	 // font at size 27.
			        	 FragmentManager fragmentManager = getFragmentManager();
			     		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			     		
			     		DefalutFragment fragment = new DefalutFragment();
			     		Bundle bundle = new Bundle();
			     		bundle.putString("MyanSerialNo", SerialNo);
			     		bundle.putString("UnitTitle", UnitTitle);
			     		bundle.putString("LngMode", "English"); 
			     	
			     		// set our fragment to setArguments
			     		fragment.setArguments(bundle);
			     		fragmentTransaction.replace(R.id.layout_id_2, fragment);
			     		fragmentTransaction.commit();
			         	
			     		Typeface titleFont = null;  
			     		  try   
			     		  {  
			     		  // If loading fails, titleFont stays null, as in every other branch.
			     		  titleFont = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
			     		  }  
			     		  catch (Exception e)   
			     		  {  
			     			  e.printStackTrace();  
			     		  }
			       	    
			     		  LayoutInflater inflator = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
			       	    View v = null;
			       	if (TextUtils.equals(MyAudio.bgMode, "") || TextUtils.equals(MyAudio.bgMode, null) || TextUtils.equals(MyAudio.bgMode, "1")) 
			       	{
			       		v = inflator.inflate(R.layout.action_bar_2, null);
			       	}
			       	else
			       	{
			       		v = inflator.inflate(R.layout.action_bar_black2, null);
			       	}
			       	ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
			       	ActionBar.LayoutParams.MATCH_PARENT,
			       	ActionBar.LayoutParams.WRAP_CONTENT,
			       	Gravity.LEFT);
			       	         
			       	// This title view is set up the same way as in the first branch.
			       	TextView tTextView = (TextView) v.findViewById(R.id.title);
			       		tTextView.setText(Html.fromHtml(UnitTitle), TextView.BufferType.SPANNABLE);
			       		tTextView.setTextColor(MyAudio.textColor);
			       		tTextView.setTypeface(titleFont);
			       		tTextView.setTextSize(27);
			       		
			       		ImageView headerImageView = (ImageView) v
			   	    			.findViewById(R.id.imageView1);

			   	    	// The last branch also wires the header image to finish the activity.
			   	    	headerImageView.setOnClickListener(new View.OnClickListener() {
			   	    				public void onClick(View v) {
			   	    					AutoLayoutUnit.this.finish();
			   	    				}
			   	    			});
			       	// Every branch ends with the same four bar calls, so the bar looks the same
			       	// whichever mode was rendered.
			       	this.getSupportActionBar().setCustomView(v, lp1);
			       	this.getSupportActionBar().setDisplayShowTitleEnabled(false);
			       	this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			       	this.getSupportActionBar().setDisplayShowCustomEnabled(true);
			        }
		}
	 
}
