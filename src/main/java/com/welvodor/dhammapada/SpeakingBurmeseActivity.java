/*
 * Shows a list of phrase topics and opens a phrase screen for the tapped one. The activity hosts
 * one ArrayListFragment2 in R.id.container. The fragment fills its list from the
 * R.array.audio_files string array through MyArrayAdapter, which draws each row from the
 * speaking_burmese_list_item layout. A tap reads the tapped label back from the adapter and
 * compares it with fixed topic names; a match builds an Intent carrying a title, a layout name and
 * four topic strings, then starts SpeakingBurmeseDynamicActivity, or TestingCustomListViewDynamic
 * for "Testing". The adapter's constructor must run before any row is drawn, because it stores the
 * Context that getView uses.
 */
package com.welvodor.dhammapada;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SpeakingBurmeseActivity extends AppCompatActivity {

	   @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // activity_main must contain the R.id.container view that the fragment is placed in.
	        setContentView(R.layout.activity_main);
	        
	        // After a configuration change the framework restores the fragment that was already
	        // added to R.id.container, so a new one is created only when this lookup finds
	        // nothing; adding one every time would stack a second list on top of the first.
	        if (getFragmentManager().findFragmentById(R.id.container) == null) {
	            // Created with the no-argument constructor, so the fragment carries no arguments
	            // and builds all of its state in onActivityCreated.
	            ArrayListFragment2 fragment = new ArrayListFragment2();
	            // commit() is asynchronous, so the fragment is attached later on the main thread,
	            // not by the time this line returns.
	            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
	        }
	    }

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.main, menu);
	        // Returning true makes the menu inflated from R.menu.main appear; returning false
	        // would keep it hidden.
	        return true;
	    }

		/**
		 * Declared public static so the framework can re-create it through its implicit
		 * no-argument constructor when the activity is rebuilt; an inner class could not be
		 * created that way.
		 */
		public static class ArrayListFragment2 extends ListFragment {


	    	/**
	    	 * Set by MyArrayAdapter's constructor and read by its getView to get a LayoutInflater;
	    	 * it stays null until the adapter is built in onActivityCreated.
	    	 */
	    	Context myContext;
	        @Override
	        public void onActivityCreated(Bundle savedInstanceState) {
	            super.onActivityCreated(savedInstanceState);

	 
	            // Built here because getActivity() serves as the adapter's Context and is attached
	            // by this point. The same R.array.audio_files array feeds both the adapter's
	            // items, which onListItemClick reads back, and the labels that getView draws, so
	            // the two line up by position.
	            MyArrayAdapter adapter = new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.audio_files));

	            // Assign adapter to ListView
	            setListAdapter(adapter);
	            
	        }
	        
	        /**
	         * Chooses a branch by the exact, case-sensitive label at the tapped position, and a
	         * label that matches no branch starts nothing. Each branch sets the same keys:
	         * mykey_title holds the topic name, mykey_lay a layout name, and mykey1 to mykey4
	         * strings built as <stem>_in_burmese, _in_phonetic, _in_english and _in_audio. For
	         * example, a tap on "Parting" sends the title "Parting", the layout
	         * "list_item_layout", and "parting_in_burmese" through "parting_in_audio". Renaming a
	         * label in the array without changing its branch here leaves that entry doing nothing.
	         */
	        @Override
	        public void onListItemClick(ListView l, View v, int position, long id) {
	            // The cast holds because the adapter is an ArrayAdapter<String> built from a
	            // string array.
	            String item = (String) getListAdapter().getItem(position);
	                
	            if (item.equals("Greetings")) {
	            	
	                Intent i = new Intent();
	            	// setClass with the activity as Context names a target class inside this app
	            	// directly, so no intent filter is consulted.
	            	i.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i.putExtra("mykey_title", "Greetings");
	            	// Every branch except Testing sends the same layout name, list_item_layout;
	            	// only the title and the topic strings change.
	            	i.putExtra("mykey_lay", "list_item_layout");
	            	i.putExtra("mykey1", "greeting_in_burmese");
	            	i.putExtra("mykey2", "greeting_in_phonetic");
	            	i.putExtra("mykey3", "greeting_in_english");
	            	i.putExtra("mykey4", "greeting_in_audio");
	                startActivity(i);
	                
	            } else if (item.equals("Parting")) {

	            	Intent i1 = new Intent();
	            	i1.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i1.putExtra("mykey_title", "Parting");
	            	i1.putExtra("mykey_lay", "list_item_layout");
	            	i1.putExtra("mykey1", "parting_in_burmese");
	            	i1.putExtra("mykey2", "parting_in_phonetic");
	            	i1.putExtra("mykey3", "parting_in_english");
	            	i1.putExtra("mykey4", "parting_in_audio");
	            	startActivity(i1);
	            } else if (item.equals("Introducing")) {
	            	Intent i2 = new Intent();
	            	i2.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i2.putExtra("mykey_title", "Introducing");
	            	i2.putExtra("mykey_lay", "list_item_layout");
	            	i2.putExtra("mykey1", "introducing_in_burmese");
	            	i2.putExtra("mykey2", "introducing_in_phonetic");
	            	i2.putExtra("mykey3", "introducing_in_english");
	            	i2.putExtra("mykey4", "introducing_in_audio");
	            	startActivity(i2);
	            } else if (item.equals("Enquiry")) {
	            	Intent i3 = new Intent();
	            	i3.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i3.putExtra("mykey_title", "Enquiry");
	            	i3.putExtra("mykey_lay", "list_item_layout");
	            	i3.putExtra("mykey1", "enquiry_in_burmese");
	            	i3.putExtra("mykey2", "enquiry_in_phonetic");
	            	i3.putExtra("mykey3", "enquiry_in_english");
	            	i3.putExtra("mykey4", "enquiry_in_audio");
	            	startActivity(i3);
	            } else if (item.equals("Renting car")) {
	            	Intent i4 = new Intent();
	            	i4.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i4.putExtra("mykey_title", "Renting car");
	            	i4.putExtra("mykey_lay", "list_item_layout");
	            	// The stems do not always copy the label: "Renting car" becomes renting_car,
	            	// "Making calls" becomes making_call, "Body parts" becomes body_part and
	            	// "Colors" becomes color. They cannot be derived from the label and must be
	            	// kept exactly as written.
	            	i4.putExtra("mykey1", "renting_car_in_burmese");
	            	i4.putExtra("mykey2", "renting_car_in_phonetic");
	            	i4.putExtra("mykey3", "renting_car_in_english");
	            	i4.putExtra("mykey4", "renting_car_in_audio");
	            	startActivity(i4);
	            } else if (item.equals("Making calls")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Making calls");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "making_call_in_burmese");
	            	i5.putExtra("mykey2", "making_call_in_phonetic");
	            	i5.putExtra("mykey3", "making_call_in_english");
	            	i5.putExtra("mykey4", "making_call_in_audio");
	            	startActivity(i5);
	            } else if (item.equals("Asking help")) {
	            	
	            		// Each branch declares its Intent inside its own block, which is why the
	            		// name i5 can repeat from here on without a clash.
	            		Intent i5 = new Intent();
		            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
		            	i5.putExtra("mykey_title", "Asking help");
		            	i5.putExtra("mykey_lay", "list_item_layout");
		            	i5.putExtra("mykey1", "asking_help_in_burmese");
		            	i5.putExtra("mykey2", "asking_help_in_phonetic");
		            	i5.putExtra("mykey3", "asking_help_in_english");
		            	i5.putExtra("mykey4", "asking_help_in_audio");
		            	startActivity(i5);
	                
	            } else if (item.equals("Testing")) {

	            	Intent i5 = new Intent();
	            	// "Testing" goes to TestingCustomListViewDynamic instead and reuses the
	            	// Greetings title and greeting_* strings, with testing_custom_list_item as the
	            	// layout name in place of list_item_layout.
	            	i5.setClass(getActivity(), TestingCustomListViewDynamic.class);
	            	i5.putExtra("mykey_title", "Greetings");
	            	i5.putExtra("mykey_lay", "testing_custom_list_item");
	            	i5.putExtra("mykey1", "greeting_in_burmese");
	            	i5.putExtra("mykey2", "greeting_in_phonetic");
	            	i5.putExtra("mykey3", "greeting_in_english");
	            	i5.putExtra("mykey4", "greeting_in_audio");
	            	
	            	startActivity(i5);

	            } else if (item.equals("Shopping")) {
		            	
		            	Intent i5 = new Intent();
		            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
		            	i5.putExtra("mykey_title", "Shopping");
		            	i5.putExtra("mykey_lay", "list_item_layout");
		            	i5.putExtra("mykey1", "shopping_in_burmese");
		            	i5.putExtra("mykey2", "shopping_in_phonetic");
		            	i5.putExtra("mykey3", "shopping_in_english");
		            	i5.putExtra("mykey4", "shopping_in_audio");
		            	startActivity(i5);
		                
		            }  else if (item.equals("Asking permission")) {
		            	
		            	Intent i5 = new Intent();
		            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
		            	i5.putExtra("mykey_title", "Asking permission");
		            	i5.putExtra("mykey_lay", "list_item_layout");
		            	i5.putExtra("mykey1", "asking_permission_in_burmese");
		            	i5.putExtra("mykey2", "asking_permission_in_phonetic");
		            	i5.putExtra("mykey3", "asking_permission_in_english");
		            	i5.putExtra("mykey4", "asking_permission_in_audio");
		            	startActivity(i5);
		                
		            }else if (item.equals("Body parts")) {
		            	Intent i5 = new Intent();
		            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
		            	i5.putExtra("mykey_title", "Body parts");
		            	i5.putExtra("mykey_lay", "list_item_layout");
		            	i5.putExtra("mykey1", "body_part_in_burmese");
		            	i5.putExtra("mykey2", "body_part_in_phonetic");
		            	i5.putExtra("mykey3", "body_part_in_english");
		            	i5.putExtra("mykey4", "body_part_in_audio");
		            	startActivity(i5);
		            }
	            else if (item.equals("Day-Month-Year")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	// The label matched is "Day-Month-Year", but the title sent is "Day Month
	            	// Year", without hyphens, while the stem is day_month_year.
	            	i5.putExtra("mykey_title", "Day Month Year");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "day_month_year_in_burmese");
	            	i5.putExtra("mykey2", "day_month_year_in_phonetic");
	            	i5.putExtra("mykey3", "day_month_year_in_english");
	            	i5.putExtra("mykey4", "day_month_year_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Relationship")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Relationship");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "relationship_in_burmese");
	            	i5.putExtra("mykey2", "relationship_in_phonetic");
	            	i5.putExtra("mykey3", "relationship_in_english");
	            	i5.putExtra("mykey4", "relationship_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Numbers")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Numbers");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "numbers_in_burmese");
	            	i5.putExtra("mykey2", "numbers_in_phonetic");
	            	i5.putExtra("mykey3", "numbers_in_english");
	            	i5.putExtra("mykey4", "numbers_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Apology")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Apology");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "apology_in_burmese");
	            	i5.putExtra("mykey2", "apology_in_phonetic");
	            	i5.putExtra("mykey3", "apology_in_english");
	            	i5.putExtra("mykey4", "apology_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Colors")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Colors");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "color_in_burmese");
	            	i5.putExtra("mykey2", "color_in_phonetic");
	            	i5.putExtra("mykey3", "color_in_english");
	            	i5.putExtra("mykey4", "color_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Health")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Health");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "health_in_burmese");
	            	i5.putExtra("mykey2", "health_in_phonetic");
	            	i5.putExtra("mykey3", "health_in_english");
	            	i5.putExtra("mykey4", "health_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Dresswear")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Dresswear");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "dresswear_in_burmese");
	            	i5.putExtra("mykey2", "dresswear_in_phonetic");
	            	i5.putExtra("mykey3", "dresswear_in_english");
	            	i5.putExtra("mykey4", "dresswear_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Jewellery")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Jewellery");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "jewellery_in_burmese");
	            	i5.putExtra("mykey2", "jewellery_in_phonetic");
	            	i5.putExtra("mykey3", "jewellery_in_english");
	            	i5.putExtra("mykey4", "jewellery_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Fruits")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Fruits");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	// Plural labels such as Fruits, Flowers and Holidays also map to the singular
	            	// stems fruit, flower and holiday.
	            	i5.putExtra("mykey1", "fruit_in_burmese");
	            	i5.putExtra("mykey2", "fruit_in_phonetic");
	            	i5.putExtra("mykey3", "fruit_in_english");
	            	i5.putExtra("mykey4", "fruit_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Vegetable")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Vegetable");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "vegetable_in_burmese");
	            	i5.putExtra("mykey2", "vegetable_in_phonetic");
	            	i5.putExtra("mykey3", "vegetable_in_english");
	            	i5.putExtra("mykey4", "vegetable_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Meal")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Meal");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "meal_in_burmese");
	            	i5.putExtra("mykey2", "meal_in_phonetic");
	            	i5.putExtra("mykey3", "meal_in_english");
	            	i5.putExtra("mykey4", "meal_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Season")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Season");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "season_in_burmese");
	            	i5.putExtra("mykey2", "season_in_phonetic");
	            	i5.putExtra("mykey3", "season_in_english");
	            	i5.putExtra("mykey4", "season_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Flowers")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Flowers");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "flower_in_burmese");
	            	i5.putExtra("mykey2", "flower_in_phonetic");
	            	i5.putExtra("mykey3", "flower_in_english");
	            	i5.putExtra("mykey4", "flower_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Holidays")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Holidays");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "holiday_in_burmese");
	            	i5.putExtra("mykey2", "holiday_in_phonetic");
	            	i5.putExtra("mykey3", "holiday_in_english");
	            	i5.putExtra("mykey4", "holiday_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("At the train station")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "At the train station");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "train_station_in_burmese");
	            	i5.putExtra("mykey2", "train_station_in_phonetic");
	            	i5.putExtra("mykey3", "train_station_in_english");
	            	i5.putExtra("mykey4", "train_station_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("At the hotel")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "At the hotel");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "hotel_in_burmese");
	            	i5.putExtra("mykey2", "hotel_in_phonetic");
	            	i5.putExtra("mykey3", "hotel_in_english");
	            	i5.putExtra("mykey4", "hotel_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Talking about time")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Talking about time");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	// "Talking about time" shortens to talk_time, and "Making wishes" below
	            	// shortens to make_wish.
	            	i5.putExtra("mykey1", "talk_time_in_burmese");
	            	i5.putExtra("mykey2", "talk_time_in_phonetic");
	            	i5.putExtra("mykey3", "talk_time_in_english");
	            	i5.putExtra("mykey4", "talk_time_in_audio");
	            	startActivity(i5);
	            }else if (item.equals("Making wishes")) {
	            	Intent i5 = new Intent();
	            	i5.setClass(getActivity(), SpeakingBurmeseDynamicActivity.class);
	            	i5.putExtra("mykey_title", "Making wishes");
	            	i5.putExtra("mykey_lay", "list_item_layout");
	            	i5.putExtra("mykey1", "make_wish_in_burmese");
	            	i5.putExtra("mykey2", "make_wish_in_phonetic");
	            	i5.putExtra("mykey3", "make_wish_in_english");
	            	i5.putExtra("mykey4", "make_wish_in_audio");
	            	// This is the last branch; any label in the array that none of the comparisons
	            	// above match falls through with no action.
	            	startActivity(i5);
	            }


	        }
	        
	        /**
	         * A non-static inner class, so it can write the fragment's myContext field and call
	         * the fragment's getResources().
	         */
	        private class MyArrayAdapter extends ArrayAdapter<String>{

	        	/**
	        	 * The two ids passed to super only configure ArrayAdapter's default row building,
	        	 * which getView below replaces; the list items themselves come from objects.
	        	 */
	        	public MyArrayAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
	        		super(context, resource, textViewResourceId, objects);
	        		// Stores the Context on the enclosing fragment, where getView reads it back.
	        		myContext = context;

	        	}

				@Override
	        	public View getView(int position, View convertView, ViewGroup parent) {

	        		// A fresh row is inflated on every call and convertView is ignored, so rows
	        		// that scroll off screen are not reused.
	        		LayoutInflater inflater = (LayoutInflater)
	        				myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        		// Passing parent with attachToRoot set to false applies the parent's layout
	        		// params but leaves it to the ListView to add the row itself.
	        		View listItem = inflater.inflate(R.layout.speaking_burmese_list_item, parent, false);

	        		// The array is reloaded from resources on every call. Indexing it by position
	        		// matches getItem(position) because the adapter was built from this same
	        		// array, so row 0 shows the array's first entry.
	        		String[] speaking_burmeses = getResources().getStringArray(R.array.audio_files);
	        		
	        		ImageView imageItem = (ImageView) listItem.findViewById(R.id.imageView1);
	        		TextView textItem = (TextView) listItem.findViewById(R.id.textView1);

	        		// textView1 must exist in speaking_burmese_list_item; otherwise findViewById
	        		// returns null and this call throws.
	        		textItem.setText(speaking_burmeses[position]);
	        		
	        		return listItem;
	        	}

	        }

	    }

	}
